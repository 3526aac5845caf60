/*
 * Chooses which ad placement to request for a slot code and ad mode. It reads the remote config
 * held by AdSdkManager and returns an AdContext carrying a placement id, channel and render type,
 * or null when nothing fits. loadAdWithFallback is the main path: first a global switch to the
 * backup platform, then per-slot united placements, then a weighted random channel from the slot's
 * own priority, then the per-mode priority list. Counters read from AdIndexManager pick entries
 * from comma-separated id lists, and a stored cursor steps through each mode's newPriority
 * sequence. MMKV separately stores a per-mode video count for modes 4 and 5.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigResponse;
import ad.model.AdContext;
import app.ads.AdSdkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Holder of static helpers with no fields; every decision reads AdSdkManager's current config at
 * call time, so results follow whichever config is loaded then.
 */
public class AdLoader {

    /**
     * Bumps the stored count for modes 5 and 4 only; other modes are ignored, matching
     * getVideoCount, which returns -1 for them.
     */
    public static void increaseVideoCount(int mode) {
        if (mode == 5 || mode == 4) {
            String key = "video_count_" + mode;
            int count = getVideoCount(mode);
            int finalCount = count;
            // A negative stored value is written back unchanged rather than incremented, so 3
            // becomes 4 but -2 stays -2.
            if (count >= 0) finalCount += 1;

            MMKV.defaultMMKV().encode(key, finalCount);
        }
    }


    /**
     * Reads the count under "video_count_" plus the mode, e.g. "video_count_4"; -1 marks a mode
     * that is not tracked.
     */
    public static int getVideoCount(int mode) {
        if (mode == 5 || mode == 4) {
            String key = "video_count_" + mode;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * A matching position takes its id from that channel's per-position fields; otherwise the
     * platform-wide entry for the channel and mode is used.
     */
    public static AdContext loadAd(String code, String priority, int type) {
        AdContext adContext = null;
        AdConfigResponse.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (positionBean != null) {
            adContext = loadFromPosition(positionBean, priority, type);
        } else {
            adContext = loadPlatformAd(priority, type);
        }
        return adContext;
    }

    /**
     * Picks the position's id list and render type for the named channel. dk supplies no render
     * type, so it stays 0; an unrecognised channel or an empty id list yields null.
     */
    private static AdContext loadFromPosition(AdConfigResponse.PositionBean positionBean, String priority, int type) {
        AdContext adContext = null;
        String adKey = null;
        int renderType = 0;
        String channel = priority;
        if (channel.equals("csj")) {
            adKey = pickPlacementId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            adKey = pickPlacementId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (channel.equals("dk")) {
            adKey = pickPlacementId(channel, positionBean.getDk(), type);
        } else if (channel.equals("official")) {
            adKey = pickPlacementId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (channel.equals("ks")) {
            adKey = pickPlacementId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (channel.equals("ow")) {
            adKey = pickPlacementId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        // Board name, token and description are copied only when non-empty, so blank config fields
        // leave the context untouched.
        if (adKey != null) {
            adContext = new AdContext(adKey, priority, renderType);
            if (!AdUtils.isEmptyString(positionBean.getBoardName())) {
                adContext.setAdModuleName(positionBean.getBoardName());
            }
            if (!AdUtils.isEmptyString(positionBean.getBoardToken())) {
                adContext.setAdModule(positionBean.getBoardToken());
            }
            if (!AdUtils.isEmptyString(positionBean.getDesc())) {
                adContext.setDesc(positionBean.getDesc());
            }
        }
        return adContext;
    }

    /**
     * Finds the first platform entry whose channel equals priority, then takes the id list and
     * render type for the mode: 1 splash, 0 feed, 2 banner, 3 interaction, 5 fullscreen, 4 reward,
     * 7 interactionfull. Any other mode, or no matching platform, yields null.
     */
    private static AdContext loadPlatformAd(String priority, int mode) {
        AdContext adContext = null;
        List<AdConfigResponse.PlatformBean> platformBeanList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformBeanList != null && platformBeanList.size() > 0) {
            AdConfigResponse.PlatformBean bean = null;
            for (AdConfigResponse.PlatformBean platformBean : platformBeanList) {
                if (platformBean.getChannel().equals(priority)) {
                    bean = platformBean;
                    break;
                }
            }
            if (bean != null) {
                switch (mode) {
                    case 1:
                        adContext = new AdContext(pickPlacementId(priority, bean.getSplash(), mode), priority, bean.getSplashRenderType());
                        break;
                    case 0:
                        adContext = new AdContext(pickPlacementId(priority, bean.getFeed(), mode), priority, bean.getFeedRenderType());
                        break;
                    case 2:
                        adContext = new AdContext(pickPlacementId(priority, bean.getBanner(), mode), priority, bean.getBannerRenderType());
                        break;
                    case 3:
                        adContext = new AdContext(pickPlacementId(priority, bean.getInteraction(), mode), priority, bean.getInteractionRenderType());
                        break;
                    case 5:
                        adContext = new AdContext(pickPlacementId(priority, bean.getFullscreen(), mode), priority, bean.getFullscreenRenderType());
                        break;
                    case 4:
                        adContext = new AdContext(pickPlacementId(priority, bean.getReward(), mode), priority, bean.getRewardRenderType());
                        break;
                    case 7:
                        adContext = new AdContext(pickPlacementId(priority, bean.getInteractionfull(), mode), priority, bean.getInteractionfullRenderType());
                        break;
                }
            }
        }
        return adContext;
    }

    /**
     * Returns null for an empty list and the whole string when it has no comma. Otherwise the
     * stored opr count for channel and mode indexes the split list, clamped at both ends: for
     * "a,b,c" a count of 1 gives "b", 5 gives "c" and -3 gives "a".
     */
    private static String pickPlacementId(String channel, String values, int mode) {
        String ads = null;
        if (AdUtils.isEmptyString(values)) return ads;
        if (!values.contains(",")) return values;
        List<String> keys = Arrays.asList(values.split(","));
        if (keys != null && keys.size() > 0) {
            int index = getOprCount(channel, mode);
            if (index < 0) index = 0;
            if (index >= keys.size()) {
                ads = keys.get(keys.size() - 1);
            } else {
                ads = keys.get(index);
            }

        }
        return ads;
    }

    /**
     * Only mode 0 on a position whose type is 0 can get a csj_un placement; every other case, and
     * a missing config or position, returns null.
     */
    public static AdContext loadCsjUnAd(String code, int originType) {
        if (originType != 0) {
            return null;
        }
        AdConfigResponse.PositionBean positionBean = null;
        if (AdSdkManager.getInstance().getAdConfig() == null) return null;
        List<AdConfigResponse.PositionBean> positionBeans = AdSdkManager.getInstance().getAdConfig().getPosition();
        positionBean = findPositionByCode(positionBeans, code);
        if (positionBean == null) return null;
        if (positionBean.getType() != 0) return null;
        return buildUnAd(positionBean, "csj_un");
    }

    /**
     * Builds a context from the position's united id for "top_un" or "csj_un", with the key itself
     * as the channel and render type 0. Any other key, or a blank id, returns null.
     */
    public static AdContext buildUnAd(AdConfigResponse.PositionBean positionBean, String adKey) {
        if (AdUtils.isEmptyString(adKey)) return null;
        AdContext unAd = null;
        String adUn = null;
        if (adKey.equals("top_un")) {
            adUn = positionBean.getTop_un();
        } else if (adKey.equals("csj_un")) {
            adUn = positionBean.getCsj_un();
        }
        if (!AdUtils.isEmptyString(adUn)) {
            unAd = new AdContext(adUn, adKey, 0);
            if (!AdUtils.isEmptyString(positionBean.getBoardName())) {
                unAd.setAdModuleName(positionBean.getBoardName());
            }
            if (!AdUtils.isEmptyString(positionBean.getBoardToken())) {
                unAd.setAdModule(positionBean.getBoardToken());
            }
            if (!AdUtils.isEmptyString(positionBean.getDesc())) {
                unAd.setDesc(positionBean.getDesc());
            }
        }
        return unAd;
    }

    private static boolean isPositionAllowed(int mode, String adKey) {
        return true;
    }

    /**
     * Maps the mode to its enable flag in the united record; a flag counts as on only when above
     * 0, and unknown modes count as off.
     */
    private static boolean isEnabledForType(int mode, AdConfigResponse.UnitedEnable unitedEnable) {
        switch (mode) {
            case 1:
                return unitedEnable.getSplashEnable() > 0;
            case 0:
                return unitedEnable.getFeedEnable() > 0;
            case 3:
                return unitedEnable.getInteractionEnable() > 0;
            case 5:
                return unitedEnable.getFullscreenEnable() > 0;
            case 4:
                return unitedEnable.getRewardEnable() > 0;
            case 7:
                return unitedEnable.getInteractionfullEnable() > 0;
            case 2:
                return unitedEnable.getBannerEnable() > 0;
            default:
                return false;

        }
    }

    /**
     * Uses the first platform entry whose channel is "backup". It labels the result "top_un" and
     * rotates its ids with the "top_un" opr counter for the mode. Later entries named backup are
     * ignored because of the break after the switch.
     */
    public static AdContext loadBackupAd(int originType) {
        AdContext adContext = null;
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) return adContext;
        List<AdConfigResponse.PlatformBean> platformBeans = adConfig.getPlatform();
        if (platformBeans == null || platformBeans.isEmpty()) {
            return null;
        }
        AdConfigResponse.PlatformBean bean = null;
        for (AdConfigResponse.PlatformBean platformBean : platformBeans) {
            //找到备投配置
            if ("backup".equals(platformBean.getChannel())) {
                bean = platformBean;
                switch (originType) {
                    case 0:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getFeed(), originType), "top_un", bean.getFeedRenderType());
                        break;
                    case 3:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getInteraction(), originType), "top_un", bean.getInteractionRenderType());
                        break;
                    case 5:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getFullscreen(), originType), "top_un", bean.getFullscreenRenderType());
                        break;
                    case 2:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getBanner(), originType), "top_un", bean.getBannerRenderType());
                        break;
                    case 4:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getReward(), originType), "top_un", bean.getRewardRenderType());
                        break;
                    case 1:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getSplash(), originType), "top_un", bean.getSplashRenderType());
                        break;
                    case 7:
                        adContext = new AdContext(pickPlacementId("top_un", bean.getInteractionfull(), originType), "top_un", bean.getInteractionfullRenderType());
                        break;
                }
                break;
            }
        }

        // The source is tagged here; loadAdWithFallback replaces it with "switchTo" when the call
        // came through the global switch.
        if (adContext != null) {
            adContext.setSource("backup");
        }

        return adContext;

    }

    /**
     * Unlike loadPlatformAd, the mode's field is used whole without splitting on commas, so "a,b"
     * becomes the id as is. Render type is always 0, and a blank field leaves null.
     */
    public static AdContext loadChannelAd(int originType, String adKey) {
        AdContext adContext = null;
        AdConfigResponse.PlatformBean bean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (platformBean.getChannel().equals(adKey)) {
                        bean = platformBean;
                        break;
                    }
                }
            }
        }
        if (bean != null) {
            if (originType == 4) {
                if (!AdUtils.isEmptyString(bean.getReward())) {
                    adContext = new AdContext(bean.getReward(), adKey, 0);
                }
            } else if (originType == 0) {
                if (!AdUtils.isEmptyString(bean.getFeed())) {
                    adContext = new AdContext(bean.getFeed(), adKey, 0);
                }
            } else if (originType == 3) {
                if (!AdUtils.isEmptyString(bean.getInteraction())) {
                    adContext = new AdContext(bean.getInteraction(), adKey, 0);
                }
            } else if (originType == 5) {
                if (!AdUtils.isEmptyString(bean.getFullscreen())) {
                    adContext = new AdContext(bean.getFullscreen(), adKey, 0);
                }
            } else if (originType == 1) {
                if (!AdUtils.isEmptyString(bean.getSplash())) {
                    adContext = new AdContext(bean.getSplash(), adKey, 0);
                }
            } else if (originType == 2) {
                if (!AdUtils.isEmptyString(bean.getBanner())) {
                    adContext = new AdContext(bean.getBanner(), adKey, 0);
                }
            } else if (originType == 7) {
                if (!AdUtils.isEmptyString(bean.getInteractionfull())) {
                    adContext = new AdContext(bean.getInteractionfull(), adKey, 0);
                }
            }
        }
        return adContext;
    }

    /**
     * Returns the first priority entry whose type equals the mode; null for a null or empty list
     * or for no match.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorityBeans, int originType) {

        AdConfigResponse.PriorityBean priority = null;
        if (priorityBeans != null && priorityBeans.size() > 0) {
            for (AdConfigResponse.PriorityBean bean : priorityBeans) {
                if (bean.getType() == originType) {
                    priority = bean;
                    break;
                }
            }
        }
        return priority;
    }

    /**
     * Order of attempts: the backup platform when switchTo is 1; for a known slot, its top_un and
     * then csj_un united id when enabled, else its weighted priority; for an unknown slot, the
     * config-level united records and then loadByType.
     */
    public static AdContext loadAdWithFallback(String code, int originType) {
        AdContext adContext = null;
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) return adContext;
        // If the backup lookup returns null, the normal path still runs, so switchTo only gives
        // backup precedence, not exclusivity.
        if (adConfig.getSwitchTo() == 1) {
            adContext = loadBackupAd(originType);
            if (adContext != null) {
                adContext.setSource("switchTo");
                return adContext;
            }
        }
        AdConfigResponse.PositionBean positionBean = null;
        List<AdConfigResponse.PositionBean> positionBeans = AdSdkManager.getInstance().getAdConfig().getPosition();
        positionBean = findPositionByCode(positionBeans, code);
        if (positionBean != null) {
            // top_un wins over csj_un when both are enabled on the position; the priority path
            // runs only when neither is.
            if (isPositionAllowed(originType, "top_un") && positionBean.getTop_unEnable() > 0) {
                adContext = buildUnAd(positionBean, "top_un");
            } else if (isPositionAllowed(originType, "csj_un") && positionBean.getCsj_unEnable() > 0) {
                adContext = buildUnAd(positionBean, "csj_un");
            } else {
                adContext = loadFromPriority(positionBean, originType);
            }
        } else {
            // When the config-level top_un record exists, csj_un is not consulted even if top_un
            // is disabled for this mode; loadByType then covers any miss.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isPositionAllowed(originType, "top_un")) {
                    AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                    if (isEnabledForType(originType, unitedEnable)) {
                        adContext = loadChannelAd(originType, "top_un");
                    }
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && isPositionAllowed(originType, "csj_un")) {
                AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabledForType(originType, unitedEnable)) {
                    adContext = loadChannelAd(originType, "csj_un");
                }
            }
            if (adContext == null) {
                adContext = loadByType(originType);
            }

        }
        return adContext;
    }

    /**
     * Draws a channel by weight from the position's priority2020 record and takes that channel's
     * position ids; with no such record it defers to the mode-level priority list.
     */
    private static AdContext loadFromPriority(AdConfigResponse.PositionBean positionBean, int originType) {
        AdContext adContext = null;
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            HashMap<String, String> platformMap = buildPriorityMap(priorityBean);
            String priority = pickWeightedKey(platformMap);
            String adKey = null;
            int renderType = 0;
            if (priority != null) {
                if (priority.equals("csj")) {
                    adKey = pickPlacementId(priority, positionBean.getCsj(), originType);
                    renderType = positionBean.getCsjRenderType();
                } else if (priority.equals("gdt")) {
                    adKey = pickPlacementId(priority, positionBean.getGdt(), originType);
                    renderType = positionBean.getGdtRenderType();
                } else if (priority.equals("dk")) {
                    adKey = pickPlacementId(priority, positionBean.getDk(), originType);
                } else if (priority.equals("official")) {
                    adKey = pickPlacementId(priority, positionBean.getOfficial(), originType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (priority.equals("ks")) {
                    adKey = pickPlacementId(priority, positionBean.getKs(), originType);
                    renderType = positionBean.getKsRenderType();
                } else if (priority.equals("ow")) {
                    adKey = pickPlacementId(priority, positionBean.getOw(), originType);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // dk and to with an id build their context directly. Without an id they fall back to
            // loadPlatformAd like the other channels.
            if (priority != null && adKey != null && (priority.equals("dk") || priority.equals("to"))) {
                adContext = new AdContext(adKey, priority, renderType);
            } else {
                // When the drawn channel has no position id, the platform-wide entry for that
                // channel and mode is tried instead; a null draw yields null there, because no
                // platform channel equals null.
                if (adKey == null) {
                    adContext = loadPlatformAd(priority, originType);
                } else {
                    adContext = new AdContext(adKey, priority, renderType);
                }
            }
        } else {
            adContext = loadByType(originType);
        }
        // Board fields are applied only when the board name is non-empty, so a position with a
        // token or description but no name leaves them unset.
        if (!AdUtils.isEmptyString(positionBean.getBoardName())) {
            if (adContext != null) {
                if (!AdUtils.isEmptyString(positionBean.getBoardName())) {
                    adContext.setAdModuleName(positionBean.getBoardName());
                }
                if (!AdUtils.isEmptyString(positionBean.getBoardToken())) {
                    adContext.setAdModule(positionBean.getBoardToken());
                }
                if (!AdUtils.isEmptyString(positionBean.getDesc())) {
                    adContext.setDesc(positionBean.getDesc());
                }
            }
        }
        return adContext;
    }

    /**
     * The fixed newPriority sequence is consumed first; once its cursor passes the end, each call
     * draws a channel by weight instead. The chosen channel then goes through loadPlatformAd.
     */
    private static AdContext loadByType(int originType) {
        AdContext adContext = null;
        AdConfigResponse.PriorityBean priority = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), originType);
        if (priority != null) {
            // The key is "type" plus the mode, e.g. "type4", which keeps a separate cursor for
            // each mode.
            String adKey = pickNewPriority(priority, "type" + originType);
            if (adKey == null) {
                HashMap<String, String> platformMap = buildPriorityMap(priority);
                adKey = pickWeightedKey(platformMap);
            }
            if (adKey != null && !adKey.equals("")) {
                adContext = loadPlatformAd(adKey, originType);
            }
        }
        return adContext;
    }


    /**
     * Turns the seven channel weights into a map from channel to weight string. If any weight is
     * positive, only the positive ones enter, with their values. If none is, every channel with
     * weight 0 enters at 10 so they draw evenly, and negative ones stay out; e.g. csj 0, gdt -1
     * and the rest 0 gives six channels at 10.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> platformMap = new HashMap<>();
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0
                || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0
                || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                platformMap.put("csj", priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                platformMap.put("gdt", priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                platformMap.put("dk", priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                platformMap.put("official", priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                platformMap.put("to", priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                platformMap.put("ks", priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                platformMap.put("ow", priorityBean.getOw() + "");
            }
        } else {
            if (priorityBean.getCsj() >= 0) {
                platformMap.put("csj", "10");
            }
            if (priorityBean.getGdt() >= 0) {
                platformMap.put("gdt", "10");
            }
            if (priorityBean.getDk() >= 0) {
                platformMap.put("dk", "10");
            }
            if (priorityBean.getOfficial() >= 0) {
                platformMap.put("official", "10");
            }
            if (priorityBean.getTo() >= 0) {
                platformMap.put("to", "10");
            }
            if (priorityBean.getKs() >= 0) {
                platformMap.put("ks", "10");
            }
            if (priorityBean.getOw() >= 0) {
                platformMap.put("ow", "10");
            }
        }
        return platformMap;
    }

    private static String pickRandom(List<String> items) {
        if (items.size() == 1) {
            return items.get(0);
        } else {
            Random random = new Random();
            int index = random.nextInt(items.size());
            if (index < items.size()) {
                return items.get(index);
            }
        }
        return null;
    }

    /**
     * Expands each key into weight+1 copies and draws one uniformly, so weights 3 and 1 give 4 and
     * 2 entries, a 4 in 6 chance for the first. An empty map returns null, and values must parse
     * as integers.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        String pick = null;
        if (map.size() > 0) {
            Set<String> sets = map.keySet();
            List<String> keys = new ArrayList<>();
            for (String key : sets) {
                int weight = Integer.valueOf(map.get(key));
                for (int i = 0; i <= weight; i++) {
                    keys.add(key);
                }
            }
            Random random = new Random();
            pick = keys.get(random.nextInt(keys.size()));

        }
        return pick;
    }

    /**
     * Picks uniformly among the csj, ks and gdt platform entries other than except; returns null
     * when except is blank or none remain.
     */
    public static String pickRandomChannel(String except) {
        if (AdUtils.isEmptyString(except)) {
            return null;
        }
        List<String> others = getOtherChannels(except);
        if (others.size() == 0) {
            return null;
        }
        return pickRandom(others);
    }

    /**
     * Order follows the config list, and a channel listed twice appears twice, which doubles its
     * chance in pickRandom.
     */
    private static List<String> getOtherChannels(String except) {
        List<String> adKeys = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (!platformBean.getChannel().equals(except)) {
                        if (platformBean.getChannel().equals("csj")) {
                            adKeys.add(platformBean.getChannel());
                        } else if (platformBean.getChannel().equals("ks") || platformBean.getChannel().equals("gdt")) {
                            adKeys.add(platformBean.getChannel());
                        }
                    }

                }
            }
        }
        return adKeys;
    }

    /**
     * Steps through newPriority with a cursor stored under typeKey and advances it after each
     * read. For [2, 3] the first call gives "csj", the next "gdt", and later calls null while the
     * stored cursor is 2 or more. A code with no name yields null but still advances the cursor.
     */
    private static String pickNewPriority(AdConfigResponse.PriorityBean priority, String typeKey) {
        int[] oprs = priority.getNewPriority();
        String adKey = null;
        if (priority.getNewPriority() != null) {
            if (oprs.length > 0) {
                int total = oprs.length;
                int current = AdIndexManager.getIntValue(typeKey);
                if (current < total) {
                    adKey = channelNameForCode(oprs[current]);
                    AdIndexManager.putIntValue(typeKey, current + 1);
                }
            }
        }
        return adKey;
    }

    /**
     * Numeric channel codes used by newPriority; codes not listed give null.
     */
    private static String channelNameForCode(int code) {
        String name = null;
        switch (code) {
            case 1:
                name = "official";
                break;
            case 10:
                name = "ow";
                break;
            case 8:
                name = "ks";
                break;
            case 5:
                name = "to";
                break;
            case 4:
                name = "dk";
                break;
            case 2:
                name = "csj";
                break;
            case 3:
                name = "gdt";
                break;
        }
        return name;
    }

    /**
     * The key joins channel and mode with no separator, e.g. "opr_csj4"; a blank channel reads as
     * 0.
     */
    private static int getOprCount(String adKey, int mode) {
        if (AdUtils.isEmptyString(adKey)) return 0;
        String key = "opr_" + adKey + mode;
        return AdIndexManager.getIntValue(key);
    }

    private static void incrementOprCount(String adKey, int mode) {
        String key = "opr_" + adKey + mode;
        int opr = getOprCount(adKey, mode);
        if (opr < 0) opr = 0;
        AdIndexManager.putIntValue(key, opr + 1);
    }


    /**
     * Returns the first position whose code equals the given code; null for an empty list or for
     * no match.
     */
    private static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> positionBeans, java.lang.String code) {
        AdConfigResponse.PositionBean positionBean = null;
        if (positionBeans == null || positionBeans.size() <= 0) return positionBean;
        for (AdConfigResponse.PositionBean bean : positionBeans) {
            if (bean.getCode().equals(code)) {
                positionBean = bean;
                break;
            }
        }
        return positionBean;
    }

    /**
     * Returns the id of the first platform entry for the channel, or null when the config, the
     * list or a match is missing.
     */
    public static java.lang.String getPlatformId(String channel) {
        java.lang.String ads = null;
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0)
            return ads;
        for (AdConfigResponse.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
            if (bean.getChannel().equals(channel)) {
                ads = bean.getId();
                break;
            }
        }
        return ads;
    }

    /**
     * Returns the channel's originality style with a probability set by its ratio as a percent,
     * else 0. The draw runs from 0 to 99, so a ratio of 30 applies the style for 30 of the 100
     * values, and 100 or more always applies it. An unlisted channel, or a ratio of 0 or less,
     * gives 0.
     */
    public static int getOriginalityStyle(java.lang.String code, java.lang.String channel) {
        int style = 0;
        AdConfigResponse.PositionBean positionBean = null;
        List<AdConfigResponse.PositionBean> positionBeans = AdSdkManager.getInstance().getAdConfig().getPosition();
        positionBean = findPositionByCode(positionBeans, code);
        if (positionBean != null) {
            if (channel != null) {
                int ratio = 0;
                int csjRatio = 0;
                if (channel.equals("csj")) {
                    ratio = positionBean.getOriginalities().getCsjStyle();
                    csjRatio = positionBean.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    ratio = positionBean.getOriginalities().getGdtStyle();
                    csjRatio = positionBean.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    ratio = positionBean.getOriginalities().getDkStyle();
                    csjRatio = positionBean.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    ratio = positionBean.getOriginalities().getOfficialStyle();
                    csjRatio = positionBean.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    ratio = positionBean.getOriginalities().getToStyle();
                    csjRatio = positionBean.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    ratio = positionBean.getOriginalities().getKsStyle();
                    csjRatio = positionBean.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    ratio = positionBean.getOriginalities().getOwStyle();
                    csjRatio = positionBean.getOriginalities().getOw();
                }

                if (csjRatio > 0) {
                    int randomValue = (int) (Math.random() * 100.0);  //随机
                    if (csjRatio > randomValue) {
                        style = ratio;
                    }
                }
            }
        }
        return style;
    }

}

// Stands in for the app's backend paths of the start: member login, the user, the WeChat user of an
// auth code, the WeChat bind and the share-code bind (the servers behind the code's *.example
// hosts). Values come from the request and the per-user state of BackendServer.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONObject;

public class StartPaths {

    static void register(BackendServer server) {
        // Member login: the first login of a user is a new member; "id" is the WeChat openid when
        // the app logs in with it.
        server.handle("/v1/binduser", call -> {
            String openId = call.params.optString("id");
            if (!openId.isEmpty()) {
                call.user.data.put("openid", openId);
            }
            boolean isNew = call.user.data.putIfAbsent("loggedIn", Boolean.TRUE) == null;
            // the member's registration time (first login), as the ad SDK's account reads it
            call.user.data.putIfAbsent("registered", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            // the login token (ext.token); later requests send it as _token
            call.ext = call.user.coinInfo().put("token", BackendServer.token(call.user.id));
            return userModel(call.user).put("isNewMember", isNew).put("time", call.user.data.get("registered"));
        });
        server.handle("/v1/getuser", call -> {
            call.ext = call.user.coinInfo();
            return userModel(call.user);
        });
        // The WeChat user of an auth code: the same code gives the same WeChat user.
        server.handle("/v2/WeiXin/GetUserInfo", call -> {
            String code = call.params.optString("code");
            if (code.isEmpty()) {
                throw new BackendServer.Reject(1, "code为空");
            }
            String openId = "o" + md5(code).substring(0, 16);
            return new JSONObject()
                    .put("openid", openId)
                    .put("unionid", "u" + md5(openId).substring(0, 16))
                    .put("nickname", "微信用户" + openId.substring(1, 5))
                    .put("sex", 0)
                    .put("province", "")
                    .put("city", "")
                    .put("country", "CN")
                    .put("language", "zh_CN")
                    .put("headimgurl", "");
        });
        // WeChat bind: once per user.
        server.handle("/share/bindwechat", call -> {
            String openId = call.params.optString("openId");
            if (openId.isEmpty()) {
                throw new BackendServer.Reject(1, "openId为空");
            }
            if (call.user.data.containsKey("wechat")) {
                throw new BackendServer.Reject(1, "该微信号已绑定，无需重复绑定");
            }
            call.user.data.put("wechat", openId);
            call.user.data.put("nickname", call.params.optString("nickname"));
            call.user.data.put("icon", call.params.optString("headImgUrl"));
            return null;
        });
        // Inviter's share code: 1-10 letters or digits, not the user's own, once.
        server.handle("/v1/bindsharecode", call -> {
            String code = call.params.optString("shareCode");
            if (!code.matches("[A-Za-z0-9]{1,10}")) {
                throw new BackendServer.Reject(1, "邀请码格式错误");
            }
            if (code.equalsIgnoreCase(shareCode(call.user)) || call.user.data.containsKey("inviter")) {
                throw new BackendServer.Reject(1, "无法绑定该邀请码");
            }
            call.user.data.put("inviter", code);
            return null;
        });
    }

    /** The user as the app reads app.usercenter.UserInfo. */
    static JSONObject userModel(BackendServer.User user) throws Exception {
        return new JSONObject()
                .put("id", user.id)
                .put("nickname", String.valueOf(user.data.getOrDefault("nickname", "")))
                .put("icon", String.valueOf(user.data.getOrDefault("icon", "")))
                .put("alipay", Integer.valueOf(1).equals(user.data.get("alipay")) ? 1 : 0)
                .put("wechat", user.data.containsKey("wechat") ? 1 : 0)
                .put("shareCode", shareCode(user))
                .put("isNewMember", false);
    }

    private static String shareCode(BackendServer.User user) throws Exception {
        return md5(user.id).substring(0, 6).toUpperCase();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

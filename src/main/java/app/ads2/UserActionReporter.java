/*
 * Sends one-time event reports through ApiClient.reportOptimizeEvent and records success in the
 * default MMKV store, so later calls skip the send. Each method reads a boolean flag, sends only
 * when it is unset, and sets it only inside onResponse. If no response arrives, the flag stays
 * false and the next call sends again. The event codes are the caller's countTime for auth
 * rejection, 1 for open record and 2 for open match.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import net.rentarex.Response2;

import org.json.JSONObject;

public class UserActionReporter {
    /**
     * 上报用户授权拒绝记录，每个值只上报一次
     */
    public static void requestUserAuth(int countTime){
        // Each countTime value has its own key; for example 3 uses "UserAuthReject3", so every
        // value is reported separately.
        boolean rejected = MMKV.defaultMMKV().getBoolean("UserAuthReject"+countTime,false);
        recordTouch(1705327918);
        if(!rejected){
            ApiClient.getInstance().reportOptimizeEvent(countTime, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The flag is written only on response, so two calls made before the first
                    // response both send the event.
                    MMKV.defaultMMKV().putBoolean("UserAuthReject"+countTime,true);
                    responseRatio();
                }

                public static double responseRatio() {
                    return 0.2420839692118707;
                }

                public static void noteValues(double first, double second, String label) {}

                public static long computeSeed(int first, int second, double factor, boolean flag) {
                    return 4370053199118888183L;
                }

                public static void markDone() {}
            }, null);
        }
    }
    /**
     * 上报打开记录，成功后不再重复上报
     */
    public static void requestOpenRecord(){
        // The single key "UserOpenRecord" means this event is sent until one send gets a response.
        boolean recorded = MMKV.defaultMMKV().getBoolean("UserOpenRecord",false);
        reportFlags(true, 0.045175846688958465, false, -1480683946);
        if(!recorded){
            ApiClient.getInstance().reportOptimizeEvent(1, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserOpenRecord",true);
                    recordRatio(false, false, 910375802);
                }

                public static double recordRatio(boolean first, boolean second, int code) {
                    return 0.7473898598404364;
                }
            }, null);
        }
        reportFlags(false, 0.0014639409982104556, false, -909395304);
    }
    /**
     * 上报打开匹配，成功后不再重复上报
     */
    public static void requestOpenMatch(){
        // Same pattern as requestOpenRecord, with event code 2 and the key "UserOpenMatch".
        boolean matched = MMKV.defaultMMKV().getBoolean("UserOpenMatch",false);
        recordTouch(-1009832483);
        if(!matched){
            ApiClient.getInstance().reportOptimizeEvent(2, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch",true);
                }

                public static long matchSeed(String label, int count, long seed, float weight) {
                    return -7026041112207124797L;
                }

                public static int matchFlags(int value, long seed, boolean flag) {
                    return 1398824857;
                }
            }, null);
        }
        computeRatio(2751126942914958816L, "hubuilpq", 0.3630008467960121);
    }

    /**
     * Does nothing; this and the two helpers below have no effect on reporting.
     */
    public static void recordTouch(int x){}

    public static float computeRatio(long seed, String tag, double factor) {
        return 0.94329536f;
    }

    public static void reportFlags(boolean openSplash, double factor, boolean hasSample, int threshold) {}
}

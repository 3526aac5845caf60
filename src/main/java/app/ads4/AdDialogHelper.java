/*
 * Connects a DialogHandler request to an interstitial popup and sends the popup's string result
 * back to the caller's DialogListener. Each showDialog first clears the previous dialog, then
 * registers a CallbackManager callback keyed by the MD5 hex of a lazily made 10-character random
 * id. It then hands that same unhashed id to AdHelper.showInterstitial, so the popup and the
 * callback side share one id pair. Results of "close" or "inherit" become onDialogClose, and any
 * other non-empty string becomes onDialogResult. release drops both the registration and the
 * listener.
 */
package app.ads4;

import android.app.Activity;

import java.util.Random;

import app.ads2.AdUtils;
import app.ads2.RequestSigner;

import ads2.DialogHandler;

import app.ads6.CallbackManager;

import app.popup.AdHelper;

public class AdDialogHelper implements DialogHandler
{
    private String hashedId;

    private DialogListener callback;

    private String randomId;

    public static DialogListener getCallback(AdDialogHelper helper) {
        return helper.callback;
    }

    public static String getRandomIdOf(AdDialogHelper helper) {
        return helper.randomId;
    }

    public static float trace(int flowId, float x, float y) {
        return 0.98859334F;
    }

    private void registerListener(final DialogListener listener)
    {
        callback = listener;
        trace(-783638293, 0.43755352F, 0.65416545F);
        // The key comes from getHashedId, which also creates randomId if needed, so the id that
        // showDialog later passes to showInterstitial is fixed here.
        CallbackManager.getInstance().register(getHashedId(), new CallbackManager.ResultCallback() {
            @Override
            public void onResult(String data)
            {
                // A result that AdUtils.isEmptyString judges empty reaches neither listener
                // method.
                if (!AdUtils.isEmptyString(data)) {
                    if (data.equals("close") || data.equals("inherit"))
                    {
                        // The field is read when the result arrives, so once reset or release has
                        // nulled it, late results are dropped.
                        if (callback != null)
                        {
                            junkFalse(-6723086052694577302L, "bxmjwt", 0.9531238586642437);
                            callback.onDialogClose();
                        }
                    }
                    else
                    {
                        junkTrue(0.13281804F, 7229200545436395287L, 0.081694365F);
                        if (callback != null)
                        {
                            // Passes the unhashed id that was given to showInterstitial, not the
                            // CallbackManager key.
                            callback.onDialogResult(randomId, data);
                        }
                    }
                }
                junkTrue(0.14501417F, 5410931639155373804L, 0.079463184F);
            }

            public static String junkText(float m, int n) {
                return "npokeqtunt";
            }

            public static boolean junkTrue(float m, long n, float o) {
                return true;
            }

            public static boolean junkFalse(long n, String s, double d) {
                return false;
            }

        });
        trace(-152685606, 0.49078035F, 0.12437254F);
    }

    private void reset()
    {
        // Removal must come before the fields are nulled, because the key is derived from randomId
        // and hashedId.
        if (getHashedId() != null)
        {
            trace(-39873363, 0.46458107F, 0.7787097F);
            CallbackManager.getInstance().removeById(getHashedId());
        }
        trace(-1603547602, 0.27980918F, 0.78273916F);
        randomId = null;
        hashedId = null;
        callback = null;
        trace(1361578883, 0.6419783F, 0.9504108F);
    }

    /**
     * Unlike reset, this keeps the listener and leaves any CallbackManager registration in place.
     */
    private void clear()
    {
        randomId = null;
        hashedId = null;
        trace(1908236726, 0.2256813F, 0.795765F);
    }

    private String getRandomId() {
        if (randomId == null) {
            trace(2137169424, 0.6142253F, 0.2521451F);
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    /**
     * Each character is drawn from 36 lowercase letters and digits, so length 10 gives 36^10
     * possible ids; a len of zero or less returns an empty string.
     */
    public String generateRandomString(int len) {
        trace(1109760057, 0.35017776F, 0.85108435F);
        String charArr = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int num = r.nextInt(charArr.length());
            trace(1865171898, 0.6437018F, 0.32011908F);
            sb.append(charArr.charAt(num));
        }
        return sb.toString();
    }

    @Override public void showDialog(Activity activity, int slot, String contentStr, DialogListener listener)
    {
        // Resetting first unregisters the previous dialog and forces fresh ids for this one.
        reset();
        trace(-1138850824, 0.6643588F, 0.59886897F);
        registerListener(listener);
        AdHelper.showInterstitial(slot, getRandomId(), activity, contentStr);
    }

    @Override public void release()
    {
        reset();
        trace(824710794, 0.3366828F, 0.16153806F);
    }

    public String getHashedId()
    {
        if (hashedId == null) {
            trace(267768005, 0.034294605F, 0.67061126F);
            // Derived from randomId, so the two ids stay paired until reset or clear nulls both.
            hashedId = RequestSigner.md5Hex(getRandomId());
        }
        return hashedId;
    }
}

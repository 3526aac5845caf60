/*
 * Base Retrofit callback that sends a finished call to onSuccess for 2xx responses and to
 * onHttpError for other responses, while transport failures go to handleFailure. Both error paths
 * read the error body as JSON and show its "message" field as a toast through showServerMessage.
 * Subclasses override onSuccess and, if needed, the error hooks.
 */
package app.common2;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util4.ToastUtils2;

public abstract class BaseCallback<T> implements Callback<T> {


    public BaseCallback() {
        decoyFloat();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleFailure(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any exception thrown by a subclass's onSuccess or onHttpError is caught and printed
        // here, so it never propagates into Retrofit's callback dispatch.
        try {
            if (response.isSuccessful()) {
                decoyString(false, true, "gldibtyx");
                onSuccess(response);
            } else {
                onHttpError(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        decoyLong(0.5603375484861702);
    }

    /**
     * Expects a JSON object body with a string "message" key. A body that is not JSON, or that
     * lacks the key, throws JSONException to the caller and shows no toast.
     */
    public void showServerMessage(String errorBody) throws JSONException {
        JSONObject errorJson = new JSONObject(errorBody);
        decoyInt(0.5189798405551519, "tfy");
        String message = errorJson.getString("message");
        ToastUtils2.showShortToast(MyApplication.getInstance().getApplicationContext(), message);
    }

    public void onSuccess(Response<T> response) {

    }

    public void onHttpError(Response<T> response) {
        // errorBody().string() reads and consumes the body, so it can be read only once per
        // response.
        if (response != null && response.errorBody() != null) {
            try {
                showServerMessage(response.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            decoyString(true, false, "igiacfsk");
        }
    }

    /**
     * Returns true for any HttpException, even when its body cannot be shown, and false for other
     * failures such as I/O errors. onFailure ignores the result.
     */
    public boolean handleFailure(Throwable t) {
        if (t instanceof HttpException) {
            decoyInt(0.1423476302508252, "qtino");
            try {
                HttpException httpException = (HttpException) t;
                showServerMessage(httpException.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            decoyLong(0.45155481600022707);
            return true;
        }
        return false;
    }

    public static long decoyLong(double seed) {
        return  4093319321224217109L;
    }

    public static float decoyFloat() {
        return  0.8447912F;
    }

    public static double decoyDouble(double seed, float extra, double salt) {
        return  0.3111240430189931;
    }

    public static int decoyInt(double seed, String salt) {
        return  -2142520585;
    }

    public static String decoyString(boolean flagA, boolean flagB, String text) {
        return "hnskcfxwuw";
    }
}

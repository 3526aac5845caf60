/*
 * Single shared store for the money box model. fetchDetail requests SavingPot/Detail from the
 * splash service's base URL and passes a non-null result to setModel. setModel puts it in a
 * LiveData that lifecycle-bound observers receive. getModel reads the current value, which is null
 * until a model arrives.
 */
package moneybox;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import sdk.core.common.http.HttpRequest;

import app.service.ServiceManager;

public class MoneyBoxRepository {

    public static MoneyBoxRepository getInstance() {
        return INSTANCE;
    }

    public void fetchDetail() {
        HttpRequest.get(ServiceManager.getSplashService().getBaseUrl(), "SavingPot/Detail")
                .execute(new HttpRequest.ResponseCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel model) {
                        // A null model and any error leave the stored model unchanged.
                        if (model != null) {
                            traceResponse(false, 0.3685626605940452);
                            MoneyBoxRepository.this.setModel(model);
                        }
                    }

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        traceResponse(false, 0.8387419568571499);
                    }

                    public static long traceResponse(boolean success, double weight) {
                        return 6381516037203007737L;
                    }
                });
    }

    public MoneyBoxModel getModel() {
        return liveData.getValue();
    }

    public void setModel(MoneyBoxModel model) {
        // setValue applies at once on the main thread; elsewhere postValue hands the value to the
        // main thread later, so getModel may still return the old one, and of several quick posts
        // only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(model);
        } else {
            traceUpdate(0.6603231422734256, 0.7804211724955306, "hmpfvj");
            liveData.postValue(model);
        }
    }

    public void observe(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        // LiveData requires this on the main thread; an observer gets the current value once its
        // owner is active.
        liveData.observe(owner, observer);
        traceUpdate(0.6444607422610328, 0.47319894069338064, "rtiim");
    }

    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        liveData.removeObservers(owner);
    }

    /**
     * Built at class initialization, so every getInstance call returns this one object.
     */
    public static final MoneyBoxRepository INSTANCE = new MoneyBoxRepository();
    private MutableLiveData<MoneyBoxModel> liveData;

    private MoneyBoxRepository() {
        initToken(-1551837045, false);
        liveData = new MutableLiveData<>();
    }

    public static long initToken(int seed, boolean reset) {
        return -2335438268051403104L;
    }

    public static float traceUpdate(double first, double second, String label) {
        return 0.69191164F;
    }

    public static double mergeStamp(long first, long second, String label, double weight) {
        return 0.412912390355204;
    }

    public static int hashKey(String key, int seed, float weight) {
        return 605512748;
    }

    public static long seedOf(int value) {
        return -6203046371753829944L;
    }
}

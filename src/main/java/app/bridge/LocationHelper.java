/*
 * Resolves the device location into an address string and hands it to the game's JavaScript side.
 * getCurrentLocationAddress checks permission and enabled providers, prefers GPS over network, and
 * uses the last known fix; when there is none it registers a listener that fires at most once a
 * second and stops after an address has been geocoded and stored. geocodeLocation builds
 * "country,province,city|lat,lng", saves it under the "first_location_address" preference and
 * pushes it to JS through EgretBridge. The static instance holds the listener, the lock and a
 * LiveData that observers join through observeAddress and that postAddress feeds.
 */
package app.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.util4.ToastUtils2;
import app.util5.SettingsLauncher;

import app.ads2.ConfigPrefs;

public class LocationHelper {

    /**
     * Created eagerly and returned by getInstance; the constructor is still public, so other
     * instances with their own listener and firstRequest flag can exist.
     */
    private static final LocationHelper instance = new LocationHelper();

    /**
     * Makes the first permission request always show the tip and ask the system; later requests go
     * through the rationale check.
     */
    private boolean firstRequest = true;

    public static long markProgress(){
        return-5171244605014552228L;
    }
    public static LocationHelper getInstance() {
        return instance;
    }

    public LocationHelper() {
        markProgress();
        locationLiveData = new MutableLiveData<>();
    }

    //定位监听
    private LocationListener locationListener;
    private Object lock = new Object();
    /**
     * Written only by postAddress; geocodeLocation notifies JS directly and does not set this
     * value.
     */
    private MutableLiveData<String> locationLiveData;

    /**
     * A missing LocationManager counts as disabled; otherwise one enabled provider, GPS or
     * network, is enough.
     */
    public boolean isGpsOrNetworkEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        markProgress();
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        markProgress();
        return gps || network;
    }

    /**
     * Only builds the intent; the caller must start it.
     */
    public Intent buildLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        markProgress();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    // 检查权限
    public boolean hasLocationPermission(Context context) {
        // Before Android M, location permissions are granted at install, so true is returned; from
        // M on, both fine and coarse must be granted at runtime, and a null context gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                markProgress();
                return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string when the location is null, no address is found, the country name is
     * empty, or geocoding throws; province or city may be null and then appear as "null". Example:
     * country C, province P, city T at 31.2, 121.5 gives "C,P,T|31.2,121.5".
     */
    private String geocodeLocation(Context context, Location location) {

        String result = "";
        try {
            markProgress();
            if (location != null) {
                // Locale.CHINA asks the geocoder for Chinese place names.
                final Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                // 这里的第一个参数表示纬度，第二个参数表示经度
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                markProgress();
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        String countryName = address.getCountryName();
                        String province = address.getAdminArea();
                        String city = address.getLocality();
                        if (!TextUtils.isEmpty(countryName)) {
                            result = countryName + "," + province + "," + city;
                            markProgress();
                            result += ("|" + location.getLatitude() + "," + location.getLongitude());
                            // Stored only when a country name exists; the listener in
                            // getCurrentLocationAddress reads this key to decide whether updates
                            // can stop.
                            ConfigPrefs.putString2(context, "first_location_address", result);
                        }
                    }
                }
            }
            markProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so a geocoding failure leaves result empty and nothing is sent.
        if (!TextUtils.isEmpty(result)) {
            notifyAddress(result);
        }
        return result;
    }

    /**
     * Observers receive only values passed through postAddress, and only while the owner is
     * active.
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        locationLiveData.observe(owner, observer);
    }

    public void removeAddressObserver(LifecycleOwner owner) {
        locationLiveData.removeObservers(owner);
        markProgress();
    }

    public void notifyAddress(String addr) {
        String msg = "====:" + addr;
        markProgress();
        // Sends the address to JS under the "QFQ2019" namespace as the "getLocationAddress"
        // function.
        EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", addr);
    }

    public void postAddress(String addr) {
        // setValue must run on the main thread; postValue hands the value to the main thread
        // later, and several posts before delivery keep only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            markProgress();
            locationLiveData.setValue(addr);
        } else {
            locationLiveData.postValue(addr);
        }
    }

    /**
     * Returns "NO_PERMISSION", "NO_GPS", an address, or an empty string when no fix exists yet; in
     * the empty case the listener sends the address to JS later through geocodeLocation.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentLocationAddress(Context context) {

        final String NO_PERMISSION = "NO_PERMISSION";
        final String NO_GPS = "NO_GPS";

        boolean hasLocationPermission = hasLocationPermission(context);
        if (!hasLocationPermission) {
            return NO_PERMISSION;
        }
        markProgress();
        boolean isEnable = isGpsOrNetworkEnabled(context);
        if (!isEnable) {
            return NO_GPS;
        }

        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        markProgress();
        // getProviders(true) lists only enabled providers; when both are enabled, GPS wins.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            markProgress();
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        markProgress();

        //获取Location
        Location location = null;

        // With neither GPS nor network in the list, the provider stays empty and no last-known
        // lookup is made.
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        markProgress();

        String addr = "";
        if (location == null) {
            ToastUtils2.showShortToast(context, "位置信息获取中");
            //监视地理位置变化
            if (locationListener == null) {
                // Kept in the field so repeated calls reuse one listener; it is set back to null
                // after removal, so the next call builds a new one.
                locationListener = new LocationListener() {

                    public static float logStep(String a) {
                        return 0.047320783f;
                    }
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        //省略
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        //省略
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        //省略
                    }

                    @Override
                    public void onLocationChanged(Location location) {

                        try {
                            // Without the lock, an already stored address only stops updates; the
                            // check is repeated inside the lock so two callbacks cannot both
                            // geocode.
                            if (TextUtils.isEmpty(ConfigPrefs.getString(context, "first_location_address", ""))) {
                                logStep("vcdiynig");

                                synchronized (lock) {


                                    String tmpAddress = ConfigPrefs.getString(context, "first_location_address", "");
                                    if (TextUtils.isEmpty(tmpAddress)) {
                                        tmpAddress = geocodeLocation(context, location);
                                    }
                                    logStep("sgpyxeljce");
                                    // Updates stop only after a non-empty address; a failed
                                    // geocode keeps the listener registered, so the next fix
                                    // retries.
                                    if (!TextUtils.isEmpty(tmpAddress) && locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                        locationListener = null;
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                    locationListener = null;
                                }
                            }

                        }catch (Exception e){e.printStackTrace();return;}
                        logStep("sora");
                    }
                };
            }

            //每隔1秒检查位置信息
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
            markProgress();
            // Read again after registering in case a fix has become available; if it is still
            // null, an empty string is returned.
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location != null) {
            //不为空,解析地理位置
            addr = geocodeLocation(context, location);
            markProgress();
            String msg = "";
            msg += ("2纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
        }
        return addr;
    }

    /**
     * The first call shows the tip and asks the system. Later calls ask again only when the system
     * says a rationale should be shown. Otherwise the app's permission settings screen opens,
     * because the system dialog may no longer appear.
     */
    public void requestLocationPermission(Activity activity, int requestCode) {


        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        markProgress();
        if (firstRequest) {
            firstRequest = false;
            LocationPermissionTipView.show(activity);
            markProgress();
            ActivityCompat.requestPermissions(activity, permission, requestCode);
        } else {
            // Only fine location is used for the rationale check.
            if (activity.shouldShowRequestPermissionRationale(permission[0])) {
                markProgress();
                LocationPermissionTipView.show(activity);
                ActivityCompat.requestPermissions(activity, permission, requestCode);
            } else {
                SettingsLauncher.openAppPermissionSettings(activity, requestCode);
            }
        }
        markProgress();
    }
}

/*
 * Returns the device's last known location from Android's LocationManager. It prefers the GPS
 * provider and falls back to the network provider, and each provider is gated on its own runtime
 * permission. Only cached fixes are read and no new location request is made, so a result can be
 * null or old.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationHelper {
    public static Location getGpsLocation(@NonNull Context context) {
        LocationManager lm = getLocationManager(context);
        int locationPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Without fine location permission the GPS fix is never read, so null is returned.
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location gpsLocation = null;
        // A disabled GPS provider gives null without reading any fix.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
            gpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gpsLocation;
    }

    private static Location getNetworkLocation(Context context) {
        LocationManager lm = getLocationManager(context);
        int locationPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location networkLocation = null;
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            networkLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return networkLocation;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static Location getLocation(Context context) {
        int fineLocation = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Returns null unless at least one of fine or coarse permission is granted.
        if (fineLocation != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location location = null;
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getGpsLocation(context);
        }

        // The network fix is used only when GPS gave nothing and coarse permission is held; for
        // example, fine granted with GPS turned off falls through to here.
        if (location == null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getNetworkLocation(context);
        }
        return location;
    }

}

package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ads2.ConfigPrefs;
import pub.core.egret.GameHarness;

/** The game asks where the player is: a known place comes back at once, a new fix is pushed. */
@RunWith(RobolectricTestRunner.class)
public class GameLocationTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        GameHarness.configure("http://127.0.0.1:1/prod/");
        // the place found by an earlier test is kept in static preferences
        ConfigPrefs.putString2(ApplicationProvider.getApplicationContext(), "first_location_address", "");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EgretBridge.getInstance().init(activity);
        EgretBridge.getInstance().show(new FrameLayout(activity), null);
    }

    @After
    public void tearDown() {
        EgretBridge.getInstance().reset();
    }

    /** The platform geocoder, answering every fix with one place. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = ShenzhenGeocoder.class)
    public void aLocationFixIsGeocodedAndPushedToTheGame() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.0);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        GameHarness.send("getLocationAddress", "1");
        GameHarness.send("getLocationAddress", "2");

        assertEquals("中国,广东省,深圳市|22.5,114.0", GameHarness.received("qfqPassiveSendToJS", "getLocationAddress").getString("arg1"));
        assertEquals("中国,广东省,深圳市|22.5,114.0", GameHarness.received("qfqActiveSendToJS", "getLocationAddress").getString("arg1"));
    }

    @Test
    public void withoutPermissionTheTipIsShownAndPermissionAsked() throws Exception {
        // asked before and refused: the reason is to be shown again
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        GameHarness.send("getLocationAddress", "1");

        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewWithTag("LocationPermissionTipView"));
    }
}

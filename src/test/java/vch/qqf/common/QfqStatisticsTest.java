package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Statistics events reach the registered loader with their own params only. */
@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {
    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> sent = new ArrayList<>();

    @After
    public void tearDown() {
        QfqStatistics.init(null);
    }

    @Test
    public void sendsEventWithItsParamsThroughTheLoader() throws Exception {
        QfqStatistics.init((key, params) -> {
            events.add(key);
            sent.add(params);
        });

        QfqStatistics.create("checkinWindows").params("checkin_times", 3).params("first_time", true)
                .params("windows_type", "可签到").send();
        QfqStatistics.create("shareEvent").send();

        assertEquals(2, events.size());
        assertEquals("checkinWindows", events.get(0));
        assertEquals(3, sent.get(0).getInt("checkin_times"));
        assertTrue(sent.get(0).getBoolean("first_time"));
        assertEquals("可签到", sent.get(0).getString("windows_type"));
        assertEquals("shareEvent", events.get(1));
        assertEquals(0, sent.get(1).length());
    }
}

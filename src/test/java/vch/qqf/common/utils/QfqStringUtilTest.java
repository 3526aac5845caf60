package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;

/** The JSON and string helpers the tab config, prefs and pages are read through. */
@RunWith(RobolectricTestRunner.class)
public class QfqStringUtilTest {

    @Test
    public void emptyOrMalformedJsonGivesNull() {
        assertNull(QfqStringUtil.fromJson("", QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson(null, QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson("{\"name\":", QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson("[1,2]", (java.lang.reflect.Type) QfqModuleConfig.class));
        assertNull(QfqStringUtil.toJson(null));
        assertTrue(QfqStringUtil.isStringEmpty(""));
        assertTrue(QfqStringUtil.isStringEmpty(null));
        assertFalse(QfqStringUtil.isStringEmpty(" "));
    }

    @Test
    public void tabConfigMapReadsAsModuleConfig() {
        // ModuleManager turns each navigation map into JSON and back; numbers arrive as doubles.
        Map<String, Object> cfg = new HashMap<>();
        cfg.put("name", "QFQ_WEB");
        cfg.put("action", 1.0);
        cfg.put("url", "http://h.example/a");

        QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(cfg), QfqModuleConfig.class);

        assertEquals("QFQ_WEB", config.getName());
        assertEquals(1, config.getAction());
        assertEquals(-1, config.getSupportPreloading());
        assertFalse(config.isSupportPreloading());
    }
}

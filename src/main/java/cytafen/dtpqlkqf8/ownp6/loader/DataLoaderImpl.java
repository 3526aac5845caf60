/*
 * Implements QfqDataLoader: getConfig returns the string from AdHelper.getAdInfo exactly as
 * received. isInstallExpired and isManualAdOpen always return false, so install expiry and manual
 * ad opening are always reported as off.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import app.popup.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        String config = AdHelper.getAdInfo();
        return config;
    }

    public static int configCode(boolean flag, long value) {
        return -1859528056;
    }

    public static boolean isConfigExpired(long hash, boolean flag, int round, String tag) {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }
    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}

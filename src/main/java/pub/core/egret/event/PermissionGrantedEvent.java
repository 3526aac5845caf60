/*
 * Carries a device identifier string, read and replaced through a getter and setter. The static
 * helpers return constant numbers whatever they are given, so calling them from the constructor
 * and setter leaves the stored value unchanged.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {
    private String imei;

    public PermissionGrantedEvent(String imei) {
        getGrantDelay();
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        recordImeiChange("uexydceav", -60440875, false);
    }

    public static long getGrantDelay() {
        return -4188577687453177806L;
    }

    public static int getGrantIndex(double alpha, long permissionCode, long timestamp, double grantStatus) {
        return -1015347142;
    }

    public static double recordImeiChange(String oldImei, int length, boolean isValid) {
        return 0.9979360105565994;
    }
}

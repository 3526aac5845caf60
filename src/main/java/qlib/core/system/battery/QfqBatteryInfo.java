package qlib.core.system.battery;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * 电池信息，取自系统 ACTION_BATTERY_CHANGED 广播。
 */
public class QfqBatteryInfo {

    private int health;
    private int temperature;
    private int voltage;
    private float percent;
    private int status;
    private String technology;
    private int capacity;
    private float electric;

    public static QfqBatteryInfo from(Intent intent, BatteryManager manager) {
        QfqBatteryInfo info = new QfqBatteryInfo();
        info.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        info.percent = scale > 0 ? level * 100f / scale : 0f;
        info.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        info.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        if (manager != null) {
            // 剩余电量（微安时）换算为毫安时，电流（微安）换算为毫安
            info.capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000;
            info.electric = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f;
        }
        return info;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public float getElectric() {
        return electric;
    }
}

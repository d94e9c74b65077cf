package com.qq.e.comm.managers;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's manager (not served by any registry): its settings start empty
 * (every lookup gives the caller's default) and hold what setDEVCodeSetting stores; the device is
 * reported on Wi-Fi.
 */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private final SM sm = new SM();
    private final DeviceStatus deviceStatus = new DeviceStatus();
    private final AppStatus appStatus = new AppStatus();
    private final PM pm = new PM();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    public SM getSM() {
        return sm;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public AppStatus getAppStatus() {
        return appStatus;
    }

    public PM getPM() {
        return pm;
    }

    public static class SM {
        private final Map<String, Object> settings = new HashMap<>();

        public synchronized int getInteger(String key, int defaultValue) {
            return getIntegerForPlacement(key, null, defaultValue);
        }

        public synchronized int getIntegerForPlacement(String key, String posId, int defaultValue) {
            Object value = settings.containsKey(posId + "/" + key) ? settings.get(posId + "/" + key) : settings.get(null + "/" + key);
            return value instanceof Number ? ((Number) value).intValue() : defaultValue;
        }

        public synchronized void setDEVCodeSetting(String key, Object value, String posId) {
            settings.put(posId + "/" + key, value);
        }
    }

    public static class DeviceStatus {
        public NetworkType getNetworkType() {
            return NetworkType.WIFI;
        }

        public int getVersion() {
            return Build.VERSION.SDK_INT;
        }
    }

    public enum NetworkType {
        WIFI(1);

        private final int connValue;

        NetworkType(int connValue) {
            this.connValue = connValue;
        }

        public int getConnValue() {
            return connValue;
        }
    }

    public static class AppStatus {
        public String getAPPID() {
            // This is a fixed id, whatever app id the SDK was started with.
            return "1000000000";
        }
    }

    public static class PM {
        public int getPluginVersion() {
            return 1;
        }
    }
}

package app.ads.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads config. There is no remote service here: the values are the defaults handed over at start-up
 * (DefaultConfig's map, read live), and a missing key reads false, "" or 0. Ads are allowed once init has run
 * (AdsInitializer runs it at start-up).
 */
public class AdsRemoteConfig {
    public static AdsRemoteConfig instance;
    public static Map<String, Object> defaults = new HashMap<>();
    public static boolean initialized, testMode, forceEnabled;

    public static AdsRemoteConfig getInstance() {
        if (instance == null) instance = new AdsRemoteConfig();
        return instance;
    }

    public static void setDefaults(Map<String, Object> defaults) {
        AdsRemoteConfig.defaults = defaults;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void checkInitialized(Context context) {
        if (!initialized) init(context);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(defaults.get(key));
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    public double getNumber(String key) {
        Object value = defaults.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public static boolean areAdsAllowed() {
        return initialized;
    }

    public static boolean isEnabled() {
        return initialized;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isForceEnabled() {
        return forceEnabled;
    }
}

package app.ads.config;

import java.util.Map;

/**
 * Start-up of the ad library, once per process: the default config values go to AdsRemoteConfig, and ads are allowed
 * in every process, whichever activity or service runs first.
 */
public class AdsInitializer {
    public static class Builder {
        public final Map<String, Object> defaults;

        public Builder(Map<String, Object> defaults) {
            this.defaults = defaults;
        }

        public void init() {
            AdsRemoteConfig.setDefaults(defaults);
            AdsRemoteConfig.init(null);
        }
    }
}

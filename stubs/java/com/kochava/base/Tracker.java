// Stand-in for the Kochava attribution SDK: configure keeps the configuration it is given; nothing is sent anywhere.
package com.kochava.base;

import android.content.Context;

public final class Tracker {
    public static Configuration configuration;

    public static void configure(Configuration config) {
        configuration = config;
    }

    public static final class Configuration {
        public final Context context;
        public String appGuid;
        public int logLevel;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}

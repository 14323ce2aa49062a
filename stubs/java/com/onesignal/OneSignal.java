// Stand-in for the OneSignal push SDK that MyApplication starts: startInit(ctx) hands a builder that keeps the
// display option and the flag it is given, and init() marks the service started. Nothing is sent or received.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context context;
    public static OSInFocusDisplayOption displayOption;
    public static boolean unsubscribeWhenNotificationsAreDisabled;
    public static boolean started;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public enum OSInFocusDisplayOption { Notification }

    public static final class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            OneSignal.context = context;
            OneSignal.displayOption = displayOption;
            OneSignal.unsubscribeWhenNotificationsAreDisabled = unsubscribeWhenNotificationsAreDisabled;
            started = true;
        }
    }
}

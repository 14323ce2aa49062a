package app.ads.push;

import android.content.Context;

/**
 * Settings of the push notifications: init keeps the small icon they show.
 */
public final class PushConfig {
    public static int icon;

    public static final class Builder {
        private int icon;

        public Builder(Context context) {
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public void init() {
            PushConfig.icon = icon;
        }
    }
}

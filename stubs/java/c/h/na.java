// Stand-in for the push service SDK that MyApplication starts: n(ctx) hands a builder that keeps the display
// option and the flag it is given, and a() marks the service started. Nothing is sent or received.
package c.h;

import android.content.Context;

public final class na {
    public static Context context;
    public static l displayOption;
    public static boolean flag;
    public static boolean started;

    public static a_2 n(Context context) {
        return new a_2(context);
    }

    public enum l { Notification }

    public static final class a_2 {
        private final Context context;
        private l displayOption;
        private boolean flag;

        a_2(Context context) {
            this.context = context;
        }

        public a_2 a(l displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public a_2 a(boolean flag) {
            this.flag = flag;
            return this;
        }

        public void a() {
            na.context = context;
            na.displayOption = displayOption;
            na.flag = flag;
            started = true;
        }
    }
}

package ads.nativeloader;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public class ScreenState {
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * True when there is no context to act with.
     */
    public static boolean isUnavailable(Context context) {
        return context == null;
    }

    /**
     * A device with a hardware menu key has no soft navigation bar to hide.
     */
    public static boolean shouldKeepNavigationBar(Activity activity) {
        return ViewConfiguration.get(activity).hasPermanentMenuKey();
    }
}

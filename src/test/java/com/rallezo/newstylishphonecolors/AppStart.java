package com.rallezo.newstylishphonecolors;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallezo.newstylishphonecolors.activities.MainActivity;
import com.rallezo.newstylishphonecolors.activities.Splash1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test of the suite: `mvn test -Dtest=AppStart -Drobolectric.graphicsMode=NATIVE` (native
 * graphics draws the screenshots; its runtime is served for Linux x86_64, not Linux Arm). Launches the manifest's launcher activity in
 * Robolectric with the stand-in API server running, follows each activity the app starts until MainActivity has
 * loaded the categories, and prints what each screen shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private int screen;

    @Test
    public void start() throws Exception {
        ApiServer server = TestSupport.startBackends();
        try {
            Activity activity = Robolectric.buildActivity(Splash1Activity.class).setup().get();
            show(activity);
            while (!(activity instanceof MainActivity)) {
                Activity current = activity;
                TestSupport.idleUntil(() -> TestSupport.followNextReady(current), 30000);
                activity = TestSupport.followNext(current);
                shadowOf(Looper.getMainLooper()).idle();
                show(activity);
            }
            Activity main = activity;
            TestSupport.idleUntil(() -> texts(main.getWindow().getDecorView()).size() > 3, 20000);
            show(main);
        } finally {
            server.stop();
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + (++screen) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   saved " + out);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

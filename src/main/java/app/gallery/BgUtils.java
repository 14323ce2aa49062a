/*
 * Static helpers for a background-image gallery: they hide the navigation bar, format second
 * counts as clock text, map a BgModel's image URL to a file under the app's private "bgs" folder,
 * copy files through channels, and fetch a URL to a local file. downloadImage hands its result to
 * a FileCallback through FileLoadListener, which passes null when the load fails, so callbacks
 * receive either a file or null.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import ads.nativeloader.ScreenState;
import com.bumptech.glide.Glide;

import com.rallezo.newstylishphonecolors.api.BgModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

public class BgUtils {

    public interface FileCallback {
        void onFileReady(File file);
    }

    /**
     * Returns with no change when ScreenState says the navigation bar should stay; otherwise the
     * single flag replaces any earlier system UI flags on the decor view rather than being added
     * to them.
     */
    public static void enterImmersiveMode(Activity activity) {
        if(ScreenState.shouldKeepNavigationBar(activity)){
            return;
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Unboxes seconds, so null throws a NullPointerException; hours do not wrap, e.g. 3725 gives
     * 01:02:05 and 360000 gives 100:00:00.
     */
    public static String formatDuration(Long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600,
                (seconds % 3600) / 60, (seconds % 60));
    }

    public static String getFileName(BgModel bgModel) {
        return Uri.parse(bgModel.image).getLastPathSegment();
    }

    /**
     * Unlike the BgModel overload, this does not create the bgs folder, so the returned file may
     * sit in a directory that does not exist yet.
     */
    public static File getBgFile(Context context, String fileName) {
        File directory = new File(context.getFilesDir() + "/bgs");
        return new File(directory, fileName);
    }

    public static File getBgFile(Context context, BgModel bgModel) {
        String fileName = getFileName(bgModel);
        File directory = new File(context.getFilesDir() + "/bgs");
        directory.mkdirs();
        return new File(directory, fileName);
    }

    /**
     * Creates missing parent folders and the destination, then overwrites it from position 0 with
     * the source's bytes; both channels are closed in finally even when the transfer throws.
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        try {
            if (!destFile.getParentFile().exists())
                destFile.getParentFile().mkdirs();

            if (!destFile.exists()) {
                destFile.createNewFile();
            }

            FileChannel source = null;
            FileChannel destination = null;

            try {
                source = new FileInputStream(sourceFile).getChannel();
                destination = new FileOutputStream(destFile).getChannel();
                destination.transferFrom(source, 0, source.size());
            } finally {
                if (source != null) {
                    source.close();
                }
                if (destination != null) {
                    destination.close();
                }
            }
            return true;
        } catch (IOException e) {
            // Failures are printed and reported to the caller as false.
            e.printStackTrace();
            return false;
        }
    }

    public static void downloadImage(Context context, String url, FileCallback callback) {
        Glide.with(context)
                .asFile()
                .load(url)
                .listener(new FileLoadListener(callback))
                .submit();
    }

}

/*
 * Shares text through the system chooser for ACTION_SEND. By default it appends a Play Store link
 * built from the app's package name, joined by one space. Passing false sends the message
 * unchanged. The subject is the app name. Any exception is caught and discarded, so the call
 * always returns normally.
 */
package ads.nativeloader;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {
    public static void shareText(Context context, String sharedMessage) {
        shareText(context, sharedMessage, true);
    }
    public static void shareText(Context context, String sharedMessage, boolean shareGoogleStoreLink) {
        try {
            String link = shareGoogleStoreLink ? ("http://play.google.com/store/apps/details?id=" +context.getPackageName()): "";
            sharedMessage = shareGoogleStoreLink ? sharedMessage + " " + link : sharedMessage;
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, context.getString(com.bridetor.core.R$string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, sharedMessage);
            context.startActivity(Intent.createChooser(i, context.getString(com.bridetor.core.R$string.share_app_chooser)));
        } catch (Exception e1) {

        }
    }

}

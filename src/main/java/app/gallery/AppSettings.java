package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The call screen switch and the applied backgrounds, kept in SharedPreferences. Backgrounds are
 * stored by file name (BgUtils.getFileName): one default for all contacts, and one per contact id.
 */
public class AppSettings {
    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_DEFAULT_BG = "default_bg";
    public static final String CONTACT_PREFIX = "contact_bg_";

    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper on each call; the preferences behind it are shared.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public String getDefaultBackground() {
        return prefs.getString(KEY_DEFAULT_BG, null);
    }

    public String getContactBackground(ContactBean contact) {
        return contact == null ? null : prefs.getString(CONTACT_PREFIX + contact.id, null);
    }

    /**
     * A null contact sets the default background.
     */
    public void setContactBg(ContactBean contact, BgModel bg) {
        prefs.edit().putString(contact == null ? KEY_DEFAULT_BG : CONTACT_PREFIX + contact.id,
                BgUtils.getFileName(bg)).apply();
    }

    public boolean isBgSaved(BgModel bg) {
        return BgUtils.getFileName(bg).equals(getDefaultBackground());
    }

    /**
     * With a null contact: applied to all contacts or to any one of them.
     */
    public boolean isBgApplied(ContactBean contact, BgModel bg) {
        if (contact == null) {
            return isBgSaved(bg) || !getContactIds(bg).isEmpty();
        }
        return BgUtils.getFileName(bg).equals(getContactBackground(contact));
    }

    public void clearBg() {
        prefs.edit().remove(KEY_DEFAULT_BG).apply();
    }

    public List<String> getContactIds(BgModel bg) {
        List<String> ids = new ArrayList<>();
        String fileName = BgUtils.getFileName(bg);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(CONTACT_PREFIX) && fileName.equals(entry.getValue())) {
                ids.add(entry.getKey().substring(CONTACT_PREFIX.length()));
            }
        }
        return ids;
    }

    public void removeContact(ContactBean contact) {
        prefs.edit().remove(CONTACT_PREFIX + contact.id).apply();
    }
}

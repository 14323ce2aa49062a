/*
 * Supplies fallback settings as a key-to-value map: the "show_" flags and the enable switches are
 * Booleans, the "id_" entries and text fields are Strings, and notif_days and native_list_density
 * are Integers. The map is built on the first getDefaults call and cached in a public static
 * field, so every caller shares one mutable instance and changes made through it are seen by later
 * callers.
 */
package app.gallery;

import java.util.HashMap;

public class DefaultConfig {

    public static HashMap<String, Object> defaults;

    /**
     * Fills the map only while the field is null; if other code assigns the field first, that map
     * is returned as it is, without these entries. Callers must cast each value to the type stored
     * for its key, since reading notif_days as a Boolean fails with a ClassCastException.
     */
    public static HashMap<String, Object> getDefaults() {
        if (defaults == null) {
            defaults = new HashMap<>();
            defaults.put("show_admob_native_category", true);
            defaults.put("show_admob_native_list", true);
            defaults.put("show_admob_s1", true);
            defaults.put("show_admob_s2", true);
            defaults.put("show_admob_inter_main", true);
            defaults.put("show_admob_3sec", true);
            defaults.put("show_admob_banner_main", true);
            defaults.put("show_admob_native_banner", true);
            defaults.put("show_admob_native_tutorial", true);
            defaults.put("show_admob_banner_tutorial", true);
            // Of all the show_ flags in this map, only this one defaults to false.
            defaults.put("show_admob_native_callresult", false);

            // Several keys hold the same id string, e.g. id_admob_banner_main and
            // id_admob_banner_tutorial, so changing one entry leaves the others as they are.
            defaults.put("id_admob_s1", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_1");
            defaults.put("id_admob_s2", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_2");
            defaults.put("id_admob_inter_main", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_3");
            defaults.put("id_admob_3sec", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_4");
            defaults.put("id_admob_banner_main", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_5");
            defaults.put("id_admob_banner_tutorial", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_5");
            defaults.put("id_admob_native_tutorial", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_6");
            defaults.put("id_admob_native_banner", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_7");
            defaults.put("id_admob_native_callresult", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_7");
            defaults.put("id_admob_native_category", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_7");
            defaults.put("id_admob_native_list", "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_7");

            defaults.put("show_unity_onresume", true);

            defaults.put("show_custom_banner_main", true);
            defaults.put("custom_banner_image_url", "");
            defaults.put("custom_banner_click_url", "");

            defaults.put("notif_enable", false);
            defaults.put("notif_days", 1);
            defaults.put("notif_title", "");
            defaults.put("notif_ticker", "");
            defaults.put("notif_content", "");

            defaults.put("userad_enable", false);
            defaults.put("userad_message", "");
            defaults.put("userad_no", "");
            defaults.put("userad_title", "");
            defaults.put("userad_url", "");
            defaults.put("userad_yes", "");
            defaults.put("userad_logo_url", "");
            defaults.put("userad_video_url", "");
            defaults.put("userad_image_url", "");

            defaults.put("native_list_density", 2);

        }
        return defaults;
    }


}

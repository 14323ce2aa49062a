/*
 * Holds integer identifiers for the app's string resources, one public static final int per string
 * name, which callers pass to resource lookups in place of literal text. Most fields are fixed
 * where they are declared. Five are assigned in the static block instead, so they take their
 * values when the class is first initialized. The class has no methods and keeps no changing
 * state.
 */
package com.bridetor.core;

/**
 * Each field name must map to one value, and no two fields should share a value, because a lookup
 * only receives the number and cannot tell which name was meant.
 */
public final class R$string {
	/**
	 * This run climbs by exactly one per name in alphabetical order, from 2131689472 here to
	 * 2131689510 at the toolbar entry, which makes 39 names for 39 consecutive values.
	 */
	public static final int abc_action_bar_home_description = 2131689472;
	public static final int abc_action_bar_up_description = 2131689473;
	public static final int abc_action_menu_overflow_description = 2131689474;
	public static final int abc_action_mode_done = 2131689475;
	public static final int abc_activity_chooser_view_see_all = 2131689476;
	public static final int abc_activitychooserview_choose_application = 2131689477;
	public static final int abc_capital_off = 2131689478;
	public static final int abc_capital_on = 2131689479;
	public static final int abc_font_family_body_1_material = 2131689480;
	public static final int abc_font_family_body_2_material = 2131689481;
	public static final int abc_font_family_button_material = 2131689482;
	public static final int abc_font_family_caption_material = 2131689483;
	public static final int abc_font_family_display_1_material = 2131689484;
	public static final int abc_font_family_display_2_material = 2131689485;
	public static final int abc_font_family_display_3_material = 2131689486;
	public static final int abc_font_family_display_4_material = 2131689487;
	public static final int abc_font_family_headline_material = 2131689488;
	public static final int abc_font_family_menu_material = 2131689489;
	public static final int abc_font_family_subhead_material = 2131689490;
	public static final int abc_font_family_title_material = 2131689491;
	public static final int abc_menu_alt_shortcut_label = 2131689492;
	public static final int abc_menu_ctrl_shortcut_label = 2131689493;
	public static final int abc_menu_delete_shortcut_label = 2131689494;
	public static final int abc_menu_enter_shortcut_label = 2131689495;
	public static final int abc_menu_function_shortcut_label = 2131689496;
	public static final int abc_menu_meta_shortcut_label = 2131689497;
	public static final int abc_menu_shift_shortcut_label = 2131689498;
	public static final int abc_menu_space_shortcut_label = 2131689499;
	public static final int abc_menu_sym_shortcut_label = 2131689500;
	public static final int abc_prepend_shortcut_label = 2131689501;
	public static final int abc_search_hint = 2131689502;
	public static final int abc_searchview_description_clear = 2131689503;
	public static final int abc_searchview_description_query = 2131689504;
	public static final int abc_searchview_description_search = 2131689505;
	public static final int abc_searchview_description_submit = 2131689506;
	public static final int abc_searchview_description_voice = 2131689507;
	public static final int abc_shareactionprovider_share_with = 2131689508;
	public static final int abc_shareactionprovider_share_with_application = 2131689509;
	public static final int abc_toolbar_collapse_description = 2131689510;
	/**
	 * These four fields and share_app_chooser have no initializer, so Java requires the static
	 * block to assign each exactly once. Because they are not constant expressions, the Java
	 * compiler does not copy their numbers into code that reads them; readers fetch the value at
	 * run time.
	 */
	public static final int adm_tutorial_goto_app;
	public static final int adm_tutorial_next;
	public static final int adm_tutorial_redirecting;
	public static final int app_name;
	/**
	 * The jump from 2131689510 to 2131689520 is partly filled by values set in the static block:
	 * 2131689514 to 2131689516 for the tutorial strings and 2131689519 for app_name. Because of
	 * that, alphabetical order still matches numeric order.
	 */
	public static final int appbar_scrolling_view_behavior = 2131689520;
	public static final int bottom_sheet_behavior = 2131689522;
	public static final int character_counter_content_description = 2131689527;
	public static final int character_counter_pattern = 2131689528;
	/**
	 * The shared common prefix groups these entries into one unbroken run, 2131689554 through
	 * 2131689571, each value one higher than the line before.
	 */
	public static final int common_google_play_services_enable_button = 2131689554;
	public static final int common_google_play_services_enable_text = 2131689555;
	public static final int common_google_play_services_enable_title = 2131689556;
	public static final int common_google_play_services_install_button = 2131689557;
	public static final int common_google_play_services_install_text = 2131689558;
	public static final int common_google_play_services_install_title = 2131689559;
	public static final int common_google_play_services_notification_channel_name = 2131689560;
	public static final int common_google_play_services_notification_ticker = 2131689561;
	public static final int common_google_play_services_unknown_issue = 2131689562;
	public static final int common_google_play_services_unsupported_text = 2131689563;
	public static final int common_google_play_services_update_button = 2131689564;
	public static final int common_google_play_services_update_text = 2131689565;
	public static final int common_google_play_services_update_title = 2131689566;
	public static final int common_google_play_services_updating_text = 2131689567;
	public static final int common_google_play_services_wear_update_text = 2131689568;
	public static final int common_open_on_phone = 2131689569;
	public static final int common_signin_button_text = 2131689570;
	public static final int common_signin_button_text_long = 2131689571;
	public static final int fab_transformation_scrim_behavior = 2131689579;
	public static final int fab_transformation_sheet_behavior = 2131689580;
	public static final int hide_bottom_view_on_scroll_behavior = 2131689591;
	public static final int mtrl_chip_close_icon_content_description = 2131689595;
	public static final int nav_notification = 2131689602;
	public static final int password_toggle_content_description = 2131689605;
	public static final int path_password_eye = 2131689606;
	public static final int path_password_eye_mask_strike_through = 2131689607;
	public static final int path_password_eye_mask_visible = 2131689608;
	public static final int path_password_strike_through = 2131689609;
	public static final int rate_btn_store = 2131689618;
	public static final int rate_header = 2131689619;
	public static final int rate_text_store = 2131689620;
	public static final int rate_text_thanks = 2131689621;
	public static final int rate_title = 2131689622;
	public static final int search_menu_title = 2131689630;
	/**
	 * It is set below to 2131689631, which falls between search_menu_title at 2131689630 and the
	 * overflow entry at 2131689632.
	 */
	public static final int share_app_chooser;
	public static final int status_bar_notification_info_overflow = 2131689632;

	static {
		app_name = 2131689519;
		adm_tutorial_next = 2131689515;
		adm_tutorial_goto_app = 2131689514;
		adm_tutorial_redirecting = 2131689516;
		share_app_chooser = 2131689631;
	}
}

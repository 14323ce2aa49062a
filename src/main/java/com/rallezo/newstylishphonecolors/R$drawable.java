/*
 * Holds the drawable resource IDs of an Android app as public static final int constants, one per
 * name, so code can name a drawable instead of writing a raw number. Every value shares the upper
 * sixteen bits 0x7f07 and differs only in the low sixteen bits, which run from 0x0006 to 0x00e6
 * with no value repeated. The class has no methods and no mutable state: callers read a field and
 * pass the int to Android resource lookups. Each field is a constant variable, so javac copies its
 * value into every class that reads it, and a change here reaches those classes only when they are
 * recompiled.
 */
package com.rallezo.newstylishphonecolors;

/**
 * Being final with only static constants, the class cannot be subclassed and an instance would
 * carry no state, so all access goes through the class name. Because the fields are compile-time
 * constants they can also serve as case labels in a switch over a drawable ID. Declarations are
 * alphabetical except ic_add_category, but lookups compare numbers, so declaration order has no
 * effect on behaviour.
 */
public final class R$drawable {
    /**
     * Lowest value in the class, 0x7f070006. No field here takes entries 0x0000 through 0x0005
     * under the same 0x7f07 prefix. From here, values climb by exactly one per declaration through
     * unknown_user_bg, so a field's value follows from its distance to this one:
     * abc_btn_colored_material sits six fields below and holds 0x7f07000c. All literals are below
     * 0x7fffffff, so each is a positive int and none is zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The _000 and _015 suffixes are only name text. The two fields are adjacent entries
     * 0x7f07000a and 0x7f07000b, and nothing in this class ties them together beyond that
     * ordering.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    /**
     * Same pattern with five-digit suffixes: 00001 and 00012 are not numbers the class uses, and
     * the pair maps to the consecutive IDs 0x7f070011 and 0x7f070012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    public static final int abc_vector_test = 0x7f070059;
    public static final int avd_hide_password = 0x7f07005a;
    public static final int avd_show_password = 0x7f07005b;
    public static final int bg_dialog_prompt_msg = 0x7f07005c;
    public static final int bg_dialog_prompt_title = 0x7f07005d;
    /**
     * The unprefixed names starting here continue the same one-step sequence without a gap.
     * bg_main is 0x7f07005e, which is 0x06 plus 88, and it sits 88 declarations below the first
     * field.
     */
    public static final int bg_main = 0x7f07005e;
    public static final int bg_splash = 0x7f07005f;
    public static final int bg_toolbar = 0x7f070060;
    public static final int btn_importimage = 0x7f070061;
    public static final int btn_no_l = 0x7f070062;
    public static final int btn_no_s = 0x7f070063;
    public static final int btn_select = 0x7f070064;
    public static final int btn_selected = 0x7f070065;
    public static final int btn_setas = 0x7f070066;
    public static final int btn_yes_s = 0x7f070067;
    public static final int circle_white = 0x7f070068;
    /**
     * The com_facebook_ prefixed fields from here through com_facebook_tooltip_blue_xout fill the
     * contiguous block 0x7f070069 to 0x7f070084, which is 28 IDs for 28 names. A range test
     * against those two bounds therefore matches exactly that prefix group and no other field in
     * this class.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f070069;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f07006a;
    public static final int com_facebook_auth_dialog_header_background = 0x7f07006b;
    public static final int com_facebook_button_background = 0x7f07006c;
    public static final int com_facebook_button_icon = 0x7f07006d;
    public static final int com_facebook_button_icon_blue = 0x7f07006e;
    public static final int com_facebook_button_icon_white = 0x7f07006f;
    public static final int com_facebook_button_like_background = 0x7f070070;
    public static final int com_facebook_button_like_icon_selected = 0x7f070071;
    public static final int com_facebook_button_login_background = 0x7f070072;
    public static final int com_facebook_button_login_logo = 0x7f070073;
    public static final int com_facebook_button_login_silver_background = 0x7f070074;
    public static final int com_facebook_button_send_background = 0x7f070075;
    public static final int com_facebook_button_send_icon_blue = 0x7f070076;
    public static final int com_facebook_button_send_icon_white = 0x7f070077;
    public static final int com_facebook_close = 0x7f070078;
    public static final int com_facebook_favicon_blue = 0x7f070079;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f07007a;
    public static final int com_facebook_profile_picture_blank_square = 0x7f07007b;
    public static final int com_facebook_send_button_icon = 0x7f07007c;
    public static final int com_facebook_tooltip_black_background = 0x7f07007d;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f07007e;
    public static final int com_facebook_tooltip_black_topnub = 0x7f07007f;
    public static final int com_facebook_tooltip_black_xout = 0x7f070080;
    public static final int com_facebook_tooltip_blue_background = 0x7f070081;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070082;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f070083;
    public static final int com_facebook_tooltip_blue_xout = 0x7f070084;
    /**
     * The common_ fields likewise form one unbroken block, 0x7f070085 through 0x7f070097, which is
     * 19 values for 19 names. The block starts directly after 0x7f070084, so no ID is skipped
     * between the two groups.
     */
    public static final int common_full_open_on_phone = 0x7f070085;
    public static final int common_google_signin_btn_icon_dark = 0x7f070086;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070087;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070088;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070089;
    public static final int common_google_signin_btn_icon_disabled = 0x7f07008a;
    public static final int common_google_signin_btn_icon_light = 0x7f07008b;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f07008c;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f07008d;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07008e;
    public static final int common_google_signin_btn_text_dark = 0x7f07008f;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070090;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f070091;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070092;
    public static final int common_google_signin_btn_text_disabled = 0x7f070093;
    public static final int common_google_signin_btn_text_light = 0x7f070094;
    public static final int common_google_signin_btn_text_light_focused = 0x7f070095;
    public static final int common_google_signin_btn_text_light_normal = 0x7f070096;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070097;
    /**
     * The design_ entries take 0x7f070098 through 0x7f07009d, six consecutive values in
     * declaration order.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070098;
    public static final int design_fab_background = 0x7f070099;
    public static final int design_ic_visibility = 0x7f07009a;
    public static final int design_ic_visibility_off = 0x7f07009b;
    public static final int design_password_eye = 0x7f07009c;
    public static final int design_snackbar_background = 0x7f07009d;
    public static final int dot_background = 0x7f07009e;
    /**
     * The seven female_ fields run 0x7f07009f through 0x7f0700a5 in steps of one, so female_n
     * equals female_1 plus n minus 1. For example, female_5 is 0x9f + 4 = 0xa3. Index arithmetic
     * of that kind holds only while the seven values stay contiguous as listed.
     */
    public static final int female_1 = 0x7f07009f;
    public static final int female_2 = 0x7f0700a0;
    public static final int female_3 = 0x7f0700a1;
    public static final int female_4 = 0x7f0700a2;
    public static final int female_5 = 0x7f0700a3;
    public static final int female_6 = 0x7f0700a4;
    public static final int female_7 = 0x7f0700a5;
    public static final int googleg_disabled_color_18 = 0x7f0700a6;
    public static final int googleg_standard_color_18 = 0x7f0700a7;
    /**
     * The ic_ names from here to ic_splash take 0x7f0700a8 through 0x7f0700b7. However,
     * ic_add_category, declared near the end, is 0x7f0700e6 and lies outside that span, so
     * grouping these IDs by numeric range would miss it.
     */
    public static final int ic_actionbar = 0x7f0700a8;
    public static final int ic_add = 0x7f0700a9;
    public static final int ic_backblack = 0x7f0700aa;
    public static final int ic_close = 0x7f0700ab;
    public static final int ic_default = 0x7f0700ac;
    public static final int ic_delete = 0x7f0700ad;
    public static final int ic_launcher = 0x7f0700ae;
    public static final int ic_launcher_background = 0x7f0700af;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700b0;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700b1;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700b2;
    public static final int ic_notification = 0x7f0700b3;
    public static final int ic_os_notification_fallback_white_24dp = 0x7f0700b4;
    public static final int ic_portrait_border = 0x7f0700b5;
    public static final int ic_selected = 0x7f0700b6;
    public static final int ic_splash = 0x7f0700b7;
    /**
     * The male_ fields repeat the female_ layout: male_n equals 0x7f0700b8 plus n minus 1, so
     * male_4 is 0x7f0700bb. male_1 lies 25 entries above female_1, because 0xb8 - 0x9f = 0x19.
     */
    public static final int male_1 = 0x7f0700b8;
    public static final int male_2 = 0x7f0700b9;
    public static final int male_3 = 0x7f0700ba;
    public static final int male_4 = 0x7f0700bb;
    public static final int male_5 = 0x7f0700bc;
    public static final int male_6 = 0x7f0700bd;
    public static final int male_7 = 0x7f0700be;
    /**
     * The nine messenger_ fields occupy 0x7f0700bf through 0x7f0700c7 with no gaps.
     */
    public static final int messenger_bubble_large_blue = 0x7f0700bf;
    public static final int messenger_bubble_large_white = 0x7f0700c0;
    public static final int messenger_bubble_small_blue = 0x7f0700c1;
    public static final int messenger_bubble_small_white = 0x7f0700c2;
    public static final int messenger_button_blue_bg_round = 0x7f0700c3;
    public static final int messenger_button_blue_bg_selector = 0x7f0700c4;
    public static final int messenger_button_send_round_shadow = 0x7f0700c5;
    public static final int messenger_button_white_bg_round = 0x7f0700c6;
    public static final int messenger_button_white_bg_selector = 0x7f0700c7;
    /**
     * These two mtrl_ fields, 0x7f0700c8 and 0x7f0700c9, are not adjacent in value to
     * ic_mtrl_chip_checked_black at 0x7f0700b0. Their position follows the full name, not the
     * shared mtrl text.
     */
    public static final int mtrl_snackbar_background = 0x7f0700c8;
    public static final int mtrl_tabs_default_indicator = 0x7f0700c9;
    public static final int mute_icon = 0x7f0700ca;
    public static final int navigation_empty_icon = 0x7f0700cb;
    /**
     * The notification_ fields span 0x7f0700cc through 0x7f0700d6, eleven values for eleven names.
     * notify_panel_notification_icon_bg follows at 0x7f0700d7 as a separate name.
     */
    public static final int notification_action_background = 0x7f0700cc;
    public static final int notification_bg = 0x7f0700cd;
    public static final int notification_bg_low = 0x7f0700ce;
    public static final int notification_bg_low_normal = 0x7f0700cf;
    public static final int notification_bg_low_pressed = 0x7f0700d0;
    public static final int notification_bg_normal = 0x7f0700d1;
    public static final int notification_bg_normal_pressed = 0x7f0700d2;
    public static final int notification_icon_background = 0x7f0700d3;
    public static final int notification_template_icon_bg = 0x7f0700d4;
    public static final int notification_template_icon_low_bg = 0x7f0700d5;
    public static final int notification_tile_bg = 0x7f0700d6;
    public static final int notify_panel_notification_icon_bg = 0x7f0700d7;
    public static final int popup_close = 0x7f0700d8;
    public static final int positive_button = 0x7f0700d9;
    /**
     * setas_disabled is 0x7f0700da, while btn_setas is 0x7f070066. Names that share text are not
     * numerically related, so each ID must be read from its own literal.
     */
    public static final int setas_disabled = 0x7f0700da;
    public static final int side_nav_bar = 0x7f0700db;
    public static final int sound_on_icon = 0x7f0700dc;
    public static final int spring_dot_background = 0x7f0700dd;
    public static final int spring_dot_stroke_background = 0x7f0700de;
    /**
     * The dark and light tooltip frames are neighbours at 0x7f0700df and 0x7f0700e0, following the
     * same one-step rule.
     */
    public static final int tooltip_frame_dark = 0x7f0700df;
    public static final int tooltip_frame_light = 0x7f0700e0;
    /**
     * tut_img_1 and tut_img_2 are 0x7f0700e1 and 0x7f0700e2, so tut_img_2 equals tut_img_1 plus
     * one.
     */
    public static final int tut_img_1 = 0x7f0700e1;
    public static final int tut_img_2 = 0x7f0700e2;
    /**
     * This is the last field that keeps the one-per-declaration rule: unknown_user_bg is
     * 0x7f0700e3, and the next three declarations no longer follow it.
     */
    public static final int unknown_user_bg = 0x7f0700e3;
    /**
     * Although declared before the worm_ fields, this holds the highest value in the class,
     * 0x7f0700e6, two above worm_dot_stroke_background. Counting declarations from the first field
     * would predict 0x7f0700e4 here, so read the literal rather than inferring the value from
     * position.
     */
    public static final int ic_add_category = 0x7f0700e6;
    /**
     * Resumes the sequence where unknown_user_bg stopped, since 0x7f0700e3 + 1 = 0x7f0700e4. The
     * three trailing IDs e4, e5 and e6 are therefore still all distinct.
     */
    public static final int worm_dot_background = 0x7f0700e4;
    /**
     * Because ic_add_category already holds 0x7f0700e6, the next unused value after this field is
     * 0x7f0700e7. Reusing e6 would map two names to one drawable ID and break the uniqueness the
     * rest of the class keeps.
     */
    public static final int worm_dot_stroke_background = 0x7f0700e5;
}

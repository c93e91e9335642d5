/*
 * Holds a flat table of named int constants with no methods, so other code only reads these
 * fields. Most fields get their value inline, which makes them compile-time constants that javac
 * copies into the classes that use them. Sixteen are blank finals set in the static initializer
 * instead, so each read of one goes through this class at run time and first triggers its
 * initialization. Across the whole table the values rise in declaration order and none repeats,
 * though a few numbers in the range are skipped.
 */
package app.core;

/**
 * Final, so it cannot be subclassed; the implicit public constructor still allows instances, but
 * they carry no state because every field is static.
 */
public final class ResourceIds {
    /**
     * Blank final with no initializer here; it takes its value in the static block, so it is not a
     * constant variable and cannot serve as a switch case label.
     */
    public static final int BASIC_AUTH_PASSWORD;
    public static final int BASIC_AUTH_USERNAME;
    /**
     * Constants initialized inline like this one are copied into callers at compile time, so
     * changing a value here does not reach already compiled users until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 2131623938;
    public static final int abc_action_bar_up_description = 2131623939;
    public static final int abc_action_menu_overflow_description = 2131623940;
    public static final int abc_action_mode_done = 2131623941;
    public static final int abc_activity_chooser_view_see_all = 2131623942;
    public static final int abc_activitychooserview_choose_application = 2131623943;
    public static final int abc_capital_off = 2131623944;
    public static final int abc_capital_on = 2131623945;
    public static final int abc_font_family_body_1_material = 2131623946;
    public static final int abc_font_family_body_2_material = 2131623947;
    public static final int abc_font_family_button_material = 2131623948;
    public static final int abc_font_family_caption_material = 2131623949;
    public static final int abc_font_family_display_1_material = 2131623950;
    public static final int abc_font_family_display_2_material = 2131623951;
    public static final int abc_font_family_display_3_material = 2131623952;
    public static final int abc_font_family_display_4_material = 2131623953;
    public static final int abc_font_family_headline_material = 2131623954;
    public static final int abc_font_family_menu_material = 2131623955;
    public static final int abc_font_family_subhead_material = 2131623956;
    public static final int abc_font_family_title_material = 2131623957;
    public static final int abc_menu_alt_shortcut_label = 2131623958;
    public static final int abc_menu_ctrl_shortcut_label = 2131623959;
    public static final int abc_menu_delete_shortcut_label = 2131623960;
    public static final int abc_menu_enter_shortcut_label = 2131623961;
    public static final int abc_menu_function_shortcut_label = 2131623962;
    public static final int abc_menu_meta_shortcut_label = 2131623963;
    public static final int abc_menu_shift_shortcut_label = 2131623964;
    public static final int abc_menu_space_shortcut_label = 2131623965;
    public static final int abc_menu_sym_shortcut_label = 2131623966;
    public static final int abc_prepend_shortcut_label = 2131623967;
    public static final int abc_search_hint = 2131623968;
    public static final int abc_searchview_description_clear = 2131623969;
    public static final int abc_searchview_description_query = 2131623970;
    public static final int abc_searchview_description_search = 2131623971;
    public static final int abc_searchview_description_submit = 2131623972;
    public static final int abc_searchview_description_voice = 2131623973;
    public static final int abc_shareactionprovider_share_with = 2131623974;
    public static final int abc_shareactionprovider_share_with_application = 2131623975;
    public static final int abc_toolbar_collapse_description = 2131623976;
    public static final int app_name = 2131623977;
    public static final int appbar_scrolling_view_behavior = 2131623978;
    public static final int bottom_sheet_behavior = 2131623979;
    /**
     * Its value, 2131623980, is set in the static block and sits between its neighbours 2131623979
     * and 2131623981, keeping the ascending order.
     */
    public static final int camera_photos_not_possible;
    public static final int character_counter_content_description = 2131623981;
    public static final int character_counter_pattern = 2131623982;
    /**
     * Set to 2131623983 below; no field uses 2131623984, so the next field starts at 2131623985.
     */
    public static final int choose_action_choser;
    public static final int common_google_play_services_enable_button = 2131623985;
    public static final int common_google_play_services_enable_text = 2131623986;
    public static final int common_google_play_services_enable_title = 2131623987;
    public static final int common_google_play_services_install_button = 2131623988;
    public static final int common_google_play_services_install_text = 2131623989;
    public static final int common_google_play_services_install_title = 2131623990;
    public static final int common_google_play_services_notification_channel_name = 2131623991;
    public static final int common_google_play_services_notification_ticker = 2131623992;
    public static final int common_google_play_services_unknown_issue = 2131623993;
    public static final int common_google_play_services_unsupported_text = 2131623994;
    public static final int common_google_play_services_update_button = 2131623995;
    public static final int common_google_play_services_update_text = 2131623996;
    public static final int common_google_play_services_update_title = 2131623997;
    public static final int common_google_play_services_updating_text = 2131623998;
    public static final int common_google_play_services_wear_update_text = 2131623999;
    public static final int common_open_on_phone = 2131624000;
    public static final int common_signin_button_text = 2131624001;
    public static final int common_signin_button_text_long = 2131624002;
    /**
     * These three fields and the two after them take 2131624003 to 2131624005, then 2131624007 and
     * 2131624008, from the static block; no field uses 2131624006.
     */
    public static final int default_notification_channel_description;
    public static final int default_notification_channel_id;
    public static final int default_notification_channel_name;
    public static final int error_socket_timeout_exception;
    public static final int exit_toast;
    public static final int fab_transformation_scrim_behavior = 2131624009;
    public static final int fab_transformation_sheet_behavior = 2131624010;
    public static final int fcm_fallback_notification_channel_label = 2131624011;
    /**
     * The values jump from 2131624011 on the line above to 2131624018, leaving 2131624012 through
     * 2131624017 unused; the next fields continue from 2131624019.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131624018;
    public static final int http_auth_dialog_cancel;
    public static final int http_auth_dialog_login;
    public static final int http_auth_dialog_password_hint = 2131624021;
    public static final int http_auth_dialog_title;
    public static final int http_auth_dialog_username_hint = 2131624023;
    public static final int mtrl_chip_close_icon_content_description = 2131624024;
    public static final int onboard_domain_hint = 2131624025;
    public static final int onboard_enter_company_name = 2131624026;
    public static final int onboard_next_button = 2131624027;
    public static final int onboard_version_not_supported;
    public static final int password_toggle_content_description = 2131624029;
    public static final int path_password_eye = 2131624030;
    public static final int path_password_eye_mask_strike_through = 2131624031;
    public static final int path_password_eye_mask_visible = 2131624032;
    public static final int path_password_strike_through = 2131624033;
    /**
     * No field uses 2131624034, so this value follows 2131624033 with a gap of two.
     */
    public static final int search_menu_title = 2131624035;
    public static final int status_bar_notification_info_overflow = 2131624036;
    /**
     * The last three fields hold the largest values, 2131624037 to 2131624039, and all three are
     * set in the static block.
     */
    public static final int unknown_error;
    public static final int unknown_host_exception;
    public static final int url;

    static {
        // Runs once, when the class is first initialized; Java requires each blank final to be
        // assigned exactly once here, or the class does not compile.
        BASIC_AUTH_PASSWORD = 2131623936;
        BASIC_AUTH_USERNAME = 2131623937;
        camera_photos_not_possible = 2131623980;
        choose_action_choser = 2131623983;
        default_notification_channel_description = 2131624003;
        default_notification_channel_id = 2131624004;
        default_notification_channel_name = 2131624005;
        error_socket_timeout_exception = 2131624007;
        exit_toast = 2131624008;
        // None of these assignments reads another field, so their order within the block does not
        // change any value.
        http_auth_dialog_cancel = 2131624019;
        http_auth_dialog_login = 2131624020;
        http_auth_dialog_title = 2131624022;
        onboard_version_not_supported = 2131624028;
        unknown_error = 2131624037;
        unknown_host_exception = 2131624038;
        url = 2131624039;
    }
}

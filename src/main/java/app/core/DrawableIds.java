/*
 * Maps names to int values in one flat table of public static final int constants, with no methods
 * and no mutable state, so a caller reads a field to get the number for a name. The names are
 * listed in ASCII order, and the values rise by exactly one per line from 2131230727 to
 * 2131230864, giving 138 distinct values with no gaps. None of these values falls in the ranges
 * used by ArrayIds or ViewIds, so an int from this class never equals one from those two. Each
 * field is a compile-time constant, so its value is copied into every class that reads it. A
 * changed value therefore reaches only the classes that are compiled again afterward.
 */
package app.core;

/**
 * The class is final and has no instance fields, so every value is read through the class name and
 * no object of it carries state.
 */
public final class DrawableIds {

    /**
     * This is the first and lowest value in the table. Every later line holds 2131230727 plus its
     * distance from here, so abc_btn_borderless_material, two lines down, holds 2131230729.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public final static int abc_action_bar_item_background_material = 2131230728;
    public final static int abc_btn_borderless_material = 2131230729;
    public final static int abc_btn_check_material = 2131230730;
    /**
     * A numeric suffix such as _000 or _015 is only part of the name and plays no part in the
     * value. These two names hold 2131230731 and 2131230732 purely because of their places in the
     * list.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public final static int abc_btn_colored_material = 2131230733;
    public final static int abc_btn_default_mtrl_shape = 2131230734;
    public final static int abc_btn_radio_material = 2131230735;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public final static int abc_cab_background_internal_bg = 2131230740;
    public final static int abc_cab_background_top_material = 2131230741;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230742;
    public final static int abc_control_background_material = 2131230743;
    public final static int abc_dialog_material_background = 2131230744;
    public final static int abc_edit_text_material = 2131230745;
    public final static int abc_ic_ab_back_material = 2131230746;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public final static int abc_ic_clear_material = 2131230748;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public final static int abc_ic_go_search_api_material = 2131230750;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public final static int abc_ic_menu_overflow_material = 2131230753;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230756;
    /**
     * abc_ic_search_api_material sits 30 lines below the first entry, so it holds 2131230727 + 30
     * = 2131230757. Each value is written out as a literal and not computed, so inserting a line
     * above would not move this number, but it would break the one-per-line pattern.
     */
    public final static int abc_ic_search_api_material = 2131230757;
    public final static int abc_ic_star_black_16dp = 2131230758;
    public final static int abc_ic_star_black_36dp = 2131230759;
    public final static int abc_ic_star_black_48dp = 2131230760;
    public final static int abc_ic_star_half_black_16dp = 2131230761;
    public final static int abc_ic_star_half_black_36dp = 2131230762;
    public final static int abc_ic_star_half_black_48dp = 2131230763;
    public final static int abc_ic_voice_search_api_material = 2131230764;
    public final static int abc_item_background_holo_dark = 2131230765;
    public final static int abc_item_background_holo_light = 2131230766;
    public final static int abc_list_divider_material = 2131230767;
    public final static int abc_list_divider_mtrl_alpha = 2131230768;
    public final static int abc_list_focused_holo = 2131230769;
    public final static int abc_list_longpressed_holo = 2131230770;
    public final static int abc_list_pressed_holo_dark = 2131230771;
    public final static int abc_list_pressed_holo_light = 2131230772;
    /**
     * In ASCII order, names that share a long prefix, such as this holo_dark and holo_light pair,
     * stay side by side. Each still has its own value, one apart: 2131230773 and 2131230774.
     */
    public final static int abc_list_selector_background_transition_holo_dark = 2131230773;
    public final static int abc_list_selector_background_transition_holo_light = 2131230774;
    public final static int abc_list_selector_disabled_holo_dark = 2131230775;
    public final static int abc_list_selector_disabled_holo_light = 2131230776;
    public final static int abc_list_selector_holo_dark = 2131230777;
    public final static int abc_list_selector_holo_light = 2131230778;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public final static int abc_popup_background_mtrl_mult = 2131230780;
    public final static int abc_ratingbar_indicator_material = 2131230781;
    public final static int abc_ratingbar_material = 2131230782;
    public final static int abc_ratingbar_small_material = 2131230783;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230788;
    public final static int abc_seekbar_thumb_material = 2131230789;
    public final static int abc_seekbar_tick_mark_material = 2131230790;
    public final static int abc_seekbar_track_material = 2131230791;
    public final static int abc_spinner_mtrl_am_alpha = 2131230792;
    public final static int abc_spinner_textfield_background_material = 2131230793;
    public final static int abc_switch_thumb_material = 2131230794;
    public final static int abc_switch_track_mtrl_alpha = 2131230795;
    public final static int abc_tab_indicator_material = 2131230796;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230797;
    public final static int abc_text_cursor_material = 2131230798;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public final static int abc_text_select_handle_left_mtrl_light = 2131230800;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public final static int abc_text_select_handle_right_mtrl_light = 2131230804;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230805;
    public final static int abc_textfield_default_mtrl_alpha = 2131230806;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public final static int abc_textfield_search_material = 2131230809;
    /**
     * abc_vector_test is the last of the abc_ names. At 2131230810 it is 83 above the first value,
     * which matches its 84th place in the list.
     */
    public final static int abc_vector_test = 2131230810;
    /**
     * The change of prefix from abc_ to avd_ leaves no gap in the values. avd_hide_password is
     * 2131230811, one past abc_vector_test.
     */
    public final static int avd_hide_password = 2131230811;
    public final static int avd_show_password = 2131230812;
    public final static int common_full_open_on_phone = 2131230813;
    /**
     * The 18 common_ sign-in button entries run from 2131230814 to 2131230831. Each dark, light,
     * focused and normal variant has its own value, so choosing between them means choosing
     * between distinct ints.
     */
    public final static int common_google_signin_btn_icon_dark = 2131230814;
    public final static int common_google_signin_btn_icon_dark_focused = 2131230815;
    public final static int common_google_signin_btn_icon_dark_normal = 2131230816;
    public final static int common_google_signin_btn_icon_dark_normal_background = 2131230817;
    public final static int common_google_signin_btn_icon_disabled = 2131230818;
    public final static int common_google_signin_btn_icon_light = 2131230819;
    public final static int common_google_signin_btn_icon_light_focused = 2131230820;
    public final static int common_google_signin_btn_icon_light_normal = 2131230821;
    public final static int common_google_signin_btn_icon_light_normal_background = 2131230822;
    public final static int common_google_signin_btn_text_dark = 2131230823;
    public final static int common_google_signin_btn_text_dark_focused = 2131230824;
    public final static int common_google_signin_btn_text_dark_normal = 2131230825;
    public final static int common_google_signin_btn_text_dark_normal_background = 2131230826;
    public final static int common_google_signin_btn_text_disabled = 2131230827;
    public final static int common_google_signin_btn_text_light = 2131230828;
    public final static int common_google_signin_btn_text_light_focused = 2131230829;
    public final static int common_google_signin_btn_text_light_normal = 2131230830;
    public final static int common_google_signin_btn_text_light_normal_background = 2131230831;
    /**
     * cursor falls between the common_ and design_ names because 'u' sorts after 'o'. Its value,
     * 2131230832, still follows directly from the line above.
     */
    public final static int cursor = 2131230832;
    public final static int design_bottom_navigation_item_background = 2131230833;
    public final static int design_fab_background = 2131230834;
    public final static int design_ic_visibility = 2131230835;
    public final static int design_ic_visibility_off = 2131230836;
    public final static int design_password_eye = 2131230837;
    public final static int design_snackbar_background = 2131230838;
    /**
     * The two googleg_ entries hold 2131230839 and 2131230840 and sit before ic_ because 'g' sorts
     * before 'i'.
     */
    public final static int googleg_disabled_color_18 = 2131230839;
    public final static int googleg_standard_color_18 = 2131230840;
    /**
     * ic_launcher_background and ic_launcher_foreground hold 2131230841 and 2131230842. In ASCII
     * order, 'b' before 'f' decides which one comes first.
     */
    public final static int ic_launcher_background = 2131230841;
    public final static int ic_launcher_foreground = 2131230842;
    public final static int ic_mtrl_chip_checked_black = 2131230843;
    public final static int ic_mtrl_chip_checked_circle = 2131230844;
    public final static int ic_mtrl_chip_close_circle = 2131230845;
    /**
     * logo is 119 lines below the first entry, so it equals 2131230727 + 119 = 2131230846.
     */
    public final static int logo = 2131230846;
    public final static int mtrl_snackbar_background = 2131230847;
    public final static int mtrl_tabs_default_indicator = 2131230848;
    public final static int navigation_empty_icon = 2131230849;
    /**
     * The 12 notification_ entries take 2131230850 through 2131230861, and
     * notify_panel_notification_icon_bg follows at 2131230862 because 'i' sorts before 'y'.
     */
    public final static int notification_action_background = 2131230850;
    public final static int notification_bg = 2131230851;
    public final static int notification_bg_low = 2131230852;
    public final static int notification_bg_low_normal = 2131230853;
    public final static int notification_bg_low_pressed = 2131230854;
    public final static int notification_bg_normal = 2131230855;
    public final static int notification_bg_normal_pressed = 2131230856;
    public final static int notification_icon = 2131230857;
    public final static int notification_icon_background = 2131230858;
    public final static int notification_template_icon_bg = 2131230859;
    public final static int notification_template_icon_low_bg = 2131230860;
    public final static int notification_tile_bg = 2131230861;
    public final static int notify_panel_notification_icon_bg = 2131230862;
    /**
     * The two tooltip_ entries close the table at 2131230863 and 2131230864. The highest value is
     * 137 above the lowest, which with 138 entries confirms that no value is skipped.
     */
    public final static int tooltip_frame_dark = 2131230863;
    public final static int tooltip_frame_light = 2131230864;
}

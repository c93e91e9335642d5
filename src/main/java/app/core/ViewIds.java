/*
 * Maps names to int values in a flat table of public static final int constants, with no methods
 * and no mutable state. The names are listed in ASCII order, where uppercase letters and digits
 * sort before the underscore, and the values rise strictly from 2131296262 to 2131296477. Unlike
 * DrawableIds, the sequence has gaps: 197 entries span 216 values, so no value can be worked out
 * from a neighbour's. The whole range lies above the values in DrawableIds and ArrayIds, so no int
 * here equals one there.
 */
package app.core;

/**
 * The class is final and holds only compile-time constants. Each value is copied into every class
 * that reads it, so a changed value takes effect only in classes compiled again afterward.
 */
public final class ViewIds {

    /**
     * This is the lowest value in the table. Through alertTitle the values rise by one per line,
     * so action_bar_title, six lines down, is 2131296268.
     */
    public final static int action_bar = 2131296262;
    public final static int action_bar_activity_content = 2131296263;
    public final static int action_bar_container = 2131296264;
    public final static int action_bar_root = 2131296265;
    public final static int action_bar_spinner = 2131296266;
    public final static int action_bar_subtitle = 2131296267;
    public final static int action_bar_title = 2131296268;
    public final static int action_container = 2131296269;
    public final static int action_context_bar = 2131296270;
    public final static int action_divider = 2131296271;
    public final static int action_image = 2131296272;
    public final static int action_menu_divider = 2131296273;
    public final static int action_menu_presenter = 2131296274;
    public final static int action_mode_bar = 2131296275;
    public final static int action_mode_bar_stub = 2131296276;
    public final static int action_mode_close_button = 2131296277;
    public final static int action_text = 2131296278;
    public final static int actions = 2131296279;
    /**
     * The activityDebug names sort after every action_ name because, after the shared "acti", 'o'
     * in action comes before 'v' in activity. The inner capitals play no part here, and the values
     * keep stepping by one from 2131296280.
     */
    public final static int activityDebugBackendDomainTextInputEditText = 2131296280;
    public final static int activityDebugBackendDomainTextInputLayout = 2131296281;
    public final static int activityDebugFrontendDomainTextInputEditText = 2131296282;
    public final static int activityDebugFrontendDomainTextInputLayout = 2131296283;
    public final static int activityDebugLogin = 2131296284;
    public final static int activityDebugUseCoyo = 2131296285;
    public final static int activityHomeRefresh = 2131296286;
    public final static int activityHomeWebView = 2131296287;
    /**
     * The activityOnboard names come before activity_chooser_view_content because uppercase 'O'
     * has a lower code than '_'. Their values run from 2131296288, and
     * activity_chooser_view_content follows at 2131296293.
     */
    public final static int activityOnboardDomainHeader = 2131296288;
    public final static int activityOnboardDomainInput = 2131296289;
    public final static int activityOnboardDomainNext = 2131296290;
    public final static int activityOnboardLogo = 2131296291;
    public final static int activityOnboardScrollView = 2131296292;
    public final static int activity_chooser_view_content = 2131296293;
    public final static int add = 2131296294;
    public final static int adjust_height = 2131296295;
    public final static int adjust_width = 2131296296;
    /**
     * alertTitle is 2131296297, and always, on the next line, is 2131296299. This is the first
     * place where neighbours are two apart, so the step between lines is not fixed.
     */
    public final static int alertTitle = 2131296297;
    public final static int always = 2131296299;
    public final static int async = 2131296300;
    public final static int auto = 2131296301;
    /**
     * beginning, at 2131296303, follows auto, at 2131296301: another step of two.
     */
    public final static int beginning = 2131296303;
    public final static int blocking = 2131296304;
    public final static int bottom = 2131296305;
    public final static int buttonPanel = 2131296306;
    public final static int center = 2131296307;
    /**
     * checkbox, at 2131296311, is four above center, at 2131296307. Adding one to center's value
     * gives 2131296308, which no constant here holds.
     */
    public final static int checkbox = 2131296311;
    public final static int chronometer = 2131296312;
    /**
     * collapseActionView, at 2131296315, is three above chronometer, at 2131296312.
     */
    public final static int collapseActionView = 2131296315;
    public final static int container = 2131296316;
    public final static int content = 2131296317;
    public final static int contentPanel = 2131296318;
    public final static int coordinator = 2131296319;
    public final static int credentialsWrapper = 2131296320;
    public final static int custom = 2131296321;
    public final static int customPanel = 2131296322;
    public final static int dark = 2131296323;
    public final static int decor_content_parent = 2131296324;
    public final static int default_activity_button = 2131296325;
    public final static int design_bottom_sheet = 2131296326;
    public final static int design_menu_item_action_area = 2131296327;
    public final static int design_menu_item_action_area_stub = 2131296328;
    public final static int design_menu_item_text = 2131296329;
    public final static int design_navigation_view = 2131296330;
    /**
     * disableHome, at 2131296333, is three above design_navigation_view, at 2131296330.
     */
    public final static int disableHome = 2131296333;
    public final static int editPassword = 2131296334;
    public final static int editUserName = 2131296335;
    public final static int edit_query = 2131296336;
    public final static int end = 2131296337;
    /**
     * expand_activities_button, at 2131296341, is four above end, at 2131296337.
     */
    public final static int expand_activities_button = 2131296341;
    public final static int expanded_menu = 2131296342;
    public final static int fill = 2131296343;
    /**
     * fill sorts before filled because a name that is a prefix of another comes first. Their
     * values, 2131296343 and 2131296346, are three apart.
     */
    public final static int filled = 2131296346;
    public final static int fixed = 2131296347;
    public final static int forever = 2131296348;
    public final static int ghost_view = 2131296349;
    public final static int gone = 2131296350;
    public final static int group_divider = 2131296351;
    /**
     * home, at 2131296353, is two above group_divider, at 2131296351.
     */
    public final static int home = 2131296353;
    public final static int homeAsUp = 2131296354;
    public final static int icon = 2131296355;
    public final static int icon_group = 2131296356;
    public final static int icon_only = 2131296357;
    public final static int ifRoom = 2131296358;
    public final static int image = 2131296359;
    public final static int info = 2131296360;
    public final static int invisible = 2131296361;
    public final static int italic = 2131296362;
    public final static int item_touch_helper_previous_elevation = 2131296363;
    public final static int labeled = 2131296364;
    public final static int largeLabel = 2131296365;
    public final static int left = 2131296366;
    public final static int light = 2131296367;
    /**
     * line1 and line3 hold consecutive values, 2131296368 and 2131296369, so the digit in a name
     * says nothing about its value.
     */
    public final static int line1 = 2131296368;
    public final static int line3 = 2131296369;
    public final static int listMode = 2131296370;
    public final static int list_item = 2131296371;
    public final static int masked = 2131296372;
    public final static int message = 2131296373;
    public final static int middle = 2131296374;
    public final static int mini = 2131296375;
    public final static int mtrl_child_content_container = 2131296376;
    public final static int mtrl_internal_children_alpha_tag = 2131296377;
    public final static int multiply = 2131296378;
    public final static int navigation_header_container = 2131296379;
    public final static int never = 2131296380;
    public final static int none = 2131296381;
    public final static int normal = 2131296382;
    public final static int notification_background = 2131296383;
    public final static int notification_main_column = 2131296384;
    public final static int notification_main_column_container = 2131296385;
    public final static int outline = 2131296386;
    public final static int packed = 2131296387;
    public final static int parallax = 2131296388;
    public final static int parent = 2131296389;
    public final static int parentPanel = 2131296390;
    public final static int parent_matrix = 2131296391;
    public final static int percent = 2131296392;
    public final static int pin = 2131296393;
    public final static int progress_circular = 2131296394;
    public final static int progress_horizontal = 2131296395;
    public final static int radio = 2131296396;
    public final static int right = 2131296397;
    public final static int right_icon = 2131296398;
    public final static int right_side = 2131296399;
    public final static int save_image_matrix = 2131296400;
    public final static int save_non_transition_alpha = 2131296401;
    public final static int save_scale_type = 2131296402;
    public final static int screen = 2131296403;
    /**
     * scrollIndicatorDown, at 2131296405, is two above screen, at 2131296403. The uppercase 'I'
     * also places scrollIndicatorDown and scrollIndicatorUp ahead of scrollView and scrollable.
     */
    public final static int scrollIndicatorDown = 2131296405;
    public final static int scrollIndicatorUp = 2131296406;
    public final static int scrollView = 2131296407;
    public final static int scrollable = 2131296408;
    public final static int search_badge = 2131296409;
    public final static int search_bar = 2131296410;
    public final static int search_button = 2131296411;
    public final static int search_close_btn = 2131296412;
    public final static int search_edit_frame = 2131296413;
    public final static int search_go_btn = 2131296414;
    public final static int search_mag_icon = 2131296415;
    public final static int search_plate = 2131296416;
    public final static int search_src_text = 2131296417;
    public final static int search_voice_btn = 2131296418;
    public final static int select_dialog_listview = 2131296419;
    public final static int selected = 2131296420;
    public final static int shortcut = 2131296421;
    public final static int showCustom = 2131296422;
    public final static int showHome = 2131296423;
    public final static int showTitle = 2131296424;
    public final static int smallLabel = 2131296425;
    public final static int snackbar_action = 2131296426;
    public final static int snackbar_text = 2131296427;
    /**
     * spacer, at 2131296430, is three above snackbar_text, at 2131296427.
     */
    public final static int spacer = 2131296430;
    public final static int split_action_bar = 2131296431;
    public final static int spread = 2131296432;
    public final static int spread_inside = 2131296433;
    public final static int src_atop = 2131296434;
    public final static int src_in = 2131296435;
    public final static int src_over = 2131296436;
    public final static int standard = 2131296437;
    public final static int start = 2131296438;
    public final static int stretch = 2131296439;
    public final static int submenuarrow = 2131296440;
    public final static int submit_area = 2131296441;
    public final static int tabMode = 2131296442;
    public final static int tag_transition_group = 2131296443;
    public final static int tag_unhandled_key_event_manager = 2131296444;
    public final static int tag_unhandled_key_listeners = 2131296445;
    public final static int text = 2131296446;
    public final static int text2 = 2131296447;
    public final static int textSpacerNoButtons = 2131296448;
    public final static int textSpacerNoTitle = 2131296449;
    /**
     * text_input_password_toggle, at 2131296451, is two above textSpacerNoTitle, at 2131296449.
     * The order text, text2, textSpacer, text_input follows the character codes: nothing, then
     * '2', then 'S', then '_'.
     */
    public final static int text_input_password_toggle = 2131296451;
    public final static int textinput_counter = 2131296452;
    public final static int textinput_error = 2131296453;
    public final static int textinput_helper_text = 2131296454;
    public final static int time = 2131296455;
    public final static int title = 2131296456;
    public final static int titleDividerNoCustom = 2131296457;
    public final static int title_template = 2131296458;
    public final static int top = 2131296459;
    public final static int topPanel = 2131296460;
    public final static int touch_outside = 2131296461;
    public final static int transition_current_scene = 2131296462;
    public final static int transition_layout_save = 2131296463;
    public final static int transition_position = 2131296464;
    public final static int transition_scene_layoutid_cache = 2131296465;
    public final static int transition_transform = 2131296466;
    public final static int uniform = 2131296467;
    public final static int unlabeled = 2131296468;
    public final static int up = 2131296469;
    public final static int useLogo = 2131296470;
    public final static int videoLayout = 2131296471;
    public final static int view_offset_helper = 2131296472;
    public final static int visible = 2131296473;
    public final static int wide = 2131296474;
    public final static int withText = 2131296475;
    public final static int wrap = 2131296476;
    /**
     * wrap_content closes the table at 2131296477. The last 27 lines, from
     * text_input_password_toggle at 2131296451, rise by exactly one each.
     */
    public final static int wrap_content = 2131296477;
}

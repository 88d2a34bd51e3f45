/*
 * Holds named int constants that other code looks up by field name; as with the color table there
 * is no logic, no state and no call order. Each public static final field is set from a literal,
 * so it is a compile-time constant inlined into the classes that read it. Unlike the color table,
 * declaration order does not follow value order: the 193 fields fill every value from 2131558400
 * to 2131558592 exactly once, but in a scattered sequence. That range starts 65536 above the first
 * color value, so no id here equals any color constant.
 */
package app.resources;

/**
 * Final, and made only of static constants, so nothing here needs an instance or any setup before
 * a read.
 */
public final class IdResources {

    /**
     * Declared first but not lowest: action0 is 2131558564, while the next field,
     * action_bar_activity_content, is 2131558400, the bottom of the range. One field's value
     * cannot be inferred from its neighbour's place in this file.
     */
    public static final int action0 = 2131558564;

    public static final int action_bar_activity_content = 2131558400;

    public static final int action_bar_spinner = 2131558401;

    public static final int action_divider = 2131558568;

    public static final int action_menu_divider = 2131558402;

    public static final int action_menu_presenter = 2131558403;

    /**
     * The activity_about_ fields share the block 2131558514 to 2131558517, but within it the
     * version field, 2131558515, is declared last. Related names keep nearby values even where
     * their listed order differs.
     */
    public static final int activity_about_imageview_background = 2131558514;

    public static final int activity_about_textview_developer_name = 2131558516;

    public static final int activity_about_textview_support_email = 2131558517;

    public static final int activity_about_textview_version = 2131558515;

    public static final int activity_changelog_button_ok = 2131558519;

    public static final int activity_changelog_fragment_webview = 2131558518;

    public static final int activity_developer_apps_fragment = 2131558525;

    public static final int activity_dialog_fragment_container = 2131558526;

    public static final int activity_information_ad_banner_container = 2131558529;

    public static final int activity_information_fragment = 2131558528;

    public static final int activity_information_fragment_container = 2131558527;

    /**
     * The activity_license_agreement_ fields count downward, from accept at 2131558534 to the
     * user-data checkbox at 2131558531, and the license webview takes 2131558530 just below them.
     */
    public static final int activity_license_agreement_button_accept_license = 2131558534;

    public static final int activity_license_agreement_button_decline_license = 2131558533;

    public static final int activity_license_agreement_checkbox_privacy_policy = 2131558532;

    public static final int activity_license_agreement_checkbox_user_data_collection_enabled = 2131558531;

    public static final int activity_license_fragment_webview = 2131558530;

    public static final int activity_marketing_ad_view_container = 2131558538;

    public static final int activity_marketing_pager = 2131558537;

    public static final int activity_marketing_root_view = 2131558513;

    public static final int activity_marketing_tablayout = 2131558536;

    public static final int activity_marketing_toolbar = 2131558535;

    public static final int activity_rate_ad_view_container = 2131558540;

    public static final int activity_rate_button = 2131558562;

    public static final int activity_rate_fragment = 2131558539;

    public static final int activity_webview_fragment = 2131558541;

    /**
     * This name does not start with dialog_bug_report_, yet its value 2131558558 falls inside that
     * group's run of 2131558551 to 2131558559, between the exception section layout at 2131558557
     * and its text at 2131558559.
     */
    public static final int bug_report_dialog_textview_exception_section_title = 2131558558;

    /**
     * Its value 2131558520 sits just below the contact_deleter_ and activity_contact_deleter_
     * fields declared further down, which take 2131558521 to 2131558524.
     */
    public static final int contact_deleter_activity_root_container = 2131558520;

    public static final int default_activity_button = 2131558472;

    public static final int design_bottom_sheet = 2131558543;

    public static final int design_menu_item_action_area = 2131558550;

    public static final int design_menu_item_action_area_stub = 2131558549;

    public static final int design_menu_item_text = 2131558548;

    public static final int design_navigation_view = 2131558547;

    public static final int dialog_bug_report_linearlayout_close_section = 2131558555;

    public static final int dialog_bug_report_linearlayout_continue_section = 2131558556;

    public static final int dialog_bug_report_linearlayout_exception_section = 2131558557;

    public static final int dialog_bug_report_root = 2131558551;

    public static final int dialog_bug_report_textview_exception_section_text = 2131558559;

    public static final int dialog_bug_report_textview_message = 2131558552;

    public static final int dialog_bug_report_textview_report_header = 2131558553;

    public static final int dialog_bug_report_textview_report_text = 2131558554;

    public static final int dialog_contact_edittext_support = 2131558560;

    public static final int dialog_promotion_code_edittext = 2131558561;

    public static final int fragment_asset_file_webview = 2131558563;

    public static final int item_touch_helper_previous_elevation = 2131558405;

    public static final int media_actions = 2131558567;

    /**
     * The four menu_item_marketing_ fields take 2131558589 to 2131558592 in the order rate,
     * get_pro_version, developer_apps, share, while the file lists them in another order; share
     * has the highest value in the class.
     */
    public static final int menu_item_marketing_developer_apps = 2131558591;

    public static final int menu_item_marketing_get_pro_version = 2131558590;

    public static final int menu_item_marketing_rate = 2131558589;

    public static final int menu_item_marketing_share = 2131558592;

    public static final int navigation_header_container = 2131558546;

    public static final int progress_circular = 2131558406;

    public static final int progress_horizontal = 2131558407;

    /**
     * From here to screen the declarations jump about the range; for example normal is 2131558412,
     * end_padder 2131558576 and listMode 2131558411. Every number in the range is already taken,
     * so a new field needs a value outside it, and a repeated value would make two switch labels
     * over these ids clash.
     */
    public static final int normal = 2131558412;

    public static final int end_padder = 2131558576;

    public static final int icon_frame = 2131558577;

    public static final int listMode = 2131558411;

    public static final int line3 = 2131558573;

    public static final int list = 2131558579;

    public static final int list_container = 2131558578;

    public static final int switchWidget = 2131558580;

    public static final int chronometer = 2131558571;

    public static final int info = 2131558575;

    public static final int line1 = 2131558569;

    public static final int text = 2131558574;

    public static final int text2 = 2131558572;

    public static final int tabMode = 2131558413;

    public static final int view_developer_app_listview = 2131558582;

    public static final int view_developer_app_listview_item = 2131558583;

    public static final int view_offset_helper = 2131558410;

    /**
     * top, bottom and the fields that follow fall within 2131558424 to 2131558452, along with
     * scroll, snap and wrap_content above. In that span bottom is 2131558429 and top is
     * 2131558438, so the listed order is not the numeric one.
     */
    public static final int top = 2131558438;

    public static final int bottom = 2131558429;

    public static final int center = 2131558430;

    public static final int center_horizontal = 2131558431;

    public static final int center_vertical = 2131558432;

    public static final int end = 2131558433;

    public static final int fill = 2131558446;

    public static final int fill_horizontal = 2131558447;

    public static final int left = 2131558435;

    public static final int right = 2131558436;

    public static final int start = 2131558437;

    public static final int clip_horizontal = 2131558444;

    public static final int clip_vertical = 2131558445;

    public static final int mini = 2131558448;

    public static final int parallax = 2131558427;

    public static final int multiply = 2131558439;

    public static final int pin = 2131558428;

    public static final int scroll = 2131558424;

    public static final int wrap_content = 2131558426;

    public static final int src_atop = 2131558441;

    public static final int adjust_height = 2131558451;

    public static final int adjust_width = 2131558452;

    public static final int snap = 2131558425;

    public static final int src_in = 2131558442;

    public static final int middle = 2131558450;

    public static final int none = 2131558416;

    public static final int src_over = 2131558443;

    public static final int screen = 2131558440;

    public static final int contact_deleter_textview_contact_count = 2131558522;

    public static final int contact_deleter_textview_groups_count = 2131558523;

    public static final int activity_contact_deleter_actionlistview = 2131558521;

    public static final int activity_contact_deleter_ad_view = 2131558524;

    public static final int alertTitle = 2131558481;

    public static final int custom = 2131558488;

    public static final int icon = 2131558474;

    public static final int parentPanel = 2131558478;

    public static final int topPanel = 2131558479;

    public static final int scrollView = 2131558484;

    public static final int spacer = 2131558477;

    public static final int contentPanel = 2131558482;

    public static final int title = 2131558475;

    public static final int title_template = 2131558480;

    public static final int customPanel = 2131558487;

    public static final int buttonPanel = 2131558476;

    public static final int scrollIndicatorUp = 2131558483;

    public static final int scrollIndicatorDown = 2131558486;

    public static final int textSpacerNoButtons = 2131558485;

    /**
     * edit_query, submit_area and the search_ fields hold 2131558500 to 2131558511 without a gap;
     * search_badge, at 2131558502, is declared after search_src_text at 2131558507.
     */
    public static final int edit_query = 2131558500;

    public static final int expanded_menu = 2131558489;

    public static final int search_bar = 2131558501;

    public static final int search_edit_frame = 2131558504;

    public static final int search_button = 2131558503;

    public static final int search_mag_icon = 2131558505;

    public static final int search_plate = 2131558506;

    public static final int search_src_text = 2131558507;

    public static final int search_badge = 2131558502;

    public static final int search_close_btn = 2131558508;

    public static final int submit_area = 2131558509;

    public static final int search_go_btn = 2131558510;

    public static final int search_voice_btn = 2131558511;

    public static final int shortcut = 2131558491;

    public static final int action_bar_title = 2131558466;

    public static final int action_bar_subtitle = 2131558467;

    public static final int action_mode_close_button = 2131558468;

    public static final int action_bar = 2131558498;

    public static final int action_bar_container = 2131558497;

    public static final int activity_chooser_view_content = 2131558469;

    public static final int action_bar_root = 2131558493;

    public static final int action_context_bar = 2131558499;

    public static final int action_mode_bar_stub = 2131558494;

    public static final int action_mode_bar = 2131558495;

    public static final int decor_content_parent = 2131558496;

    public static final int list_item = 2131558473;

    public static final int checkbox = 2131558490;

    public static final int image = 2131558471;

    public static final int radio = 2131558492;

    public static final int select_dialog_listview = 2131558512;

    /**
     * From here to the end the names are in ascending text order, but the values are not: always
     * is 2131558453, and the next field, auto, is 2131558461.
     */
    public static final int always = 2131558453;

    public static final int auto = 2131558461;

    public static final int beginning = 2131558449;

    public static final int cancel_action = 2131558565;

    public static final int collapseActionView = 2131558454;

    public static final int dark = 2131558462;

    public static final int disableHome = 2131558414;

    public static final int enterAlways = 2131558421;

    public static final int enterAlwaysCollapsed = 2131558422;

    public static final int exitUntilCollapsed = 2131558423;

    public static final int expand_activities_button = 2131558470;

    public static final int fill_vertical = 2131558434;

    public static final int fixed = 2131558464;

    public static final int home = 2131558404;

    public static final int homeAsUp = 2131558415;

    public static final int icon_only = 2131558458;

    public static final int ifRoom = 2131558455;

    public static final int light = 2131558463;

    /**
     * These two fields take 2131558588 and 2131558587, just below the marketing menu items, and
     * are declared in the reverse order of their values.
     */
    public static final int menu_item_activity_contact_deleter_information = 2131558588;

    public static final int menu_item_activity_contact_deleter_support = 2131558587;

    public static final int never = 2131558456;

    public static final int scrollable = 2131558465;

    public static final int showCustom = 2131558417;

    public static final int showHome = 2131558418;

    public static final int showTitle = 2131558419;

    public static final int snackbar_action = 2131558545;

    public static final int snackbar_text = 2131558544;

    public static final int split_action_bar = 2131558408;

    public static final int standard = 2131558459;

    public static final int status_bar_latest_event_content = 2131558566;

    public static final int time = 2131558570;

    public static final int touch_outside = 2131558542;

    public static final int up = 2131558409;

    public static final int useLogo = 2131558420;

    public static final int view_action_imageview_icon = 2131558584;

    public static final int view_action_textview_subtitle = 2131558586;

    public static final int view_action_textview_title = 2131558585;

    public static final int view_ad_banner_text_view_placeholder = 2131558581;

    public static final int wide = 2131558460;

    /**
     * The file ends here at 2131558457, well inside the range. The highest value, 2131558592,
     * belongs to menu_item_marketing_share, so finding the top of the range means scanning the
     * values, not reading the last line.
     */
    public static final int withText = 2131558457;
}

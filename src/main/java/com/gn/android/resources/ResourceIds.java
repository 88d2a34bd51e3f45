/*
 * Holds fixed int identifiers as public static final fields, listed in alphabetical order of name
 * rather than by value, so a field lower in the list can hold a smaller number.
 * GoogleAdsBannerSetting passes preferences_google_ads_banner_id_key both to its setting and to
 * context.getText. Every field except that one is a compile-time constant, which Java copies into
 * a calling class when that class is compiled. That one field is read from this class at run time,
 * which first runs the static initializer that assigns it. The class has no methods and no state
 * beyond these values.
 */
package com.gn.android.resources;

/**
 * <p>A final class with fixed resource identifiers.</p>
 */
public final class ResourceIds {

    /**
     * The abc_ run has no gaps: 2131165184 through 2131165202, each entry one above the line
     * before, nineteen values for nineteen fields.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * accept, 2131165203, closes that run, and the next line jumps to 2131165241. The values
     * between, 2131165204 to 2131165240, all belong to fields listed later by name: the
     * common_google_play_services_ group, common_open_on_phone, the signin texts,
     * create_calendar_, decline, status_bar_ and store_picture_.
     */
    public static final int accept = 2131165203;
    /**
     * No field in the class holds 2131165243 or 2131165244, so the activity_ values skip from
     * 2131165242 to 2131165245.
     */
    public static final int activity_about_background_content_description = 2131165241;
    public static final int activity_changelog_button_ok = 2131165242;
    public static final int activity_license_agreement_button_accept_license = 2131165245;
    public static final int activity_license_agreement_button_decline_license = 2131165246;
    public static final int activity_license_agreement_checkbox_accept_usage_data_collection = 2131165247;
    public static final int activity_license_agreement_checkbox_privacy_policy = 2131165248;
    /**
     * The common_app_ fields hold 2131165259 to 2131165263, yet sit above the
     * common_google_play_services_ fields that start at 2131165204; name order, not value order,
     * decides placement.
     */
    public static final int common_app_company_name = 2131165259;
    public static final int common_app_developer_name = 2131165260;
    public static final int common_app_developers_homepage = 2131165261;
    public static final int common_app_name = 2131165262;
    public static final int common_app_version = 2131165263;
    /**
     * From here through common_signin_button_text_long, the values run without a gap from
     * 2131165204 to 2131165234.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131165204;
    public static final int common_google_play_services_enable_button = 2131165205;
    public static final int common_google_play_services_enable_text = 2131165206;
    public static final int common_google_play_services_enable_title = 2131165207;
    public static final int common_google_play_services_install_button = 2131165208;
    public static final int common_google_play_services_install_text_phone = 2131165209;
    public static final int common_google_play_services_install_text_tablet = 2131165210;
    public static final int common_google_play_services_install_title = 2131165211;
    public static final int common_google_play_services_invalid_account_text = 2131165212;
    public static final int common_google_play_services_invalid_account_title = 2131165213;
    public static final int common_google_play_services_network_error_text = 2131165214;
    public static final int common_google_play_services_network_error_title = 2131165215;
    public static final int common_google_play_services_notification_ticker = 2131165216;
    public static final int common_google_play_services_resolution_required_text = 2131165217;
    public static final int common_google_play_services_resolution_required_title = 2131165218;
    public static final int common_google_play_services_restricted_profile_text = 2131165219;
    public static final int common_google_play_services_restricted_profile_title = 2131165220;
    public static final int common_google_play_services_sign_in_failed_text = 2131165221;
    public static final int common_google_play_services_sign_in_failed_title = 2131165222;
    public static final int common_google_play_services_unknown_issue = 2131165223;
    public static final int common_google_play_services_unsupported_text = 2131165224;
    public static final int common_google_play_services_unsupported_title = 2131165225;
    public static final int common_google_play_services_update_button = 2131165226;
    public static final int common_google_play_services_update_text = 2131165227;
    public static final int common_google_play_services_update_title = 2131165228;
    public static final int common_google_play_services_updating_text = 2131165229;
    public static final int common_google_play_services_updating_title = 2131165230;
    public static final int common_google_play_services_wear_update_text = 2131165231;
    public static final int common_open_on_phone = 2131165232;
    public static final int common_signin_button_text = 2131165233;
    public static final int common_signin_button_text_long = 2131165234;
    /**
     * create_calendar_ and decline take 2131165235 to 2131165237, the numbers just after the
     * signin texts.
     */
    public static final int create_calendar_message = 2131165235;
    public static final int create_calendar_title = 2131165236;
    public static final int decline = 2131165237;
    /**
     * The twenty-one dialog_ fields run without a gap from 2131165273 to 2131165293.
     */
    public static final int dialog_browser_not_found_message = 2131165273;
    public static final int dialog_browser_not_found_title = 2131165274;
    public static final int dialog_bug_report_button_expand_hide_info = 2131165275;
    public static final int dialog_bug_report_button_expand_show_info = 2131165276;
    public static final int dialog_bug_report_textview_close_section_text = 2131165277;
    public static final int dialog_bug_report_textview_close_section_title = 2131165278;
    public static final int dialog_bug_report_textview_continue_section_text = 2131165279;
    public static final int dialog_bug_report_textview_continue_section_title = 2131165280;
    public static final int dialog_bug_report_textview_exception_section_text = 2131165281;
    public static final int dialog_bug_report_textview_exception_section_text_unavailable_exception_message = 2131165282;
    public static final int dialog_bug_report_textview_exception_section_title = 2131165283;
    public static final int dialog_bug_report_textview_message = 2131165284;
    public static final int dialog_bug_report_textview_report_header = 2131165285;
    public static final int dialog_bug_report_textview_send_report_text = 2131165286;
    public static final int dialog_bug_report_user_comment_template = 2131165287;
    public static final int dialog_contact_button_cancel = 2131165288;
    public static final int dialog_contact_button_send = 2131165289;
    public static final int dialog_contact_edittext_hint = 2131165290;
    public static final int dialog_contact_title = 2131165291;
    public static final int dialog_dont_show_again_button_never_show_again = 2131165292;
    public static final int dialog_dont_show_again_button_ok = 2131165293;
    /**
     * Most preference_ settings come as a default value plus a key one number higher, for example
     * app_start_count with 2131165330 and 2131165331.
     * preference_dont_show_again_dialog_state_defaultValue keeps that pairing despite its
     * differently spelled suffix.
     */
    public static final int preference_app_start_count_default_value = 2131165330;
    public static final int preference_app_start_count_key = 2131165331;
    /**
     * Some keys here have no default-value partner, such as preference_category_other_key,
     * preference_changelog_key and preference_developer_information_key. No field in the class
     * holds 2131165332 to 2131165334, 2131165336, or 2131165338 to 2131165342.
     */
    public static final int preference_category_other_key = 2131165335;
    public static final int preference_changelog_key = 2131165337;
    public static final int preference_developer_information_key = 2131165343;
    public static final int preference_dont_show_again_dialog_state_defaultValue = 2131165364;
    public static final int preference_dont_show_again_dialog_state_key = 2131165365;
    public static final int preference_end_activity_default_value = 2131165366;
    public static final int preference_end_activity_key = 2131165367;
    public static final int preference_first_app_start_date_default_value = 2131165369;
    public static final int preference_first_app_start_date_key = 2131165370;
    public static final int preference_flurry_banner_id_default_value = 2131165371;
    public static final int preference_flurry_banner_id_key = 2131165372;
    public static final int preference_flurry_id_default_value = 2131165373;
    public static final int preference_flurry_id_key = 2131165374;
    public static final int preference_google_analytics_tracking_id_default_value = 2131165375;
    public static final int preference_google_analytics_tracking_id_key = 2131165376;
    public static final int preference_is_changelog_visible_default_value = 2131165377;
    public static final int preference_is_changelog_visible_key = 2131165378;
    public static final int preference_is_flurry_enabled_default_value = 2131165379;
    public static final int preference_is_flurry_enabled_key = 2131165380;
    public static final int preference_is_license_accepted_default_value = 2131165381;
    public static final int preference_is_license_accepted_key = 2131165382;
    public static final int preference_is_pro_version_default_value = 2131165383;
    public static final int preference_is_pro_version_key = 2131165384;
    /**
     * The pairing holds here too, with 2131165387 and 2131165388 for the usage-statistics default
     * and key, after a skip over 2131165385 and 2131165386.
     */
    public static final int preference_is_usage_statistics_enabled_default_value = 2131165387;
    public static final int preference_is_usage_statistics_enabled_key = 2131165388;
    /**
     * preference_license_key, 2131165389, stands alone, and 2131165390 and 2131165391 are unused
     * before the pro_version_exists pair.
     */
    public static final int preference_license_key = 2131165389;
    public static final int preference_pro_version_exists_default_value = 2131165392;
    public static final int preference_pro_version_exists_key = 2131165393;
    public static final int preference_pro_version_package_default_value = 2131165395;
    public static final int preference_pro_version_package_key = 2131165396;
    /**
     * The show_end_activity pair starts at 2131165416, well above the pro_version_package key at
     * 2131165396; no field holds the values between.
     */
    public static final int preference_show_end_activity_default_value = 2131165416;
    public static final int preference_show_end_activity_key = 2131165417;
    public static final int preference_start_activity_default_value = 2131165420;
    public static final int preference_start_activity_key = 2131165421;
    public static final int preference_support_email_address_default_value = 2131165422;
    public static final int preference_support_email_address_key = 2131165423;
    /**
     * preference_support_key and preference_version_key, 2131165424 and 2131165425, have no
     * default-value partner.
     */
    public static final int preference_support_key = 2131165424;
    public static final int preference_version_key = 2131165425;
    /**
     * The preferences_ group keeps the default-and-key pairing: the banner defaultValue is
     * 2131165428, and its key, set in the static block, is 2131165429.
     */
    public static final int preferences_google_ads_banner_id_defaultValue = 2131165428;
    /**
     * As a blank static final, this field must be assigned exactly once in a static initializer.
     * Since it is not a constant expression, it cannot serve as a switch case label or an
     * annotation value. Each class that uses it reads it at run time instead of embedding the
     * number.
     */
    public static final int preferences_google_ads_banner_id_key;
    public static final int preferences_google_ads_interstitial_id_default_value = 2131165430;
    public static final int preferences_google_ads_interstitial_id_key = 2131165431;
    /**
     * The ads-enabled pair, 2131165434 and 2131165435, follows the interstitial pair after a skip
     * over 2131165432 and 2131165433.
     */
    public static final int preferences_is_ads_enabled_default_value = 2131165434;
    public static final int preferences_is_ads_enabled_key = 2131165435;
    /**
     * Summary and title fields pair in the order summary then title, one apart: 2131165436 and
     * 2131165437 here, 2131165440 and 2131165441 for support.
     */
    public static final int preferences_is_usage_statistics_enabled_summary = 2131165436;
    public static final int preferences_is_usage_statistics_enabled_title = 2131165437;
    public static final int preferences_support_summary = 2131165440;
    public static final int preferences_support_title = 2131165441;
    /**
     * preferences_version_title, 2131165442, has no summary partner.
     */
    public static final int preferences_version_title = 2131165442;
    /**
     * status_bar_notification_info_overflow and the store_picture_ fields sort last by name but
     * hold 2131165238 to 2131165240, among the lowest values in the class.
     */
    public static final int status_bar_notification_info_overflow = 2131165238;
    public static final int store_picture_message = 2131165239;
    public static final int store_picture_title = 2131165240;
    /**
     * The two v7_preference_ fields hold 2131165443 and 2131165444, the highest numbers in the
     * class.
     */
    public static final int v7_preference_off = 2131165443;
    public static final int v7_preference_on = 2131165444;

    static {
        /* Assigned here, so this id is not a compile-time constant. */
        preferences_google_ads_banner_id_key = 2131165429;
    }
}

/*
 * Holds named int constants that other code reads by name instead of writing the numbers inline.
 * The class has no methods and no instance state, so the whole contract is the name-to-value
 * mapping. Because every field is a public static final int set from a literal, it is a
 * compile-time constant, and javac copies its value into each class that reads it. If a value here
 * changes, every class that uses it must be recompiled, or it keeps the old number.
 */
package com.gn.android.marketing.ids;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one; an instance would still hold nothing, because every field is static.
 */
public final class StringResourceIds {
	
	/**
	 * Declaration order does not follow numeric order. For example, accept is 2131165203, but
	 * common_open_on_phone, which is declared later, is 2131165232, lower than common_app_version
	 * at 2131165263. Code must not assume that a later field has a larger value, and it should not
	 * compute one constant from another by adding an offset.
	 */
	public static final int accept = 2131165203;
	public static final int activity_about_background_content_description = 2131165241;
	public static final int activity_changelog_button_ok = 2131165242;
	public static final int activity_license_agreement_button_accept_license = 2131165245;
	public static final int activity_license_agreement_button_decline_license = 2131165246;
	public static final int activity_license_agreement_checkbox_accept_usage_data_collection = 2131165247;
	public static final int activity_license_agreement_checkbox_privacy_policy = 2131165248;
	public static final int activity_rate_button_text = 2131165249;
	public static final int activity_rate_image_stars_question_mark_context_description = 2131165250;
	public static final int activity_rate_text = 2131165251;
	public static final int activity_rate_title = 2131165252;
	public static final int appbar_scrolling_view_behavior = 2131165256;
	public static final int bottom_sheet_behavior = 2131165257;
	public static final int character_counter_pattern = 2131165258;
	public static final int common_app_company_name = 2131165259;
	public static final int common_app_developer_name = 2131165260;
	public static final int common_app_developers_homepage = 2131165261;
	public static final int common_app_name = 2131165262;
	public static final int common_app_version = 2131165263;
	/**
	 * These five fields, from common_open_on_phone through decline, fall between 2131165232 and
	 * 2131165237. That is below the 2131165241 to 2131165263 run of the fields around them. Moving
	 * a line here changes nothing; only the literal matters.
	 */
	public static final int common_open_on_phone = 2131165232;
	public static final int common_signin_button_text = 2131165233;
	public static final int create_calendar_message = 2131165235;
	public static final int create_calendar_title = 2131165236;
	public static final int decline = 2131165237;
	public static final int developer_websites_facebook_url = 2131165265;
	public static final int developer_websites_google_plus_url = 2131165266;
	public static final int developer_websites_pinterest_url = 2131165267;
	public static final int developer_websites_twitter_url = 2131165268;
	public static final int dialog_appoftheday_button_cancel = 2131165269;
	public static final int dialog_appoftheday_button_dont_show_again = 2131165270;
	public static final int dialog_appoftheday_button_ok = 2131165271;
	public static final int dialog_appoftheday_title = 2131165272;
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
	public static final int dialog_get_pro_version_button_dont_open = 2131165294;
	public static final int dialog_get_pro_version_button_open = 2131165295;
	public static final int dialog_get_pro_version_message = 2131165296;
	public static final int dialog_get_pro_version_title = 2131165297;
	/**
	 * Among the dialog_ entries, dialog_id_appoftheday has a value one above the last appoftheday
	 * field (2131165297 versus 2131165298) and follows the same plain int pattern. Nothing here
	 * ties it to the dialog fields, so code that groups fields by name prefix gets no help from
	 * the compiler.
	 */
	public static final int dialog_id_appoftheday = 2131165298;
	public static final int dialog_promotion_code_button_cancel = 2131165299;
	public static final int dialog_promotion_code_button_ok = 2131165300;
	public static final int dialog_promotion_code_is_invalid_message = 2131165301;
	public static final int dialog_promotion_code_is_invalid_title = 2131165302;
	public static final int dialog_promotion_code_is_valid_message = 2131165303;
	public static final int dialog_promotion_code_is_valid_title = 2131165304;
	public static final int dialog_promotion_code_textview_hint = 2131165305;
	public static final int dialog_promotion_code_title = 2131165306;
	public static final int dialog_simple_rate_button_dont_rate = 2131165307;
	public static final int dialog_simple_rate_button_rate = 2131165308;
	public static final int dialog_simple_rate_message = 2131165309;
	public static final int dialog_simple_rate_title = 2131165310;
	/**
	 * The screen_name_key and screen_name_value fields are adjacent numbers, 2131165312 and
	 * 2131165313. They are still independent constants: renaming or renumbering one does not touch
	 * the other.
	 */
	public static final int fragment_marketing_information_arguments_screen_name_key = 2131165312;
	public static final int fragment_marketing_information_arguments_screen_name_value = 2131165313;
	public static final int fragment_marketing_information_developer_websites_title = 2131165314;
	public static final int fragment_marketing_information_references = 2131165315;
	public static final int fragment_marketing_information_title = 2131165316;
	public static final int fragment_pro_version_button_buy = 2131165317;
	public static final int fragment_pro_version_imageview_pro_version_image = 2131165318;
	public static final int fragment_share_google_plus_one_description = 2131165319;
	public static final int fragment_share_google_plus_one_title = 2131165320;
	public static final int menu_item_marketing_developer_apps_title = 2131165326;
	public static final int menu_item_marketing_get_pro_version_title = 2131165327;
	public static final int menu_item_marketing_rate_title = 2131165328;
	public static final int menu_item_marketing_share_title = 2131165329;
	/**
	 * Most preference entries come as a _key field plus a default-value field. In the pairs listed
	 * here, the default has the lower number, for example app_start_count_default_value 2131165330
	 * and app_start_count_key 2131165331. Any code that relies on that off-by-one layout would
	 * break if either literal were edited on its own.
	 */
	public static final int preference_app_start_count_default_value = 2131165330;
	public static final int preference_app_start_count_key = 2131165331;
	public static final int preference_category_app_information_title = 2131165332;
	public static final int preference_category_developer_information_title = 2131165333;
	public static final int preference_category_legal_information_title = 2131165334;
	public static final int preference_category_other_key = 2131165335;
	public static final int preference_category_other_title = 2131165336;
	/**
	 * The changelog trio, key 2131165337, summary 2131165338 and title 2131165339, shows the key,
	 * summary, title order that most preference_ groups below follow. Some groups have only a key,
	 * such as preference_category_other_key or preference_share_key.
	 */
	public static final int preference_changelog_key = 2131165337;
	public static final int preference_changelog_summary = 2131165338;
	public static final int preference_changelog_title = 2131165339;
	public static final int preference_developer_apps_key = 2131165340;
	public static final int preference_developer_apps_summary = 2131165341;
	public static final int preference_developer_apps_title = 2131165342;
	public static final int preference_developer_information_key = 2131165343;
	public static final int preference_developer_information_summary = 2131165344;
	public static final int preference_developer_information_title = 2131165345;
	public static final int preference_developer_websites_facebook_key = 2131165346;
	public static final int preference_developer_websites_facebook_summary = 2131165347;
	public static final int preference_developer_websites_facebook_title = 2131165348;
	public static final int preference_developer_websites_google_plus_key = 2131165349;
	public static final int preference_developer_websites_google_plus_summary = 2131165350;
	public static final int preference_developer_websites_google_plus_title = 2131165351;
	public static final int preference_developer_websites_homepage_key = 2131165352;
	public static final int preference_developer_websites_homepage_summary = 2131165353;
	public static final int preference_developer_websites_homepage_title = 2131165354;
	public static final int preference_developer_websites_key = 2131165355;
	public static final int preference_developer_websites_pinterest_key = 2131165356;
	public static final int preference_developer_websites_pinterest_summary = 2131165357;
	public static final int preference_developer_websites_pinterest_title = 2131165358;
	public static final int preference_developer_websites_summary = 2131165359;
	public static final int preference_developer_websites_title = 2131165360;
	public static final int preference_developer_websites_twitter_key = 2131165361;
	public static final int preference_developer_websites_twitter_summary = 2131165362;
	public static final int preference_developer_websites_twitter_title = 2131165363;
	/**
	 * This pair spells its default field with defaultValue, not the default_value used by most
	 * neighbours. Code that builds field names as strings, for example through reflection, has to
	 * use the exact spelling given for each field.
	 */
	public static final int preference_dont_show_again_dialog_state_defaultValue = 2131165364;
	public static final int preference_dont_show_again_dialog_state_key = 2131165365;
	public static final int preference_end_activity_default_value = 2131165366;
	public static final int preference_end_activity_key = 2131165367;
	public static final int preference_enter_promotion_code_key = 2131165368;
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
	public static final int preference_is_rating_enabled_default_value = 2131165385;
	public static final int preference_is_rating_enabled_key = 2131165386;
	public static final int preference_is_usage_statistics_enabled_default_value = 2131165387;
	public static final int preference_is_usage_statistics_enabled_key = 2131165388;
	public static final int preference_license_key = 2131165389;
	public static final int preference_license_summary = 2131165390;
	public static final int preference_license_title = 2131165391;
	public static final int preference_pro_version_exists_default_value = 2131165392;
	public static final int preference_pro_version_exists_key = 2131165393;
	public static final int preference_pro_version_key = 2131165394;
	public static final int preference_pro_version_package_default_value = 2131165395;
	public static final int preference_pro_version_package_key = 2131165396;
	public static final int preference_pro_version_summary = 2131165397;
	public static final int preference_pro_version_title = 2131165398;
	/**
	 * preference_rate_defaultValue also uses the defaultValue spelling. Its key, 2131165400, is
	 * one above the default, 2131165399, and summary and title follow at 2131165401 and
	 * 2131165402.
	 */
	public static final int preference_rate_defaultValue = 2131165399;
	public static final int preference_rate_key = 2131165400;
	public static final int preference_rate_summary = 2131165401;
	public static final int preference_rate_title = 2131165402;
	public static final int preference_references_font_key = 2131165403;
	public static final int preference_references_font_summary = 2131165404;
	public static final int preference_references_font_title = 2131165405;
	public static final int preference_references_image_key = 2131165406;
	public static final int preference_references_image_summary = 2131165407;
	public static final int preference_references_image_title = 2131165408;
	public static final int preference_references_key = 2131165409;
	public static final int preference_references_library_key = 2131165410;
	public static final int preference_references_library_summary = 2131165411;
	public static final int preference_references_library_title = 2131165412;
	public static final int preference_references_summary = 2131165413;
	public static final int preference_references_title = 2131165414;
	public static final int preference_share_key = 2131165415;
	public static final int preference_show_end_activity_default_value = 2131165416;
	public static final int preference_show_end_activity_key = 2131165417;
	public static final int preference_show_promotion_dialog_at_startup_defaultValue = 2131165418;
	public static final int preference_show_promotion_dialog_at_startup_key = 2131165419;
	public static final int preference_start_activity_default_value = 2131165420;
	public static final int preference_start_activity_key = 2131165421;
	public static final int preference_support_email_address_default_value = 2131165422;
	public static final int preference_support_email_address_key = 2131165423;
	public static final int preference_support_key = 2131165424;
	public static final int preference_version_key = 2131165425;
	/**
	 * From here the prefix changes from preference_ to preferences_ while the numbers keep
	 * climbing, from 2131165426 up to 2131165442. Callers must use the plural spelling exactly,
	 * because no alias is declared under the singular prefix.
	 */
	public static final int preferences_enter_promotion_code_summary = 2131165426;
	public static final int preferences_enter_promotion_code_title = 2131165427;
	public static final int preferences_google_ads_banner_id_defaultValue = 2131165428;
	public static final int preferences_google_ads_banner_id_key = 2131165429;
	public static final int preferences_google_ads_interstitial_id_default_value = 2131165430;
	public static final int preferences_google_ads_interstitial_id_key = 2131165431;
	public static final int preferences_information_summary = 2131165432;
	public static final int preferences_information_title = 2131165433;
	public static final int preferences_is_ads_enabled_default_value = 2131165434;
	public static final int preferences_is_ads_enabled_key = 2131165435;
	public static final int preferences_is_usage_statistics_enabled_summary = 2131165436;
	public static final int preferences_is_usage_statistics_enabled_title = 2131165437;
	public static final int preferences_share_summary = 2131165438;
	public static final int preferences_share_title = 2131165439;
	public static final int preferences_support_summary = 2131165440;
	public static final int preferences_support_title = 2131165441;
	public static final int preferences_version_title = 2131165442;
	/**
	 * These three fields go back down to 2131165238 through 2131165240, just after decline at
	 * 2131165237. This is another place where file order and numeric order part ways.
	 */
	public static final int status_bar_notification_info_overflow = 2131165238;
	public static final int store_picture_message = 2131165239;
	public static final int store_picture_title = 2131165240;
	/**
	 * The largest values in this class, 2131165443 to 2131165448, sit in this block and the
	 * view_rate_ fields after it.
	 */
	public static final int v7_preference_off = 2131165443;
	public static final int v7_preference_on = 2131165444;
	public static final int view_rate_imageview_question_content_description = 2131165445;
	public static final int view_rate_linearlayout_question_yes = 2131165446;
	public static final int view_rate_textview_question = 2131165447;
	public static final int view_rate_textview_question_yes = 2131165448;
	/**
	 * The abc_ block holds the smallest values in this class, 2131165184 to 2131165202. They are
	 * consecutive in declaration order, with each field one above the one before.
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
	 * The common_google_play_services_ fields are declared out of numeric order. For example,
	 * install_button at 2131165208 follows install_text_tablet at 2131165210, and enable_text at
	 * 2131165206 is declared after enable_title at 2131165207. Adding or reordering fields here
	 * should be checked against the literals, not the line positions.
	 */
	public static final int common_google_play_services_unsupported_text = 2131165224;
	public static final int common_google_play_services_update_button = 2131165226;
	public static final int common_google_play_services_update_text = 2131165227;
	public static final int common_google_play_services_update_title = 2131165228;
	public static final int common_google_play_services_updating_text = 2131165229;
	public static final int common_google_play_services_updating_title = 2131165230;
	public static final int common_google_play_services_wear_update_text = 2131165231;
	public static final int common_google_play_services_install_text_phone = 2131165209;
	public static final int common_google_play_services_install_text_tablet = 2131165210;
	public static final int common_google_play_services_install_button = 2131165208;
	public static final int common_google_play_services_install_title = 2131165211;
	public static final int common_google_play_services_invalid_account_text = 2131165212;
	public static final int common_google_play_services_invalid_account_title = 2131165213;
	public static final int common_google_play_services_network_error_text = 2131165214;
	public static final int common_google_play_services_network_error_title = 2131165215;
	public static final int common_google_play_services_api_unavailable_text = 2131165204;
	public static final int common_google_play_services_sign_in_failed_text = 2131165221;
	public static final int common_google_play_services_sign_in_failed_title = 2131165222;
	public static final int common_google_play_services_unknown_issue = 2131165223;
	public static final int common_google_play_services_enable_button = 2131165205;
	public static final int common_google_play_services_enable_title = 2131165207;
	public static final int common_google_play_services_enable_text = 2131165206;
	public static final int common_google_play_services_unsupported_title = 2131165225;
	/**
	 * common_signin_button_text_long, 2131165234, sits numerically right after
	 * common_signin_button_text, 2131165233, even though the two are declared far apart.
	 */
	public static final int common_signin_button_text_long = 2131165234;
	public static final int common_google_play_services_restricted_profile_title = 2131165220;
	public static final int common_google_play_services_restricted_profile_text = 2131165219;
	public static final int common_google_play_services_resolution_required_title = 2131165218;
	public static final int common_google_play_services_resolution_required_text = 2131165217;
	/**
	 * notification_ticker, 2131165216, is the last field declared, but its value is lower than
	 * most in the class.
	 */
	public static final int common_google_play_services_notification_ticker = 2131165216;
	
}

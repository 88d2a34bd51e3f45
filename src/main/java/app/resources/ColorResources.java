/*
 * Holds a fixed table of named int constants that other code reads by field name; there is no
 * logic, no state and no call order. Every field is public static final and set from an int
 * literal, so each is a compile-time constant that Java copies into the classes that use it, and a
 * changed value reaches them only when they are recompiled. The values rise by one in declaration
 * order from 2131492864 to 2131492981 with no gaps, so no two fields here share a value and any of
 * them can serve as a switch case label.
 */
package app.resources;

/**
 * Final, and every member is static, so reading a constant needs no instance and no setup.
 */
public final class ColorResources {

    /**
     * First and lowest value. Each field below is exactly one higher than the field above it, so
     * inserting a constant in the middle either breaks that run or shifts every later value, and a
     * shift then needs a recompile of every class that inlined the old numbers.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;

    public static final int abc_search_url_text_normal = 2131492865;

    public static final int abc_search_url_text_pressed = 2131492866;

    public static final int abc_search_url_text_selected = 2131492867;

    /**
     * From here to white the names are in ascending text order, so names and values rise together;
     * for example accent is 2131492868 and the next name, accent_material_dark, is 2131492869.
     */
    public static final int accent = 2131492868;

    public static final int accent_material_dark = 2131492869;

    public static final int accent_material_light = 2131492870;

    public static final int background_floating_material_dark = 2131492871;

    public static final int background_floating_material_light = 2131492872;

    public static final int background_material_dark = 2131492873;

    public static final int background_material_light = 2131492874;

    public static final int black = 2131492875;

    public static final int bright_foreground_disabled_material_dark = 2131492876;

    public static final int bright_foreground_disabled_material_light = 2131492877;

    public static final int bright_foreground_inverse_material_dark = 2131492878;

    public static final int bright_foreground_inverse_material_light = 2131492879;

    public static final int bright_foreground_material_dark = 2131492880;

    public static final int bright_foreground_material_light = 2131492881;

    public static final int button_material_dark = 2131492882;

    public static final int button_material_light = 2131492883;

    /**
     * Names are compared character by character, so colorThemeBlackAccent falls after
     * button_material_light and before common_google_signin_btn_text_dark_default, and its value
     * 2131492884 sits between theirs.
     */
    public static final int colorThemeBlackAccent = 2131492884;

    public static final int colorThemeBlackPrimary = 2131492885;

    public static final int colorThemeBlackPrimaryDark = 2131492886;

    public static final int common_google_signin_btn_text_dark_default = 2131492887;

    public static final int common_google_signin_btn_text_dark_disabled = 2131492888;

    public static final int common_google_signin_btn_text_dark_focused = 2131492889;

    public static final int common_google_signin_btn_text_dark_pressed = 2131492890;

    public static final int common_google_signin_btn_text_light_default = 2131492891;

    public static final int common_google_signin_btn_text_light_disabled = 2131492892;

    public static final int common_google_signin_btn_text_light_focused = 2131492893;

    public static final int common_google_signin_btn_text_light_pressed = 2131492894;

    public static final int common_plus_signin_btn_text_dark_default = 2131492895;

    public static final int common_plus_signin_btn_text_dark_disabled = 2131492896;

    public static final int common_plus_signin_btn_text_dark_focused = 2131492897;

    public static final int common_plus_signin_btn_text_dark_pressed = 2131492898;

    public static final int common_plus_signin_btn_text_light_default = 2131492899;

    public static final int common_plus_signin_btn_text_light_disabled = 2131492900;

    public static final int common_plus_signin_btn_text_light_focused = 2131492901;

    public static final int common_plus_signin_btn_text_light_pressed = 2131492902;

    public static final int contactDeleterBaseBackground = 2131492903;

    public static final int contactDeleterBaseButton = 2131492904;

    public static final int contactDeleterBaseImportantButton = 2131492905;

    public static final int contactDeleterBasePopupWindowBackground = 2131492906;

    public static final int contactDeleterBasePressedColor = 2131492907;

    public static final int contactDeleterBasePrimary = 2131492908;

    public static final int contactDeleterBasePrimaryDark = 2131492909;

    public static final int contactDeleterMainItemText = 2131492910;

    public static final int contactDeleterMainStatusBarBackground = 2131492911;

    public static final int contactDeleterMainStatusBarText = 2131492912;

    public static final int design_fab_shadow_end_color = 2131492913;

    public static final int design_fab_shadow_mid_color = 2131492914;

    public static final int design_fab_shadow_start_color = 2131492915;

    public static final int design_fab_stroke_end_inner_color = 2131492916;

    public static final int design_fab_stroke_end_outer_color = 2131492917;

    public static final int design_fab_stroke_top_inner_color = 2131492918;

    public static final int design_fab_stroke_top_outer_color = 2131492919;

    public static final int design_snackbar_background_color = 2131492920;

    public static final int design_textinput_error_color_dark = 2131492921;

    public static final int design_textinput_error_color_light = 2131492922;

    public static final int dim_foreground_disabled_material_dark = 2131492923;

    public static final int dim_foreground_disabled_material_light = 2131492924;

    public static final int dim_foreground_material_dark = 2131492925;

    public static final int dim_foreground_material_light = 2131492926;

    public static final int foreground_material_dark = 2131492927;

    public static final int foreground_material_light = 2131492928;

    public static final int highlighted_text_material_dark = 2131492929;

    public static final int highlighted_text_material_light = 2131492930;

    public static final int hint_foreground_material_dark = 2131492931;

    public static final int hint_foreground_material_light = 2131492932;

    public static final int material_blue_grey_800 = 2131492933;

    public static final int material_blue_grey_900 = 2131492934;

    public static final int material_blue_grey_950 = 2131492935;

    public static final int material_deep_teal_200 = 2131492936;

    public static final int material_deep_teal_500 = 2131492937;

    public static final int material_grey_100 = 2131492938;

    public static final int material_grey_300 = 2131492939;

    /**
     * material_grey_50 follows material_grey_300 because the order is by text, not by the number
     * in the name: '5' sorts after '3', so 50 gets 2131492940, one above the 2131492939 of 300.
     */
    public static final int material_grey_50 = 2131492940;

    public static final int material_grey_600 = 2131492941;

    public static final int material_grey_800 = 2131492942;

    public static final int material_grey_850 = 2131492943;

    public static final int material_grey_900 = 2131492944;

    public static final int preference_accent = 2131492945;

    public static final int preference_fallback_accent_color = 2131492946;

    public static final int primary_dark_material_dark = 2131492947;

    public static final int primary_dark_material_light = 2131492948;

    public static final int primary_material_dark = 2131492949;

    public static final int primary_material_light = 2131492950;

    public static final int primary_text_default_material_dark = 2131492951;

    public static final int primary_text_default_material_light = 2131492952;

    public static final int primary_text_disabled_material_dark = 2131492953;

    public static final int primary_text_disabled_material_light = 2131492954;

    public static final int ripple_material_dark = 2131492955;

    public static final int ripple_material_light = 2131492956;

    public static final int secondary_text_default_material_dark = 2131492957;

    public static final int secondary_text_default_material_light = 2131492958;

    public static final int secondary_text_disabled_material_dark = 2131492959;

    public static final int secondary_text_disabled_material_light = 2131492960;

    public static final int switch_thumb_disabled_material_dark = 2131492961;

    public static final int switch_thumb_disabled_material_light = 2131492962;

    public static final int switch_thumb_normal_material_dark = 2131492963;

    public static final int switch_thumb_normal_material_light = 2131492964;

    /**
     * white ends the first sorted run at 2131492965. The next field does not restart the numbering
     * but continues at 2131492966.
     */
    public static final int white = 2131492965;

    /**
     * A second run, again in ascending name order, starts here and ends at 2131492981. Several of
     * its names are shorter forms of first-run names, such as abc_search_url_text beside
     * abc_search_url_text_normal, yet every value stays distinct, so code must pick the exact
     * field and not assume that a shared prefix means a shared value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131492966;

    public static final int abc_background_cache_hint_selector_material_light = 2131492967;

    public static final int abc_color_highlight_material = 2131492968;

    public static final int abc_primary_text_disable_only_material_dark = 2131492969;

    public static final int abc_primary_text_disable_only_material_light = 2131492970;

    public static final int abc_primary_text_material_dark = 2131492971;

    public static final int abc_primary_text_material_light = 2131492972;

    public static final int abc_search_url_text = 2131492973;

    public static final int abc_secondary_text_material_dark = 2131492974;

    public static final int abc_secondary_text_material_light = 2131492975;

    public static final int common_google_signin_btn_text_dark = 2131492976;

    public static final int common_google_signin_btn_text_light = 2131492977;

    public static final int common_plus_signin_btn_text_dark = 2131492978;

    public static final int common_plus_signin_btn_text_light = 2131492979;

    public static final int switch_thumb_material_dark = 2131492980;

    /**
     * Last and highest value. 2131492981 minus 2131492864 is 117, and the run has no gaps, so the
     * class holds 118 fields. The next class starts at 2131558400, exactly 65536 above this
     * class's first value, so the two sets of numbers cannot collide.
     */
    public static final int switch_thumb_material_light = 2131492981;
}

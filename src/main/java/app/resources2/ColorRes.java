/*
 * Holds a second flat table of named int values, one public static field per entry and no methods.
 * The values rise strictly in the same order as the field names sort character by character, so
 * each value is unique, and all of them lie above 2130837524, the largest value in AnimatorRes.
 * Because the fields are static but not final, they are not compile-time constants: readers fetch
 * the field each time instead of having the number copied in, the fields cannot serve as switch
 * case labels, and an assignment to one is seen by later reads of that field.
 */
package app.resources2;

/**
 * Declared final with no constructor written, so it cannot be subclassed but still gets the
 * implicit public no-argument constructor; an instance carries no state, since every field is
 * static.
 */
public final class ColorRes {
  /**
   * Each field whose name ends in _dark sits directly before its _light twin, and the twin's value
   * is exactly one higher: 2131034112 here, 2131034113 on the next line.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131034112;
  public static int abc_background_cache_hint_selector_material_light = 2131034113;
  public static int abc_btn_colored_borderless_text_material = 2131034114;
  public static int abc_btn_colored_text_material = 2131034115;
  public static int abc_color_highlight_material = 2131034116;
  public static int abc_hint_foreground_material_dark = 2131034117;
  public static int abc_hint_foreground_material_light = 2131034118;
  public static int abc_input_method_navigation_guard = 2131034119;
  public static int abc_primary_text_disable_only_material_dark = 2131034120;
  public static int abc_primary_text_disable_only_material_light = 2131034121;
  public static int abc_primary_text_material_dark = 2131034122;
  public static int abc_primary_text_material_light = 2131034123;
  /**
   * The four abc_search_url_text fields take consecutive values 2131034124 to 2131034127, with the
   * bare name first because a name sorts before any longer name that begins with it.
   */
  public static int abc_search_url_text = 2131034124;
  public static int abc_search_url_text_normal = 2131034125;
  public static int abc_search_url_text_pressed = 2131034126;
  public static int abc_search_url_text_selected = 2131034127;
  public static int abc_secondary_text_material_dark = 2131034128;
  public static int abc_secondary_text_material_light = 2131034129;
  public static int abc_tint_btn_checkable = 2131034130;
  public static int abc_tint_default = 2131034131;
  public static int abc_tint_edittext = 2131034132;
  public static int abc_tint_seek_thumb = 2131034133;
  public static int abc_tint_spinner = 2131034134;
  public static int abc_tint_switch_track = 2131034135;
  public static int accent_material_dark = 2131034136;
  public static int accent_material_light = 2131034137;
  /**
   * Values 2131034138 and 2131034139 are skipped between the accent and background fields, so
   * neighbouring lines do not always hold neighbouring values.
   */
  public static int background_floating_material_dark = 2131034140;
  public static int background_floating_material_light = 2131034141;
  public static int background_material_dark = 2131034142;
  public static int background_material_light = 2131034143;
  public static int bright_foreground_disabled_material_dark = 2131034146;
  public static int bright_foreground_disabled_material_light = 2131034147;
  public static int bright_foreground_inverse_material_dark = 2131034148;
  public static int bright_foreground_inverse_material_light = 2131034149;
  public static int bright_foreground_material_dark = 2131034150;
  public static int bright_foreground_material_light = 2131034151;
  public static int button_material_dark = 2131034156;
  public static int button_material_light = 2131034157;
  /**
   * The two cardview background fields also differ by one, dark before light, even though those
   * words sit in the middle of the names rather than at the end.
   */
  public static int cardview_dark_background = 2131034159;
  public static int cardview_light_background = 2131034160;
  public static int cardview_shadow_end_color = 2131034161;
  public static int cardview_shadow_start_color = 2131034162;
  public static int checkbox_themeable_attribute_color = 2131034163;
  /**
   * The widest gap in this class falls here: the value jumps from 2131034163 to 2131034181,
   * leaving the seventeen values 2131034164 through 2131034180 without a field.
   */
  public static int design_bottom_navigation_shadow_color = 2131034181;
  public static int design_box_stroke_color = 2131034182;
  /**
   * The thirteen design_dark_default_color fields run without gaps from 2131034183 to 2131034195
   * and are followed directly by the thirteen design_default_color fields, 2131034196 to
   * 2131034208, in the same suffix order, so each of those fields is 13 above its dark
   * counterpart, for example background goes from 2131034183 to 2131034196.
   */
  public static int design_dark_default_color_background = 2131034183;
  public static int design_dark_default_color_error = 2131034184;
  public static int design_dark_default_color_on_background = 2131034185;
  public static int design_dark_default_color_on_error = 2131034186;
  public static int design_dark_default_color_on_primary = 2131034187;
  public static int design_dark_default_color_on_secondary = 2131034188;
  public static int design_dark_default_color_on_surface = 2131034189;
  public static int design_dark_default_color_primary = 2131034190;
  public static int design_dark_default_color_primary_dark = 2131034191;
  public static int design_dark_default_color_primary_variant = 2131034192;
  public static int design_dark_default_color_secondary = 2131034193;
  public static int design_dark_default_color_secondary_variant = 2131034194;
  public static int design_dark_default_color_surface = 2131034195;
  public static int design_default_color_background = 2131034196;
  public static int design_default_color_error = 2131034197;
  public static int design_default_color_on_background = 2131034198;
  public static int design_default_color_on_error = 2131034199;
  public static int design_default_color_on_primary = 2131034200;
  public static int design_default_color_on_secondary = 2131034201;
  public static int design_default_color_on_surface = 2131034202;
  public static int design_default_color_primary = 2131034203;
  public static int design_default_color_primary_dark = 2131034204;
  public static int design_default_color_primary_variant = 2131034205;
  public static int design_default_color_secondary = 2131034206;
  public static int design_default_color_secondary_variant = 2131034207;
  public static int design_default_color_surface = 2131034208;
  public static int design_error = 2131034209;
  public static int design_fab_shadow_end_color = 2131034210;
  public static int design_fab_shadow_mid_color = 2131034211;
  public static int design_fab_shadow_start_color = 2131034212;
  public static int design_fab_stroke_end_inner_color = 2131034213;
  public static int design_fab_stroke_end_outer_color = 2131034214;
  public static int design_fab_stroke_top_inner_color = 2131034215;
  public static int design_fab_stroke_top_outer_color = 2131034216;
  public static int design_icon_tint = 2131034217;
  public static int design_snackbar_background_color = 2131034218;
  public static int dim_foreground_disabled_material_dark = 2131034219;
  public static int dim_foreground_disabled_material_light = 2131034220;
  public static int dim_foreground_material_dark = 2131034221;
  public static int dim_foreground_material_light = 2131034222;
  /**
   * A single value, 2131034223, is skipped between dim_foreground_material_light and
   * error_color_material_dark.
   */
  public static int error_color_material_dark = 2131034224;
  public static int error_color_material_light = 2131034225;
  public static int foreground_material_dark = 2131034230;
  public static int foreground_material_light = 2131034231;
  public static int highlighted_text_material_dark = 2131034236;
  public static int highlighted_text_material_light = 2131034237;
  public static int material_blue_grey_800 = 2131034242;
  public static int material_blue_grey_900 = 2131034243;
  public static int material_blue_grey_950 = 2131034244;
  public static int material_deep_teal_200 = 2131034245;
  public static int material_deep_teal_500 = 2131034246;
  public static int material_grey_100 = 2131034247;
  public static int material_grey_300 = 2131034248;
  /**
   * Order follows the characters of the name, not the number in it: material_grey_50 at 2131034249
   * comes after material_grey_300 because 5 follows 3, and before material_grey_600.
   */
  public static int material_grey_50 = 2131034249;
  public static int material_grey_600 = 2131034250;
  public static int material_grey_800 = 2131034251;
  public static int material_grey_850 = 2131034252;
  public static int material_grey_900 = 2131034253;
  /**
   * The material_on fields repeat one trio (disabled, emphasis_high_type, emphasis_medium) for
   * background, primary and surface, so the trios start at 2131034254, 2131034257 and 2131034260
   * and each spans three consecutive values.
   */
  public static int material_on_background_disabled = 2131034254;
  public static int material_on_background_emphasis_high_type = 2131034255;
  public static int material_on_background_emphasis_medium = 2131034256;
  public static int material_on_primary_disabled = 2131034257;
  public static int material_on_primary_emphasis_high_type = 2131034258;
  public static int material_on_primary_emphasis_medium = 2131034259;
  public static int material_on_surface_disabled = 2131034260;
  public static int material_on_surface_emphasis_high_type = 2131034261;
  public static int material_on_surface_emphasis_medium = 2131034262;
  /**
   * One value, 2131034263, is skipped between the last material field and the first mtrl field.
   */
  public static int mtrl_bottom_nav_colored_item_tint = 2131034264;
  public static int mtrl_bottom_nav_colored_ripple_color = 2131034265;
  public static int mtrl_bottom_nav_item_tint = 2131034266;
  public static int mtrl_bottom_nav_ripple_color = 2131034267;
  /**
   * The eight mtrl_btn fields occupy 2131034268 through 2131034275 with no gap.
   */
  public static int mtrl_btn_bg_color_selector = 2131034268;
  public static int mtrl_btn_ripple_color = 2131034269;
  public static int mtrl_btn_stroke_color_selector = 2131034270;
  public static int mtrl_btn_text_btn_bg_color_selector = 2131034271;
  public static int mtrl_btn_text_btn_ripple_color = 2131034272;
  public static int mtrl_btn_text_color_disabled = 2131034273;
  public static int mtrl_btn_text_color_selector = 2131034274;
  public static int mtrl_btn_transparent_bg_color = 2131034275;
  public static int mtrl_calendar_item_stroke_color = 2131034276;
  public static int mtrl_calendar_selected_range = 2131034277;
  public static int mtrl_card_view_foreground = 2131034278;
  public static int mtrl_card_view_ripple = 2131034279;
  /**
   * The mtrl_chip and mtrl_choice_chip fields run unbroken from 2131034280 to 2131034287, five of
   * the first kind and three of the second.
   */
  public static int mtrl_chip_background_color = 2131034280;
  public static int mtrl_chip_close_icon_tint = 2131034281;
  public static int mtrl_chip_ripple_color = 2131034282;
  public static int mtrl_chip_surface_color = 2131034283;
  public static int mtrl_chip_text_color = 2131034284;
  public static int mtrl_choice_chip_background_color = 2131034285;
  public static int mtrl_choice_chip_ripple_color = 2131034286;
  public static int mtrl_choice_chip_text_color = 2131034287;
  public static int mtrl_error = 2131034288;
  public static int mtrl_extended_fab_bg_color_selector = 2131034289;
  public static int mtrl_extended_fab_ripple_color = 2131034290;
  public static int mtrl_extended_fab_text_color_selector = 2131034291;
  public static int mtrl_fab_ripple_color = 2131034292;
  public static int mtrl_filled_background_color = 2131034293;
  public static int mtrl_filled_icon_tint = 2131034294;
  public static int mtrl_filled_stroke_color = 2131034295;
  public static int mtrl_indicator_text_color = 2131034296;
  public static int mtrl_navigation_item_background_color = 2131034297;
  public static int mtrl_navigation_item_icon_tint = 2131034298;
  public static int mtrl_navigation_item_text_color = 2131034299;
  public static int mtrl_on_primary_text_btn_text_color_selector = 2131034300;
  public static int mtrl_outlined_icon_tint = 2131034301;
  public static int mtrl_outlined_stroke_color = 2131034302;
  public static int mtrl_popupmenu_overlay_color = 2131034303;
  public static int mtrl_scrim_color = 2131034304;
  public static int mtrl_tabs_colored_ripple_color = 2131034305;
  public static int mtrl_tabs_icon_color_selector = 2131034306;
  public static int mtrl_tabs_icon_color_selector_colored = 2131034307;
  public static int mtrl_tabs_legacy_text_color_selector = 2131034308;
  public static int mtrl_tabs_ripple_color = 2131034309;
  public static int mtrl_text_btn_text_color_selector = 2131034310;
  /**
   * The mtrl_textinput fields come after mtrl_text_btn_text_color_selector because the underscore
   * sorts before the letter i in code-point order, so 2131034310 is followed by 2131034311.
   */
  public static int mtrl_textinput_default_box_stroke_color = 2131034311;
  public static int mtrl_textinput_disabled_color = 2131034312;
  public static int mtrl_textinput_filled_box_default_background_color = 2131034313;
  public static int mtrl_textinput_focused_box_stroke_color = 2131034314;
  public static int mtrl_textinput_hovered_box_stroke_color = 2131034315;
  public static int notification_action_color_filter = 2131034316;
  public static int notification_icon_bg_color = 2131034317;
  /**
   * Two values, 2131034318 and 2131034319, separate the notification fields from the primary
   * fields.
   */
  public static int primary_dark_material_dark = 2131034320;
  public static int primary_dark_material_light = 2131034321;
  public static int primary_material_dark = 2131034322;
  public static int primary_material_light = 2131034323;
  public static int primary_text_default_material_dark = 2131034324;
  public static int primary_text_default_material_light = 2131034325;
  public static int primary_text_disabled_material_dark = 2131034326;
  public static int primary_text_disabled_material_light = 2131034327;
  public static int ripple_material_dark = 2131034330;
  public static int ripple_material_light = 2131034331;
  /**
   * Nine values, 2131034332 through 2131034340, have no field between ripple_material_light and
   * the secondary_text fields.
   */
  public static int secondary_text_default_material_dark = 2131034341;
  public static int secondary_text_default_material_light = 2131034342;
  public static int secondary_text_disabled_material_dark = 2131034343;
  public static int secondary_text_disabled_material_light = 2131034344;
  /**
   * The six switch_thumb fields form three _dark and _light twins in a row, spanning 2131034347
   * through 2131034352.
   */
  public static int switch_thumb_disabled_material_dark = 2131034347;
  public static int switch_thumb_disabled_material_light = 2131034348;
  public static int switch_thumb_material_dark = 2131034349;
  public static int switch_thumb_material_light = 2131034350;
  public static int switch_thumb_normal_material_dark = 2131034351;
  public static int switch_thumb_normal_material_light = 2131034352;
  /**
   * The test_mtrl_calendar_day pair holds 2131034355 and 2131034356, after a gap of two values
   * following the switch_thumb fields.
   */
  public static int test_mtrl_calendar_day = 2131034355;
  public static int test_mtrl_calendar_day_selected = 2131034356;
  /**
   * The last twin ends the class at 2131034362, its highest value; no field holds 2131034357
   * through 2131034360 just before it.
   */
  public static int tooltip_background_dark = 2131034361;
  public static int tooltip_background_light = 2131034362;
}

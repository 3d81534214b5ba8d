/*
 * Holds one public static int per name, giving a table of numeric ids that other code reads by
 * field name. The class has no methods and no instance state, so it does nothing on its own;
 * callers read DimensionIds.someName directly or, since every field is public and static, look one
 * up by name through reflection. Values are distinct and rise by one in declaration order from
 * 2131099648 to 2131099981, apart from three skipped ranges, and 326 fields are declared. No field
 * is final, so none is a compile-time constant: each read goes to the field at run time, and any
 * code may reassign one.
 */
package app.resources2;

/**
 * Final, so it cannot be extended. With no declared constructor Java supplies a public no-argument
 * one, but an instance carries no data of its own, since every member is static and shared by all
 * readers of the loaded class.
 */
public final class DimensionIds {
   /**
    * Lowest value in the class. Subtracting 2131099648 from any field gives its offset, here 0,
    * and offsets run from 0 to 333. Up to action_bar_size each later field is exactly one more
    * than the one before, so a field declared k places below this one holds 2131099648 + k.
    */
   public static int abc_action_bar_content_inset_material = 2131099648;

   /**
    * Assignments to these static fields are plain writes with no synchronization, so a value
    * changed on one thread is not guaranteed to be seen by another thread unless some other
    * happens-before link exists between them.
    */
   public static int abc_action_bar_content_inset_with_nav = 2131099649;

   /**
    * Because the field is not final, it cannot serve as a switch case label; code that branches on
    * these ids has to compare with if statements or use the values as map keys.
    */
   public static int abc_action_bar_default_height_material = 2131099650;

   public static int abc_action_bar_default_padding_end_material = 2131099651;

   public static int abc_action_bar_default_padding_start_material = 2131099652;

   /**
    * For a lookup by name, Class.getField(name).getInt(null) works here, since the fields are
    * public and static and a static field needs no receiver object; offset 7 gives 2131099655 for
    * the field above.
    */
   public static int abc_action_bar_elevation_material = 2131099653;

   public static int abc_action_bar_icon_vertical_padding_material = 2131099654;

   public static int abc_action_bar_overflow_padding_end_material = 2131099655;

   public static int abc_action_bar_overflow_padding_start_material = 2131099656;

   public static int abc_action_bar_stacked_max_height = 2131099657;

   public static int abc_action_bar_stacked_tab_max_width = 2131099658;

   public static int abc_action_bar_subtitle_bottom_margin_material = 2131099659;

   public static int abc_action_bar_subtitle_top_margin_material = 2131099660;

   public static int abc_action_button_min_height_material = 2131099661;

   public static int abc_action_button_min_width_material = 2131099662;

   public static int abc_action_button_min_width_overflow_material = 2131099663;

   public static int abc_alert_dialog_button_bar_height = 2131099664;

   public static int abc_alert_dialog_button_dimen = 2131099665;

   public static int abc_button_inset_horizontal_material = 2131099666;

   public static int abc_button_inset_vertical_material = 2131099667;

   public static int abc_button_padding_horizontal_material = 2131099668;

   public static int abc_button_padding_vertical_material = 2131099669;

   public static int abc_cascading_menus_min_smallest_width = 2131099670;

   /**
    * The name mixes camel case with underscores. getField matches names exactly, case included, so
    * a lookup must spell it as written.
    */
   public static int abc_config_prefDialogWidth = 2131099671;

   public static int abc_control_corner_material = 2131099672;

   public static int abc_control_inset_material = 2131099673;

   public static int abc_control_padding_material = 2131099674;

   public static int abc_dialog_corner_radius_material = 2131099675;

   public static int abc_dialog_fixed_height_major = 2131099676;

   public static int abc_dialog_fixed_height_minor = 2131099677;

   public static int abc_dialog_fixed_width_major = 2131099678;

   public static int abc_dialog_fixed_width_minor = 2131099679;

   public static int abc_dialog_list_padding_bottom_no_buttons = 2131099680;

   public static int abc_dialog_list_padding_top_no_title = 2131099681;

   public static int abc_dialog_min_width_major = 2131099682;

   public static int abc_dialog_min_width_minor = 2131099683;

   public static int abc_dialog_padding_material = 2131099684;

   public static int abc_dialog_padding_top_material = 2131099685;

   public static int abc_dialog_title_divider_material = 2131099686;

   public static int abc_disabled_alpha_material_dark = 2131099687;

   public static int abc_disabled_alpha_material_light = 2131099688;

   public static int abc_dropdownitem_icon_width = 2131099689;

   public static int abc_dropdownitem_text_padding_left = 2131099690;

   public static int abc_dropdownitem_text_padding_right = 2131099691;

   public static int abc_edit_text_inset_bottom_material = 2131099692;

   public static int abc_edit_text_inset_horizontal_material = 2131099693;

   public static int abc_edit_text_inset_top_material = 2131099694;

   public static int abc_floating_window_z = 2131099695;

   public static int abc_list_item_height_large_material = 2131099696;

   public static int abc_list_item_height_material = 2131099697;

   public static int abc_list_item_height_small_material = 2131099698;

   public static int abc_list_item_padding_horizontal_material = 2131099699;

   public static int abc_panel_menu_list_width = 2131099700;

   public static int abc_progress_bar_height_material = 2131099701;

   public static int abc_search_view_preferred_height = 2131099702;

   public static int abc_search_view_preferred_width = 2131099703;

   public static int abc_seekbar_track_background_height_material = 2131099704;

   public static int abc_seekbar_track_progress_height_material = 2131099705;

   public static int abc_select_dialog_padding_start_material = 2131099706;

   public static int abc_switch_padding = 2131099707;

   /**
    * Offset 60 in the first run, so the value is 2131099648 + 60 = 2131099708; the abc_text_size
    * names that follow keep stepping by one up to 2131099725.
    */
   public static int abc_text_size_body_1_material = 2131099708;

   public static int abc_text_size_body_2_material = 2131099709;

   public static int abc_text_size_button_material = 2131099710;

   public static int abc_text_size_caption_material = 2131099711;

   public static int abc_text_size_display_1_material = 2131099712;

   public static int abc_text_size_display_2_material = 2131099713;

   public static int abc_text_size_display_3_material = 2131099714;

   public static int abc_text_size_display_4_material = 2131099715;

   public static int abc_text_size_headline_material = 2131099716;

   public static int abc_text_size_large_material = 2131099717;

   public static int abc_text_size_medium_material = 2131099718;

   public static int abc_text_size_menu_header_material = 2131099719;

   public static int abc_text_size_menu_material = 2131099720;

   public static int abc_text_size_small_material = 2131099721;

   public static int abc_text_size_subhead_material = 2131099722;

   public static int abc_text_size_subtitle_material_toolbar = 2131099723;

   public static int abc_text_size_title_material = 2131099724;

   public static int abc_text_size_title_material_toolbar = 2131099725;

   /**
    * Last field of the first unbroken run, offset 78. The next field holds 2131099729, so
    * 2131099727 and 2131099728 belong to no field here. Code that walks the range value by value,
    * or indexes an array by offset, must allow for such missing entries.
    */
   public static int action_bar_size = 2131099726;

   /**
    * Offset 81. This field stands alone between two gaps: the next value jumps from 2131099729 to
    * 2131099732, skipping 2131099730 and 2131099731.
    */
   public static int appcompat_dialog_background_inset = 2131099729;

   /**
    * Starts the longest unbroken run. From here down to notification_top_pad_large_text each field
    * is one more than the last, so the field k places below holds 2131099732 + k, ending at
    * 2131099968 after 237 fields.
    */
   public static int cardview_compat_inset_shadow = 2131099732;

   public static int cardview_default_elevation = 2131099733;

   public static int cardview_default_radius = 2131099734;

   public static int compat_button_inset_horizontal_material = 2131099735;

   public static int compat_button_inset_vertical_material = 2131099736;

   public static int compat_button_padding_horizontal_material = 2131099737;

   public static int compat_button_padding_vertical_material = 2131099738;

   public static int compat_control_corner_material = 2131099739;

   public static int compat_notification_large_icon_max_height = 2131099740;

   public static int compat_notification_large_icon_max_width = 2131099741;

   /**
    * Offset 94. Despite the name, the class applies no default itself: asking reflection for a
    * name with no field here makes getField throw NoSuchFieldException instead of falling back to
    * this value.
    */
   public static int default_dimension = 2131099742;

   /**
    * The design_ names form a contiguous block of 46 fields holding 2131099743 through 2131099788,
    * one value each in declaration order.
    */
   public static int design_appbar_elevation = 2131099743;

   public static int design_bottom_navigation_active_item_max_width = 2131099744;

   public static int design_bottom_navigation_active_item_min_width = 2131099745;

   public static int design_bottom_navigation_active_text_size = 2131099746;

   public static int design_bottom_navigation_elevation = 2131099747;

   public static int design_bottom_navigation_height = 2131099748;

   public static int design_bottom_navigation_icon_size = 2131099749;

   public static int design_bottom_navigation_item_max_width = 2131099750;

   public static int design_bottom_navigation_item_min_width = 2131099751;

   public static int design_bottom_navigation_margin = 2131099752;

   public static int design_bottom_navigation_shadow_height = 2131099753;

   public static int design_bottom_navigation_text_size = 2131099754;

   public static int design_bottom_sheet_elevation = 2131099755;

   public static int design_bottom_sheet_modal_elevation = 2131099756;

   public static int design_bottom_sheet_peek_height_min = 2131099757;

   public static int design_fab_border_width = 2131099758;

   public static int design_fab_elevation = 2131099759;

   public static int design_fab_image_size = 2131099760;

   public static int design_fab_size_mini = 2131099761;

   public static int design_fab_size_normal = 2131099762;

   public static int design_fab_translation_z_hovered_focused = 2131099763;

   public static int design_fab_translation_z_pressed = 2131099764;

   public static int design_navigation_elevation = 2131099765;

   public static int design_navigation_icon_padding = 2131099766;

   public static int design_navigation_icon_size = 2131099767;

   public static int design_navigation_item_horizontal_padding = 2131099768;

   public static int design_navigation_item_icon_padding = 2131099769;

   public static int design_navigation_max_width = 2131099770;

   public static int design_navigation_padding_bottom = 2131099771;

   public static int design_navigation_separator_vertical_padding = 2131099772;

   public static int design_snackbar_action_inline_max_width = 2131099773;

   /**
    * Like every field here, reading it yields only the number 2131099774, whatever quantity the
    * name suggests.
    */
   public static int design_snackbar_action_text_color_alpha = 2131099774;

   public static int design_snackbar_background_corner_radius = 2131099775;

   public static int design_snackbar_elevation = 2131099776;

   public static int design_snackbar_extra_spacing_horizontal = 2131099777;

   public static int design_snackbar_max_width = 2131099778;

   public static int design_snackbar_min_width = 2131099779;

   public static int design_snackbar_padding_horizontal = 2131099780;

   public static int design_snackbar_padding_vertical = 2131099781;

   public static int design_snackbar_padding_vertical_2lines = 2131099782;

   public static int design_snackbar_text_size = 2131099783;

   public static int design_tab_max_width = 2131099784;

   public static int design_tab_scrollable_min_width = 2131099785;

   public static int design_tab_text_size = 2131099786;

   public static int design_tab_text_size_2line = 2131099787;

   public static int design_textinput_caption_translate_y = 2131099788;

   /**
    * Shares its suffix with abc_disabled_alpha_material_dark but holds a different value,
    * 2131099789 against 2131099687. Names that differ only in prefix are separate entries and
    * cannot stand in for each other.
    */
   public static int disabled_alpha_material_dark = 2131099789;

   public static int disabled_alpha_material_light = 2131099790;

   public static int fastscroll_default_thickness = 2131099791;

   public static int fastscroll_margin = 2131099792;

   public static int fastscroll_minimum_range = 2131099793;

   public static int highlight_alpha_material_colored = 2131099794;

   public static int highlight_alpha_material_dark = 2131099795;

   public static int highlight_alpha_material_light = 2131099796;

   public static int hint_alpha_material_dark = 2131099797;

   public static int hint_alpha_material_light = 2131099798;

   public static int hint_pressed_alpha_material_dark = 2131099799;

   public static int hint_pressed_alpha_material_light = 2131099800;

   /**
    * Offset 153. The three item_touch_helper names take 2131099801 through 2131099803.
    */
   public static int item_touch_helper_max_drag_scroll_per_frame = 2131099801;

   public static int item_touch_helper_swipe_escape_max_velocity = 2131099802;

   public static int item_touch_helper_swipe_escape_velocity = 2131099803;

   public static int material_emphasis_disabled = 2131099804;

   public static int material_emphasis_high_type = 2131099805;

   public static int material_emphasis_medium = 2131099806;

   public static int material_text_view_test_line_height = 2131099807;

   public static int material_text_view_test_line_height_override = 2131099808;

   /**
    * Opens the mtrl_ block, offset 161: 145 consecutive fields running from 2131099809 to
    * 2131099953.
    */
   public static int mtrl_alert_dialog_background_inset_bottom = 2131099809;

   public static int mtrl_alert_dialog_background_inset_end = 2131099810;

   public static int mtrl_alert_dialog_background_inset_start = 2131099811;

   public static int mtrl_alert_dialog_background_inset_top = 2131099812;

   public static int mtrl_alert_dialog_picker_background_inset = 2131099813;

   public static int mtrl_badge_horizontal_edge_offset = 2131099814;

   public static int mtrl_badge_long_text_horizontal_padding = 2131099815;

   public static int mtrl_badge_radius = 2131099816;

   public static int mtrl_badge_text_horizontal_edge_offset = 2131099817;

   public static int mtrl_badge_text_size = 2131099818;

   public static int mtrl_badge_with_text_radius = 2131099819;

   /**
    * Declared ahead of mtrl_bottomappbar_fab_bottom_margin because uppercase O sorts before
    * underscore in ASCII. Names in this class run in case-sensitive ASCII order and values rise in
    * the same order, so sorting by name and sorting by value give the same sequence.
    */
   public static int mtrl_bottomappbar_fabOffsetEndMode = 2131099820;

   public static int mtrl_bottomappbar_fab_bottom_margin = 2131099821;

   public static int mtrl_bottomappbar_fab_cradle_margin = 2131099822;

   public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099823;

   public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099824;

   public static int mtrl_bottomappbar_height = 2131099825;

   public static int mtrl_btn_corner_radius = 2131099826;

   public static int mtrl_btn_dialog_btn_min_width = 2131099827;

   public static int mtrl_btn_disabled_elevation = 2131099828;

   public static int mtrl_btn_disabled_z = 2131099829;

   public static int mtrl_btn_elevation = 2131099830;

   public static int mtrl_btn_focused_z = 2131099831;

   public static int mtrl_btn_hovered_z = 2131099832;

   public static int mtrl_btn_icon_btn_padding_left = 2131099833;

   public static int mtrl_btn_icon_padding = 2131099834;

   public static int mtrl_btn_inset = 2131099835;

   public static int mtrl_btn_letter_spacing = 2131099836;

   public static int mtrl_btn_padding_bottom = 2131099837;

   public static int mtrl_btn_padding_left = 2131099838;

   public static int mtrl_btn_padding_right = 2131099839;

   public static int mtrl_btn_padding_top = 2131099840;

   public static int mtrl_btn_pressed_z = 2131099841;

   public static int mtrl_btn_stroke_size = 2131099842;

   public static int mtrl_btn_text_btn_icon_padding = 2131099843;

   public static int mtrl_btn_text_btn_padding_left = 2131099844;

   public static int mtrl_btn_text_btn_padding_right = 2131099845;

   public static int mtrl_btn_text_size = 2131099846;

   public static int mtrl_btn_z = 2131099847;

   /**
    * Offset 200, value 2131099848. The mtrl_calendar names hold the next 41 consecutive values, up
    * to mtrl_calendar_year_width at 2131099888.
    */
   public static int mtrl_calendar_action_height = 2131099848;

   public static int mtrl_calendar_action_padding = 2131099849;

   public static int mtrl_calendar_bottom_padding = 2131099850;

   public static int mtrl_calendar_content_padding = 2131099851;

   public static int mtrl_calendar_day_corner = 2131099852;

   public static int mtrl_calendar_day_height = 2131099853;

   public static int mtrl_calendar_day_horizontal_padding = 2131099854;

   public static int mtrl_calendar_day_today_stroke = 2131099855;

   public static int mtrl_calendar_day_vertical_padding = 2131099856;

   public static int mtrl_calendar_day_width = 2131099857;

   /**
    * Comes after mtrl_calendar_day_width because the underscore after day sorts before the s of
    * days in ASCII, which keeps the name order described above.
    */
   public static int mtrl_calendar_days_of_week_height = 2131099858;

   public static int mtrl_calendar_dialog_background_inset = 2131099859;

   public static int mtrl_calendar_header_content_padding = 2131099860;

   public static int mtrl_calendar_header_content_padding_fullscreen = 2131099861;

   public static int mtrl_calendar_header_divider_thickness = 2131099862;

   public static int mtrl_calendar_header_height = 2131099863;

   public static int mtrl_calendar_header_height_fullscreen = 2131099864;

   public static int mtrl_calendar_header_selection_line_height = 2131099865;

   public static int mtrl_calendar_header_text_padding = 2131099866;

   public static int mtrl_calendar_header_toggle_margin_bottom = 2131099867;

   public static int mtrl_calendar_header_toggle_margin_top = 2131099868;

   public static int mtrl_calendar_landscape_header_width = 2131099869;

   /**
    * Offset 222 gives 2131099648 + 222 = 2131099870, found by counting fields from the start of
    * the class and adding the two gaps passed so far, which together hold four values.
    */
   public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131099870;

   public static int mtrl_calendar_month_horizontal_padding = 2131099871;

   public static int mtrl_calendar_month_vertical_padding = 2131099872;

   public static int mtrl_calendar_navigation_bottom_padding = 2131099873;

   public static int mtrl_calendar_navigation_height = 2131099874;

   public static int mtrl_calendar_navigation_top_padding = 2131099875;

   public static int mtrl_calendar_pre_l_text_clip_padding = 2131099876;

   public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131099877;

   public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131099878;

   public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131099879;

   public static int mtrl_calendar_selection_text_baseline_to_top = 2131099880;

   public static int mtrl_calendar_text_input_padding_top = 2131099881;

   public static int mtrl_calendar_title_baseline_to_top = 2131099882;

   public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131099883;

   public static int mtrl_calendar_year_corner = 2131099884;

   public static int mtrl_calendar_year_height = 2131099885;

   public static int mtrl_calendar_year_horizontal_padding = 2131099886;

   public static int mtrl_calendar_year_vertical_padding = 2131099887;

   public static int mtrl_calendar_year_width = 2131099888;

   public static int mtrl_card_checked_icon_margin = 2131099889;

   public static int mtrl_card_checked_icon_size = 2131099890;

   public static int mtrl_card_corner_radius = 2131099891;

   public static int mtrl_card_dragged_z = 2131099892;

   public static int mtrl_card_elevation = 2131099893;

   public static int mtrl_card_spacing = 2131099894;

   public static int mtrl_chip_pressed_translation_z = 2131099895;

   public static int mtrl_chip_text_size = 2131099896;

   public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131099897;

   public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131099898;

   public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131099899;

   public static int mtrl_extended_fab_bottom_padding = 2131099900;

   public static int mtrl_extended_fab_corner_radius = 2131099901;

   public static int mtrl_extended_fab_disabled_elevation = 2131099902;

   public static int mtrl_extended_fab_disabled_translation_z = 2131099903;

   public static int mtrl_extended_fab_elevation = 2131099904;

   public static int mtrl_extended_fab_end_padding = 2131099905;

   public static int mtrl_extended_fab_end_padding_icon = 2131099906;

   public static int mtrl_extended_fab_icon_size = 2131099907;

   public static int mtrl_extended_fab_icon_text_spacing = 2131099908;

   public static int mtrl_extended_fab_min_height = 2131099909;

   public static int mtrl_extended_fab_min_width = 2131099910;

   public static int mtrl_extended_fab_start_padding = 2131099911;

   public static int mtrl_extended_fab_start_padding_icon = 2131099912;

   public static int mtrl_extended_fab_top_padding = 2131099913;

   public static int mtrl_extended_fab_translation_z_base = 2131099914;

   public static int mtrl_extended_fab_translation_z_hovered_focused = 2131099915;

   public static int mtrl_extended_fab_translation_z_pressed = 2131099916;

   public static int mtrl_fab_elevation = 2131099917;

   public static int mtrl_fab_min_touch_target = 2131099918;

   public static int mtrl_fab_translation_z_hovered_focused = 2131099919;

   public static int mtrl_fab_translation_z_pressed = 2131099920;

   public static int mtrl_high_ripple_default_alpha = 2131099921;

   public static int mtrl_high_ripple_focused_alpha = 2131099922;

   public static int mtrl_high_ripple_hovered_alpha = 2131099923;

   public static int mtrl_high_ripple_pressed_alpha = 2131099924;

   /**
    * Sits between the mtrl_high_ripple and mtrl_low_ripple names only because of name order; its
    * value 2131099925 is simply the next one in the run.
    */
   public static int mtrl_large_touch_target = 2131099925;

   public static int mtrl_low_ripple_default_alpha = 2131099926;

   public static int mtrl_low_ripple_focused_alpha = 2131099927;

   public static int mtrl_low_ripple_hovered_alpha = 2131099928;

   public static int mtrl_low_ripple_pressed_alpha = 2131099929;

   public static int mtrl_min_touch_target_size = 2131099930;

   public static int mtrl_navigation_elevation = 2131099931;

   public static int mtrl_navigation_item_horizontal_padding = 2131099932;

   public static int mtrl_navigation_item_icon_padding = 2131099933;

   public static int mtrl_navigation_item_icon_size = 2131099934;

   public static int mtrl_navigation_item_shape_horizontal_margin = 2131099935;

   public static int mtrl_navigation_item_shape_vertical_margin = 2131099936;

   public static int mtrl_shape_corner_size_large_component = 2131099937;

   public static int mtrl_shape_corner_size_medium_component = 2131099938;

   public static int mtrl_shape_corner_size_small_component = 2131099939;

   public static int mtrl_snackbar_action_text_color_alpha = 2131099940;

   public static int mtrl_snackbar_background_corner_radius = 2131099941;

   public static int mtrl_snackbar_background_overlay_color_alpha = 2131099942;

   public static int mtrl_snackbar_margin = 2131099943;

   public static int mtrl_switch_thumb_elevation = 2131099944;

   public static int mtrl_textinput_box_corner_radius_medium = 2131099945;

   public static int mtrl_textinput_box_corner_radius_small = 2131099946;

   public static int mtrl_textinput_box_label_cutout_padding = 2131099947;

   public static int mtrl_textinput_box_stroke_width_default = 2131099948;

   public static int mtrl_textinput_box_stroke_width_focused = 2131099949;

   public static int mtrl_textinput_end_icon_margin_start = 2131099950;

   public static int mtrl_textinput_outline_box_expanded_padding = 2131099951;

   public static int mtrl_textinput_start_icon_margin_end = 2131099952;

   public static int mtrl_toolbar_default_height = 2131099953;

   /**
    * Starts the notification_ block of 15 fields, offset 306, holding 2131099954 through
    * 2131099968.
    */
   public static int notification_action_icon_size = 2131099954;

   public static int notification_action_text_size = 2131099955;

   public static int notification_big_circle_margin = 2131099956;

   public static int notification_content_margin_start = 2131099957;

   public static int notification_large_icon_height = 2131099958;

   public static int notification_large_icon_width = 2131099959;

   public static int notification_main_column_padding_top = 2131099960;

   public static int notification_media_narrow_margin = 2131099961;

   public static int notification_right_icon_size = 2131099962;

   public static int notification_right_side_padding_top = 2131099963;

   public static int notification_small_icon_background_padding = 2131099964;

   public static int notification_small_icon_size_as_large = 2131099965;

   public static int notification_subtext_size = 2131099966;

   public static int notification_top_pad = 2131099967;

   /**
    * Ends the longest run at 2131099968. The next field holds 2131099973, so 2131099969 through
    * 2131099972 belong to no field.
    */
   public static int notification_top_pad_large_text = 2131099968;

   /**
    * Despite the test_ prefix, this is an ordinary public static field, offset 325, visible to any
    * caller like the rest.
    */
   public static int test_mtrl_calendar_day_cornerSize = 2131099973;

   /**
    * The tooltip_ names fill 2131099974 through 2131099981 with no gaps.
    */
   public static int tooltip_corner_radius = 2131099974;

   public static int tooltip_horizontal_padding = 2131099975;

   public static int tooltip_margin = 2131099976;

   public static int tooltip_precise_anchor_extra_offset = 2131099977;

   public static int tooltip_precise_anchor_threshold = 2131099978;

   public static int tooltip_vertical_padding = 2131099979;

   public static int tooltip_y_offset_non_touch = 2131099980;

   /**
    * Highest value, 2131099981, offset 333. The 334-value span starting at 2131099648 holds 326
    * fields because eight values fall in the three gaps. 2131099981 is 16,383,666 below
    * Integer.MAX_VALUE, so adding offsets of this size to these values cannot overflow an int.
    */
   public static int tooltip_y_offset_touch = 2131099981;
}

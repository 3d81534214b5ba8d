/*
 * Holds a flat table of named int values, one public static field per entry and no methods; the
 * values rise strictly from top to bottom, so no two fields share one.
 */
package app.resources2;

public final class AnimatorRes {
  public static int design_appbar_state_list_animator = 2130837504;
  public static int design_fab_hide_motion_spec = 2130837505;
  public static int design_fab_show_motion_spec = 2130837506;
  /**
   * The value jumps from 2130837506 to 2130837513 here, so no field in this class holds 2130837507
   * through 2130837512.
   */
  public static int mtrl_btn_state_list_anim = 2130837513;
  public static int mtrl_btn_unelevated_state_list_anim = 2130837514;
  public static int mtrl_card_state_list_anim = 2130837515;
  public static int mtrl_chip_state_list_anim = 2130837516;
  public static int mtrl_extended_fab_change_size_motion_spec = 2130837517;
  public static int mtrl_extended_fab_hide_motion_spec = 2130837518;
  public static int mtrl_extended_fab_show_motion_spec = 2130837519;
  public static int mtrl_extended_fab_state_list_animator = 2130837520;
  public static int mtrl_fab_hide_motion_spec = 2130837521;
  public static int mtrl_fab_show_motion_spec = 2130837522;
  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837523;
  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837524;
}

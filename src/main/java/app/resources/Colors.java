/*
 * Maps each colour name to one int, held in a public static field that other code reads directly.
 * The class has no methods; its only work is setting these fields when the class is initialized.
 */
package app.resources;

public final class Colors {

    /**
     * No field here is final, so none is a compile-time constant. Javac does not inline them, and
     * they cannot be used as switch case labels or annotation values. Any code may reassign one,
     * and every later read sees the new value.
     */
    public static int black = 2131034144;

    public static int bottom_navigation_item_color = 2131034145;

    /**
     * Declaration order does not follow value order: orange_select_house (2131034319) sits between
     * fields near 2131034145 and 2131034158.
     */
    public static int orange_select_house = 2131034319;

    public static int cardBackgroundColor = 2131034158;

    public static int colorAccent = 2131034164;

    public static int deepGray = 2131034176;

    public static int default_background_color = 2131034177;

    public static int default_main_color = 2131034178;

    public static int default_main_dark_color = 2131034179;

    public static int default_text_color = 2131034180;

    public static int discount_applied = 2131034223;

    public static int error_labal_color = 2131034226;

    public static int expandable_listview_selected_color = 2131034227;

    /**
     * fail, success and ic_launcher_background also exist in Drawables with other values. For
     * example, fail here is 2131034228 but Drawables.fail is 2131165363, so always qualify these
     * names with the class.
     */
    public static int fail = 2131034228;

    public static int gray_background_color = 2131034232;

    public static int green_sale = 2131034233;

    public static int half_transparent_lightGray = 2131034234;

    public static int header_color = 2131034235;

    public static int ic_launcher_background = 2131034238;

    public static int lightGray = 2131034241;

    public static int mediumGray = 2131034263;

    public static int purple = 2131034328;

    public static int red_not_sale = 2131034329;

    public static int seat_blue = 2131034332;

    public static int seat_hold = 2131034333;

    public static int seat_invalid = 2131034334;

    public static int seat_label_dark = 2131034335;

    public static int seat_label_light = 2131034336;

    public static int seat_plan_bg = 2131034337;

    public static int seat_red = 2131034338;

    public static int seat_remark = 2131034339;

    public static int seat_selected = 2131034340;

    public static int success = 2131034345;

    public static int support_title_background_color = 2131034346;

    public static int tabbar_item_color = 2131034353;

    public static int ten_mins = 2131034354;

    public static int textColor_gray = 2131034357;

    public static int three_mins = 2131034358;

    public static int title_gray_bg = 2131034359;

    public static int title_gray_color = 2131034360;

    public static int transparent = 2131034363;

    public static int white = 2131034364;

    public static int white_transparent = 2131034365;

}

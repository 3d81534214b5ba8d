/*
 * Maps each drawable name to one int, held in a public static field that other code reads
 * directly. The class has no methods or logic. Its values rise strictly in declaration order, so
 * no two fields share a value. Several names come in related families, such as plain and _selected
 * pairs, and dim_ and ico_ sets. The values inside these families follow fixed offsets, shown
 * below, but each entry is still its own field.
 */
package app.resources;

/**
 * The fields are not final, so they are not constant expressions. They cannot label a switch case,
 * and any code may reassign them at runtime.
 */
public final class Drawables {

    public static int app_background = 2131165284;

    public static int arrow_down = 2131165285;

    public static int arrow_up = 2131165286;

    /**
     * Values are not contiguous: audio is 2131165287 and the next field, back_button, is
     * 2131165290. A new entry's value therefore cannot be worked out from its position.
     */
    public static int audio = 2131165287;

    public static int back_button = 2131165290;

    public static int back_button_gray = 2131165291;

    public static int badge = 2131165292;

    public static int border_gray = 2131165293;

    public static int bottom_navigation_background = 2131165294;

    public static int chair = 2131165303;

    public static int circle_border_default_color_bg_white = 2131165312;

    public static int cityline_app_background = 2131165313;

    public static int close_button = 2131165314;

    /**
     * The three counter_bg fields sit on consecutive values, 2131165334 to 2131165336. They are
     * unrelated to the Colors fields ten_mins and three_mins, which hold different values.
     */
    public static int counter_bg = 2131165334;

    public static int counter_bg_ten_min = 2131165335;

    public static int counter_bg_three_min = 2131165336;

    public static int cross = 2131165337;

    public static int dialog_rounded_bg = 2131165344;

    /**
     * The eleven dim_ fields run consecutively from dim_ae (2131165345) to dim_wechat
     * (2131165355).
     */
    public static int dim_ae = 2131165345;

    public static int dim_alipay = 2131165346;

    public static int dim_alipayhk = 2131165347;

    public static int dim_bocpay = 2131165348;

    public static int dim_diners_club = 2131165349;

    public static int dim_master_card = 2131165350;

    public static int dim_octopus = 2131165351;

    public static int dim_payme = 2131165352;

    public static int dim_union_pay = 2131165353;

    public static int dim_visa = 2131165354;

    public static int dim_wechat = 2131165355;

    public static int edit_text_bg_bottom_line = 2131165356;

    public static int edit_text_bg_left_and_bottom_line = 2131165357;

    public static int event_list_item_shadow = 2131165358;

    public static int event_pick_seat_rounded = 2131165359;

    public static int expandablelistview_group = 2131165360;

    public static int expandablelistview_group_selected = 2131165361;

    public static int expandablelistview_group_unselected = 2131165362;

    /**
     * Not the same as Colors.fail: 2131165363 here against 2131034228 there.
     */
    public static int fail = 2131165363;

    public static int forward_button = 2131165364;

    public static int forward_button_gray = 2131165365;

    public static int ic_account = 2131165370;

    public static int ic_back = 2131165371;

    public static int ic_calendar = 2131165372;

    public static int ic_card = 2131165374;

    public static int ic_cart = 2131165375;

    public static int ic_chevron_right_black_24dp = 2131165376;

    public static int ic_close_24dp = 2131165378;

    public static int ic_dashboard_black_24dp = 2131165379;

    public static int ic_delete = 2131165380;

    public static int ic_delete_24dp = 2131165381;

    public static int ic_description = 2131165382;

    /**
     * ic_event has no _selected partner, unlike the thirteen ic_event_ names that follow it.
     */
    public static int ic_event = 2131165384;

    /**
     * Each of the thirteen ic_event_ names from dance to theatre is followed by a _selected
     * partner whose value is one higher. For example, ic_event_dance is 2131165385 and
     * ic_event_dance_selected is 2131165386. Nothing in this class enforces that offset.
     */
    public static int ic_event_dance = 2131165385;

    public static int ic_event_dance_selected = 2131165386;

    public static int ic_event_exhibition = 2131165387;

    public static int ic_event_exhibition_selected = 2131165388;

    public static int ic_event_family = 2131165389;

    public static int ic_event_family_selected = 2131165390;

    public static int ic_event_festival = 2131165391;

    public static int ic_event_festival_selected = 2131165392;

    public static int ic_event_film = 2131165393;

    public static int ic_event_film_selected = 2131165394;

    public static int ic_event_multi_art = 2131165395;

    public static int ic_event_multi_art_selected = 2131165396;

    public static int ic_event_music = 2131165397;

    public static int ic_event_music_selected = 2131165398;

    public static int ic_event_omnimax = 2131165399;

    public static int ic_event_omnimax_selected = 2131165400;

    public static int ic_event_opera = 2131165401;

    public static int ic_event_opera_selected = 2131165402;

    public static int ic_event_other = 2131165403;

    public static int ic_event_other_selected = 2131165404;

    public static int ic_event_pop_concert = 2131165405;

    public static int ic_event_pop_concert_selected = 2131165406;

    public static int ic_event_skyshow = 2131165407;

    public static int ic_event_skyshow_selected = 2131165408;

    public static int ic_event_theatre = 2131165409;

    public static int ic_event_theatre_selected = 2131165410;

    public static int ic_forget_pw = 2131165411;

    public static int ic_home = 2131165412;

    public static int ic_home_black_24dp = 2131165413;

    /**
     * Also declared in Colors, with a different value: 2131165416 here against 2131034238 there.
     */
    public static int ic_launcher_background = 2131165416;

    public static int ic_launcher_foreground = 2131165417;

    public static int ic_location = 2131165418;

    public static int ic_menu_button_drop_down = 2131165421;

    public static int ic_menu_button_purple = 2131165422;

    /**
     * Each _xml variant is a separate field one above its plain name. ic_menu_button_purple is
     * 2131165422 and its _xml variant is 2131165423; ic_menu_button_up_purple is 2131165424 and
     * its _xml variant is 2131165425. Pick the variant by name.
     */
    public static int ic_menu_button_purple_xml = 2131165423;

    public static int ic_menu_button_up_purple = 2131165424;

    public static int ic_menu_button_up_purple_xml = 2131165425;

    public static int ic_minus = 2131165426;

    public static int ic_movie = 2131165427;

    public static int ic_my_profile = 2131165432;

    public static int ic_notifications_black_24dp = 2131165433;

    public static int ic_password = 2131165434;

    public static int ic_plus = 2131165435;

    public static int ic_refresh = 2131165436;

    public static int ic_search = 2131165437;

    public static int ic_shield = 2131165438;

    public static int ic_small_tick = 2131165439;

    public static int ic_support = 2131165440;

    public static int ic_ticket = 2131165441;

    public static int ic_ticket_purple = 2131165442;

    /**
     * The four ic_venue_ names (hk, kw, nt, other) follow the same pattern: each _selected partner
     * is one higher. For example, ic_venue_hk is 2131165443 and ic_venue_hk_selected is
     * 2131165444.
     */
    public static int ic_venue_hk = 2131165443;

    public static int ic_venue_hk_selected = 2131165444;

    public static int ic_venue_kw = 2131165445;

    public static int ic_venue_kw_selected = 2131165446;

    public static int ic_venue_nt = 2131165447;

    public static int ic_venue_nt_selected = 2131165448;

    public static int ic_venue_other = 2131165449;

    public static int ic_venue_other_selected = 2131165450;

    /**
     * The eleven ico_ fields use the same suffixes, in the same order, as the dim_ fields. Each
     * ico_ value equals its dim_ value plus 106. For example, dim_ae is 2131165345 and ico_ae is
     * 2131165451.
     */
    public static int ico_ae = 2131165451;

    public static int ico_alipay = 2131165452;

    public static int ico_alipayhk = 2131165453;

    public static int ico_bocpay = 2131165454;

    public static int ico_diners_club = 2131165455;

    public static int ico_master_card = 2131165456;

    public static int ico_octopus = 2131165457;

    public static int ico_payme = 2131165458;

    public static int ico_union_pay = 2131165459;

    public static int ico_visa = 2131165460;

    public static int ico_wechat = 2131165461;

    public static int left_round_button = 2131165464;

    public static int left_round_button_disable = 2131165465;

    public static int linear_gradient = 2131165466;

    public static int live_streaming_label = 2131165467;

    public static int loading_dialog_bg = 2131165468;

    public static int loading_indicator = 2131165469;

    public static int logout = 2131165470;

    public static int menu_button = 2131165471;

    public static int minus = 2131165472;

    public static int mute_btn = 2131165482;

    /**
     * The widest gap in the class falls between mute_btn (2131165482) and pause_btn (2131165496).
     */
    public static int pause_btn = 2131165496;

    public static int payment_icon_rounded_bg = 2131165497;

    public static int play_btn = 2131165498;

    public static int plus = 2131165499;

    public static int profile_edit_text = 2131165500;

    public static int rect_border_gray = 2131165501;

    public static int rect_border_gray_bg_white = 2131165502;

    public static int rect_border_purple = 2131165503;

    public static int right_pointer = 2131165504;

    public static int right_round_button = 2131165505;

    public static int round_10dp_bg_white_with_gray_border = 2131165506;

    public static int round_30dp_bg_white_with_gray_border = 2131165507;

    public static int round_bg_gray = 2131165508;

    public static int round_bg_purple = 2131165509;

    public static int round_bg_trans_with_purple_border = 2131165510;

    public static int round_bg_white_with_purple_border = 2131165511;

    public static int rounded_bg = 2131165512;

    public static int rounded_bg_radius_8 = 2131165513;

    public static int rounded_bg_seatplan_seat = 2131165514;

    public static int search_box_bg = 2131165515;

    public static int seat_border = 2131165516;

    /**
     * The selector_ fields are independent of their plain counterparts. selector_back_button is
     * 2131165517, while back_button is 2131165290.
     */
    public static int selector_back_button = 2131165517;

    public static int selector_forward_button = 2131165518;

    public static int selector_round_bg_purple_button = 2131165519;

    public static int selector_tab_background = 2131165520;

    public static int share_circle = 2131165521;

    public static int shopping_cart_rounded = 2131165522;

    /**
     * Not the same as Colors.success: 2131165523 here against 2131034345 there.
     */
    public static int success = 2131165523;

    public static int tick = 2131165525;

    /**
     * The name contains a double underscore and must be written exactly that way. It is also a
     * different field from shopping_cart_rounded (2131165522).
     */
    public static int top_bar__shopping_cart = 2131165528;

    public static int top_bar_bg = 2131165529;

    public static int top_bar_search = 2131165530;

    public static int transparent_bg_bottom_line = 2131165531;

    public static int venue_search_item_border = 2131165532;

    /**
     * This is the largest value in the class, 2131165533, because the values ascend through the
     * declarations.
     */
    public static int white_bg_bottom_line = 2131165533;

}

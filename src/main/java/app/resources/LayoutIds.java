/*
 * Holds one int id per layout, and code that inflates a layout or sets a screen's content passes
 * one of these fields to name the layout it wants. The values rise in the same order as the names,
 * and there are gaps: for example no field here holds 2131427359, which falls between
 * activity_title_description and alert_custom_title. Every field is public, static and not final,
 * so any assignment to one changes the id seen by all code that reads it afterwards.
 */
package app.resources;

/** Layout resource ids. */
public final class LayoutIds {

    public static int activity_launch = 2131427356;

    public static int activity_main = 2131427357;

    public static int activity_title_description = 2131427358;

    public static int alert_custom_title = 2131427360;

    /**
     * ViewIds has a field with this same name but the value 2131230869, a different id. Both are
     * plain int, so the compiler accepts either class's field wherever the other is expected. Only
     * the class named in the reference decides which id is used.
     */
    public static int carousel_image = 2131427363;

    /**
     * Also shares its name with a ViewIds field, which holds 2131230871 rather than this
     * 2131427364.
     */
    public static int cart_button = 2131427364;

    public static int date_picker_dialog = 2131427366;

    public static int dialog_price_display = 2131427382;

    public static int dlg_event_webview = 2131427383;

    public static int dlg_forget_pw = 2131427384;

    public static int dlg_loading = 2131427385;

    public static int dlg_login = 2131427386;

    public static int dlg_otp_login = 2131427387;

    public static int dlg_promo_code = 2131427388;

    public static int dlg_redeem_ticket = 2131427389;

    public static int dlg_register = 2131427390;

    public static int dlg_transfer_ticket = 2131427391;

    public static int dlg_webview = 2131427392;

    public static int eticket_list_item = 2131427393;

    public static int event_list_item = 2131427394;

    public static int event_ticket_type_list_item = 2131427395;

    public static int fragment_bookmark = 2131427396;

    public static int fragment_confirmation = 2131427397;

    public static int fragment_contact_us = 2131427398;

    public static int fragment_edit_profile = 2131427399;

    public static int fragment_event_detail = 2131427400;

    public static int fragment_event_main = 2131427401;

    public static int fragment_event_native_seat = 2131427402;

    public static int fragment_event_pick_seat = 2131427403;

    public static int fragment_event_seat_plan = 2131427404;

    public static int fragment_faq = 2131427405;

    public static int fragment_login = 2131427406;

    public static int fragment_movie_detail = 2131427407;

    public static int fragment_movie_main = 2131427408;

    public static int fragment_movie_payment = 2131427409;

    public static int fragment_movie_pick_period = 2131427410;

    public static int fragment_movie_seat_plan = 2131427411;

    public static int fragment_my_profile = 2131427412;

    public static int fragment_payment_process = 2131427413;

    public static int fragment_shopping_cart = 2131427414;

    public static int fragment_single_ticket = 2131427415;

    public static int fragment_support_main = 2131427416;

    public static int fragment_ticket_detail = 2131427417;

    public static int fragment_title_description = 2131427418;

    public static int fragment_tutorial = 2131427419;

    public static int icon_text_input = 2131427420;

    public static int icon_title_view = 2131427421;

    public static int layout_progress_bar = 2131427423;

    public static int movie_grid_item = 2131427424;

    public static int movie_item = 2131427425;

    public static int movie_ticket_list_item = 2131427426;

    /**
     * Values jump here from 2131427426 to 2131427455, so none of the 28 numbers in between belongs
     * to a layout field in this class.
     */
    public static int multiple_selection_box_view = 2131427455;

    public static int order_list_item = 2131427471;

    public static int order_list_view = 2131427472;

    public static int order_seat_list_item = 2131427473;

    public static int pricezone_list_item = 2131427474;

    /**
     * This field, search_view and seat_button below also have same-named ViewIds fields with
     * different values. A view lookup given the layout id instead of the view id will not match
     * the widget.
     */
    public static int qrcode_image_view = 2131427475;

    public static int search_item = 2131427476;

    public static int search_item_two = 2131427477;

    public static int search_view = 2131427478;

    public static int seat_button = 2131427479;

    public static int spinner_item = 2131427483;

    public static int support_list_item = 2131427484;

    public static int ticket_price_listview = 2131427498;

    public static int title_desc_list_item = 2131427499;

    public static int transaction_history_list = 2131427500;

    public static int transaction_history_list_item = 2131427501;

    /**
     * Last field and largest value. The span from activity_launch, 2131427356, up to 2131427502 is
     * 146, while the class holds 68 fields, so many numbers in that span belong to no field here.
     */
    public static int tutor_item = 2131427502;

}

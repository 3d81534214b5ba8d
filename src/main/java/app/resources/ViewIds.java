/*
 * Maps each view name to an int id, which code passes to view lookups to reach one widget inside
 * an inflated layout. Values rise in the ASCII order of the names: an uppercase letter sorts
 * before an underscore, and an underscore before a lowercase letter. So searchButton, 2131231244,
 * comes before search_bar, 2131231246. The two TAG_KEY fields at the end follow the same rule,
 * which is why their values are the smallest here even though they are listed last. Every field is
 * public, static and not final, so it is not a constant expression, and any assignment changes the
 * id for all readers.
 */
package app.resources;

/** View resource ids. */
public final class ViewIds {

    /**
     * Lowest value among the lowercase names. The next field holds 2131230787, so no view id in
     * this class is 2131230786.
     */
    public static int adView = 2131230785;

    public static int address_contact_view = 2131230787;

    public static int amount = 2131230793;

    public static int arrow_image = 2131230794;

    public static int available_status_view = 2131230797;

    public static int available_text = 2131230798;

    public static int available_text_bk = 2131230799;

    public static int badge = 2131230801;

    public static int banner = 2131230802;

    public static int bg = 2131230806;

    public static int blur_banner = 2131230808;

    public static int bookmark_container = 2131230809;

    /**
     * btn_back through btn_volume form one unbroken run of 41 values, from 2131230816 to
     * 2131230856. The next number, 2131230857, has no field before button_en at 2131230858.
     */
    public static int btn_back = 2131230816;

    public static int btn_buy = 2131230817;

    public static int btn_buy_more = 2131230818;

    public static int btn_buy_ticket = 2131230819;

    /**
     * These fields are not compile-time constants, so a click handler cannot use them as case
     * labels in a switch. It has to compare the clicked view's id with them in if or else-if tests
     * instead.
     */
    public static int btn_cancel = 2131230820;

    public static int btn_check_out = 2131230821;

    public static int btn_close = 2131230822;

    public static int btn_confirm = 2131230823;

    public static int btn_delete = 2131230824;

    public static int btn_delete_event = 2131230825;

    public static int btn_edit = 2131230826;

    public static int btn_expand = 2131230827;

    public static int btn_express = 2131230828;

    public static int btn_fav = 2131230829;

    public static int btn_forget_pw = 2131230830;

    public static int btn_forward = 2131230831;

    public static int btn_like = 2131230832;

    public static int btn_login = 2131230833;

    public static int btn_logout = 2131230834;

    public static int btn_next = 2131230835;

    public static int btn_normal = 2131230836;

    public static int btn_ok = 2131230837;

    public static int btn_otp = 2131230838;

    public static int btn_pick_seat = 2131230839;

    public static int btn_promo = 2131230840;

    public static int btn_register = 2131230841;

    public static int btn_reload = 2131230842;

    public static int btn_reset = 2131230843;

    public static int btn_save = 2131230844;

    public static int btn_scan = 2131230845;

    public static int btn_search = 2131230846;

    public static int btn_share = 2131230847;

    public static int btn_show_more = 2131230848;

    public static int btn_start = 2131230849;

    public static int btn_status = 2131230850;

    public static int btn_submit = 2131230851;

    public static int btn_transfer_ticket = 2131230852;

    public static int btn_view = 2131230853;

    public static int btn_view_seat = 2131230854;

    public static int btn_visitor = 2131230855;

    public static int btn_volume = 2131230856;

    public static int button_en = 2131230858;

    /**
     * button_redeem_ticket holds 2131230859 and button_redeem_ticket2 holds 2131230860. They are
     * two separate ids, so a lookup with one does not find a view declared with the other.
     */
    public static int button_redeem_ticket = 2131230859;

    public static int button_redeem_ticket2 = 2131230860;

    public static int button_sc = 2131230861;

    public static int button_tc = 2131230862;

    public static int button_view = 2131230863;

    public static int captcha = 2131230866;

    public static int captcha_view = 2131230867;

    public static int carousel = 2131230868;

    /**
     * LayoutIds has a field with this name holding 2131427363. This one, 2131230869, is the id to
     * use when finding the widget inside a layout.
     */
    public static int carousel_image = 2131230869;

    public static int carousel_video = 2131230870;

    /**
     * Same name as the LayoutIds field worth 2131427364. The value here, 2131230871, is the view
     * id.
     */
    public static int cart_button = 2131230871;

    public static int cart_order_info = 2131230872;

    public static int cart_order_list = 2131230873;

    public static int cart_payment_info = 2131230874;

    public static int cart_personal_info = 2131230875;

    public static int cart_promo_info = 2131230876;

    public static int category_title = 2131230877;

    public static int changeViewButton = 2131230884;

    /**
     * The four checkBox fields hold consecutive values from 2131230885 to 2131230888, one per box,
     * so each box's checked state is read through its own id.
     */
    public static int checkBox_edm = 2131230885;

    public static int checkBox_subscribe = 2131230886;

    public static int checkBox_term = 2131230887;

    public static int checkBox_tnc = 2131230888;

    public static int cl_card = 2131230894;

    public static int claim_method_layout = 2131230895;

    public static int claim_pw_view = 2131230896;

    public static int clear_banner = 2131230898;

    public static int color_view = 2131230904;

    public static int contact_us_bg = 2131230908;

    public static int content_view = 2131230912;

    public static int countdown_progress = 2131230914;

    public static int counter = 2131230915;

    public static int credit_card_no_view = 2131230916;

    public static int credit_card_selection_view = 2131230917;

    public static int cvv_expiry_view = 2131230921;

    public static int date_and_venue_view = 2131230924;

    public static int date_input = 2131230925;

    public static int date_loc_title_view = 2131230926;

    public static int date_month_view = 2131230927;

    public static int date_tab = 2131230929;

    public static int date_title = 2131230930;

    public static int date_view = 2131230931;

    public static int delivery_info = 2131230934;

    public static int delivery_view = 2131230935;

    public static int desc = 2131230936;

    public static int desc_title = 2131230937;

    public static int desc_web_view = 2131230938;

    public static int dialogCancelBtn = 2131230945;

    public static int dlg_auto_cancel_reminder = 2131230950;

    public static int dlg_desc = 2131230951;

    public static int dlg_error = 2131230952;

    public static int dlg_login_web_container = 2131230953;

    public static int dlg_msg = 2131230954;

    public static int dlg_msg_cannot_receive_otp = 2131230955;

    public static int dlg_title = 2131230956;

    public static int dob_view = 2131230957;

    /**
     * dotted_line, 2131230958, and dotted_line2, 2131230959, are distinct ids, so each line view
     * is found and changed on its own.
     */
    public static int dotted_line = 2131230958;

    public static int dotted_line2 = 2131230959;

    public static int drawer_layout = 2131230960;

    public static int edit_profile_view = 2131230963;

    public static int empty_msg = 2131230965;

    /**
     * et_address1 to et_address3 hold 2131230970 to 2131230972, one apart, so each address line is
     * read through its own field.
     */
    public static int et_address1 = 2131230970;

    public static int et_address2 = 2131230971;

    public static int et_address3 = 2131230972;

    public static int et_captcha = 2131230973;

    public static int et_claim_pw = 2131230974;

    public static int et_confirm = 2131230975;

    public static int et_confirm_claim_pw = 2131230976;

    public static int et_contact = 2131230977;

    public static int et_credit_card_holder = 2131230978;

    public static int et_credit_card_no = 2131230979;

    public static int et_cvv = 2131230980;

    public static int et_email = 2131230981;

    public static int et_enquire = 2131230982;

    public static int et_expiry_date = 2131230983;

    /**
     * et_first_name, 2131230984, and et_firstname, 2131230985, are different ids, and so are
     * et_last_name and et_lastname. Calling findViewById with one of them on a layout that
     * declares only the other returns null.
     */
    public static int et_first_name = 2131230984;

    public static int et_firstname = 2131230985;

    public static int et_last_name = 2131230986;

    public static int et_lastname = 2131230987;

    public static int et_loginId = 2131230988;

    public static int et_mobile = 2131230989;

    public static int et_name = 2131230990;

    public static int et_password = 2131230991;

    public static int et_phone = 2131230992;

    public static int et_promo_code = 2131230993;

    public static int event_container = 2131230994;

    public static int event_info = 2131230995;

    public static int event_name = 2131230996;

    public static int event_type_container = 2131230997;

    public static int favouriteButton = 2131231002;

    public static int footer = 2131231014;

    public static int footer_textview = 2131231015;

    public static int forget_pw_view = 2131231017;

    public static int fragment_container = 2131231018;

    public static int frame = 2131231020;

    public static int grid_movie = 2131231025;

    public static int header = 2131231028;

    public static int hide_seat_imageview = 2131231029;

    public static int hide_seat_layout = 2131231030;

    public static int hide_seat_textview = 2131231031;

    public static int homeButton = 2131231035;

    public static int house_imageview = 2131231037;

    public static int house_layout = 2131231038;

    public static int icon = 2131231039;

    public static int imageButton = 2131231044;

    public static int imageView = 2131231045;

    public static int img_ae = 2131231046;

    public static int img_btn_forget_pw = 2131231047;

    public static int img_btn_refresh = 2131231048;

    public static int img_cart = 2131231049;

    public static int img_master = 2131231050;

    public static int img_payment = 2131231051;

    public static int img_seat = 2131231052;

    public static int img_visa = 2131231053;

    /**
     * The info fields and the title fields further down share suffixes, such as info_total at
     * 2131231068 and title_total at 2131231408. Their values are unrelated, so only the names pair
     * a label with its value view.
     */
    public static int info_address = 2131231055;

    public static int info_claimPassword = 2131231056;

    public static int info_credit_card_holder = 2131231057;

    public static int info_credit_card_no = 2131231058;

    public static int info_delivery = 2131231059;

    public static int info_email = 2131231060;

    public static int info_layout = 2131231061;

    public static int info_mailing_charge = 2131231062;

    public static int info_mobile = 2131231063;

    public static int info_name = 2131231064;

    public static int info_service_charge = 2131231065;

    public static int info_ticket_price = 2131231066;

    public static int info_ticket_qty = 2131231067;

    public static int info_total = 2131231068;

    public static int input_pw = 2131231069;

    public static int input_pw_layout = 2131231070;

    public static int input_username = 2131231071;

    public static int interests_table = 2131231072;

    public static int item = 2131231075;

    public static int item_image = 2131231076;

    public static int item_name = 2131231077;

    public static int iv_next = 2131231079;

    public static int iv_prev = 2131231080;

    public static int language_title = 2131231083;

    public static int language_view = 2131231084;

    public static int layer = 2131231086;

    public static int listView = 2131231093;

    public static int listView_pricezone = 2131231094;

    public static int liveStreamLabel = 2131231096;

    public static int loading_indicator = 2131231097;

    public static int loc_title = 2131231098;

    public static int login_view = 2131231099;

    public static int logo = 2131231100;

    public static int logoImage = 2131231101;

    public static int mailing_view = 2131231102;

    public static int mobile_view = 2131231109;

    public static int movie_banner = 2131231116;

    public static int movie_carousel = 2131231117;

    public static int movie_container = 2131231118;

    public static int movie_desc = 2131231119;

    public static int movie_desc_gradient = 2131231120;

    public static int movie_image = 2131231121;

    public static int movie_payment_view = 2131231122;

    public static int movie_title = 2131231123;

    public static int name_location_view = 2131231145;

    public static int navigation = 2131231146;

    public static int navigation_event = 2131231147;

    /**
     * navigation_event holds 2131231147 and this field holds 2131231149, so no field in this class
     * holds 2131231148.
     */
    public static int navigation_movie = 2131231149;

    public static int navigation_profile = 2131231150;

    public static int navigation_support = 2131231151;

    public static int no_payment_method_warning = 2131231154;

    public static int no_qrcode_msg = 2131231155;

    public static int order_charge = 2131231168;

    public static int order_list = 2131231169;

    public static int pageIndicatorView = 2131231172;

    public static int partOfHouse_layout = 2131231177;

    public static int payment_title = 2131231179;

    public static int performance_tab = 2131231182;

    public static int picker_month = 2131231183;

    public static int picker_year = 2131231184;

    public static int price_group_layout = 2131231186;

    public static int price_group_tab = 2131231187;

    public static int price_title = 2131231188;

    public static int price_view = 2131231189;

    public static int pricezone_ticketype_info = 2131231190;

    public static int profile_container = 2131231191;

    /**
     * progressBar, 2131231192, and progress_bar, 2131231193, are separate ids. A lookup must use
     * the one declared by the layout being searched.
     */
    public static int progressBar = 2131231192;

    public static int progress_bar = 2131231193;

    public static int progress_msg = 2131231196;

    /**
     * A separate id from adView, 2131230785. A lookup with one of the two does not return a view
     * declared with the other.
     */
    public static int publisherAdView = 2131231197;

    public static int qrcode = 2131231198;

    /**
     * Shares its name with the LayoutIds field worth 2131427475. This value, 2131231199,
     * identifies the view rather than the layout.
     */
    public static int qrcode_image_view = 2131231199;

    /**
     * Two parallel sets of gender ids exist. radioButton_miss to radioButton_mrs hold 2131231201
     * to 2131231203 in radio_group_gender at 2131231204. rb_miss to rb_mrs hold 2131231206 to
     * 2131231208 beside radio_grp_gender at 2131231205. A checked-button id from one group matches
     * only the fields of its own set.
     */
    public static int radioButton_miss = 2131231201;

    public static int radioButton_mr = 2131231202;

    public static int radioButton_mrs = 2131231203;

    public static int radio_group_gender = 2131231204;

    public static int radio_grp_gender = 2131231205;

    public static int rb_miss = 2131231206;

    public static int rb_mr = 2131231207;

    public static int rb_mrs = 2131231208;

    public static int remark_webview = 2131231210;

    public static int response_image = 2131231213;

    public static int rightCenterCropImageView = 2131231215;

    public static int root = 2131231218;

    /**
     * The eleven rv fields hold the unbroken run from 2131231222 to 2131231232, one id per list
     * view.
     */
    public static int rv_category = 2131231222;

    public static int rv_event = 2131231223;

    public static int rv_location = 2131231224;

    public static int rv_order = 2131231225;

    public static int rv_order_ticket = 2131231226;

    public static int rv_region = 2131231227;

    public static int rv_support = 2131231228;

    public static int rv_ticket_type = 2131231229;

    public static int rv_tickets = 2131231230;

    public static int rv_title_desc = 2131231231;

    public static int rv_transaction_list = 2131231232;

    public static int scrollview = 2131231243;

    public static int searchButton = 2131231244;

    public static int search_bar = 2131231246;

    public static int search_layout = 2131231251;

    public static int search_scroll_view = 2131231254;

    /**
     * LayoutIds also has search_view, worth 2131427478. This one, 2131231256, is the view id.
     */
    public static int search_view = 2131231256;

    /**
     * LayoutIds also has seat_button, worth 2131427479. This one, 2131231258, is the view id.
     */
    public static int seat_button = 2131231258;

    public static int seat_plan_layout = 2131231259;

    public static int seat_plan_web_view = 2131231260;

    public static int seat_zoom_view = 2131231261;

    public static int serviceCharge = 2131231264;

    public static int service_and_mailing_view = 2131231265;

    public static int service_charge_text = 2131231266;

    public static int service_view = 2131231267;

    public static int setting_theme_switch = 2131231268;

    public static int shoppingCartButton = 2131231269;

    public static int shopping_cart_view = 2131231270;

    public static int slogan = 2131231277;

    public static int spinnerTextView = 2131231288;

    /**
     * The eighteen spinner fields from here to spinner_type hold the unbroken run from 2131231289
     * to 2131231306. spinnerTextView sits just below at 2131231288 because 'T' sorts before '_'.
     */
    public static int spinner_address1 = 2131231289;

    public static int spinner_area = 2131231290;

    public static int spinner_cinema = 2131231291;

    public static int spinner_country = 2131231292;

    public static int spinner_country_region = 2131231293;

    public static int spinner_date = 2131231294;

    public static int spinner_delivery = 2131231295;

    public static int spinner_dial_code = 2131231296;

    public static int spinner_district = 2131231297;

    public static int spinner_month = 2131231298;

    public static int spinner_performance = 2131231299;

    public static int spinner_phone_prefix = 2131231300;

    public static int spinner_province = 2131231301;

    public static int spinner_quantity = 2131231302;

    public static int spinner_region = 2131231303;

    public static int spinner_ticket_type = 2131231304;

    public static int spinner_time_house = 2131231305;

    public static int spinner_type = 2131231306;

    public static int support_container = 2131231319;

    public static int support_item_content = 2131231320;

    public static int support_item_title = 2131231321;

    public static int support_title = 2131231322;

    public static int sv_content = 2131231323;

    public static int swipe_layout = 2131231325;

    public static int tabLayout = 2131231326;

    public static int tab_cinema = 2131231328;

    public static int tab_date = 2131231329;

    public static int terms_content = 2131231343;

    public static int terms_title = 2131231344;

    public static int textView = 2131231353;

    public static int textView_title = 2131231354;

    public static int text_input = 2131231356;

    public static int text_input_contact = 2131231357;

    public static int text_input_email = 2131231358;

    public static int text_input_enquire = 2131231360;

    public static int text_input_layout = 2131231361;

    public static int text_input_name = 2131231362;

    public static int tick = 2131231368;

    public static int ticketButton = 2131231369;

    public static int ticket_charge_text = 2131231370;

    public static int ticket_price_view = 2131231371;

    public static int tickets_pager = 2131231372;

    public static int tickettype_and_price_view = 2131231373;

    public static int tickettype_view = 2131231374;

    public static int time_house_selection_scroll_view = 2131231376;

    public static int time_selection_scroll_view = 2131231377;

    public static int timerView = 2131231378;

    public static int title = 2131231379;

    /**
     * The title fields from here to title_venueName span 2131231381 to 2131231409. Only
     * 2131231404, between title_synopsis and title_ticket_price, has no field.
     */
    public static int title_address = 2131231381;

    public static int title_bg = 2131231382;

    public static int title_cast = 2131231383;

    public static int title_claimPassword = 2131231384;

    public static int title_credit_card_holder = 2131231385;

    public static int title_credit_card_no = 2131231386;

    public static int title_date = 2131231387;

    public static int title_delivery = 2131231388;

    public static int title_director = 2131231389;

    public static int title_email = 2131231390;

    public static int title_eventDate = 2131231391;

    public static int title_eventName = 2131231392;

    public static int title_language = 2131231393;

    public static int title_mailing_charge = 2131231394;

    public static int title_mobile = 2131231395;

    public static int title_name = 2131231396;

    public static int title_payment = 2131231397;

    public static int title_performance = 2131231398;

    public static int title_personal_info = 2131231399;

    public static int title_price_zone = 2131231400;

    public static int title_promo_code = 2131231401;

    public static int title_service_charge = 2131231402;

    public static int title_synopsis = 2131231403;

    public static int title_ticket_price = 2131231405;

    public static int title_ticket_qty = 2131231406;

    public static int title_ticket_type = 2131231407;

    public static int title_total = 2131231408;

    public static int title_venueName = 2131231409;

    public static int tnc_info = 2131231410;

    /**
     * topBar, 2131231412, and top_bar, 2131231414, are separate ids with nothing at 2131231413. A
     * lookup must use the one declared by the layout being searched.
     */
    public static int topBar = 2131231412;

    public static int top_bar = 2131231414;

    public static int transferee_label = 2131231416;

    public static int tutor_image = 2131231422;

    public static int tutor_viewpager = 2131231423;

    public static int tutorial_title = 2131231424;

    /**
     * The 87 tv fields from here to tv_warning hold every value from 2131231425 to 2131231511
     * without a gap.
     */
    public static int tv_address = 2131231425;

    public static int tv_address_desc = 2131231426;

    public static int tv_cast = 2131231427;

    public static int tv_claim_id = 2131231428;

    public static int tv_claim_id_title = 2131231429;

    public static int tv_claim_pw = 2131231430;

    public static int tv_claim_pw_title = 2131231431;

    public static int tv_countdownLabel = 2131231432;

    public static int tv_customer_service = 2131231433;

    public static int tv_date = 2131231434;

    public static int tv_date_title = 2131231435;

    public static int tv_desc = 2131231436;

    public static int tv_desc_title = 2131231437;

    public static int tv_director = 2131231438;

    public static int tv_disclaimer = 2131231439;

    public static int tv_discount_applied = 2131231440;

    public static int tv_dob = 2131231441;

    public static int tv_duration = 2131231442;

    public static int tv_email = 2131231443;

    public static int tv_empty_msg = 2131231444;

    public static int tv_error = 2131231445;

    public static int tv_event_name = 2131231446;

    public static int tv_event_name_title = 2131231447;

    public static int tv_first_name = 2131231448;

    public static int tv_gender = 2131231449;

    public static int tv_genre = 2131231450;

    public static int tv_interest_desc = 2131231451;

    public static int tv_interests = 2131231452;

    public static int tv_language = 2131231453;

    public static int tv_last_name = 2131231454;

    public static int tv_loading_message = 2131231455;

    public static int tv_loading_title = 2131231456;

    public static int tv_location = 2131231457;

    public static int tv_loginId = 2131231458;

    public static int tv_mailing = 2131231459;

    public static int tv_mailing_title = 2131231460;

    public static int tv_mobile = 2131231461;

    public static int tv_mobile_desc = 2131231462;

    public static int tv_month = 2131231463;

    public static int tv_movie_name = 2131231464;

    public static int tv_my_points = 2131231465;

    public static int tv_no_network_access = 2131231466;

    public static int tv_office_hour = 2131231467;

    public static int tv_or = 2131231468;

    public static int tv_order_no = 2131231469;

    public static int tv_personal_info = 2131231470;

    public static int tv_phone = 2131231471;

    public static int tv_points = 2131231472;

    public static int tv_price = 2131231473;

    public static int tv_price_title = 2131231474;

    public static int tv_print_staus = 2131231475;

    public static int tv_print_staus_title = 2131231476;

    public static int tv_promo_code = 2131231477;

    public static int tv_purchase_method = 2131231478;

    public static int tv_quantitv = 2131231479;

    public static int tv_redeem_date = 2131231480;

    public static int tv_response_message = 2131231481;

    public static int tv_response_title = 2131231482;

    public static int tv_scroll_up_to_show_qrcode = 2131231483;

    public static int tv_seat_desc = 2131231484;

    public static int tv_service = 2131231485;

    public static int tv_service_title = 2131231486;

    public static int tv_subscribe = 2131231487;

    public static int tv_subscribe_desc = 2131231488;

    public static int tv_synopsis = 2131231489;

    public static int tv_term = 2131231490;

    public static int tv_ticket = 2131231491;

    public static int tv_ticket_count = 2131231492;

    public static int tv_ticket_number = 2131231493;

    public static int tv_ticket_number_title = 2131231494;

    public static int tv_ticket_type = 2131231495;

    public static int tv_tickettype = 2131231496;

    public static int tv_tickettype_title = 2131231497;

    public static int tv_time = 2131231498;

    public static int tv_title = 2131231499;

    public static int tv_total = 2131231500;

    public static int tv_total_desc = 2131231501;

    public static int tv_total_title = 2131231502;

    public static int tv_transaction_date = 2131231503;

    public static int tv_transaction_date_title = 2131231504;

    public static int tv_transaction_id = 2131231505;

    public static int tv_transaction_id_title = 2131231506;

    public static int tv_transaction_number = 2131231507;

    public static int tv_venue = 2131231508;

    public static int tv_venue_title = 2131231509;

    public static int tv_version = 2131231510;

    public static int tv_warning = 2131231511;

    /**
     * txtPriceZoneColor, 2131231512, and txtPriceZoneName, 2131231513, follow the tv run directly.
     * The capital P puts Color and Name ahead of txt_seat in ASCII order.
     */
    public static int txtPriceZoneColor = 2131231512;

    public static int txtPriceZoneName = 2131231513;

    public static int txt_seat = 2131231514;

    /**
     * The value jumps here from txt_seat's 2131231514 to 2131231520, so five numbers in between
     * have no field.
     */
    public static int venue_image = 2131231520;

    public static int venue_title = 2131231521;

    public static int venue_view = 2131231522;

    public static int viewPager = 2131231524;

    public static int view_cast = 2131231525;

    public static int view_date = 2131231526;

    public static int view_director = 2131231527;

    public static int view_language = 2131231528;

    /**
     * web_view, 2131231536, and webview, 2131231537, are distinct ids. findViewById with one on a
     * layout that declares only the other returns null.
     */
    public static int web_view = 2131231536;

    public static int webview = 2131231537;

    /**
     * Lower than adView's 2131230785 because TAG_KEY names sort first in ASCII order. If used as
     * the key for View.setTag(int, Object), the key must be an application resource id such as
     * this one, since the platform throws IllegalArgumentException for other keys.
     */
    public static int TAG_KEY_PRICE_ZONE_ID = 2131230728;

    /**
     * One above TAG_KEY_PRICE_ZONE_ID, at 2131230729 against 2131230728. Values stored on the same
     * view under the two keys are therefore kept apart, and each is read back only with its own
     * key.
     */
    public static int TAG_KEY_SEAT_ID = 2131230729;

}

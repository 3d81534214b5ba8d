/*
 * Drives the event purchase through the running app, screen by screen, with AppDriver. start signs
 * the member in on the events site and bookmarks the given event ids, and the other helpers chain
 * from there. bookmarked scrolls the bookmark list to a card, open taps it, buy and verify pass
 * the captcha login, quantity picks a count, express puts two tickets in the cart, and checkOut
 * reaches the confirmation. A fragment counts as shown once d.show() holds a "fragment: NAME"
 * line. Member, cart and server state outlive a test, so start clears the timed-out flag and j10
 * restores the venue-full switch in a finally block.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.cart.MemberManager;
import com.zalvevo.activity.main.MainActivity;
import com.zalvevo.utils.CLLocale;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The event jobs J8-J18, each driven from the app's start through the ticketing stand-in: the
 * member signs in and bookmarks events on the events site (the event tab's web view), then buys
 * from the bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
  /**
   * Ends in a slash, so page names are appended directly.
   */
  private static final String SITE = "https://www.tickets.example/";

  /**
   * Assertions compare against the localized string for the key, so they follow the current locale
   * rather than fixed wording.
   */
  private static String text(String key) {
    return CLLocale.Companion.localeString(key);
  }

  private static MemberManager member() {
    return MemberManager.Companion.getInstance();
  }

  /** The app started, the member signed in on the events site with those events bookmarked there. */
  private static AppDriver start(int... bookmarks) throws IOException {
    // Cleared first, so a timed-out flag left by an earlier test in the same JVM does not carry
    // into this one.
    member().setTimedOut(false);
    AppDriver d = AppDriver.launchToMain();
    // A new process has a new HTTP client: the one an earlier test in this JVM built keeps that
    // test's cookies, its venue session and cart.
    app.event.api.ServiceProvider.INSTANCE.changeLanguage(CLLocale.Companion.getLocale().toString());
    d.web(SITE + "Events.html");
    // The login returns to the events page, and the pause lets the sign-in settle before the
    // bookmark requests follow.
    d.web(SITE + "Login.html?loginId=demo%40example.com&password=demo1234&targetUrl=/Events.html").waitFor(500);
    // One favourite request per id. start(1, 2) bookmarks events 1 and 2, and start() with no ids
    // adds none.
    for (int id : bookmarks) d.web(SITE + "Events.html?favourite=" + id);
    return d;
  }

  /** The event's card in the bookmarks (movie tab, heart, events), scrolled to. */
  private static AppDriver bookmarked(AppDriver d, String event) {
    // Reaches the bookmark list through the movie tab, the heart button and then the events tab,
    // found by its localized label. Each pause lets the next screen come up before the following
    // tap.
    d.tap("navigation_movie").waitFor(800).tap("favouriteButton").waitFor(800).tap(text("btn_movie"));
    // Waits up to five seconds for the first card, because the scroll loop below would otherwise
    // search an empty list.
    d.waitUntil(() -> ((ViewGroup) d.find("rv_event")).getChildCount() > 0, 5000);
    // Scrolls at most eight single steps and stops as soon as the event's text is found. A card
    // further down than that fails the assertion below, whose message carries the screen dump.
    for (int i = 0; i < 8 && d.find(event) == null; i++) d.scroll("rv_event", 1).waitFor(200);
    assertNotNull("no " + event + ": " + d.show(), d.find(event));
    return d;
  }

  /** Opens the event from the bookmarks. */
  private static AppDriver open(AppDriver d, String event) {
    bookmarked(d, event).tap(event);
    return waitFor(d, "EventDetailFragment");
  }

  /** Buy on the event detail: the event login. */
  private static AppDriver buy(AppDriver d) {
    return verify(d.tap("btn_buy_ticket"));
  }

  /** The event login's verification code, read once its image has come (a takeover if asked). */
  private static AppDriver verify(AppDriver d) {
    // Waits up to eight seconds for the captcha view to hold a drawable. The code typed is the one
    // the server reports it last issued, so the image need not be read.
    assertTrue(d.show().toString(), d.waitUntil(() -> d.find("captcha") != null && ((ImageView) d.find("captcha")).getDrawable() != null, 8000));
    d.type("et_captcha", AppDriver.server().lastCode()).tap("btn_ok");
    // Either the concurrent-login reminder or the seat-pick fragment ends the wait. When the
    // reminder shows, confirming it takes over the other session so the flow can go on.
    d.waitUntil(() -> d.shows(text("dlg_concurrent_login_remind")) || d.show().contains("fragment: EventPickSeatFragment"), 8000);
    if (d.shows(text("dlg_concurrent_login_remind"))) d.tap(text("btn_confirm"));
    // Returns only once the quantity spinner exists, so quantity() can tap it straight away.
    waitFor(d, "EventPickSeatFragment").waitUntil(() -> d.find("spinner_quantity") != null, 5000);
    return d;
  }

  /** Picks a quantity for the first ticket type of the first price zone. */
  private static AppDriver quantity(AppDriver d, int n) {
    // Taps the spinner, then the option whose text is the number. For example, quantity(d, 2) taps
    // "2".
    return d.tap("spinner_quantity").tap(String.valueOf(n));
  }

  private static AppDriver express(String event) throws IOException {
    // Bookmarks events 1 and 2, opens the named one and buys two tickets by express. It ends with
    // those tickets in the cart.
    AppDriver d = buy(open(start(1, 2), event));
    quantity(d, 2).tap("btn_express");
    return waitFor(d, "ShoppingCartFragment");
  }

  private static AppDriver waitFor(AppDriver d, String fragment) {
    // Polls the screen dump for up to eight seconds. The 300 ms pause afterwards gives the
    // fragment time to fill its views.
    assertTrue(fragment + " not shown: " + d.show(), d.waitUntil(() -> d.show().contains("fragment: " + fragment), 8000));
    return d.waitFor(300);
  }

  private static String dialogMessage() {
    // Gives null when no alert is up or the latest one was dismissed. A missing message comes back
    // as the text "null" through String.valueOf.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    return dialog == null || !dialog.isShowing() ? null : String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
  }

  /** The app's checkout with a wallet payment and a claim password, ending on the confirmation. */
  private static AppDriver checkOut(AppDriver d) {
    // ">3" picks the third clickable inside the payment selector, followed by redemption by claim
    // password.
    d.tap("credit_card_selection_view>3").tap(text("redemption_by_claim_password"));
    // The same six digits in both password fields, which the cart's claim-password rules accept.
    d.type("et_claim_pw", "123456").type("et_confirm_claim_pw", "123456").tap("btn_check_out");
    return waitFor(d, "ConfirmationFragment");
  }

  /**
   * The two-digit day of the month, some days from today. Calendar rolls over month ends, so the
   * day after a month's last day gives "01".
   */
  private static String day(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_MONTH, days);
    return new SimpleDateFormat("dd", Locale.ENGLISH).format(c.getTime());
  }

  @Test
  public void j08_eventTabLoadsTheSiteAndPicksUpTokenAndCartState() throws IOException {
    // Logged out first, so the sign-in below is what makes the member available.
    member().logout();
    AppDriver d = AppDriver.launchToMain();
    assertTrue(d.webView().getUrl().startsWith(SITE + "Events.html"));
    d.web(SITE + "Login.html?loginId=demo%40example.com&password=demo1234&targetUrl=/Events.html").waitFor(1000);
    assertTrue(member().isAvailable());
    assertEquals("demo@example.com", member().getMember().getEmail());

    // The page is expected to declare var cart=0, so the answer is "true" and the flag stays
    // clear. The explicit "false" that follows sets it.
    d.js(d.page().contains("var cart=0;") ? "true" : "false");
    assertFalse(member().getTimedOut());
    d.js("false");
    assertTrue(member().getTimedOut());

    // The wallet page is opened with the site as its referrer; a file input the camera is denied
    // to hears that nothing was chosen.
    WebView view = d.webView();
    // A payment URL handed to the web client is opened with the site's origin, without the
    // trailing slash, as its Referer header.
    shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://wx.tenpay.com/pay");
    assertEquals("https://www.tickets.example", shadowOf(view).getLastAdditionalHttpHeaders().get("Referer"));
    // A one-element array, so the lambda can record what the chooser callback receives.
    String[] chosen = {"nothing yet"};
    shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> chosen[0] = String.valueOf(uris), null);
    ((Fragment) ((MainActivity) d.activity()).getCurrentFragment())
        .onRequestPermissionsResult(200, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    // After the camera is refused for request code 200, the callback gets null, which
    // String.valueOf records as "null".
    assertEquals("null", chosen[0]);

    // With the member still timed out, the support tab shows the reminder instead of its content.
    // The flag is then cleared for later tests.
    d.tap("navigation_support");
    assertTrue(d.shows(text("dlg_reminder_msg")));
    member().setTimedOut(false);
  }

  @Test
  public void j09_bookmarkedEventsListAsCardsAndOpen() throws IOException {
    AppDriver d = bookmarked(start(1), "Symphony Under the Stars");
    assertTrue(d.shows("Harbour City Hall"));
    // The card's date range is the day two weeks ahead and the day after, joined by a hyphen.
    assertTrue(d.shows(day(14) + "-" + day(15)));
    d.tap("Symphony Under the Stars");
    waitFor(d, "EventDetailFragment");
  }

  @Test
  public void j10_eventDetailShowsTheEventAndBuyAsksForLogin() throws IOException {
    AppDriver d = start(2);
    // The server reports the venue full while the detail loads. The switch is turned off in
    // finally, so a failed assertion cannot leave it on for other tests.
    AppDriver.server().setVenueFull(true);
    try {
      bookmarked(d, "The Paper Lantern").tap("The Paper Lantern").waitFor(1500);
      assertEquals(text("dlg_error_sessions_full"), dialogMessage());
      // The retry label carries a parenthesised suffix, and the button starts disabled and becomes
      // enabled within six seconds.
      assertTrue(d.shows(text("btn_retry") + "("));
    } finally {
      AppDriver.server().setVenueFull(false);
    }
    // The dialog is read after the server is back to normal, so the retry click loads the detail
    // successfully.
    android.widget.Button retry = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
    assertFalse(retry.isEnabled());
    assertTrue(d.waitUntil(retry::isEnabled, 6000));
    retry.performClick();
    d.waitUntil(() -> d.shows("Kowloon Theatre"), 5000);
    for (String shown : new String[] {"The Paper Lantern", "Kowloon Theatre", text("status_on_sale"), "$110", "$220", "$320"}) {
      assertTrue(shown, d.shows(shown));
    }
    // Recreated (a turn of the screen), the detail shows its reloaded prices once.
    d.activity().recreate();
    d.waitUntil(() -> d.shows("Kowloon Theatre"), 5000);
    d.waitFor(1000);
    // After recreation each price line must appear once, so the reloaded prices are not added
    // beside the old ones.
    assertEquals(d.show().toString(), 1, java.util.Collections.frequency(d.show(), "$110"));
    // Signed out, buying opens the ticketing login page in the web view. After that login, verify
    // carries on with the captcha as before.
    member().logout();
    d.tap("btn_buy_ticket").waitFor(300);
    assertTrue(d.webView().getUrl().startsWith("https://www.ticketing.example/Login.html"));
    d.web("https://www.ticketing.example/Login.html?loginId=demo%40example.com&password=demo1234&targetUrl=/cma_login_target_url.html");
    verify(d);
  }

  @Test
  public void j11_pickSeatViewsTheSeatMapAndBuysExpress() throws IOException {
    AppDriver d = buy(open(start(1), "Symphony Under the Stars"));
    d.tap("btn_view_seat").waitFor(500);
    // View seat loads the seat-plan image into the web view, and back leaves it.
    assertTrue(d.webView().getUrl().endsWith("/seatplan/11.png"));
    d.back();
    // Express with no quantity chosen shows the select-ticket-type message, which back then
    // closes.
    d.tap("btn_express").waitFor(1000);
    assertTrue(d.shows(text("e_chk_select_ticket_type")));
    d.back();
    quantity(d, 2).tap("btn_express");
    waitFor(d, "ShoppingCartFragment");
    assertEquals(2, app.cart.ShoppingCartManager.Factory.obtain().countSeats());
    assertTrue(d.shows("Symphony Under the Stars"));
  }

  /** The seat of that id on the native seat map, touched as a finger does. */
  private static void seat(AppDriver d, int id) {
    View seat = seatView(d.activity().getWindow().getDecorView(), id);
    assertNotNull("no seat " + id, seat);
    // Down and up share one timestamp and the point (1, 1) inside the view, which makes a quick
    // finger tap.
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      seat.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 1, 1, 0));
    }
    d.waitFor(400);
  }

  /** The seats that can be picked now (they show their number), in drawing order. */
  private static java.util.List<Integer> openSeats(AppDriver d) {
    java.util.List<Integer> ids = new java.util.ArrayList<>();
    collectSeats(d.activity().getWindow().getDecorView(), ids);
    return ids;
  }

  private static void collectSeats(View view, java.util.List<Integer> ids) {
    // A view tagged with a seat id ends this walk, so its children are not searched.
    Object id = view.getTag(R.id.TAG_KEY_SEAT_ID);
    if (id != null) {
      android.widget.TextView number = view.findViewById(R.id.txt_seat);
      // A seat counts only if it and its number are shown and the number is all digits. For
      // example, "12" is added and an empty label is not.
      if (view.isShown() && number.isShown() && number.getText().toString().matches("\\d+")) ids.add((Integer) id);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSeats(((ViewGroup) view).getChildAt(i), ids);
    }
  }

  private static View seatView(View view, int id) {
    // Comparing from the Integer side avoids calling equals on a null tag. The search is
    // depth-first, and the first shown match wins.
    if (view.isShown() && Integer.valueOf(id).equals(view.getTag(R.id.TAG_KEY_SEAT_ID))) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = seatView(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void j12_nativeSeatMapSelectsSeatsChangesZoneAndHouse() throws IOException {
    AppDriver d = buy(open(start(1), "Symphony Under the Stars"));
    quantity(d, 2).tap("btn_normal");
    // The extra second lets the seat map draw its seats before they are collected.
    waitFor(d, "EventNativeSeatFragment").waitFor(1000);
    java.util.List<Integer> open = openSeats(d);
    seat(d, open.get(0));
    seat(d, open.get(1));
    // A third seat with a quantity of two brings up the quota message. Back closes it, and the
    // count stays at two.
    seat(d, open.get(2));
    assertEquals(text("message_max_quota_reached"), dialogMessage());
    d.back();
    assertTrue(d.shows(text("selected_seat") + "\n2"));
    // Tapping a selected seat asks to remove seats, and OK leaves one selected.
    seat(d, open.get(1));
    assertEquals(text("message_remove_seats"), dialogMessage());
    d.tap(text("btn_ok"));
    assertTrue(d.shows(text("selected_seat") + "\n1"));

    // Picks the second clickable inside the second price-group tab. Changing zone asks to change
    // house, and accepting clears the selection.
    d.tap("price_group_tab#2>2");
    assertEquals(text("message_change_house"), dialogMessage());
    d.tap(text("btn_ok")).waitFor(1500);
    assertTrue(d.shows(text("selected_seat") + "\n0"));
    d.tap("btn_next");
    assertEquals(text("message_no_seat_selected"), dialogMessage());
    d.back();

    // Switches to the house overview, whose second child is the overlay that takes the touch.
    d.tap("hide_seat_layout").waitFor(1500);
    ViewGroup houses = (ViewGroup) d.find("partOfHouse_layout");
    View overlay = houses.getChildAt(1);
    overlay.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      // Touches at 43% of the width and 81% of the height. For example, a 1000×500 overlay is
      // touched at (430, 405). OK then confirms the house.
      overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, overlay.getWidth() * .43f, overlay.getHeight() * .81f, 0));
    }
    d.waitFor(300).tap(text("btn_ok")).waitFor(1500);
    assertTrue(d.shows(text("selected_house") + "\nBalcony"));
    open = openSeats(d);
    assertTrue(open.get(0) > 2000);
    seat(d, open.get(0));
    seat(d, open.get(1));
    d.tap("btn_next");
    waitFor(d, "ShoppingCartFragment");
    assertEquals(2, app.cart.ShoppingCartManager.Factory.obtain().countSeats());
    assertTrue(d.shows("Balcony"));
    // Back from the cart returns to seat picking with the event-detail title.
    d.tap("btn_back");
    waitFor(d, "EventPickSeatFragment");
    assertEquals(text("evt_detail_title"), ((TextView) d.find("tv_title")).getText().toString());
  }

  @Test
  public void j13_webSeatPlanTakesTheOrderPickSeatHandsIt() throws Exception {
    AppDriver d = buy(open(start(1), "Symphony Under the Stars"));
    quantity(d, 2);
    // The pick-seat fragment is found by its class name as a tag inside the first top-level
    // fragment.
    Fragment pick = ((androidx.fragment.app.FragmentActivity) d.activity()).getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().findFragmentByTag(com.zalvevo.activity.event.EventPickSeatFragment.class.getCanonicalName());
    java.lang.reflect.Field model = pick.getClass().getDeclaredField("eventPickSeatViewModel");
    model.setAccessible(true);
    java.lang.reflect.Method createOrder = model.getType().getDeclaredMethod("createOrder", boolean.class, boolean.class);
    createOrder.setAccessible(true);
    // The private createOrder is called with both flags true, which here leads to the web
    // seat-plan fragment.
    createOrder.invoke(model.get(pick), true, true);
    waitFor(d, "EventSeatPlanFragment");
    String plan = d.webView().getUrl();
    assertTrue(plan, plan.contains("/orders/seatPlan.do?performanceId=11"));
    d.web(plan);
    // Collects the seats the plan page marks checked and joins them with commas, for example 1003
    // and 1004 into "1003,1004". The plan is then loaded again with them as seatList.
    Matcher held = Pattern.compile("value=(\\d+) checked").matcher(d.page());
    StringBuilder seats = new StringBuilder();
    while (held.find()) seats.append(seats.length() == 0 ? "" : ",").append(held.group(1));
    d.tap("btn_next").web(plan + "&seatList=" + seats);
    waitFor(d, "ShoppingCartFragment");
    assertEquals(2, app.cart.ShoppingCartManager.Factory.obtain().countSeats());
  }

  @Test
  public void j14_cartRemovesSeatsChoosesDeliveryAndPaymentAndChecksOut() throws IOException {
    AppDriver d = express("Symphony Under the Stars");
    // "#1" is the first delete button. After confirming, one seat is left.
    d.tap("btn_delete#1");
    assertTrue(d.shows(text("btn_clear_confirm")));
    d.tap(text("btn_yes")).waitFor(1500);
    assertEquals(1, app.cart.ShoppingCartManager.Factory.obtain().countSeats());
    // The second view-seat button opens a seat preview for an order item.
    d.tap("btn_view_seat#2").waitFor(500);
    assertTrue(d.webView().getUrl().contains("/orders/seatPreview.do?orderItemId="));
    d.back();

    // Registered mail brings up the address fields. Each checkout then reports the next missing or
    // invalid field, and back closes the alert before that field is filled.
    d.tap("spinner_delivery").tap("Registered mail").waitFor(1500);
    assertNotNull(d.find("et_address1"));
    d.tap("credit_card_selection_view>1").tap("btn_check_out");
    assertEquals(text("dlg_error_missing_address1"), dialogMessage());
    d.back().type("et_address1", "1 Example Road").tap("btn_check_out");
    assertEquals(text("dlg_error_missing_country"), dialogMessage());
    d.back().tap("spinner_country").tap("Hong Kong").tap("btn_check_out");
    assertEquals(text("dlg_error_missing_region"), dialogMessage());
    d.back().tap("spinner_country_region").tap("Kowloon").tap("btn_check_out");
    assertEquals(text("dlg_error_missing_e_pay_c_holder"), dialogMessage());
    d.back().type("et_credit_card_holder", "TAI MAN CHAN").type("et_credit_card_no", "4111 1111 1111 1112").tap("btn_check_out");
    assertEquals(text("dlg_error_invalid_card_number"), dialogMessage());
    d.back();

    // E-ticket drops the address. Claim-password redemption without a password is refused before
    // the full checkout.
    d.tap("spinner_delivery").tap("E-ticket").waitFor(1500);
    d.tap("credit_card_selection_view>3").tap(text("redemption_by_claim_password")).tap("btn_check_out");
    assertEquals(text("dlg_error_missing_password"), dialogMessage());
    d.back();
    checkOut(d);
    assertEquals("", app.cart.ShoppingCartManager.Factory.obtain().getCartInfo().getLastName());
  }

  @Test
  public void j15_promoCodeAppliesRejectsAndRemovesAll() throws IOException {
    AppDriver d = express("The Paper Lantern");
    // An unknown code is refused. Then PLAY20 is applied, shown, and changes the standard price
    // line.
    d.tap("credit_card_selection_view>3").tap("btn_promo").type("et_promo_code", "NOPE").tap("btn_submit").waitFor(1000);
    assertTrue(d.shows(text("promo_code_status_fail_for_invalid")));
    d.tap(text("btn_ok")).type("et_promo_code", "PLAY20").tap("btn_submit").waitFor(1500);
    assertTrue(d.shows(text("promo_codes_applied") + "\nPLAY20"));
    assertTrue(d.shows("Standard $256.0"));
    d.tap("btn_promo");
    // Pressing promo again with a code applied asks to remove all codes. Yes removes them.
    assertEquals(text("dlg_reminder_all_promo_code_remove"), dialogMessage());
    d.tap(text("btn_yes")).waitFor(1500);
    assertFalse(d.shows("PLAY20"));
  }

  @Test
  public void j16_confirmationPreviewsTheOrderAndOpensPayment() throws IOException {
    AppDriver d = checkOut(express("Symphony Under the Stars"));
    // The claim password 123456 is shown masked as its first and last digit around four stars.
    for (String shown : new String[] {"Tai Man Chan", "demo@example.com", "91234567", "E-ticket", "1****6"}) {
      assertTrue(shown, d.shows(shown));
    }
    // Confirm stays disabled until the page has been scrolled.
    assertFalse(d.find("btn_confirm").isEnabled());
    d.scroll("scrollview", 20);
    assertTrue(d.find("btn_confirm").isEnabled());
    d.tap("btn_confirm");
    waitFor(d, "PaymentProcessFragment");
  }

  @Test
  public void j17_paymentPageEndsInFailOrSuccessWhileLocked() throws IOException {
    AppDriver d = checkOut(express("Symphony Under the Stars"));
    d.scroll("scrollview", 20).tap("btn_confirm");
    waitFor(d, "PaymentProcessFragment");
    String pay = d.webView().getUrl();
    assertTrue(pay, pay.startsWith("https://venue.ticketing.example/utsvInternet/mobile/orders/pay.do?actionType=5&lang="));
    // Back does not leave the payment page, and the first bottom-navigation item stays disabled
    // while payment runs.
    d.back();
    waitFor(d, "PaymentProcessFragment");
    assertFalse(((com.google.android.material.bottomnavigation.BottomNavigationView) d.find("navigation")).getMenu().getItem(0).isEnabled());

    // Cancelling gives the fail dialog with the page's message. After back and confirm again,
    // paying gives the completion.
    d.web(pay + "&action=cancel");
    assertTrue(d.shows(text("dlg_transaction_fail")));
    assertTrue(d.shows("Payment cancelled"));
    d.back();
    d.tap("btn_confirm");
    waitFor(d, "PaymentProcessFragment");
    d.web(pay + "&action=pay");
    assertTrue(d.shows(text("dlg_transaction_complete")));
    // The shown lines are joined with "|", so the localized label, a colon, a newline and the
    // digits must fall within one line.
    Matcher number = Pattern.compile(Pattern.quote(text("mtd_transaction_num")) + ":\n(\\d+)").matcher(String.join("|", d.show()));
    assertTrue(number.find());
    assertFalse(d.shows("XX"));
    // Once payment ends, the bottom navigation is enabled again.
    assertTrue(((com.google.android.material.bottomnavigation.BottomNavigationView) d.find("navigation")).getMenu().getItem(0).isEnabled());
  }

  @Test
  public void j18_inAppWebDialogGoesBackForwardAndCloses() throws IOException {
    // Event 4 is a live stream and opens in the in-app web dialog, not the detail screen.
    AppDriver d = bookmarked(start(4), "Jazz Night Live Stream");
    assertTrue(d.shows(text("label_live_streaming")));
    d.tap("Jazz Night Live Stream").waitFor(500);
    String first = d.webView().getUrl();
    assertEquals(SITE + "Events.html?eventId=4", first);
    d.web(SITE + "Events.html?eventId=1");
    assertTrue(d.find("btn_back").isEnabled());
    // loaded() reports the page finished after each back and forward, before the URL is checked.
    d.tap("btn_back").loaded();
    assertEquals(first, d.webView().getUrl());
    d.tap("btn_forward").loaded();
    assertEquals(SITE + "Events.html?eventId=1", d.webView().getUrl());
    d.tap("btn_close");
    // Closing the dialog removes its forward button from the screen.
    assertEquals(null, d.find("btn_forward"));
  }
}

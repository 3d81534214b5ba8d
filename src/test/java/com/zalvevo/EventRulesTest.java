/*
 * Checks purchase rules by calling the app's view models and cart manager directly rather than
 * walking the screens. Each test launches to the main screen only for an activity to host dialogs.
 * Inputs are built from JSON with Gson or from constructors, and results are read from LiveData
 * values or the latest alert. alert() dismisses what it reads, so each check sees only its own
 * message. The cart manager is shared, so tests that change it undo the change in finally.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.FragmentActivity;
import app.cart.ShoppingCartManager;
import com.google.gson.Gson;
import com.zalvevo.activity.PaymentProcessFragment;
import com.zalvevo.component.nativeSeatPlan.SeatButton;
import com.zalvevo.model.EventDelivery;
import com.zalvevo.model.EventOrderSession;
import com.zalvevo.model.EventPaymentInfo;
import com.zalvevo.model.EventPaymentMethod;
import com.zalvevo.model.EventPerformance;
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder;
import com.zalvevo.utils.CLLocale;
import com.zalvevo.viewModel.PaymentProcessViewModel;
import com.zalvevo.viewModel.event.ConfirmationViewModel;
import com.zalvevo.viewModel.event.EventNativeSeatViewModel;
import com.zalvevo.viewModel.event.ShoppingCartViewModel;
import java.net.URLEncoder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the event purchase rests on, checked on the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {
  private static String text(String key) {
    return CLLocale.Companion.localeString(key);
  }

  /** The message of the alert shown (its title when it has no message), closing it; "" when none. */
  private static String alert(AppDriver d) {
    // The short wait lets a posted alert appear. Dismissing it afterwards keeps the next call from
    // reading the same dialog again.
    d.waitFor(50);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog == null || !dialog.isShowing()) return "";
    CharSequence message = shadowOf(dialog).getMessage();
    // Falls back to the title when the message is null or empty.
    String shown = String.valueOf(message == null || message.length() == 0 ? shadowOf(dialog).getTitle() : message);
    dialog.dismiss();
    return shown;
  }

  @Test
  public void seatsBeyondTheOrdersCountAreRefusedAndNoCountMeansNoLimit() {
    AppDriver d = AppDriver.launchToMain();
    EventNativeSeatViewModel seats = new EventNativeSeatViewModel();
    seats.setContext(d.activity());
    // Allows at most two seats, in one price zone, 21, to which the three buttons below are
    // tagged.
    seats.setSeatPlanOrder(new Gson().fromJson("{\"maxSeatCount\":2}", SeatPlanOrder.class));
    seats.setPerformance(new Gson().fromJson("{\"priceZones\":[{\"priceZoneId\":21,\"color\":\"#E53935\"}]}", EventPerformance.class));
    SeatButton[] buttons = new SeatButton[3];
    for (int i = 0; i < 3; i++) {
      buttons[i] = new SeatButton(d.activity());
      // Seat ids 1001 to 1003.
      buttons[i].setTag(R.id.TAG_KEY_SEAT_ID, 1001 + i);
      buttons[i].setTag(R.id.TAG_KEY_PRICE_ZONE_ID, 21);
    }
    seats.onSeatButtonClicked(buttons[0]);
    seats.onSeatButtonClicked(buttons[1]);
    // The third click is refused with the quota alert, and the first two stay selected.
    seats.onSeatButtonClicked(buttons[2]);
    assertEquals(text("message_max_quota_reached"), alert(d));
    assertEquals(Arrays.asList(1001, 1002), seats.getSelectedSeatIdList());

    // A selected seat asks for removal. Accepting removes 1001, so 1003 can then join 1002, and
    // the counter reads 2.
    seats.onSeatButtonClicked(buttons[0]);
    d.waitFor(50);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    d.waitFor(50);
    seats.onSeatButtonClicked(buttons[2]);
    assertEquals(Arrays.asList(1002, 1003), seats.getSelectedSeatIdList());
    assertEquals(text("selected_seat") + "\n2", seats.getSelectedSeatText().getValue());

    // With no seat count in the order there is no limit, and a third seat is appended in click
    // order.
    seats.setSeatPlanOrder(new Gson().fromJson("{}", SeatPlanOrder.class));
    seats.onSeatButtonClicked(buttons[0]);
    assertEquals(Arrays.asList(1002, 1003, 1001), seats.getSelectedSeatIdList());
  }

  @Test
  public void totalsAddServiceAndTheChosenDeliveryCharge() {
    AppDriver.launchToMain();
    ShoppingCartManager cart = ShoppingCartManager.Factory.obtain();
    Gson gson = new Gson();
    try {
      // The order session holds 864 for tickets, 20 for service and no delivery charge. Applying
      // 15 for mail gives 864 + 20 + 15 = 899.
      cart.setOrderSession(gson.fromJson("{\"sessionTime\":1200,\"deliveryCharge\":0,\"ticketAmount\":864.0,\"serviceCharge\":20.0,"
          + "\"orders\":[{\"orderId\":7,\"seats\":[{\"seatId\":1003},{\"seatId\":1004}]}]}", EventOrderSession.class));
      cart.setDelivery(gson.fromJson("{\"deliveryId\":3,\"deliveryName\":\"Registered mail\",\"deliveryCode\":\"MAIL\",\"deliveryCharge\":15,\"withAddress\":true}",
          EventDelivery.class));
      cart.applyDeliveryCharge(15.0);
      assertEquals(899.0, cart.getTotalAmount(), 0.001);

      // A new confirmation view model reads the same cart. The ticket count of 2 comes from the
      // two seats, and the mail charge is shown without a decimal.
      ConfirmationViewModel preview = new ConfirmationViewModel();
      assertEquals("$864.0", preview.getTicketTotalInfo().getValue());
      assertEquals("2", preview.getTicketQtyInfo().getValue());
      assertEquals("$20.0", preview.getServiceChargeInfo().getValue());
      assertEquals("$15", preview.getMailingChargeInfo().getValue());
      assertEquals("$899.0", preview.getTotalInfo().getValue());
    } finally {
      // Cleared so later tests do not see this session or delivery.
      cart.setOrderSession(null);
      cart.setDelivery(null);
    }
  }

  private static String check(AppDriver d, ShoppingCartViewModel cart, String phone, String claim, String confirm,
      String holder, String number, String cvv, String expiry) {
    // Name and email are fixed, and each case varies the rest.
    boolean passed = cart.validation("Tai Man", "Chan", "demo@example.com", phone, claim, confirm, "", holder, number, cvv, expiry);
    String shown = alert(d);
    // A passing call returns "passed" followed by any alert it still raised, so a stray alert is
    // caught too.
    return passed ? "passed" + shown : shown;
  }

  @Test
  public void cartChecksPhoneClaimPasswordAndCardWithTheCodesMessages() {
    AppDriver d = AppDriver.launchToMain();
    ShoppingCartViewModel cart = new ShoppingCartViewModel();
    cart.setContext(d.activity());
    cart.setPaymentInfos(Arrays.asList(new EventPaymentInfo(1, "VISA", "Visa", true, true), new EventPaymentInfo(4, "AE", "American Express", true, true)));
    cart.setSelectedPaymentMethod(new EventPaymentMethod("I", 1, "1", "VISA"));
    String card = "4111 1111 1111 1111";

    // Each case breaks one field. Here the cases are a seven-digit phone, then an empty,
    // five-digit, lettered or mismatched claim password.
    assertEquals(text("dlg_error_min_mobile_number"), check(d, cart, "9123456", "123456", "123456", "TAI", card, "123", "12/30"));
    assertEquals(text("dlg_error_missing_password"), check(d, cart, "91234567", "", "", "TAI", card, "123", "12/30"));
    assertEquals(text("dlg_error_invalid_claim_pw"), check(d, cart, "91234567", "12345", "12345", "TAI", card, "123", "12/30"));
    assertEquals(text("dlg_error_invalid_claim_pw"), check(d, cart, "91234567", "12a456", "12a456", "TAI", card, "123", "12/30"));
    assertEquals(text("dlg_pwd_not_match"), check(d, cart, "91234567", "123456", "123457", "TAI", card, "123", "12/30"));

    // Card checks under the first method reject an empty holder, a short number, two wrong
    // numbers, a two-digit CVV and an empty expiry. The last case shows the expiry-date text.
    assertEquals(text("dlg_error_missing_e_pay_c_holder"), check(d, cart, "91234567", "123456", "123456", "", card, "123", "12/30"));
    assertEquals(text("dlg_error_invalid_card_number"), check(d, cart, "91234567", "123456", "123456", "TAI", "4111 1111 1111", "123", "12/30"));
    assertEquals(text("dlg_error_invalid_card_number"), check(d, cart, "91234567", "123456", "123456", "TAI", "4111 1111 1111 1112", "123", "12/30"));
    assertEquals(text("dlg_error_invalid_card_number"), check(d, cart, "91234567", "123456", "123456", "TAI", "5555 5555 5555 4444", "123", "12/30"));
    assertEquals(text("dlg_error_invalid_cvv"), check(d, cart, "91234567", "123456", "123456", "TAI", card, "12", "12/30"));
    assertEquals(text("e_pay_expiry_date"), check(d, cart, "91234567", "123456", "123456", "TAI", card, "123", ""));
    assertEquals("passed", check(d, cart, "91234567", "123456", "123456", "TAI", card, "123", "12/30"));

    // Under the second method an empty claim password passes. The 16-digit card and a three-digit
    // CVV are refused, while the 15-digit number with four digits passes.
    cart.setSelectedPaymentMethod(new EventPaymentMethod("C", 4, "4", "AE"));
    assertEquals(text("dlg_error_invalid_card_number"), check(d, cart, "91234567", "", "", "TAI", card, "1234", "12/30"));
    assertEquals(text("dlg_error_invalid_cvv"), check(d, cart, "91234567", "", "", "TAI", "3782 822463 10005", "123", "12/30"));
    assertEquals("passed", check(d, cart, "91234567", "", "", "TAI", "3782 822463 10005", "1234", "12/30"));
  }

  @Test
  public void promoCodeAlreadyAppliedIsRefusedAsDuplicate() {
    AppDriver d = AppDriver.launchToMain();
    // The code is added straight into the cart's list and removed in finally. Submitting it again
    // in the dialog reports a duplicate.
    java.util.List<String> codes = ShoppingCartManager.Factory.obtain().getCartInfo().getPromoCodeList();
    codes.add("SAVE10");
    try {
      app.dialog.DialogHelper.Companion.showPromoCode(((FragmentActivity) d.activity()).getSupportFragmentManager(), () -> { });
      d.waitFor(100).type("et_promo_code", "SAVE10").tap("btn_submit");
      assertTrue(d.shows(text("promo_code_status_fail_for_duplicated")));
    } finally {
      codes.remove("SAVE10");
    }
  }

  @Test
  public void paymentResultUrlsGiveTheTransactionNumberOrTheFailScreen() throws Exception {
    AppDriver d = AppDriver.launchToMain();
    PaymentProcessFragment pay = PaymentProcessFragment.Companion.newInstance(PaymentProcessFragment.PaymentType.EVENT);
    ((FragmentActivity) d.activity()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, pay).commitNow();
    d.waitFor(100);
    PaymentProcessViewModel model = pay.getPaymentProcessViewModel();
    WebView web = model.getWebview();
    WebViewClient client = shadowOf(web).getWebViewClient();

    // A fail URL takes its message from the URL-encoded JSON error, and one without a query leaves
    // the message empty.
    client.onPageFinished(web, "utsv://ticketappApps/transactionFail?" + URLEncoder.encode("{\"error\":\"Card declined\"}", "UTF-8"));
    assertEquals(text("dlg_transaction_fail"), model.getResponseTitle().getValue());
    assertEquals("Card declined", model.getResponseMessage().getValue());
    client.onPageFinished(web, "utsv://ticketappApps/transactionFail");
    assertEquals("", model.getResponseMessage().getValue());
    // The title is reset so the next check can show that an ordinary payment page leaves it
    // untouched.
    model.getResponseTitle().setValue("");
    client.onPageFinished(web, "https://venue.ticketing.example/utsvInternet/mobile/orders/pay.do?actionType=5");
    assertEquals("", model.getResponseTitle().getValue());
    // The capacity error page also gives the fail title and leaves JavaScript switched off.
    client.onPageFinished(web, "https://venue.ticketing.example/error?maximum_capacity_reached");
    assertEquals(text("dlg_transaction_fail"), model.getResponseTitle().getValue());
    assertFalse(web.getSettings().getJavaScriptEnabled());

    // The success URL's transactionId becomes the number line: the label, a colon, a newline, then
    // 20491.
    client.onPageFinished(web, "utsv://ticketappApps/transactionSuccess?transactionId=20491");
    assertEquals(text("dlg_transaction_complete"), model.getResponseTitle().getValue());
    assertEquals(text("mtd_transaction_num") + ":\n20491", model.getOrderNumber().getValue());
    assertTrue(!model.getResponseMessage().getValue().contains("XX"));
  }
}

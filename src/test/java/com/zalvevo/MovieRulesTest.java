/*
 * Checks the movie view models and MemberManager directly, building their inputs from JSON through
 * Gson instead of screens, plus one card-entry case driven through the app. show() and PRICES make
 * a minimal show with a single zone-1 price, enough for the view models to accept it. reset reuses
 * MovieJobsTest.signOut so the shared member state is clear around every test.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.cart.MemberManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvevo.model.MovieEvent;
import com.zalvevo.model.Show;
import com.zalvevo.model.movie.MovieOrder;
import com.zalvevo.model.movie.Seat;
import com.zalvevo.utils.LocalizeKt;
import com.zalvevo.viewModel.movie.MoviePaymentViewModel;
import com.zalvevo.viewModel.movie.MoviePickPeriodViewModel;
import com.zalvevo.viewModel.movie.MovieViewModel;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the movie jobs rest on: show grouping, charges in cents, card checks, order error codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieRulesTest {
  /**
   * One price list keyed by zone 1, holding a single adult price of 100 with a service charge of
   * 10 each. Every show() embeds it.
   */
  static final String PRICES = "\"prices\":{\"1\":[{\"priceKey\":11,\"priceGroupKey\":1,\"priceCode\":\"A\",\"amount\":\"100\","
      + "\"desc\":\"Adult\",\"color\":\"#43A047\",\"zoneId\":1,\"sbconcession\":false,\"serviceChargeEach\":10}]}";

  /**
   * Only the show id, time and house name vary between calls. The house id and service charge are
   * fixed.
   */
  static String show(int id, String time, String house) {
    return "{\"showId\":" + id + ",\"showTime\":\"" + time + "\",\"houseId\":1,\"house\":\"" + house + "\",\"serviceChargeEach\":10," + PRICES + "}";
  }

  @Before
  @After
  public void reset() {
    MovieJobsTest.signOut();
  }

  /**
   * Shows 1, 3 and 4 fall on one date and show 2 on another, giving two dates. The first date
   * lists 10:00 House 1, 13:00 House 1 and 10:00 House 2. Both 10:00 shows stay because their
   * houses differ.
   */
  @Test
  public void showsAreGroupedByDateAndADateTabPicksItsFirstTime() {
    MovieEvent event = new Gson().fromJson("{\"movieVersionId\":1,\"eventId\":9,\"cinema\":\"C\",\"cinemaCode\":\"SUNBEAM\",\"shows\":["
        + show(1, "2031-03-05 10:00", "House 1") + "," + show(2, "2031-03-07 21:00", "House 2") + ","
        + show(3, "2031-03-05 13:00", "House 1") + "," + show(4, "2031-03-05 10:00", "House 2") + "]}", MovieEvent.class);
    MoviePickPeriodViewModel vm = new MoviePickPeriodViewModel();
    vm.setSelectedEvent(event);
    assertEquals(2, vm.getDates().getValue().size());
    assertEquals(Arrays.asList("10:00  House 1", "13:00  House 1", "10:00  House 2"), vm.getTimes().getValue());
    // Picking index 2 first and then tab 1 shows that a date change resets the selected index to 0
    // and lists only that date's 21:00 show.
    vm.getPerformanceHandler().getValue().invoke(2);
    vm.getDateOnTab().getValue().onTab(new TabLayout(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).newTab(), 1);
    assertEquals(Arrays.asList("21:00  House 2"), vm.getTimes().getValue());
    assertEquals(0, vm.getSelectedIndex());
    assertEquals(vm.getDates().getValue().get(1), vm.getSelectedDate().getValue());
  }

  @Test
  public void chargesArriveInCentsAndShowInDollarsPerSeat() {
    String seat = "{\"ticketId\":%d,\"priceZoneId\":1,\"blockTypeId\":0,\"label\":\"A%d\",\"priceKey\":11,\"priceGroupKey\":1,"
        + "\"priceCode\":\"A\",\"amount\":10000,\"availablePrices\":[]}";
    MovieOrder order = new Gson().fromJson("{\"sessionId\":\"S\",\"showId\":1,\"movieName\":\"M\",\"filmClass\":\"I\",\"showTime\":\"2031-03-05 10:00\","
        + "\"cinema\":\"C\",\"cinemaCode\":\"CINEART\",\"house\":\"H\",\"seatLabels\":\"A1,A2,A3\",\"seats\":[" + String.format(seat, 1, 1) + ","
        + String.format(seat, 2, 2) + "," + String.format(seat, 3, 3) + "],\"serviceChargePerEach\":1050,\"payableAmount\":33150,"
        + "\"totalServiceCharge\":3150,\"mailingCharge\":2050,\"deliveryDistrict\":0,\"deliveryRegion\":0,\"deliveryCountry\":0,"
        + "\"transactionId\":0,\"mailDeliveryAvailable\":true}", MovieOrder.class);
    MoviePaymentViewModel vm = new MoviePaymentViewModel();
    vm.plugInfo(order, new MovieViewModel(), new Gson().fromJson(show(1, "2031-03-05 10:00", "H"), Show.class), RuntimeEnvironment.getApplication());
    assertEquals(LocalizeKt.locale("movieTicketServiceChargeTitle") + " $30   " + LocalizeKt.locale("e_chk_ticket_mailing_charge_title") + " $20",
        vm.getChargeText().getValue());
    // The CINEART cinema code selects that cinema's terms text.
    assertEquals(LocalizeKt.locale("cineart_tnc"), vm.getTermsContent().getValue());
    // With mail delivery available, the delivery list offers four choices.
    assertEquals(4, vm.getDeliveryList().getValue().size());
  }

  @Test
  public void cardNumberIsGroupedAndABadNumberOrExpiryIsRefused() throws IOException {
    AppDriver app = MovieJobsTest.order(MovieJobsTest.pickPeriod(1).tap("Pick seats").waitFor(1000), 301, 302);
    app.type("et_credit_card_no", "4111111111111112").type("et_expiry_date", "12/30").type("et_cvv", "123");
    assertEquals("4111 1111 1111 1112", ((TextView) app.find("et_credit_card_no")).getText().toString());
    app.tap("btn_next").waitFor(1000);
    assertTrue(app.shows("Could not update the payment method. Please try again."));
    app.tap("OK").type("et_credit_card_no", "4111111111111111").type("et_expiry_date", "01/20").tap("btn_next").waitFor(1000);
    assertTrue(app.shows("Could not update the payment method. Please try again."));
    app.tap("OK").type("et_expiry_date", "07/31").tap("btn_next").waitFor(1500);
    assertTrue(app.show().contains("fragment: PaymentProcessFragment"));
  }

  @Test
  public void anOrderForTakenSeatsIs409AndForABadSeat500() throws IOException {
    AppDriver app = AppDriver.launchToMain();
    MovieJobsTest.hold(5002, 111);
    MemberManager.Companion.getInstance().setOrderId(MovieJobsTest.session());
    assertEquals("409", order(app, Arrays.asList(new Seat(111, 1, 0L), new Seat(112, 1, 0L))));
    assertEquals("500", order(app, Arrays.asList(new Seat(601, 1, 0L))));
    assertEquals("B13", order(app, Arrays.asList(new Seat(113, 1, 0L))));
  }

  /** Which handler MemberManager.createMovieOrder calls: "409", "500" or the new order's seat labels. */
  static String order(AppDriver app, List<Seat> seats) {
    String[] result = new String[1];
    MemberManager.Companion.getInstance().createMovieOrder(seats, 5002,
        () -> { result[0] = "409"; return Unit.INSTANCE; },
        () -> { result[0] = "500"; return Unit.INSTANCE; },
        order -> { result[0] = order.getSeatLabels(); return Unit.INSTANCE; });
    app.waitUntil(() -> result[0] != null, 3000);
    return result[0];
  }
}

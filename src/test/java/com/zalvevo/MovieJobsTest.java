/*
 * End-to-end tests of the movie flow. Each test launches the app through AppDriver, taps through
 * the Movies tab, movie detail, show times, seat page and payment screens, and checks what appears
 * on screen. Helpers build the navigations that the login and seat web pages would make, and feed
 * them to the app. Other helpers call the server's movie API directly over HttpURLConnection,
 * acting as a second client that holds seats or reads favourites outside the app. MemberManager is
 * a shared singleton, so reset signs out and cancels any pending order around every test;
 * otherwise a login or an unpaid order would carry into the next test.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.cart.FavouriteManager;
import app.cart.MemberManager;
import app.ui.StringExtensionsKtKt;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The movie jobs J19-J23, each driven from the app's start through the ticketing stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieJobsTest {
  /** amy's login on the web login page of the given site, as the page's form sends it. */
  static String login(String site) {
    // The query carries the test member's login id, password and a target on the msg subdomain of
    // the same site. Because the site is a parameter, one helper serves both the tickets and the
    // ticketing sites used below.
    return "https://www." + site + "/Login.html?loginId=amy@example.com&password=amy12345&targetUrl=https://msg." + site + "/";
  }

  /** No member and no movie order left over from another test. */
  @Before
  @After
  public void reset() {
    // Running both before and after each test means no test's result depends on which test ran
    // before it.
    signOut();
  }

  /**
   * Each step runs only when its flag is set, so calling this on a clean state makes no calls. A
   * pending payment is cancelled before the logout. MovieRulesTest reuses this.
   */
  static void signOut() {
    MemberManager members = MemberManager.Companion.getInstance();
    // The lambda is cancelOrder's completion callback; its result is not used here, so it returns
    // null.
    if (members.getPaymentPending()) members.cancelOrder(true, () -> null);
    if (members.isAvailable()) members.logout();
  }

  /** The Movies tab in grid order (as GET movies lists them), then the n-th movie's show times. */
  static AppDriver pickPeriod(int movie) {
    // The waits let the movie list load and each screen settle before the next tap. Buy tickets
    // then opens the show-time page of the chosen movie.
    AppDriver app = AppDriver.launchToMain().tap("navigation_movie").waitFor(1500);
    app.tap("changeViewButton").tap("movie_image#" + movie).waitFor(500);
    return app.tap("Buy tickets").waitFor(500);
  }

  /** The seat page hands these seats back, as its confirmSeats() navigation does. */
  static String seats(int... tickets) {
    // Every seat is in price zone 1 with block type 0. A comma goes before each entry but the
    // first, so seats(404, 405) yields two objects joined by one comma. %22 is the percent-encoded
    // double quote.
    StringBuilder list = new StringBuilder();
    for (int t : tickets) list.append(list.length() == 0 ? "" : ",").append("{%22ticketId%22:").append(t)
        .append(",%22priceZoneId%22:1,%22blockTypeId%22:0}");
    // hold() cuts everything up to seats= from this string, so the app and the second client order
    // from the same array text.
    return "ticketing://movie-api.example/submitSeats?seats=[" + list + "]";
  }

  /** Hands seats back from the seat page as a signed-out user, who logs in on the web page, then enters the captcha. */
  static AppDriver order(AppDriver app, int... tickets) throws IOException {
    // After the seats are handed back, a signed-out user first gets the login dialog; a signed-in
    // user goes straight to the captcha.
    app.web(seats(tickets)).waitFor(500);
    if (!MemberManager.Companion.getInstance().isAvailable()) {
      assertTrue(app.show().contains("fragment: LoginWebViewDialog"));
      app.web(login("ticketing.example")).waitFor(1500);
    }
    // The captcha answer is the last code the test server issued, typed in and confirmed with OK.
    return app.type("text_input", AppDriver.server().lastCode()).tap("btn_ok").waitFor(1500);
  }

  /** A call to the stand-in's movie API as another client makes it. */
  static JsonObject call(String method, String path, JsonObject body) throws IOException {
    // Requests go straight to the server's movie-api path, bypassing the app and its member state.
    HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/movie-api/" + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Content-Type", "application/json");
    if (body != null) {
      c.setDoOutput(true);
      // setDoOutput must come before getOutputStream. A null body sends no payload at all.
      c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    // HttpURLConnection.getInputStream throws for status 400 and above, so those responses are
    // read from the error stream. Either way the body must parse as a JSON object.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** A movie session of another customer (captcha answered). */
  static String session() throws IOException {
    JsonObject verify = new JsonObject();
    // Fetching a captcha image yields a token, and lastCode gives the answer issued for it.
    // Posting both returns a fresh session id.
    verify.add("token", call("GET", "captcha/image", null).get("token"));
    verify.addProperty("captchaValue", AppDriver.server().lastCode());
    return call("POST", "captcha", verify).get("sessionId").getAsString();
  }

  /** Another customer holds these zone-1 seats of the show. */
  static void hold(int show, int... tickets) throws IOException {
    JsonObject order = new JsonObject();
    order.addProperty("sessionId", session());
    order.addProperty("showId", show);
    // The array is seats() cut after seats= with %22 turned back into quotes, so this client
    // orders exactly what the app would. The order counts as placed only when the reply carries
    // seatLabels.
    order.add("seats", JsonParser.parseString(seats(tickets).replaceAll(".*seats=", "").replace("%22", "\"")));
    assertTrue(call("POST", "order", order).has("seatLabels"));
  }

  /** Whether the stand-in lists the movie among amy's favourites. */
  static boolean amyLikes(int movieId) throws IOException {
    JsonObject login = new JsonObject();
    login.addProperty("loginId", "amy@example.com");
    // The API takes the password as its SHA-256 hex digest, computed by the app's own helper,
    // unlike the plain text the web login form sends.
    login.addProperty("password", StringExtensionsKtKt.sha256Hex("amy12345"));
    JsonObject token = new JsonObject();
    token.add("token", call("POST", "member/login/token", login).get("token"));
    // A linear scan of the movies array; an empty list or an absent id gives false.
    for (JsonElement m : call("POST", "member/favourites", token).getAsJsonArray("movies")) {
      if (m.getAsJsonObject().get("movieId").getAsInt() == movieId) return true;
    }
    return false;
  }

  /**
   * The app-side favourite list, which j19 compares with the server's list after each toggle.
   */
  static boolean favourite(int movieId) {
    return FavouriteManager.Companion.getInstance().getFavourite().getMovies().stream().anyMatch(m -> m.getMovieId() == movieId);
  }

  /**
   * The starting state is read first, so the test holds whether or not movie 1 was already liked.
   * The first tap, while signed out, asks for login and then toggles; the second tap toggles back.
   */
  @Test
  public void j19MovieListGridShareAndFavourite() throws IOException {
    AppDriver app = AppDriver.launchToMain().tap("navigation_movie").waitFor(1500);
    assertTrue(app.shows("Northern Lights") && app.shows("Robot Summer") && app.shows("Midnight Ferry"));
    // The carousel is the default view, so the grid starts hidden; after changeViewButton the
    // carousel is the hidden one.
    assertEquals(View.GONE, app.activity().findViewById(R.id.grid_movie).getVisibility());
    app.tap("changeViewButton");
    assertEquals(View.GONE, app.activity().findViewById(R.id.movie_carousel).getVisibility());
    assertEquals(3, ((android.widget.GridView) app.find("grid_movie")).getCount());

    app.tap("btn_share#1");
    // The last handed-on intent wraps the share intent in EXTRA_INTENT, and the link text is read
    // from that inner intent.
    Intent share = app.handedOn.get(app.handedOn.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://www.tickets.example/movies/1001/Details.do", share.getStringExtra(Intent.EXTRA_TEXT));

    boolean liked = amyLikes(1);
    app.tap("btn_fav#1").waitFor(500);
    assertTrue(app.show().contains("fragment: LoginWebViewDialog"));
    app.web(login("tickets.example")).waitFor(1500);
    // The server and the local manager must agree after each toggle.
    assertEquals(!liked, amyLikes(1));
    assertEquals(!liked, favourite(1));
    // The wait lets the login dialog close before the second tap, which needs no login because the
    // member is now signed in.
    app.waitFor(500).tap("btn_fav#1").waitFor(1000);
    assertEquals(liked, amyLikes(1));
    assertEquals(liked, favourite(1));
  }

  @Test
  public void j20DetailOfTheTappedMovie() {
    AppDriver app = AppDriver.launchToMain().tap("navigation_movie").waitFor(1500);
    app.tap("changeViewButton").tap("movie_image#2").waitFor(500);
    assertTrue(app.show().contains("fragment: MovieDetailFragment"));
    // Grid index 2 opens Robot Summer, one of the three titles j19 finds on the tab.
    assertEquals("Robot Summer", ((android.widget.TextView) app.find("tv_movie_name")).getText().toString());
    assertTrue(app.shows("Genre : Animation") && app.shows("B. Director") && app.shows("A robot learns to surf."));
  }

  @Test
  public void j21CinemaDateAndTimeFromTheShows() {
    // Movie 1 has shows in two cinemas on two dates.
    AppDriver app = pickPeriod(1);
    assertTrue(app.shows("Sunbeam Cinema") && app.shows("Cine Art House"));
    assertEquals(2, ((TabLayout) app.find("tab_date")).getTabCount());
    app.tap("spinner_time_house").waitFor(300);
    assertTrue(app.shows("14:30  House 1"));
    app.tap("19:30  House 1#2").waitFor(300);
    ((TabLayout) app.find("tab_date")).getTabAt(1).view.performClick();
    app.waitFor(300).tap("Pick seats").waitFor(1000);
    // The seat-plan address ends in the show id, so the time and date chosen above must resolve to
    // show 5003.
    assertTrue(app.webView().getUrl().endsWith("/movie-api/seatplan/5003"));
  }

  @Test
  public void j22SeatsFromThePageMakeTheOrderTakenSeatsReload() throws IOException {
    // With no other choice made, the first show of movie 1 is 5001.
    AppDriver app = pickPeriod(1).tap("Pick seats").waitFor(1000);
    assertTrue(app.webView().getUrl().endsWith("/movie-api/seatplan/5001"));
    app.tap("ticketButton").waitFor(1000);
    assertTrue(app.shows("Child / Senior") && app.shows("70") && app.shows("HK$ 10"));
    app.back();

    // Another client takes seat 403 first, so the app's order for 403 and 404 is refused and the
    // seat plan returns. The retry with 404 and 405 avoids the held seat and reaches payment.
    hold(5001, 403);
    order(app, 403, 404);
    assertTrue(app.shows("Some selected seats were just taken. Please choose again."));
    assertTrue(app.show().contains("fragment: MovieSeatPlanFragment"));
    app.tap("OK");
    order(app, 404, 405);
    assertTrue(app.show().contains("fragment: MoviePaymentFragment"));
    // E4 and E5 are the labels of tickets 404 and 405 on this plan.
    assertTrue(app.shows("E4") && app.shows("E5") && app.shows("Service charge $20   Mailing charge $0"));
  }

  @Test
  public void j23TicketTypeDeliveryCardAndPay() throws IOException {
    // Movie 3 with tickets 101 and 102 goes through the same login and captcha path.
    AppDriver app = order(pickPeriod(3).tap("Pick seats").waitFor(1000), 101, 102);
    app.tap("Adult-100").waitFor(300).tap("Child / Senior-70").waitFor(1000);
    assertTrue(app.shows("Child / Senior-70"));

    // Courier pick-up needs a full address, so Next without a region first shows an error.
    app.tap("spinner_delivery").tap("Courier pick-up point").waitFor(300);
    app.type("et_credit_card_no", "4111111111111111").type("et_expiry_date", "12/30").type("et_cvv", "123");
    // The card field groups the digits by four as they are typed.
    assertTrue(app.shows("4111 1111 1111 1111"));
    app.tap("btn_next").waitFor(300);
    assertTrue(app.shows("Please select a region."));
    app.tap("OK");
    app.tap("spinner_region").tap("Hong Kong Island").tap("spinner_district").tap("Central and Western");
    app.tap("spinner_area").tap("Central").tap("spinner_address1").tap("Shop 1, 5 Example Road").waitFor(300);
    app.tap("btn_next").waitFor(1500);
    assertTrue(app.show().contains("fragment: PaymentProcessFragment"));

    // Reloading the payment page with action=pay completes the payment. The pending flag must then
    // be cleared.
    app.web(app.webView().getUrl() + "?action=pay").waitFor(1000);
    assertTrue(app.shows("Payment complete"));
    assertFalse(MemberManager.Companion.getInstance().getPaymentPending());
  }

  @Test
  public void j23LeavingWhilePayingOffersTheLogout() throws IOException {
    // Tickets 201 and 202 on show 5001 leave a payment pending.
    AppDriver app = order(pickPeriod(1).tap("Pick seats").waitFor(1000), 201, 202);
    assertTrue(MemberManager.Companion.getInstance().getPaymentPending());
    // Backing out while a payment is pending asks to log out. Agreeing both signs out and cancels
    // the order.
    app.tap("btn_back").waitFor(300);
    assertTrue(app.shows("Log out now?"));
    app.tap("OK").waitFor(1000);
    assertFalse(MemberManager.Companion.getInstance().isAvailable());
    assertFalse(MemberManager.Companion.getInstance().getPaymentPending());
    assertTrue(app.show().contains("fragment: MovieSeatPlanFragment"));
    // hold asserts that its order succeeds, so this proves the cancelled order released 201 and
    // 202 to other clients.
    hold(5001, 201, 202);
  }
}

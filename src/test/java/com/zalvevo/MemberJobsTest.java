/*
 * Drives each member job end to end through the app's screens, using AppDriver to start the app,
 * tap views by id name or text, type, and wait, then checks what it shows and the state of the
 * MemberManager singleton. Helpers build the usual starting points (login page, signed-in profile,
 * event detail) and act as a second client straight over HTTP, so a test can bookmark, log in
 * elsewhere or read the server's saved profile. Each test leaves through signOut, so the next
 * starts from the login page. The test server's lastCode is the shared source for the captcha and
 * one-time codes the user would read.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import app.cart.MemberManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvevo.utils.security.EncryptionUtil;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The member jobs J24-J35, each driven from the app's start through the ticketing stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberJobsTest {

  /**
   * MemberManager is one instance for the whole run, so a login left by one test would carry into
   * the next unless it is logged out here.
   */
  @After
  public void signOut() {
    if (MemberManager.Companion.getInstance().isAvailable()) MemberManager.Companion.getInstance().logout();
  }

  /** Starts the app signed out and opens the Profile tab (its login page). */
  static AppDriver loginPage() {
    AppDriver app = AppDriver.launchToMain();
    // The app may come up with a member still signed in, so the logout runs after the launch; the
    // Profile tab then opens on its login form.
    if (MemberManager.Companion.getInstance().isAvailable()) MemberManager.Companion.getInstance().logout();
    return app.tap("navigation_profile").waitFor(500);
  }

  /** Starts the app with the member signed in through the Profile tab's form; the profile is shown. */
  static AppDriver signedIn(String loginId, String password) {
    AppDriver app = loginPage();
    // Waits up to 8000 ms for the profile to show both the e-ticket tab and the login id; a
    // refused login fails the assertion here.
    app.type("input_username", loginId).type("input_pw", password).tap("btn_login");
    assertTrue(app.waitUntil(() -> app.shows("E-tickets") && app.shows(loginId), 8000));
    return app;
  }

  /** A call to the stand-in as another client (a second device, the web site) makes it. */
  static JsonObject call(String method, String path, String json) throws IOException {
    // Every call writes a body, even for PUT or a profile lookup, so the server sees the same JSON
    // shape from each caller.
    HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Content-Type", "application/json");
    c.setDoOutput(true);
    // The body is written before getResponseCode, which sends the request.
    c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    // At status 400 or above the body is read from the error stream, so refusals such as "Please
    // login again" parse too. A reply that is not a JSON object throws.
    return JsonParser.parseReader(new java.io.InputStreamReader(
        c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** The member's token from a login on another device. */
  static String otherDevice(String loginId, String password) throws IOException {
    // The server takes the SHA-256 hex of the password, not the password itself. A reply without
    // "token" throws instead of returning null.
    return call("POST", "/movie-api/member/login/token", "{\"loginId\":\"" + loginId + "\",\"password\":\""
        + app.ui.StringExtensionsKtKt.sha256Hex(password) + "\"}").get("token").getAsString();
  }

  @Test
  public void j24PasswordLoginKeptAcrossRestartUntilLogout() throws IOException {
    AppDriver app = loginPage();
    // A wrong password shows the failure message and leaves no member signed in; the e-mail stays
    // in the field for the next try.
    app.type("input_username", "demo@example.com").type("input_pw", "wrong-one").tap("btn_login").waitFor(1500);
    assertTrue(app.shows("Login failed. Please check your e-mail and password."));
    assertFalse(MemberManager.Companion.getInstance().isAvailable());
    app.type("input_pw", "demo1234").tap("btn_login");
    assertTrue(app.waitUntil(() -> app.shows("E-tickets") && app.shows("My tickets"), 8000));
    assertEquals("Tai Man Chan", MemberManager.Companion.getInstance().getMember().getName());

    // The token is read before the server restart so it can be checked against the restarted
    // server.
    String token = MemberManager.Companion.getInstance().getMember().getToken();
    AppDriver.restartServer();
    // The token's last character is swapped (…A becomes …B, anything else becomes …A), so the
    // server meets a token it did not issue and answers "Please login again".
    assertEquals("Please login again", call("POST", "/movie-api/member/profile", "{\"token\":\"" + token.replaceAll(".$", token.endsWith("A") ? "B" : "A") + "\"}").get("error").getAsString());
    // After a relaunch the profile still shows with no login form: the sign-in outlives the app
    // restart.
    app.relaunch();
    assertTrue(app.waitUntil(() -> app.find("navigation_profile") != null, 5000));
    app.tap("navigation_profile").waitFor(1500);
    assertTrue(app.shows("E-tickets"));
    assertFalse(app.shows("Log in with one-time code"));
    // Logging out asks for confirmation first; only OK returns to the login form.
    app.tap("btn_logout").waitFor(300);
    assertTrue(app.shows("Are you sure you want to log out?"));
    app.tap("OK").waitFor(500);
    assertTrue(app.shows("Log in with one-time code"));
    // A relaunch after logout comes up on the login form, so the logout is kept too.
    app.relaunch();
    assertTrue(app.waitUntil(() -> app.find("navigation_profile") != null, 5000));
    app.tap("navigation_profile").waitFor(500);
    assertTrue(app.shows("Forgot password?"));
  }

  /** J42: the login page's e-mail goes to the one-time code dialog; a wrong code is refused, the mailed one logs in. */
  @Test
  public void j42OneTimeCodeLogsInWithTheMailedCode() {
    AppDriver app = loginPage();
    // The e-mail typed on the login page is carried into the one-time code dialog, whose OK sends
    // the code.
    app.type("input_username", "amy@example.com").tap("btn_otp").waitFor(500);
    app.tap("btn_ok").waitFor(1000);
    assertTrue(app.shows("A one-time code has been sent to your e-mail."));
    // A wrong code shows the same message as a wrong password.
    app.type("et_password", "abc").tap("btn_ok").waitFor(1000);
    assertTrue(app.shows("Login failed. Please check your e-mail and password."));
    // lastCode holds the code the server mailed for this request.
    app.type("et_password", AppDriver.server().lastCode()).tap("btn_ok");
    assertTrue(app.waitUntil(() -> app.shows("E-tickets"), 8000));
    assertEquals("Amy Wong", MemberManager.Companion.getInstance().getMember().getName());
  }

  /** The captcha the stand-in issues after the given one: what the user reads off the new image. */
  static String nextCode(AppDriver app, String shown) {
    // With shown null, any issued code passes; otherwise the wait lasts until the server issues a
    // different one, up to 5000 ms.
    assertTrue(app.waitUntil(() -> AppDriver.server().lastCode() != null && !AppDriver.server().lastCode().equals(shown), 5000));
    return AppDriver.server().lastCode();
  }

  /** The event's detail page, opened from the member's event bookmarks (the web site bookmarked it). */
  static AppDriver eventDetail(String loginId, String password, String event, int eventId) throws IOException {
    // The bookmark is added with a token from a separate login, before the app signs in, so the
    // app's bookmark list holds it when first loaded.
    call("PUT", "/movie-api/member/favourites", "{\"token\":\"" + otherDevice(loginId, password) + "\",\"utsvId\":" + eventId + "}");
    AppDriver app = signedIn(loginId, password);
    // Movie tab, then bookmarks, then the Movies toggle; the event's row is then tapped by its
    // name.
    app.tap("navigation_movie").waitFor(1500).tap("favouriteButton").waitFor(1000).tap("Movies").waitFor(1500);
    return app.tap(event).waitFor(2000);
  }

  /** The login dialog's verification code: a wrong one is refused, the one on the new image passes. */
  static void wrongThenRightCaptcha(AppDriver app, String before) {
    assertTrue(app.shows("Enter verification code"));
    // The code current before the dialog opened is passed in, so this waits for the image issued
    // for this dialog.
    String code = nextCode(app, before);
    // After "ZZZZ" is refused the server issues a new image, so the refused image's code no longer
    // works.
    app.type("text_input", "ZZZZ").tap("btn_ok").waitFor(1000);
    assertTrue(app.shows("Wrong verification code. Please try again."));
    app.tap("OK");
    app.type("text_input", nextCode(app, code)).tap("btn_ok").waitFor(1500);
  }

  @Test
  public void j24LoginDialogAsksTheEventCaptcha() throws IOException {
    AppDriver app = eventDetail("cat@example.com", "cat12345", "The Paper Lantern", 2);
    // Taken before Buy tickets so nextCode can tell the dialog's own captcha from an earlier one.
    String before = AppDriver.server().lastCode();
    app.tap("Buy tickets").waitFor(500);
    wrongThenRightCaptcha(app, before);
    // A passed captcha leads straight to seat picking.
    assertTrue(app.show().contains("fragment: EventPickSeatFragment"));
  }

  @Test
  public void j24LoginDialogAsksTheMovieCaptcha() throws IOException {
    AppDriver app = signedIn("cat@example.com", "cat12345");
    // Switches the movie list's layout, then opens the movie in the list whose view carries the
    // "#1" suffix.
    app.tap("navigation_movie").waitFor(1500).tap("changeViewButton").tap("movie_image#1").waitFor(500);
    app.tap("Buy tickets").waitFor(500).tap("Pick seats").waitFor(1000);
    // Read before the seats are sent, since sending them opens the captcha dialog.
    String before = AppDriver.server().lastCode();
    // Sends the seat choice through the app's ticketing link, as the seat page would, with one
    // seat: ticket 407, price zone 1, block type 0.
    app.web("ticketing://movie-api.example/submitSeats?seats=[{%22ticketId%22:407,%22priceZoneId%22:1,%22blockTypeId%22:0}]").waitFor(500);
    wrongThenRightCaptcha(app, before);
    assertTrue(app.show().contains("fragment: MoviePaymentFragment"));
  }

  @Test
  public void j26ConcurrentLoginPromptTakesOverTheOtherSession() throws IOException {
    AppDriver app = eventDetail("demo@example.com", "demo1234", "Symphony Under the Stars", 1);
    // A second login for the same member; its token is used below to finish a captcha check in a
    // session of its own.
    String other = otherDevice("demo@example.com", "demo1234");
    // The app's cookie store is the JVM's default one; the second device keeps its own session cookie.
    java.net.CookieHandler appCookies = java.net.CookieHandler.getDefault();
    // With no default handler, the cookie from captcha.do is not stored in the app's store and
    // must be copied by hand.
    java.net.CookieHandler.setDefault(null);
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/utsvInternet/mobile/clients/captcha.do").openConnection();
      c.getInputStream().close();
      // Keeps only name=value of the first Set-Cookie; attributes such as Path are dropped.
      String session = c.getHeaderField("Set-Cookie").split(";")[0];
      c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/utsvInternet/mobile/clients/verify.do").openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Cookie", session);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      // The captcha just issued to this session is verified with the other device's token, so the
      // server holds a live session for that token.
      c.getOutputStream().write(("verifyCode=" + AppDriver.server().lastCode() + "&cl_token=" + other).getBytes(StandardCharsets.UTF_8));
      assertEquals(200, c.getResponseCode());
    } finally {
      // Restored in finally so the app keeps its cookies even if the check above fails.
      java.net.CookieHandler.setDefault(appCookies);
    }
    // Taken after the other device's captcha, so the app waits for a captcha newer than that one.
    String before = AppDriver.server().lastCode();
    app.tap("Buy tickets");
    app.type("text_input", nextCode(app, before)).tap("btn_ok").waitFor(1500);
    // With the other session active, passing the captcha brings up the takeover prompt rather than
    // seat picking.
    assertTrue(app.shows("This account is logged in on another device. Log in here and log out there?"));
    app.tap("Confirm").waitFor(1500);
    assertTrue(app.show().contains("fragment: EventPickSeatFragment"));
  }

  @Test
  public void j25WebLoginPicksUpTheTokenCookie() throws Exception {
    AppDriver app = loginPage();
    // Opens the web site's login page with the credentials in the query; the target URL is where
    // the site sends the browser after login.
    app.web("https://www.ticketing.example/Login.html?loginId=amy@example.com&password=amy12345"
        + "&targetUrl=https://msg.ticketing.example/cma_login_target_url.html?theme=light");
    // The profile appears without the app's form: the login made on the web page reaches the app.
    assertTrue(app.waitUntil(() -> app.shows("E-tickets") && app.shows("amy@example.com"), 8000));
    assertEquals("Amy Wong", MemberManager.Companion.getInstance().getMember().getName());
  }

  @Test
  public void j27RegisterChecksItsFieldsShowsTheTermsAndRegisters() {
    AppDriver app = loginPage().tap("btn_register").waitFor(500);
    // Confirming an empty form stops at the first check; each error dialog is closed with OK
    // before the next field is fixed.
    app.tap("btn_confirm").waitFor(300);
    assertTrue(app.shows("Please enter your first name."));
    app.tap("OK");
    app.type("et_first_name", "Kit").type("et_last_name", "Lee").type("et_email", "kit.lee@example").tap("btn_confirm");
    assertTrue(app.shows("Invalid e-mail format."));
    app.tap("OK");
    app.type("et_email", "kit.lee@example.com").type("et_phone", "9123456").tap("btn_confirm");
    assertTrue(app.shows("The mobile number is too short."));
    app.tap("OK");
    // "short" has 5 characters, under the 8 to 20 range.
    app.type("et_phone", "91234567").type("et_password", "short").tap("btn_confirm");
    assertTrue(app.shows("The password must be 8 to 20 letters or digits."));
    app.tap("OK");
    app.type("et_password", "kitlee123").type("et_confirm", "kitlee124").tap("btn_confirm");
    assertTrue(app.shows("The passwords do not match."));
    app.tap("OK");
    app.type("et_confirm", "kitlee123").tap("btn_confirm");
    assertTrue(app.shows("Please accept the terms and conditions."));
    app.tap("OK");
    // The terms and the privacy policy open in their own screen; back returns to the form with its
    // entries kept.
    app.tap("tv_term").waitFor(1000);
    assertTrue(app.show().contains("activity: TitleDescriptionListActivity") && app.shows("Terms and conditions"));
    app.back().waitFor(500).tap("tv_disclaimer").waitFor(1000);
    assertTrue(app.shows("Privacy policy"));
    app.back().waitFor(500);
    // With the box ticked every check passes and the account is created.
    app.tap("checkBox_term").tap("btn_confirm").waitFor(1500);
    assertTrue(app.shows("Registration complete. Please check your e-mail."));
    app.tap("OK").waitFor(300);
    // After registration the app is on the login form, where the new account can sign in at once.
    app.type("input_username", "kit.lee@example.com").type("input_pw", "kitlee123").tap("btn_login");
    assertTrue(app.waitUntil(() -> app.shows("kit.lee@example.com") && app.shows("E-tickets"), 8000));
  }

  @Test
  public void j28ForgotPasswordChecksTheEmailThenSendsTheReset() {
    AppDriver app = loginPage().tap("btn_forget_pw").waitFor(500);
    // The OK button stays disabled while the e-mail is empty.
    assertFalse(app.find("btn_ok").isEnabled());
    app.type("et_email", "nobody@example.com").tap("btn_ok").waitFor(1000);
    assertTrue(app.shows("This e-mail address is not registered."));
    app.type("et_email", "amy@example.com").tap("btn_ok").waitFor(1000);
    assertTrue(app.shows("A password reset e-mail has been sent."));
    app.tap("OK").waitFor(300);
    // After the reset e-mail is sent and acknowledged, the forgot-password page with its e-mail
    // field is gone.
    assertFalse(app.shows("Forgot password?") && app.find("et_email") != null);
  }

  @Test
  public void j29ProfileShowsTheMemberTabsEditAndLogout() {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    assertTrue(app.shows("E-tickets") && app.shows("My tickets") && app.shows("demo@example.com"));
    app.tap("btn_edit").waitFor(1500);
    // The edit page puts the member's full name, as the server holds it, in the first-name field.
    assertEquals("Tai Man Chan", ((android.widget.TextView) app.find("et_first_name")).getText().toString());
    assertTrue(app.shows("120 points"));
    app.tap("btn_close").waitFor(500);
    // Logout goes through the same confirmation, after which no member is held.
    app.tap("btn_logout").tap("OK").waitFor(500);
    assertTrue(app.shows("Log in with one-time code"));
    assertFalse(MemberManager.Companion.getInstance().isAvailable());
  }

  @Test
  public void j30EditProfileSavesWhatWasEntered() throws IOException {
    AppDriver app = signedIn("amy@example.com", "amy12345");
    // This member has no e-tickets, so a notice appears first and is closed with OK.
    assertTrue(app.waitUntil(() -> app.shows("You have no e-tickets yet."), 5000));
    app.tap("OK").tap("btn_edit").waitFor(1500);
    // Saving without a region is refused; area and district are picked from their spinners by
    // visible text.
    app.tap("btn_save").waitFor(300);
    assertTrue(app.shows("Please select a country or region."));
    app.tap("OK");
    app.tap("spinner_area").tap("Hong Kong Island").tap("spinner_district").tap("Wan Chai");
    app.type("et_address1", "Flat 2, 3 Example Lane").tap("Music").tap("btn_save").waitFor(1500);
    assertTrue(app.shows("Profile updated"));
    app.tap("OK");
    // Reads the saved profile from the server with the app's token, so the check does not rest on
    // what the app shows.
    JsonObject saved = call("POST", "/movie-api/member/profile", "{\"token\":\""
        + MemberManager.Companion.getInstance().getMember().getToken() + "\"}");
    assertEquals("Hong Kong", saved.get("area").getAsString());
    assertEquals(2, saved.get("district").getAsInt());
    assertEquals("Flat 2, 3 Example Lane", saved.get("address1").getAsString());
    assertEquals("010000000000", saved.get("interests").getAsString());
    // Closes the editor, logs out and back in, so the edit page below is filled from the server
    // again.
    app.tap("btn_close").waitFor(300).tap("btn_logout").tap("OK").waitFor(500);
    app.type("input_username", "amy@example.com").type("input_pw", "amy12345").tap("btn_login");
    assertTrue(app.waitUntil(() -> app.shows("You have no e-tickets yet."), 8000));
    app.tap("OK").tap("btn_edit").waitFor(1500);
    assertTrue(app.shows("Wan Chai") && app.shows("Flat 2, 3 Example Lane"));
  }

  @Test
  public void j31TicketsListedByEventByTransactionAndRefreshed() throws Exception {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    // Waits until the event's e-ticket row shows 2 tickets and a second event's row is listed.
    assertTrue(app.waitUntil(() -> "2".equals(eTickets(app, "Symphony Under the Stars")) && app.shows("The Paper Lantern"), 5000));
    // The redeem button with the "2" suffix is absent, so at most one row carries one.
    assertNull(app.find("button_redeem_ticket2"));
    app.tap("My tickets").waitFor(300);
    app.tap("spinner_type").tap("Movies").waitFor(300);
    assertTrue(app.shows("Northern Lights"));
    app.tap("spinner_type").tap("Theatre").waitFor(300);
    assertTrue(app.shows("No transactions yet."));
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe =
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) app.find("swipe_layout");
    // The refresh listener is a private field of SwipeRefreshLayout; calling it directly does what
    // a pull-down gesture would.
    java.lang.reflect.Field listener = swipe.getClass().getDeclaredField("mListener");
    listener.setAccessible(true);
    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    app.waitFor(2000);
    // After the refresh the count is still 2, so reloading does not add the same tickets again.
    assertEquals("2", eTickets(app, "Symphony Under the Stars"));
  }

  /** The ticket count on the e-ticket row of the event (name, venue, count), or null. */
  static String eTickets(AppDriver app, String event) {
    java.util.List<String> lines = app.show();
    // The bound keeps i + 2 inside the list. Example: lines [..., "Symphony Under the Stars",
    // "Harbour City Hall", "2"] return "2".
    for (int i = 0; i + 2 < lines.size(); i++) {
      // Only rows whose venue line reads "Harbour City Hall" match.
      if (lines.get(i).equals(event) && lines.get(i + 1).equals("Harbour City Hall")) return lines.get(i + 2);
    }
    return null;
  }

  /** Opens the member's e-tickets of the event once the e-ticket list (the first tab) has come in. */
  static AppDriver openTickets(AppDriver app, String event) {
    // Waits up to 5000 ms for the event's row to appear, then taps it by name.
    assertTrue(app.waitUntil(() -> eTickets(app, event) != null, 5000));
    return app.tap(event).waitFor(1500);
  }

  /** The text shown n lines after the first line that reads text. */
  static String after(AppDriver app, String text, int n) {
    java.util.List<String> lines = app.show();
    // The text must be among the shown lines; n = 1 gives the line right below that label.
    return lines.get(lines.indexOf(text) + n);
  }

  @Test
  public void j32TicketDetailShowsAQrCodeReEncryptedOnEachRefresh() throws Exception {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    openTickets(app, "Symphony Under the Stars");
    assertTrue(app.shows("Ticket 1 of 2") && app.shows("Ticket 2 of 2"));
    String first = qrPayload(app);
    String ref = ((android.widget.TextView) app.find("tv_ticket_number")).getText().toString();
    // The payload's first character is dropped before decrypting; the plain text ends with "?" and
    // the ticket number shown on the page.
    String plain = EncryptionUtil.INSTANCE.decryptString(first.substring(1));
    assertEquals(ref, plain.substring(plain.indexOf('?') + 1));
    // Waits past the refresh period, 11 seconds here, so a new code is drawn.
    app.waitFor(11000);
    String next = qrPayload(app);
    // The refreshed payload differs as text but, as the next lines check, decrypts to the same
    // ticket number.
    assertFalse(first.equals(next));
    String again = EncryptionUtil.INSTANCE.decryptString(next.substring(1));
    assertEquals(ref, again.substring(again.indexOf('?') + 1));

    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // Calls onLost on every network callback the app registered, as if the active network dropped.
    for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(cm.getActiveNetwork());
    app.waitFor(500);
    assertTrue(app.shows("No network: the QR code cannot be refreshed."));
  }

  /** The text of the QR code shown on the ticket, read off its image. */
  static String qrPayload(AppDriver app) throws Exception {
    // The image is set after the ticket loads; until then the drawable is null.
    assertTrue(app.waitUntil(() -> ((android.widget.ImageView) app.find("qrcode")).getDrawable() != null, 5000));
    android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable)
        ((android.widget.ImageView) app.find("qrcode")).getDrawable()).getBitmap();
    // Copies the bitmap's ARGB pixels row by row, width as the stride, for ZXing's luminance
    // source.
    int[] px = new int[b.getWidth() * b.getHeight()];
    b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    // Decoding throws if no code is found in the image, so a blank or broken image fails the test.
    return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
  }

  @Test
  public void j32IdleTicketPageChecksTheSessionAndLogsOut() throws Exception {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    openTickets(app, "Symphony Under the Stars");
    // Logs in again elsewhere with the app's own token, so the session the app holds is taken
    // over.
    call("POST", "/movie-api/member/login/token", "{\"token\":\"" + MemberManager.Companion.getInstance().getMember().getToken() + "\"}");
    // Advances the main looper's clock 301 seconds with no page change, just past the five-minute
    // idle limit.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
    app.waitFor(300);
    assertTrue(app.shows("The e-ticket page was idle for a while. It will be reloaded."));
    // On reload the session check finds the takeover, tells the member, and then signs the app
    // out.
    app.tap("OK").waitFor(1500);
    assertTrue(app.shows("Your account was logged in on another device. Please log in again."));
    app.tap("OK").waitFor(500);
    assertFalse(MemberManager.Companion.getInstance().isAvailable());
    assertTrue(app.shows("Forgot password?"));
  }

  @Test
  public void j32TransferredTicketShowsItsTransfereeAndNoQrCode() {
    AppDriver app = signedIn("ben@example.com", "ben12345");
    openTickets(app, "Symphony Under the Stars");
    // This member's ticket was transferred; its page names the recipient instead of showing a
    // code.
    assertTrue(app.shows("This ticket has been transferred.") && app.shows("sis@example.com"));
    // The QR code view is not in the layout at all, not just empty.
    assertEquals(null, app.find("qrcode"));
  }

  @Test
  public void j33TransferTicketChecksTheEmailAndShowsTheTransfer() throws Exception {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    // The second ticket: the first keeps its QR code for the other tests.
    openTickets(app, "Symphony Under the Stars").tap("iv_next#1").waitFor(500);
    app.tap("Transfer ticket#2").waitFor(500);
    // The member's own e-mail is refused before any second address is checked.
    app.type("et_email", "demo@example.com").tap("btn_ok");
    assertTrue(app.shows("You cannot transfer a ticket to yourself."));
    // The et_password field holds the repeated recipient e-mail here; mismatching entries are
    // refused.
    app.waitFor(300).type("et_email", "friend@example.com").type("et_password", "friend@example.org").tap("btn_ok");
    assertTrue(app.shows("The e-mail addresses do not match."));
    app.waitFor(300).type("et_password", "friend@example.com").tap("btn_ok").waitFor(1500);
    assertTrue(app.shows("The ticket has been sent to the recipient."));
    app.tap("btn_ok").waitFor(1500);
    // After the transfer is sent, the ticket page shows the transfer as pending with the
    // recipient's e-mail.
    assertTrue(app.shows("Transfer in progress.") && app.shows("friend@example.com"));
  }

  @Test
  public void j34RedeemTicketShowsTheClaimQrIdAndPassword() throws Exception {
    AppDriver app = signedIn("demo@example.com", "demo1234");
    // Waits up to 5000 ms for a ticket row with a redeem button.
    assertTrue(app.waitUntil(() -> app.find("button_redeem_ticket") != null, 5000));
    app.tap("button_redeem_ticket").waitFor(500);
    // The claim ID and password are the lines just below their labels.
    String claimId = after(app, "Claim ID", 1), password = after(app, "Claim password", 1);
    assertTrue(claimId.matches("K\\d+") && password.matches("\\d{6}"));
    // The claim QR code holds the "UTDM:" prefix, then the claim ID and password, joined by
    // colons.
    assertEquals("UTDM:" + claimId + ":" + password, qrPayload(app));
  }

  /** The view with that id name inside the view with the container's id name. */
  static android.view.View inside(AppDriver app, String container, String id) {
    android.view.View root = app.find(container);
    // Turns the id name into a resource id in the app's package and looks inside the container, so
    // a same-named view elsewhere is not taken.
    return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
  }

  @Test
  public void j35BookmarksListAddAndRemoveFavourites() throws Exception {
    AppDriver app = signedIn("ben@example.com", "ben12345");
    // Bookmarks the event with utsvId 3 through a second login, after the app has signed in.
    call("PUT", "/movie-api/member/favourites", "{\"token\":\"" + otherDevice("ben@example.com", "ben12345") + "\",\"utsvId\":3}");
    app.tap("navigation_movie").waitFor(1500).tap("changeViewButton").waitFor(300);
    // Tapping a list row's bookmark button adds that movie to the bookmarks.
    app.tap("btn_fav#1").waitFor(1500);
    app.tap("favouriteButton").waitFor(1000);
    assertTrue(app.shows("Bookmarks") && app.shows("Northern Lights"));
    // The bookmark button in the shown row removes the bookmark, and the movie list empties.
    inside(app, "event_type_container", "btn_fav").performClick();
    app.waitFor(1500);
    assertTrue(app.shows("No movies found."));
    // The Movies toggle switches the bookmark list, where the event bookmarked through the server
    // is listed.
    app.tap("Movies").waitFor(1500);
    assertTrue(app.shows("Magic Family Show"));
    // Removing it the same way takes it off the list.
    inside(app, "event_type_container", "btn_fav").performClick();
    app.waitFor(1500);
    assertFalse(app.shows("Magic Family Show"));
  }
}

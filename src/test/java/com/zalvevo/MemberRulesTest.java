/*
 * Checks the rules the member jobs depend on, mostly apart from full screen flows: password
 * hashing against the JDK's SHA-256, the register form's length limits, the QR payload's
 * encryption both ways against the test server, the grouping of tickets by event and by
 * transaction, the splitting of transaction histories into per-system lists, and the idle timer on
 * the e-ticket page. Several tests reuse MemberJobsTest's helpers to reach a page, and static
 * builders fill in model objects whose other fields are fixed. Each test leaves signed out through
 * signOut.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.cart.MemberManager;
import app.ui.StringExtensionsKtKt;
import com.google.gson.JsonObject;
import com.zalvevo.model.account.Item;
import com.zalvevo.model.account.Ticket;
import com.zalvevo.model.account.TransactionHistory;
import com.zalvevo.utils.security.EncryptionUtil;
import com.zalvevo.viewModel.profile.TicketsSortedByEvent;
import com.zalvevo.viewModel.profile.TicketsSortedByEventKtKt;
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel.HistoryEvent;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules the member jobs rest on: hashing, register checks, the QR payload, grouping, idle time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberRulesTest {

  /**
   * The MemberManager instance lasts across tests, so any login is cleared here.
   */
  @After
  public void signOut() {
    if (MemberManager.Companion.getInstance().isAvailable()) MemberManager.Companion.getInstance().logout();
  }

  static String sha256(String s) throws Exception {
    StringBuilder b = new StringBuilder();
    // "%02x" pads each byte to two hex digits, so 0x0a becomes "0a" and the result is always 64
    // characters.
    for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
    return b.toString();
  }

  @Test
  public void passwordsAndTheRegisterSecretHashToPaddedSha256Hex() throws Exception {
    // "pw9" has digest bytes below 0x10, which must keep their leading zero.
    for (String password : new String[] {"demo1234", "pw9", "Ünïcode-8"}) {
      // The accented password checks that the text is hashed as UTF-8 bytes.
      assertEquals(sha256(password), StringExtensionsKtKt.sha256Hex(password));
    }
    // Sixty-four characters is 32 bytes at two hex digits each, so no leading zero was lost.
    assertEquals(64, StringExtensionsKtKt.sha256Hex("pw9").length());
    String secret = "0123456789abcdef";
    // The secret's first four and last four characters, "0123" and "cdef", are put before and
    // after the whole secret, and that string is hashed.
    assertEquals(sha256("0123cdef" + secret + "0123cdef"), StringExtensionsKtKt.hashEdges(secret));
  }

  @Test
  public void registerChecksTheMobileNumberAndPasswordBounds() {
    AppDriver app = MemberJobsTest.loginPage().tap("btn_register").waitFor(500);
    app.type("et_first_name", "Kit").type("et_last_name", "Lee").type("et_email", "kit@example.com");
    // A 33-digit number is refused as too long.
    app.type("et_phone", "123456789012345678901234567890123").tap("btn_confirm");
    assertTrue(app.shows("The mobile number is too long."));
    // A space makes an otherwise long enough password fail; only letters and digits count.
    app.tap("OK").type("et_phone", "12345678").type("et_password", "abcd 1234").tap("btn_confirm");
    assertTrue(app.shows("The password must be 8 to 20 letters or digits."));
    app.tap("OK").type("et_password", "abcdefghij1234567890x").tap("btn_confirm");
    assertTrue(app.shows("The password must be 8 to 20 letters or digits."));
    app.tap("OK").type("et_password", "abcdefghij1234567890").type("et_confirm", "abcdefghij1234567890").tap("btn_confirm");
    assertTrue(app.shows("Please accept the terms and conditions."));
  }

  @Test
  public void qrPayloadDecryptsAndReEncryptsBothWays() throws Exception {
    // Called only for its side effect; the return value is not used.
    AppDriver.server();
    String payload = "1700000000?E10011234";
    String cipher = EncryptionUtil.INSTANCE.encryptString(payload);
    assertFalse(cipher.equals(payload));
    assertEquals(payload, EncryptionUtil.INSTANCE.decryptString(cipher));
    // Text that is not a ciphertext decrypts to null rather than throwing.
    assertNull(EncryptionUtil.INSTANCE.decryptString("not a payload"));
    // The stand-in's ticket key decrypts to "serverSeconds?code", and it reads the app's payload back.
    String token = MemberJobsTest.otherDevice("demo@example.com", "demo1234");
    // Reads the first seat of the first performance of the first history entry in the admission
    // reply.
    JsonObject seat = admission(token, null).getAsJsonArray("historyDetailJson").get(0).getAsJsonObject()
        .getAsJsonArray("performances").get(0).getAsJsonObject().getAsJsonArray("seats").get(0).getAsJsonObject();
    // The ticket key, like the app's QR payload, drops its first character before decrypting.
    String plain = EncryptionUtil.INSTANCE.decryptString(seat.get("ticketKey").getAsString().substring(1));
    long seconds = Long.parseLong(plain.substring(0, plain.indexOf('?')));
    // The seconds in the key are within a minute of the test's clock, so the key is made at
    // request time.
    assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);
    assertEquals(seat.get("ticketRefNo").getAsString(), plain.substring(plain.indexOf('?') + 1));
    // Long plus int is added before the string join: seconds 1700000000 give "1700000005?"
    // followed by the reference number.
    String mine = "~" + EncryptionUtil.INSTANCE.encryptString(seconds + 5 + "?" + seat.get("ticketRefNo").getAsString());
    // Sending the app-style payload back returns the same seat, so the server reads what the app
    // encrypts.
    JsonObject one = admission(token, mine);
    assertEquals(seat.get("ticketRefNo").getAsString(), one.getAsJsonArray("historyDetailJson").get(0).getAsJsonObject()
        .getAsJsonArray("performances").get(0).getAsJsonObject().getAsJsonArray("seats").get(0).getAsJsonObject().get("ticketRefNo").getAsString());
  }

  static JsonObject admission(String token, String qrCode) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/utsvInternet/mobile/AdmissionCodeEnquiryServlet").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // The QR code is URL-encoded so it survives form decoding; without one the request only names
    // the token.
    c.getOutputStream().write(("cl_token=" + token + (qrCode == null ? "" : "&qrCode=" + java.net.URLEncoder.encode(qrCode, "UTF-8"))).getBytes(StandardCharsets.UTF_8));
    // Reads the input stream, so an error status throws here.
    return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  static HistoryEvent ticket(String event, String transaction, String printing, String claimId) {
    // A random reference keeps each built ticket distinct; only event, transaction, printing and
    // claim ID vary between calls.
    return new HistoryEvent(event, "2030/01/01", "Hall", null, "R" + Math.random(), "A / 1", null, "$100", false, "COMPLETE",
        null, null, null, transaction, "2029/12/01", "$10", "$0", "$110", printing, claimId, "pw", "code", "");
  }

  @Test
  public void ticketsGroupByEventAndByTransactionInFirstSeenOrder() {
    // Groups by event name in first-seen order: B comes first and holds T1 and T3.
    List<TicketsSortedByEvent> byEvent = TicketsSortedByEventKtKt.getListByTransactionTicketsGroupByEvent(Arrays.asList(
        ticket("B", "T1", null, null), ticket("A", "T2", null, null), ticket("B", "T3", null, null)));
    assertEquals(2, byEvent.size());
    assertEquals("B", byEvent.get(0).getEventName());
    assertEquals(2, byEvent.get(0).getTicketCount());
    assertEquals(1, byEvent.get(1).getTicketCount());

    // Grouping by transaction needs a FragmentManager, taken from the launched main activity.
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) AppDriver.launchToMain().activity()).getSupportFragmentManager();
    List<TicketsSortedByEvent> byTransaction = TicketsSortedByEventKtKt.getListByTransactionTicketsGroupByTransaction(fm, Arrays.asList(
        ticket("A", "T1", "O", "K1"), ticket("B", "T1", null, null), ticket("A", "T1", null, null), ticket("C", "T2", "P", null),
        ticket("Swan Lake", "T3", null, null), ticket("Lake", "T3", null, null)));
    assertEquals(3, byTransaction.size());
    // Both names are kept, though one contains the other; names are joined by newlines in
    // first-seen order.
    assertEquals("Swan Lake\nLake", byTransaction.get(2).getEventVenue());
    TicketsSortedByEvent first = byTransaction.get(0);
    assertEquals("T1", first.getEventName());
    // The group's name field holds the transaction, its venue field the distinct event names; A
    // counts once though it has two tickets.
    assertEquals("A\nB", first.getEventVenue());
    assertEquals(3, first.getTicketCount());
    // The claim ID and redeem button come from T1's first ticket, which has printing "O" and claim
    // "K1".
    assertEquals("K1", first.getClaimId());
    assertTrue(first.getDisplayRedeemButton());
    // T2's ticket has printing "P" and no claim ID, and shows no redeem button.
    assertFalse(byTransaction.get(1).getDisplayRedeemButton());
  }

  @Test
  public void historiesAreSplitByETicketAndSystemAndMergedWithoutDuplicates() {
    AppDriver.launchToMain();
    MemberManager members = MemberManager.Companion.getInstance();
    // All four lists are cleared so counts below come only from this test's histories.
    members.getETicketEvents().clear();
    members.getUtsvEvents().clear();
    members.getMovieEvents().clear();
    members.getSunbeamEvents().clear();
    Ticket t = new Ticket("A1", "$1", null, "R1", null, "COMPLETE", null, null, null, null);
    // The e-tickets arrive first, then the history is merged in after the other lists are cleared.
    members.setTransactionHistory(Collections.singletonList(history("UTSV", true, t)));
    // The system lists are cleared but the e-ticket list is kept, so the second call meets the
    // e-ticket history again.
    members.getUtsvEvents().clear();
    members.getMovieEvents().clear();
    members.getSunbeamEvents().clear();
    List<TransactionHistory> merged = new java.util.ArrayList<>(members.getTransactionHistory());
    // The merged list repeats the e-ticket history and adds one history per system plus an "OTHER"
    // one.
    merged.addAll(Arrays.asList(history("UTSV", false, t, t), history("MOVIE", false, t), history("SUNBEAM", false, t), history("OTHER", false, t)));
    members.setTransactionHistory(merged);
    // The repeated e-ticket history is counted once; the system lists hold 2, 1 and 1.
    assertEquals(1, members.getETicketEvents().size());
    assertEquals(2, members.getUtsvEvents().size());
    assertEquals(1, members.getMovieEvents().size());
    assertEquals(1, members.getSunbeamEvents().size());
  }

  static TransactionHistory history(String system, boolean eTicket, Ticket... tickets) {
    // One item, with the ticket count set to the number of tickets passed and the e-ticket flag on
    // the item.
    return new TransactionHistory(system, 1, "C1", "2030/01/01", "COMPLETE", 1.0, 1.0, 0.0, 0.0, "Visa", "", "",
        Collections.singletonList(new Item("Show", "2030/01/01", "Hall", tickets.length, eTicket, Arrays.asList(tickets))),
        null, null, null, null, null);
  }

  @Test
  public void idleTicketPageAsksAfterFiveMinutesCountedFromTheLastPageChange() {
    AppDriver app = MemberJobsTest.signedIn("demo@example.com", "demo1234");
    MemberJobsTest.openTickets(app, "Symphony Under the Stars");
    // 295 seconds is short of the five-minute limit, so no dialog yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(295));
    app.waitFor(100);
    assertFalse(app.shows("The e-ticket page was idle for a while. It will be reloaded."));
    // Turning the page restarts the idle count.
    app.tap("iv_next#1").waitFor(300);
    // 290 seconds after the page change, 585 since opening: still no dialog, so the time before
    // the change is not counted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(290));
    app.waitFor(100);
    assertFalse(app.shows("The e-ticket page was idle for a while. It will be reloaded."));
    // 15 more seconds makes 305 since the page change, past 300, and the dialog appears.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    app.waitFor(100);
    assertTrue(app.shows("The e-ticket page was idle for a while. It will be reloaded."));
  }
}

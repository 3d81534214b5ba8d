/*
 * Checks two support rules by calling the code directly instead of going through the menus.
 * UtilManager.linkifyText turns link tokens, a mail address and a phone number into clickable
 * spans. ContactUsViewModel's submit check names the first bad field and sends nothing. Both tests
 * first launch to the main screen, because the span clicks and the error dialogs need a live
 * FragmentActivity.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.cart.UtilManager;
import com.zalvevo.utils.CLLocale;
import com.zalvevo.viewModel.support.ContactUsViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the support jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SupportRulesTest {

  /** Each link token shows as the click text and opens its own page; the mail address and phone number become links where they stand. */
  @Test
  public void linksInATextOpenTheirOwnTargets() {
    AppDriver app = AppDriver.launchToMain();
    FragmentActivity activity = (FragmentActivity) app.activity();
    // Each match of the regex <link=(.*?)> is replaced by the click text "here", and the captured
    // URL becomes that span's target. All other characters stay as they are.
    SpannableString text = UtilManager.Companion.obtain().linkifyText(activity, activity.getSupportFragmentManager(),
        "See <link=https://a.example/> or <link=https://b.example/>, write to help@tickets.example or call +852 0000 0000.",
        "here", "<link=(.*?)>");
    String shown = "See here or here, write to help@tickets.example or call +852 0000 0000.";
    assertEquals(shown, text.toString());

    // getSpans over the four characters of the last "here" returns that token's span. Clicking it
    // with a throwaway View opens its URL, and waitFor(100) lets the posted page load run.
    text.getSpans(shown.lastIndexOf("here"), shown.lastIndexOf("here") + 4, ClickableSpan.class)[0].onClick(new View(activity));
    app.waitFor(100);
    assertEquals("https://b.example/", shadowOf(app.webView()).getLastLoadedUrl());
    // back closes the first page opened, so the next loaded URL can only come from the first
    // token's span.
    app.back();
    text.getSpans(shown.indexOf("here"), shown.indexOf("here") + 4, ClickableSpan.class)[0].onClick(new View(activity));
    app.waitFor(100);
    assertEquals("https://a.example/", shadowOf(app.webView()).getLastLoadedUrl());

    int mail = shown.indexOf("help@tickets.example");
    int phone = shown.indexOf("+852");
    assertEquals(1, text.getSpans(mail, mail + 20, ClickableSpan.class).length);
    assertEquals(1, text.getSpans(phone, phone + 14, ClickableSpan.class).length);
    // "See" at offsets 0 to 3 has no span, so plain words stay unlinked.
    assertEquals(0, text.getSpans(0, 3, ClickableSpan.class).length);
  }

  /** The contact form names the first field missing or wrong, in order, and then sends nothing. */
  @Test
  public void contactFormNamesTheFirstFieldMissingOrWrong() {
    AppDriver app = AppDriver.launchToMain();
    ContactUsViewModel form = new ContactUsViewModel();
    form.setContext(app.activity());
    // The message count before the loop is the baseline for checking that nothing was sent.
    int sent = AppDriver.server().messages().size();
    // Each row is name, email, contact number and content, then the string key of the expected
    // message. Each row fills every field checked before the one it tests, so the message names
    // the first failing field in check order. For example, "ann@example" is present but has no dot
    // after the @, so it draws the format message, not the missing one.
    String[][] cases = {
      {"", "", "", "", "dlg_error_missing_first_name"},
      {"Ann", "", "91234567", "Hi", "dlg_error_missing_email"},
      {"Ann", "ann@example", "91234567", "Hi", "dlg_invalid_email_format"},
      {"Ann", "ann@example.com", "", "Hi", "e_per_contact_number"},
      {"Ann", "ann@example.com", "91234567", "", "contact_us_content"},
    };
    for (String[] fields : cases) {
      // The lambda returns kotlin.Unit.INSTANCE because a Kotlin () -> Unit called from Java must
      // return it.
      form.getHandler().onClickSubmit(new View(app.activity()), fields[0], fields[1], fields[2], fields[3], () -> kotlin.Unit.INSTANCE);
      app.waitFor(300);
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(CLLocale.Companion.localeString(fields[4]), shadowOf(alert).getMessage().toString());
      // Dismissing the dialog before the next row leaves no earlier dialog open for the next round
      // to read.
      alert.dismiss();
    }
    // An unchanged count shows that no failing row reached the server.
    assertEquals(sent, AppDriver.server().messages().size());
  }
}

package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.event.api.ServiceProvider;
import com.zalvevo.activity.event.EventMainFragment;
import com.zalvevo.activity.main.MainActivity;
import com.zalvevo.utils.CLLocale;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.TicketingServer;

/** The support, app-link, push and remote-config jobs, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

  private static String text(String key) {
    return CLLocale.Companion.localeString(key);
  }

  private static AppDriver supportTab() {
    return AppDriver.launchToMain().tap("navigation_support").waitFor(900);
  }

  /** J4: a link naming an event opens the main screen on that event's page. */
  @Test
  public void appLinkOpensTheEventPage() {
    AppDriver app = AppDriver.launchToMain();
    app.open("ticketsapp://pay.tickets.example/applink?eventid=2");
    assertEquals("MainActivity", app.activity().getClass().getSimpleName());
    assertEquals("https://www.tickets.example/Events.html?eventId=2", shadowOf(app.webView()).getLastLoadedUrl());
    app.open("ticketsapp://pay.tickets.example/applink?eventid=two");
    assertTrue(((MainActivity) app.activity()).getCurrentFragment() instanceof EventMainFragment);
  }

  /** J6: a push message shows a notification on its channel; tapping it opens the app. */
  @Test
  public void pushMessageShowsANotificationThatOpensTheApp() throws Exception {
    AppDriver app = AppDriver.launchToMain();
    Activity before = app.activity();
    app.push("Sale", "Tickets on sale");
    assertEquals("default: Sale - Tickets on sale", app.notification());
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    assertNotNull(manager.getNotificationChannel("default"));
    app.tapNotification();
    assertEquals("MainActivity", app.activity().getClass().getSimpleName());
    assertNotSame(before, app.activity());
  }

  /** J7: the CMA config from the stand-in hides the Movie tab. */
  @Test
  public void cmaConfigHidesTheMovieTab() throws java.io.IOException {
    TicketingServer server = AppDriver.server();
    server.setMovieTab(false);
    try {
      // The app keeps a config it fetched for 60 s in its HTTP cache: start as a minute later.
      ServiceProvider.INSTANCE.getHttpClient().cache().evictAll();
      AppDriver app = AppDriver.launchToMain();
      assertNull(app.find("navigation_movie"));
      assertNotNull(app.find("navigation_support"));
    } finally {
      server.setMovieTab(true);
      ServiceProvider.INSTANCE.getHttpClient().cache().evictAll();
    }
  }

  /** J36: the version shows; SC, TC and EN relabel the menu; the language and dark-theme choices take effect and are kept. */
  @Test
  public void languageAndDarkThemeChoicesAreKept() {
    AppDriver app = supportTab();
    assertTrue(app.shows("3.20.0"));
    int purple = ContextCompat.getColor(app.activity(), R.color.purple);
    app.tap("SC").waitFor(900);
    assertTrue(app.shows("语言") && !app.shows("Language"));
    app.tap("TC").waitFor(900);
    assertTrue(app.shows("語言") && !app.shows("语言"));
    app.tap("EN").waitFor(900);
    assertTrue(app.shows("Language") && !app.shows("語言"));
    assertEquals(1, CLLocale.Companion.getLanguage());
    assertEquals(purple, ((TextView) app.find("EN")).getCurrentTextColor());
    assertFalse(purple == ((TextView) app.find("TC")).getCurrentTextColor());

    Activity before = app.activity();
    app.scroll("rv_support", 1).tap("setting_theme_switch").waitFor(900);
    assertNotSame(before, app.activity());
    assertTrue(CLApplication.Companion.isDarkThemeEnabled());

    app.relaunch().tap("navigation_support").waitFor(900);
    assertEquals(purple, ((TextView) app.find("EN")).getCurrentTextColor());
    assertTrue(((CompoundButton) app.scroll("rv_support", 1).find("setting_theme_switch")).isChecked());
  }

  /** J37: FAQ shows three tabs of questions whose answers open on tap. */
  @Test
  public void faqShowsThreeTabsOfQuestionsAndAnswers() {
    AppDriver app = supportTab().scroll("rv_support", 1).tap(text("support_faq")).waitFor(900);
    assertTrue(app.shows(text("faq_first")) && app.shows(text("faq_trouble")) && app.shows(text("faq_other")));
    assertTrue(app.shows(text("faq_first_q01")));
    assertFalse(app.shows(text("faq_first_a01")));
    app.tap("btn_expand");
    assertTrue(app.shows(text("faq_first_a01")));
    assertFalse(app.shows(text("faq_other_q01")));
    app.tap(text("faq_other")).waitFor(500);
    assertTrue(app.shows(text("faq_other_q01")));
  }

  /** J38: terms and privacy show in the support tab and in their own screen from registration. */
  @Test
  public void termsAndPrivacyShowInTheSupportTabAndTheirOwnScreen() {
    AppDriver app = supportTab().scroll("rv_support", 3).tap(text("support_tac")).waitFor(900);
    assertTrue(app.shows(text("tac_cityline")));
    app.back().waitFor(900).tap(text("support_privacy")).waitFor(900);
    assertTrue(app.shows(text("privacy_desc")));

    app.tap("navigation_profile").waitFor(900).tap("btn_register").waitFor(900).tap("tv_disclaimer").waitFor(900);
    assertEquals("TitleDescriptionListActivity", app.activity().getClass().getSimpleName());
    assertTrue(app.shows(text("privacy_t01")));
    app.tap("btn_back").waitFor(900);
    assertEquals("MainActivity", app.activity().getClass().getSimpleName());
  }

  /** J39: in those texts a web link opens the web dialog, a phone number the dialer, a mail address the mail chooser. */
  @Test
  public void linksInTheTextsOpenTheWebDialogTheDialerAndTheMailChooser() {
    AppDriver app = supportTab().scroll("rv_support", 3).tap(text("support_tac")).waitFor(900).scroll("rv_title_desc", 30);
    app.tapLink(text("click_me"));
    assertEquals("https://www.tickets.example/", shadowOf(app.webView()).getLastLoadedUrl());
    app.back().tapLink("+852 0000 0000");
    Intent dial = app.handedOn.get(app.handedOn.size() - 1);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+852 0000 0000", dial.getData().toString());

    Intent send = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
    android.content.pm.ResolveInfo mailApp = new android.content.pm.ResolveInfo();
    mailApp.activityInfo = new android.content.pm.ActivityInfo();
    mailApp.activityInfo.packageName = "example.mail";
    mailApp.activityInfo.name = "example.mail.Compose";
    shadowOf(app.activity().getPackageManager()).addResolveInfoForIntent(send, mailApp);
    app.back().waitFor(900).tap(text("support_privacy")).waitFor(900).scroll("rv_title_desc", 30);
    app.tapLink("help@tickets.example");
    Intent chooser = app.handedOn.get(app.handedOn.size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("help@tickets.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
  }

  /** J40: the contact form's check shows its message; a full form is sent, thanked for and cleared. */
  @Test
  public void contactUsChecksTheFormAndSendsTheMessage() {
    AppDriver app = supportTab().scroll("rv_support", 3).tap(text("support_contact_us")).waitFor(900);
    app.tap("btn_submit");
    assertTrue(app.shows(text("dlg_error_missing_first_name")));
    app.tap(text("btn_ok"));

    String content = "Seat question " + System.nanoTime();
    app.type("et_name", "Ann Lee").type("et_email", "ann@example.com").type("et_contact", "91234567").type("et_enquire", content);
    app.tap("btn_submit").waitFor(1500);
    assertTrue(app.shows(text("contact_us_success_sub")));
    assertEquals("", ((TextView) app.find("et_enquire")).getText().toString());
    List<com.google.gson.JsonObject> messages = AppDriver.server().messages();
    com.google.gson.JsonObject last = messages.get(messages.size() - 1);
    assertEquals(content, last.get("content").getAsString());
    assertEquals("ann@example.com", last.get("email").getAsString());
  }

  /** J41: the support menu opens the tutorial, whose Start returns to the main screen. */
  @Test
  public void tutorialOpensFromTheSupportMenu() {
    AppDriver app = supportTab().scroll("rv_support", 1).tap(text("support_tutorial")).waitFor(900);
    assertEquals("TutorialActivity", app.activity().getClass().getSimpleName());
    for (int i = 0; i < 10 && app.find("btn_start") == null; i++) app.swipe("tutor_viewpager");
    app.tap("btn_start").waitFor(900);
    assertEquals("MainActivity", app.activity().getClass().getSimpleName());
  }
}

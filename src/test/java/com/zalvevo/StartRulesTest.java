/*
 * Drives the app under Robolectric through AppDriver and checks three start-up rules. The language
 * screen shows only on the first launch. Leaving the event tab while a payment is pending needs
 * two confirmations. A chosen language survives a relaunch. Before each test, AppDriver.server()
 * is called and any available member is logged out, because the tests share the process-wide
 * MemberManager singleton and the app's saved state.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cart.MemberManager;
import com.zalvevo.activity.event.EventMainFragment;
import com.zalvevo.activity.main.MainActivity;
import com.zalvevo.activity.support.SupportMainFragment;
import com.zalvevo.utils.CLLocale;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the start jobs rest on: the first-launch flag, the tab guard, the language setting. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

  @Before
  public void signedOut() {
    AppDriver.server();
    // A member left signed in by an earlier test would change what the tabs and dialogs show.
    // logout runs only when isAvailable() is true.
    if (MemberManager.Companion.getInstance().isAvailable()) MemberManager.Companion.getInstance().logout();
  }

  @Test
  public void showingTheTutorialSpendsTheFirstLaunchSoLaterItShowsItsTitleNotTheLanguages() {
    // On a first launch the language screen shows. After button_en, the tutorial is in its
    // first-launch form: the language buttons (button_tc) remain and tutorial_title is absent.
    AppDriver app = AppDriver.launch().waitFor(1500).tap("button_en");
    assertNotNull(app.find("button_tc"));
    assertNull(app.find("tutorial_title"));
    app.relaunch();
    // After the relaunch the first-launch flag is spent, so the start goes straight to
    // MainActivity rather than the language screen.
    assertEquals("MainActivity", StartJobsTest.screen(app));
    app.tap("navigation_support").waitFor(300).scroll("rv_support", 1).tap("Tutorial").waitFor(300);
    assertEquals("TutorialActivity", StartJobsTest.screen(app));
    // The same tutorial, opened from the support list, shows its title and no language buttons.
    assertNotNull(app.find("tutorial_title"));
    assertNull(app.find("button_tc"));
  }

  @Test
  public void leavingTheTabWhilePaymentIsPendingAsksTwiceThenLogsOutAndSwitches() {
    AppDriver app = AppDriver.launchToMain();
    MainActivity main = (MainActivity) app.activity();
    // Marks a payment as pending, which is what puts the confirmation guard on leaving the event
    // tab.
    MemberManager.Companion.getInstance().startPaymentTimer(600);
    app.tap("navigation_support");
    assertTrue(app.shows("Leaving this page will clear your shopping cart. Continue?"));
    app.tap("No").waitFor(600);
    // No keeps EventMainFragment. The wait lets any fragment switch settle before the check.
    assertTrue(main.getCurrentFragment() instanceof EventMainFragment);
    app.tap("navigation_support");
    app.tap("Yes");
    // The first Yes switches nothing yet. It only leads to a second confirmation about removing
    // the cart item.
    assertTrue(app.shows("Remove this item from your cart?"));
    app.tap("Yes").waitFor(600);
    assertTrue(main.getCurrentFragment() instanceof SupportMainFragment);
    // Only the second Yes switches to SupportMainFragment and clears the pending flag, and the
    // guard dialog does not come back.
    assertFalse(MemberManager.Companion.getInstance().getPaymentPending());
    assertFalse(app.shows("Leaving this page"));
  }

  @Test
  public void theLanguageIsTcUntilChosenThenKeptInPrefsAcrossAStart() {
    // With nothing chosen yet the language is 2, which the test name ties to TC. SC is 3.
    assertEquals(2, CLLocale.Companion.getLanguage());
    AppDriver app = AppDriver.launch().waitFor(1500);
    app.tap("button_sc");
    // The choice is saved at once under the Lang key; 0 is only getInt's fallback.
    assertEquals(3, CLApplication.Companion.getSharedPreferences().getInt("Lang", 0));
    // Setting the JVM default to English before the relaunch shows that the start reads Lang from
    // the prefs rather than the device locale. It also shows that the start sets the default
    // locale to Simplified Chinese.
    Locale.setDefault(Locale.ENGLISH);
    app.relaunch();
    assertEquals(3, CLLocale.Companion.getLanguage());
    assertEquals("zh_CN", CLLocale.Companion.getLanguageWithServerFormat());
    assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault());
  }
}

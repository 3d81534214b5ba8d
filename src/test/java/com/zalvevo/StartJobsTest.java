/*
 * Drives the app from launch: splash then tutorial, the language buttons and tutorial pages, and
 * the bottom tabs with their top bar. Helpers read the current activity's name, the image argument
 * of the visible tutorial page, a text view's text and a drawable id by name, so assertions
 * compare resource ids rather than pixels. Before each test AppDriver.server() is called and any
 * member is logged out, because MemberManager is shared.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.cart.MemberManager;
import app.cookies.WebkitCookieManager;
import com.zalvevo.activity.event.EventMainFragment;
import com.zalvevo.activity.main.MainActivity;
import com.zalvevo.activity.movie.MovieDetailFragment;
import com.zalvevo.activity.movie.MovieMainFragment;
import com.zalvevo.activity.profile.LoginFragment;
import com.zalvevo.activity.support.SupportMainFragment;
import com.zalvevo.utils.CLLocale;
import java.net.CookieHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start jobs J1-J3, each driven from the app's launcher through the ticketing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

  @Before
  public void signedOut() {
    AppDriver.server();
    if (MemberManager.Companion.getInstance().isAvailable()) MemberManager.Companion.getInstance().logout();
  }

  static String screen(AppDriver app) {
    return app.activity().getClass().getSimpleName();
  }

  /** The drawable of the tutorial page on screen. */
  static int pageImage(AppDriver app) {
    ViewPager pager = (ViewPager) app.find("tutor_viewpager");
    // Asks the adapter for the fragment at the current position and reads the drawable id it was
    // given as its image argument.
    Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    return page.requireArguments().getInt("image");
  }

  static String label(AppDriver app, String id) {
    return ((TextView) app.find(id)).getText().toString();
  }

  static int drawable(AppDriver app, String name) {
    // getIdentifier returns 0 for an unknown name, so a wrong name fails the comparison instead of
    // throwing.
    return app.activity().getResources().getIdentifier(name, "drawable", app.activity().getPackageName());
  }

  @Test
  public void j1StartShowsTheSplashThenTheTutorialOnAFirstLaunch() {
    // Before any language is chosen, start_btn resolves to the Chinese text.
    assertEquals("開始", CLLocale.Companion.localeString("start_btn"));
    assertTrue(CookieHandler.getDefault() instanceof WebkitCookieManager);
    assertNotNull(CLApplication.Companion.getInstance().getMovieService());
    // The two 600 ms waits split the launch: the splash comes first, then the tutorial on a first
    // launch.
    AppDriver app = AppDriver.launch().waitFor(600);
    assertEquals("LaunchActivity", screen(app));
    app.waitFor(600);
    assertEquals("TutorialActivity", screen(app));
  }

  @Test
  public void j2TutorialLanguageAndStartThenTheNextStartSkipsIt() {
    AppDriver app = AppDriver.launch().waitFor(1500);
    assertEquals(drawable(app, "tutorial_tc_1"), pageImage(app));
    assertEquals("語言", label(app, "language_title"));
    // Each language button changes the title at once; after English, the tutorial images switch to
    // the English set.
    app.tap("button_sc");
    assertEquals("语言", label(app, "language_title"));
    app.tap("button_tc");
    assertEquals("語言", label(app, "language_title"));
    app.tap("button_en");
    assertEquals("Language", label(app, "language_title"));
    assertEquals(drawable(app, "tutorial_en_1"), pageImage(app));
    // The start button appears only on the last page, which two swipes reach.
    assertNull(app.find("btn_start"));
    app.swipe("tutor_viewpager").swipe("tutor_viewpager");
    assertEquals(drawable(app, "tutorial_en_3"), pageImage(app));
    app.tap("btn_start").waitFor(500);
    assertEquals("MainActivity", screen(app));
    // After Start, a relaunch skips the tutorial and lands on MainActivity.
    app.relaunch();
    assertEquals("MainActivity", screen(app));
  }

  @Test
  public void j3TabsOpenTheirScreensAndTheTopBarFollowsThePage() {
    AppDriver app = AppDriver.launchToMain();
    MainActivity main = (MainActivity) app.activity();
    assertTrue(main.getCurrentFragment() instanceof EventMainFragment);
    // The Events tab is the default and shows no topBar; the Movies tab shows the logo with no
    // back button.
    assertNull(app.find("topBar"));
    app.tap("navigation_movie").waitFor(1500);
    assertTrue(main.getCurrentFragment() instanceof MovieMainFragment);
    assertNotNull(app.find("logoImage"));
    assertNull(app.find("btn_back"));
    // Opening a detail adds a child fragment with a back button and a title.
    app.tap("changeViewButton").tap("movie_image").waitFor(1000);
    assertTrue(main.getCurrentChildFragment() instanceof MovieDetailFragment);
    assertEquals("Movie details", ((TextView) app.find("tv_title")).getText().toString());
    // Backing out of the show times returns to the detail title; btn_back then returns to the
    // movie list, where no back button remains.
    app.tap("Buy tickets").waitFor(500).back().waitFor(300);
    assertEquals("Movie details", ((TextView) app.find("tv_title")).getText().toString());
    app.tap("btn_back").waitFor(300);
    assertTrue(main.getCurrentChildFragment() instanceof MovieMainFragment);
    assertNull(app.find("btn_back"));
    app.tap("navigation_profile").waitFor(500);
    assertTrue(main.getCurrentFragment() instanceof LoginFragment);
    app.tap("navigation_support").waitFor(500);
    assertTrue(main.getCurrentFragment() instanceof SupportMainFragment);
    assertNull(app.find("topBar"));
    // Back on a top-level tab closes the app.
    app.back();
    assertTrue(app.closed());
  }
}

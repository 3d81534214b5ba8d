package com.zalvevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zalvevo.activity.main.LaunchActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.TicketingServer;

/**
 * Does the host's part for the app under Robolectric: starts the ticketing stand-in and points the
 * app at it, launches LaunchActivity, starts each activity the app asks for (the newest on screen),
 * and drives the screen: tap, type, back, wait, show, shot, and web (a page navigation handed to the
 * current web view's client, with the page fetched from the stand-in so its cookies are set).
 */
public class AppDriver {
  private static TicketingServer server;
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

  /** Starts the stand-in once per JVM and sets the setting that points the app at it. */
  public static synchronized TicketingServer server() {
    if (server == null) {
      server = TicketingServer.start(0);
      System.setProperty("ticketing.server", server.baseUrl());
    }
    return server;
  }

  /** Launches the app from its launcher activity, as a user starts it. */
  public static AppDriver launch() {
    server();
    AppDriver driver = new AppDriver();
    driver.stack.add(Robolectric.buildActivity(LaunchActivity.class).setup());
    driver.idle(0);
    return driver;
  }

  /** Launches the app and goes past the tutorial, as any start after the first does. */
  public static AppDriver launchToMain() {
    AppDriver driver = launch().waitFor(1500);
    if (driver.activity().getClass().getSimpleName().equals("TutorialActivity")) {
      driver.tap("btn_start").waitFor(500);
    }
    return driver;
  }

  /** Ends every activity and starts the app again from its launcher (the process stays). */
  public AppDriver relaunch() {
    for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
    stack.clear();
    stack.add(Robolectric.buildActivity(LaunchActivity.class).setup());
    return waitFor(1500);
  }

  /** Waits up to maxMs until the condition holds; says whether it did. */
  public boolean waitUntil(java.util.function.BooleanSupplier condition, long maxMs) {
    for (long done = 0; done <= maxMs; done += 100) {
      if (condition.getAsBoolean()) return true;
      waitFor(100);
    }
    return condition.getAsBoolean();
  }

  /** Whether some shown text (or the latest toast) contains the given text. */
  public boolean shows(String text) {
    for (String line : show()) {
      if (line.contains(text)) return true;
    }
    return false;
  }

  public Activity activity() {
    return stack.get(stack.size() - 1).get();
  }

  /** Runs the main looper for ms of app time, letting background calls to the stand-in land. */
  public AppDriver waitFor(long ms) {
    long step = 25;
    for (long done = 0; done < ms; done += step) {
      try {
        Thread.sleep(step);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      idle(step);
    }
    return idle(0);
  }

  private AppDriver idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    followActivities();
    return this;
  }

  /** The system's part: start what the app started, drop what it finished. */
  @SuppressWarnings("unchecked")
  private void followActivities() {
    Application app = RuntimeEnvironment.getApplication();
    boolean changed = true;
    while (changed) {
      changed = false;
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        try {
          Class<? extends Activity> cls =
              (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
          if (!stack.isEmpty() && !activity().isFinishing()) stack.get(stack.size() - 1).pause().stop();
          stack.add(Robolectric.buildActivity(cls, next).setup());
        } catch (ClassNotFoundException e) {
          System.out.println("not an app activity: " + next);
        }
        changed = true;
      }
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> controller = stack.get(i);
        if (controller.get().isFinishing() || controller.get().isDestroyed()) {
          boolean top = i == stack.size() - 1;
          stack.remove(i);
          if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
          if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
          changed = true;
        }
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The root views of all windows, the activity's first and the topmost last. */
  @SuppressWarnings("unchecked")
  public List<View> windows() {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      List<View> all = new ArrayList<>();
      for (View root : (List<View>) views.get(instance)) {
        if (root.isShown() && (root.getContext() == activity() || !(unwrap(root) instanceof Activity))) all.add(root);
      }
      return all;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Object unwrap(View view) {
    android.content.Context context = view.getContext();
    while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
      context = ((android.content.ContextWrapper) context).getBaseContext();
    }
    return context;
  }

  /** The view named by an id name or showing the given text, searched from the topmost window. */
  public View find(String idOrText) {
    int id = activity().getResources().getIdentifier(idOrText, "id", activity().getPackageName());
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      View found = id != 0 ? visibleById(windows.get(i), id) : null;
      if (found == null) found = byText(windows.get(i), idOrText);
      if (found != null) return found;
    }
    return null;
  }

  private static View visibleById(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = visibleById(group.getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View byText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = byText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the view (or its nearest clickable parent) named by an id name or its text. */
  public AppDriver tap(String idOrText) {
    View view = find(idOrText);
    if (view == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
    View target = view;
    while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
    (target.isClickable() ? target : view).performClick();
    return waitFor(50);
  }

  public AppDriver type(String idName, String text) {
    View view = find(idName);
    if (!(view instanceof TextView)) throw new IllegalArgumentException("no text field: " + idName);
    ((TextView) view).setText(text);
    return waitFor(50);
  }

  public AppDriver back() {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      if (dialogs.get(i).isShowing()) {
        dialogs.get(i).onBackPressed();
        return waitFor(50);
      }
    }
    activity().onBackPressed();
    return waitFor(50);
  }

  /** The activity, its top fragment and the texts shown, topmost window last. */
  public List<String> show() {
    List<String> lines = new ArrayList<>();
    lines.add("activity: " + activity().getClass().getSimpleName());
    if (activity() instanceof FragmentActivity) {
      Fragment top = topFragment(((FragmentActivity) activity()).getSupportFragmentManager().getFragments());
      if (top != null) lines.add("fragment: " + top.getClass().getSimpleName());
    }
    for (View window : windows()) collectTexts(window, lines);
    if (ShadowToast.getLatestToast() != null) lines.add("toast: " + ShadowToast.getTextOfLatestToast());
    return lines;
  }

  private static Fragment topFragment(List<Fragment> fragments) {
    Fragment top = null;
    for (Fragment fragment : fragments) {
      if (fragment.isVisible()) top = fragment;
    }
    if (top == null) return null;
    Fragment child = topFragment(top.getChildFragmentManager().getFragments());
    return child != null ? child : top;
  }

  private static void collectTexts(View view, List<String> lines) {
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) lines.add(text.toString().trim());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), lines);
    }
  }

  /** Saves a PNG of the screen (needs NATIVE graphics): the activity, then each window above it. */
  public void shot(File file) throws IOException {
    View decor = activity().getWindow().getDecorView();
    int width = Math.max(1, decor.getWidth());
    int height = Math.max(1, decor.getHeight());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    for (View window : windows()) {
      int save = canvas.save();
      if (window != decor) {
        canvas.drawColor(0x80000000);
        canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
      }
      window.draw(canvas);
      canvas.restoreToCount(save);
    }
    if (file.getParentFile() != null) file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** The web view shown on top, or null. */
  public WebView webView() {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      WebView found = findWebView(windows.get(i));
      if (found != null) return found;
    }
    return null;
  }

  private static WebView findWebView(View view) {
    if (!view.isShown()) return null;
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        WebView found = findWebView(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * A page navigation in the current web view, as the browser engine would make it: the client may
   * take the URL over; otherwise the page is fetched from the stand-in (its cookies land in the
   * web view's cookie store, redirects are followed) and the client hears the page start and
   * finish at the final URL.
   */
  @SuppressWarnings("deprecation")
  public AppDriver web(String url) throws IOException {
    WebView view = webView();
    if (view == null) throw new IllegalStateException("no web view on screen");
    WebViewClient client = shadowOf(view).getWebViewClient();
    if (client != null && client.shouldOverrideUrlLoading(view, url)) return waitFor(100);
    String last = url;
    for (int hops = 0; hops < 10 && last != null; hops++) {
      String target = fetch(last);
      if (target == null) break;
      last = new URL(new URL(last), target).toString();
      if (client != null && client.shouldOverrideUrlLoading(view, last)) return waitFor(100);
    }
    view.loadUrl(last);
    if (client != null) {
      client.onPageStarted(view, last, null);
      client.onPageFinished(view, last);
    }
    return waitFor(100);
  }

  /** Fetches a page from the stand-in, keeps its cookies for the page's host; returns a redirect. */
  private static String fetch(String pageUrl) throws IOException {
    URL url = new URL(pageUrl);
    URL local = new URL(server().baseUrl() + url.getFile());
    HttpURLConnection connection = (HttpURLConnection) local.openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestProperty("Host", url.getHost());
    String cookies = CookieManager.getInstance().getCookie(pageUrl);
    if (cookies != null) connection.setRequestProperty("Cookie", cookies);
    int status = connection.getResponseCode();
    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
      if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
        for (String cookie : header.getValue()) CookieManager.getInstance().setCookie(pageUrl, cookie);
      }
    }
    connection.getInputStream().close();
    return status / 100 == 3 ? connection.getHeaderField("Location") : null;
  }
}

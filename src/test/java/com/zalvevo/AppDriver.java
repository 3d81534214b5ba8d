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
  /** The intents the app handed to other apps (dialer, mail chooser, browser), oldest first. */
  public final List<Intent> handedOn = new ArrayList<>();

  /** Starts the stand-in once per JVM and sets the setting that points the app at it. */
  public static synchronized TicketingServer server() {
    if (server == null) {
      server = TicketingServer.start(0);
      System.setProperty("ticketing.server", server.baseUrl());
    }
    return server;
  }

  /** Stops the stand-in and starts a new one on the same port, as the server restarts: what calls built is gone, the seed stays. */
  public static synchronized TicketingServer restartServer() {
    int port = Integer.parseInt(server().baseUrl().replaceAll(".*:", ""));
    server.stop();
    return server = TicketingServer.start(port);
  }

  /** Launches the app from its launcher activity, as a user starts it. */
  public static AppDriver launch() {
    server();
    // Frames come with the clock, as on a device: an endless animation cannot hold up a wait.
    org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    AppDriver driver = new AppDriver();
    installProviders();
    driver.stack.add(Robolectric.buildActivity(LaunchActivity.class).setup());
    driver.idle(0);
    return driver;
  }

  /** The system's part at process start: creates the content providers the manifest declares. */
  @SuppressWarnings("unchecked")
  private static void installProviders() {
    Application app = RuntimeEnvironment.getApplication();
    try {
      android.content.pm.ProviderInfo[] providers = app.getPackageManager()
          .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
      for (android.content.pm.ProviderInfo info : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
        Robolectric.setupContentProvider((Class<android.content.ContentProvider>) Class.forName(info.name), info.authority);
      }
    } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Launches the app and goes past the tutorial, as any start after the first does, in English. */
  public static AppDriver launchToMain() {
    AppDriver driver = launch().waitFor(1500);
    if (driver.activity().getClass().getSimpleName().equals("TutorialActivity")) {
      driver.tap("button_en");
      for (int i = 0; i < 10 && driver.find("btn_start") == null; i++) driver.swipe("tutor_viewpager");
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

  /** Whether the app has finished its last activity. */
  public boolean closed() {
    return stack.isEmpty();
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
    try {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    } catch (NullPointerException e) {
      if (!recreating(e)) throw e;
      // An activity's recreate() ends by focusing the new window, which has no frame yet while
      // frames come with the clock: let one come, then focus it as recreate() meant to.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      stack.get(stack.size() - 1).windowFocusChanged(true).topActivityResumed(true);
    }
    followActivities();
    return this;
  }

  private static boolean recreating(Throwable e) {
    for (StackTraceElement at : e.getStackTrace()) {
      if (at.getMethodName().equals("recreate") && at.getClassName().endsWith("ActivityController")) return true;
    }
    return false;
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
      } else if (next != null) {
        System.out.println("to another app: " + next);
        handedOn.add(next);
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
        if (root.isShown() && !behind(root) && (unwrap(root) == activity() || !(unwrap(root) instanceof Activity))) all.add(root);
      }
      return all;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Whether the view is the window of an activity below the top one. */
  private boolean behind(View root) {
    for (ActivityController<? extends Activity> controller : stack) {
      if (controller.get() != activity() && controller.get().getWindow().peekDecorView() == root) return true;
    }
    return false;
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
    java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(idOrText);
    if (nth.matches()) {
      // NAME#N: the N-th shown view with that id name or text, in window and layout order.
      List<View> all = new ArrayList<>();
      int id = activity().getResources().getIdentifier(nth.group(1), "id", activity().getPackageName());
      for (View window : windows()) collect(window, id, nth.group(1), all);
      int n = Integer.parseInt(nth.group(2));
      return n <= all.size() ? all.get(n - 1) : null;
    }
    java.util.regex.Matcher child = java.util.regex.Pattern.compile("(.+)>(\\d+)").matcher(idOrText);
    if (child.matches()) {
      // NAME>N: the N-th shown clickable view inside the view NAME (e.g. an icon without id or text).
      View parent = find(child.group(1));
      List<View> all = new ArrayList<>();
      if (parent instanceof ViewGroup) clickables((ViewGroup) parent, all);
      int n = Integer.parseInt(child.group(2));
      return n <= all.size() ? all.get(n - 1) : null;
    }
    int id = activity().getResources().getIdentifier(idOrText, "id", activity().getPackageName());
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      View found = id != 0 ? visibleById(windows.get(i), id) : null;
      if (found == null) found = byText(windows.get(i), idOrText);
      if (found != null) return found;
    }
    return null;
  }

  private static void collect(View view, int id, String text, List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, text, out);
    }
  }

  private static void clickables(ViewGroup group, List<View> into) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      if (!view.isShown()) continue;
      if (view.isClickable()) into.add(view);
      else if (view instanceof ViewGroup) clickables((ViewGroup) view, into);
    }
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

  /** Taps the view (or its nearest clickable parent, or its row of a list) named by an id name or its text. */
  public AppDriver tap(String idOrText) {
    View view = find(idOrText);
    if (view == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
    View target = view;
    while (!target.isClickable() && target.getParent() instanceof View) {
      if (target.getParent() instanceof android.widget.AdapterView) {
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
        int position = list.getPositionForView(target);
        list.performItemClick(target, position, list.getItemIdAtPosition(position));
        return waitFor(50);
      }
      target = (View) target.getParent();
    }
    target = target.isClickable() ? target : view;
    if (!target.isEnabled()) return disabled(idOrText);
    target.performClick();
    return waitFor(50);
  }

  /** Types into the text field named by an id name, or into the first field inside that view. */
  public AppDriver type(String idName, String text) {
    View view = find(idName);
    if (view instanceof ViewGroup) view = firstField((ViewGroup) view);
    if (!(view instanceof TextView)) throw new IllegalArgumentException("no text field: " + idName);
    ((TextView) view).setText(text);
    return waitFor(50);
  }

  private static View firstField(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      View found = child instanceof android.widget.EditText ? child : child instanceof ViewGroup ? firstField((ViewGroup) child) : null;
      if (found != null) return found;
    }
    return null;
  }

  /**
   * A finger tap (touch down and up) at the fractions fx, fy of the view named by an id name (a
   * layout hands it to the child there), or of the nearest clickable parent of a text: for views
   * that read touches rather than clicks.
   */
  public AppDriver touch(String idOrText, float fx, float fy) {
    View view = find(idOrText);
    if (view == null) throw new IllegalArgumentException("nothing to touch: " + idOrText);
    View target = view;
    if (!(view instanceof ViewGroup)) {
      while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
      if (!target.isClickable()) target = view;
    }
    if (!target.isEnabled()) return disabled(idOrText);
    long now = android.os.SystemClock.uptimeMillis();
    float x = target.getWidth() * fx, y = target.getHeight() * fy;
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
      target.dispatchTouchEvent(event);
      event.recycle();
    }
    return waitFor(100);
  }

  /** A finger gets nothing from a disabled control: nothing is done, and that is said. */
  private AppDriver disabled(String idOrText) {
    System.out.println(idOrText + " is disabled");
    return waitFor(50);
  }

  /** A swipe to the next page of the pager named by its id. */
  public AppDriver swipe(String idName) {
    View view = find(idName);
    if (!(view instanceof androidx.viewpager.widget.ViewPager)) throw new IllegalArgumentException("no pager: " + idName);
    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    return waitFor(300);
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

  /** Scrolls the list or scroll view named by an id name down by its own height, times times. */
  public AppDriver scroll(String idName, int times) {
    View view = find(idName);
    if (view == null) throw new IllegalArgumentException("nothing to scroll: " + idName);
    for (int i = 0; i < times; i++) {
      view.scrollBy(0, view.getHeight());
      scrolled(view);
      waitFor(50);
    }
    return this;
  }

  /** The frame after a scroll: the window tells its scroll listeners, as its draw pass does. */
  private static void scrolled(View view) {
    try {
      java.lang.reflect.Method dispatch = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
      dispatch.setAccessible(true);
      dispatch.invoke(view.getViewTreeObserver());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Taps the link (a clickable span) over the given text inside a shown text. */
  public AppDriver tapLink(String text) {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      if (tapSpan(windows.get(i), text)) return waitFor(100);
    }
    throw new IllegalArgumentException("no link: " + text);
  }

  private static boolean tapSpan(View view, String text) {
    if (!view.isShown()) return false;
    if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
      android.text.Spanned spanned = (android.text.Spanned) ((TextView) view).getText();
      int at = spanned.toString().indexOf(text);
      android.text.style.ClickableSpan[] spans = at < 0 ? new android.text.style.ClickableSpan[0]
          : spanned.getSpans(at, at + text.length(), android.text.style.ClickableSpan.class);
      if (spans.length > 0) {
        spans[0].onClick(view);
        return true;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (tapSpan(group.getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Opens a link as a browser hands it on: a VIEW intent to the activity whose manifest filter takes it. */
  public AppDriver open(String url) {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    if (info == null) throw new IllegalArgumentException("no activity takes " + url);
    app.startActivity(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return waitFor(1000);
  }

  /** Hands a push message to the app's messaging service, as the push service does. */
  public AppDriver push(String title, String body) {
    Robolectric.buildService(com.zalvevo.activity.citylineMessagingService.class).create().get()
        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(
            new com.google.firebase.messaging.RemoteMessage.Notification(title, body)));
    return waitFor(50);
  }

  /** The newest notification shown: its channel, title and text; null when there is none. */
  public String notification() {
    android.app.Notification last = lastNotification();
    return last == null ? null : last.getChannelId() + ": " + last.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
        + " - " + last.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
  }

  /** Taps the newest notification: its tap intent is sent. */
  public AppDriver tapNotification() throws android.app.PendingIntent.CanceledException {
    android.app.Notification last = lastNotification();
    if (last == null) throw new IllegalStateException("no notification");
    last.contentIntent.send();
    return waitFor(1500);
  }

  private static android.app.Notification lastNotification() {
    List<android.app.Notification> all = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(android.app.NotificationManager.class)).getAllNotifications();
    return all.isEmpty() ? null : all.get(all.size() - 1);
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
   * finish at the final URL, the chrome client its progress reach 100.
   */
  @SuppressWarnings("deprecation")
  public AppDriver web(String url) throws IOException {
    WebView view = webView();
    if (view == null) throw new IllegalStateException("no web view on screen");
    WebViewClient client = shadowOf(view).getWebViewClient();
    String shown = view.getUrl();
    String last = takenOver(view, client, url);
    if (last == null) return waitFor(100);
    for (int hops = 0; hops < 10 && last.startsWith("http"); hops++) {
      String target = fetch(last);
      if (target == null) break;
      last = takenOver(view, client, target.matches("[a-z]+://.*") ? target : new URL(new URL(last), target).toString());
      if (last == null) return waitFor(100);
    }
    view.loadUrl(last);
    // The engine keeps the page it left and the page it loaded in the back-forward history.
    if (view.copyBackForwardList().getSize() == 0 && shown != null) shadowOf(view).pushEntryToHistory(shown);
    shadowOf(view).pushEntryToHistory(last);
    if (client != null) {
      client.onPageStarted(view, last, null);
      client.onPageFinished(view, last);
    }
    android.webkit.WebChromeClient chrome = shadowOf(view).getWebChromeClient();
    if (chrome != null) chrome.onProgressChanged(view, 100);
    return waitFor(100);
  }

  /** The current web view finishes loading its page (after back or forward): its clients hear it. */
  public AppDriver loaded() {
    WebView view = webView();
    WebViewClient client = shadowOf(view).getWebViewClient();
    if (client != null) client.onPageFinished(view, view.getUrl());
    android.webkit.WebChromeClient chrome = shadowOf(view).getWebChromeClient();
    if (chrome != null) chrome.onProgressChanged(view, 100);
    return waitFor(100);
  }

  /**
   * Asks the client about a navigation: the URL to load on, or null when the client took it over.
   * A client that takes it over by loading a page into the view itself hands that load back.
   */
  private static String takenOver(WebView view, WebViewClient client, String url) {
    String before = shadowOf(view).getLastLoadedUrl();
    if (client == null || !client.shouldOverrideUrlLoading(view, url)) return url;
    String loaded = shadowOf(view).getLastLoadedUrl();
    return loaded != before && loaded != null && loaded.startsWith("http") ? loaded : null;
  }

  private static String page = "";

  /** The last page fetched from the stand-in. */
  public String page() {
    return page;
  }

  /** The page's answer (a JSON value) to the script the app evaluated last in the current web view. */
  public AppDriver js(String result) {
    android.webkit.ValueCallback<String> callback = shadowOf(webView()).getLastEvaluatedJavascriptCallback();
    if (callback != null) callback.onReceiveValue(result);
    return waitFor(50);
  }

  /** Fetches a page from the stand-in, keeps its cookies for the page's host; returns a redirect. */
  private static String fetch(String pageUrl) throws IOException {
    URL url = new URL(pageUrl);
    URL local = new URL(server().baseUrl() + url.getFile());
    HttpURLConnection connection = (HttpURLConnection) local.openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestProperty("Host", url.getHost());
    // The app's own requests reach the stand-in under its address, so the cookies they got are
    // kept there; a web view sends them to the app's hosts as well.
    String cookies = CookieManager.getInstance().getCookie(pageUrl), own = CookieManager.getInstance().getCookie(server().baseUrl());
    if (own != null) cookies = cookies == null ? own : cookies + "; " + own;
    if (cookies != null) connection.setRequestProperty("Cookie", cookies);
    int status = connection.getResponseCode();
    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
      if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
        for (String cookie : header.getValue()) CookieManager.getInstance().setCookie(pageUrl, cookie);
      }
    }
    try (java.io.InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
      page = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
    return status / 100 == 3 ? connection.getHeaderField("Location") : null;
  }
}

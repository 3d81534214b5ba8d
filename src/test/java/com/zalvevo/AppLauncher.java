package com.zalvevo;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, under Robolectric, against the ticketing stand-in, and reads
 * commands from the file named by the system property "commands" (else from standard input), one a
 * line: tap ID-OR-TEXT (NAME#N: the N-th match), type ID TEXT ({code}: the captcha the stand-in last issued), back, wait MS, show, shot FILE.png, web URL, scroll ID [TIMES], link TEXT
 * (a link inside a text), open URL (a VIEW intent), push TITLE | BODY, notification (tap it),
 * swipe ID (the pager's next page), touch ID-OR-TEXT [FX FY] (a finger tap at fractions of the view; NAME>N:
 * the N-th clickable inside NAME), js VALUE (the page's answer to the script the app ran last), loaded (the
 * web view's page finished, after back or forward), quit. The app's preferences stay from one run to the next, as on
 * a device, in the file named by the system property "state" (default target/app-state.bin).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  public static void main(String[] args) {
    org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private static final File STATE = new File(System.getProperty("state", "target/app-state.bin"));

  @Test
  public void run() throws Exception {
    restorePreferences();
    try {
      drive();
    } finally {
      savePreferences();
    }
  }

  private void drive() throws Exception {
    AppDriver app = AppDriver.launch();
    System.out.println("APP STARTED: " + app.activity().getClass().getSimpleName());
    String file = System.getProperty("commands", "");
    try (BufferedReader in = new BufferedReader(
        file.isEmpty() ? new InputStreamReader(System.in) : new FileReader(file))) {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) continue;
        System.out.println("> " + line);
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        try {
          switch (words[0]) {
            case "tap": app.tap(arg); break;
            case "type": {
              String[] parts = arg.split("\\s+", 2);
              // {code} stands for the captcha or one-time code the stand-in last issued, as the user reads it.
              app.type(parts[0], parts.length > 1 ? parts[1].replace("{code}", String.valueOf(AppDriver.server().lastCode())) : "");
              break;
            }
            case "swipe": app.swipe(arg); break;
            case "back": app.back(); break;
            case "wait": app.waitFor(Long.parseLong(arg)); break;
            case "show": app.show().forEach(System.out::println); break;
            case "shot": app.shot(new File(arg)); System.out.println("saved " + arg); break;
            case "web": app.web(arg); break;
            case "scroll": {
              String[] parts = arg.split("\\s+", 2);
              app.scroll(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
              break;
            }
            case "link": app.tapLink(arg); break;
            case "touch": {
              String[] parts = arg.split("\\s+");
              app.touch(parts[0], parts.length > 2 ? Float.parseFloat(parts[1]) : .5f, parts.length > 2 ? Float.parseFloat(parts[2]) : .5f);
              break;
            }
            case "js": app.js(arg); break;
            case "loaded": app.loaded(); break;
            case "open": app.open(arg); break;
            case "push": {
              String[] parts = arg.split("\\s*\\|\\s*", 2);
              app.push(parts[0], parts.length > 1 ? parts[1] : "");
              System.out.println("notification " + app.notification());
              break;
            }
            case "notification": app.tapNotification(); break;
            case "quit": return;
            default: System.out.println("unknown command: " + words[0]);
          }
        } catch (RuntimeException e) {
          System.out.println("failed: " + e);
          StackTraceElement[] trace = e.getStackTrace();
          for (int i = 0; i < Math.min(8, trace.length); i++) System.out.println("    at " + trace[i]);
        }
        if (app.closed()) {
          System.out.println("APP CLOSED");
          return;
        }
      }
    }
  }

  /** Writes the app's preference files back as they were at the end of the last run. */
  @SuppressWarnings("unchecked")
  private static void restorePreferences() throws Exception {
    if (!STATE.exists()) return;
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(STATE))) {
      Context context = RuntimeEnvironment.getApplication();
      for (Map.Entry<String, Map<String, Object>> file : ((Map<String, Map<String, Object>>) in.readObject()).entrySet()) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> entry : file.getValue().entrySet()) {
          String key = entry.getKey();
          Object value = entry.getValue();
          if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
          else if (value instanceof Integer) editor.putInt(key, (Integer) value);
          else if (value instanceof Long) editor.putLong(key, (Long) value);
          else if (value instanceof Float) editor.putFloat(key, (Float) value);
          else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
          else editor.putString(key, (String) value);
        }
        editor.commit();
      }
    }
  }

  private static void savePreferences() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    HashMap<String, HashMap<String, Object>> files = new HashMap<>();
    File[] xml = new File(context.getDataDir(), "shared_prefs").listFiles();
    for (File file : xml == null ? new File[0] : xml) {
      String name = file.getName().replaceAll("\\.xml$", "");
      files.put(name, new HashMap<>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll()));
    }
    if (STATE.getAbsoluteFile().getParentFile() != null) STATE.getAbsoluteFile().getParentFile().mkdirs();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(STATE))) {
      out.writeObject(files);
    }
  }
}

package com.zalvevo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, under Robolectric, against the ticketing stand-in, and reads
 * commands from the file named by the system property "commands" (else from standard input), one a
 * line: tap ID-OR-TEXT, type ID TEXT, back, wait MS, show, shot FILE.png, web URL, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  public static void main(String[] args) {
    org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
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
              app.type(parts[0], parts.length > 1 ? parts[1] : "");
              break;
            }
            case "back": app.back(); break;
            case "wait": app.waitFor(Long.parseLong(arg)); break;
            case "show": app.show().forEach(System.out::println); break;
            case "shot": app.shot(new File(arg)); System.out.println("saved " + arg); break;
            case "web": app.web(arg); break;
            case "quit": return;
            default: System.out.println("unknown command: " + words[0]);
          }
        } catch (RuntimeException e) {
          System.out.println("failed: " + e);
        }
      }
    }
  }
}

/*
 * Two checks over the whole app. Every layout in LayoutIds is inflated through DataBindingUtil
 * under the app theme, and its binding's view fields are checked. Every text key found in the
 * Kotlin sources must resolve in each of the three languages.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;
import com.zalvevo.utils.CLLocale;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts inflate the way the app inflates them, and every UI text key resolves. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void everyLayoutInflatesAndEachBindingFindsItsViews() throws Exception {
    // The app theme is applied so that themed attributes in the layouts resolve during inflation.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    int bindings = 0;
    for (Field layout : LayoutIds.class.getDeclaredFields()) {
      if (layout.getType() != int.class || !Modifier.isStatic(layout.getModifiers())) continue;
      int id = layout.getInt(null);
      FrameLayout parent = new FrameLayout(context);
      // With attachToParent true, a layout without a binding returns null but still adds its views
      // to parent, so the child count checks those layouts.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, true);
      if (binding == null) {
        assertTrue(layout.getName(), parent.getChildCount() > 0);
        continue;
      }
      bindings++;
      // Walks from the generated binding class up to ViewDataBinding so that inherited view fields
      // are checked too. Every non-static View field must have been bound.
      for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) continue;
          field.setAccessible(true);
          assertNotNull(layout.getName() + ": " + type.getSimpleName() + "." + field.getName(), field.get(binding));
        }
      }
    }
    // The floor of 40 fails the test if most layouts stop producing bindings.
    assertTrue("bindings inflated: " + bindings, bindings >= 40);
  }

  @Test
  public void everyLocaleKeyInTheCodeResolvesInEachLanguage() throws IOException {
    // Matches three forms: locale or localeString called with a quoted key, and a quoted key
    // followed by .locale(). Group 1 holds the key in the first two forms, group 2 in the last.
    Pattern call = Pattern.compile("(?:locale|localeString)\\(\\s*\"([A-Za-z0-9_.]+)\"\\s*\\)|\"([A-Za-z0-9_.]+)\"\\.locale\\(\\)");
    Set<String> keys = new TreeSet<>();
    // The path is relative, so the test must run from the module directory.
    try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
      for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".kt"))::iterator) {
        Matcher matcher = call.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        while (matcher.find()) keys.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
      }
    }
    // More than 200 keys shows the scan found the sources, rather than passing over an empty set.
    assertTrue("keys found: " + keys.size(), keys.size() > 200);
    for (int language : new int[] {1, 2, 3}) {
      // commit writes synchronously, so getLanguage sees the new value at once.
      CLApplication.sharedPreferences.edit().putInt("Lang", language).commit();
      assertEquals(language, CLLocale.Companion.getLanguage());
      for (String key : keys) {
        String text = CLLocale.Companion.localeString(key);
        // A key counts as unresolved when the lookup gives back the key itself or blank text.
        assertTrue(language + ": " + key, !text.equals(key) && !text.trim().isEmpty());
      }
    }
  }
}

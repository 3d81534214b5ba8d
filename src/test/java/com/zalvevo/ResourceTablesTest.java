/*
 * Reflects over seven id tables, reads each static int field and asks the built resources for that
 * id's entry name, which must equal the field name. The assertion message names the table and
 * field that failed.
 */
package com.zalvevo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every number in the app's id tables must name the same resource in the built resource table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTablesTest {

  @Test
  public void everyTableFieldNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    Class<?>[] tables = {
      app.resources.ViewIds.class, app.resources.LayoutIds.class, app.resources.Colors.class,
      app.resources.Drawables.class, app.resources2.ColorRes.class, app.resources2.DimensionIds.class,
      app.resources2.AnimatorRes.class
    };
    int checked = 0;
    for (Class<?> table : tables) {
      for (Field field : table.getDeclaredFields()) {
        // Instance fields and fields of any type other than int are skipped.
        if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
        assertEquals(table.getSimpleName() + "." + field.getName(),
            field.getName(), resources.getResourceEntryName(field.getInt(null)));
        checked++;
      }
    }
    // The exact total pins the size of the tables. Adding or removing a table field needs this
    // count changed, and a table that loses fields fails here.
    assertEquals(1273, checked);
  }
}

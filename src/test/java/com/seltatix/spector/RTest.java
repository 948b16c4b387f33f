/*
 * Checks under Robolectric that each field in R's nested classes resolves to a resource of the
 * matching type and name, then reads a string, integer, drawable and raw resource through R.
 */
package com.seltatix.spector;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Fields are static, so the value is read with no instance.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Resource entry names may hold dots where R field names have underscores, so "a.b" must
        // match field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void readsResourcesThroughR() throws Exception {
    assertEquals("Spector", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(1, res.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
    try (InputStream font = res.openRawResource(R.raw.__node_modules_expogooglefonts_inter_400regular_inter_400regular)) {
      // read() returns -1 at end of stream, so the raw resource is expected to be empty.
      assertEquals(-1, font.read());
    }
  }
}

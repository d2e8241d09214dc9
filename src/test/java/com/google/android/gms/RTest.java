/*
 * Checks through reflection that generated resource ids follow their packing rules: ids in the
 * listed classes carry package byte 0x7f, share one type byte per class and never repeat, and each
 * styleable index selects its own attribute id.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest
{
  private static final Class<?>[] TYPES = { R.anim.class, R.array.class, R.attr.class, R.bool.class, R.color.class, R.dimen.class, R.drawable.class, R.id.class, R.integer.class, R.layout.class, R.menu.class, R.string.class, R.style.class };

  @Test
  public void everyResourceIdIsTheAppsOwnAndStandsOnce() throws Exception
  {
    Map<Integer, String> seen = new HashMap<Integer, String>();
    for (Class<?> type : TYPES)
    {
      Field[] fields = type.getFields();
      assertTrue(type.getSimpleName() + " holds ids", fields.length > 0);
      // The first field's bits 16 to 23 set the type byte that every field of this class must
      // match; the assertion above ensures that field exists.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      for (Field field : fields)
      {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        assertEquals(name + " type byte", typeByte, id >>> 16 & 0xff);
        // put returns the name already stored for an id, so a duplicate anywhere across all the
        // classes fails here.
        assertNull(name + " repeats an id", seen.put(id, name));
      }
    }
  }

  @Test
  public void everyStyleableIndexPointsAtItsAttribute() throws Exception
  {
    Set<String> used = new HashSet<String>();
    for (Field field : R.styleable.class.getFields())
    {
      // Only the index fields are int; the int[] arrays are skipped.
      if (field.getType() != int.class)
      {
        continue;
      }
      String name = field.getName();
      // Text before the first underscore names the array, so MapAttrs_cameraZoom yields array
      // MapAttrs and attribute cameraZoom.
      String styleable = name.substring(0, name.indexOf('_'));
      int[] attrs = (int[]) R.styleable.class.getField(styleable).get(null);
      int index = field.getInt(null);
      assertTrue(name + " lies inside " + styleable, index >= 0 && index < attrs.length);
      assertTrue(name + " shares its index", used.add(styleable + "[" + index + "]"));
      String attr = name.substring(styleable.length() + 1);
      // Framework attributes are checked only for package byte 0x01; others must equal the R.attr
      // field of the same name.
      if (attr.startsWith("android_"))
      {
        assertEquals(name + " package byte", 0x01, attrs[index] >>> 24);
      }
      else
      {
        assertEquals(name, R.attr.class.getField(attr).getInt(null), attrs[index]);
      }
    }
  }
}

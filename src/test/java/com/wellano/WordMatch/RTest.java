/*
 * Checks by reflection that each nested class of R holds only public static final int fields with
 * distinct ids sharing one upper 16 bits, whose top byte is 0x7f and whose low byte no other class
 * uses.
 */
package com.wellano.WordMatch;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsUnderItsOwnPrefix() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int mods = field.getModifiers();
                assertTrue(name, Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods));
                assertEquals(name, int.class, field.getType());
                int id = field.getInt(null);
                assertTrue("duplicate id " + name, ids.add(id));
                if (prefix == null) {
                    // The first field fixes the prefix; for example 0x7f020001 gives prefix 0x7f02
                    // and type byte 0x02.
                    prefix = id >>> 16;
                    assertEquals(name, 0x7f, prefix >>> 8);
                    assertTrue("shared type byte " + name, typeBytes.add(prefix & 0xff));
                }
                assertEquals(name, (int) prefix, id >>> 16);
            }
        }
        // Fails when R has no nested classes or none of them has fields.
        assertFalse(typeBytes.isEmpty());
    }
}

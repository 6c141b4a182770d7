/*
 * Checks the resource ids of three generated R classes: the mi R and two base-app R classes found
 * by scanning the compiled-class directory. rClasses returns them in a fixed order, mi first and
 * then the others in sorted path order. ids flattens one class into a sorted "type.name" map. The
 * first test checks how each id is laid out, and the second checks that the base classes agree
 * with each other and with the mi R.
 */
package com.lordarex.mhcbaxc.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;

public class ResourceIdsTest {

    /** The mi R first, then the base app's two R classes, found beside it in the build. */
    private static List<Class<?>> rClasses() throws Exception {
        // Resolves where the compiled R was loaded from; class names below are derived relative to
        // this root.
        Path root = Paths.get(R.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        found.add(R.class);
        try (Stream<Path> files = Files.walk(root.resolve("com/lordarex"))) {
            // Path.endsWith compares whole name elements, so only files named exactly R.class
            // match. Sorting fixes which base R lands at index 1 and which at index 2.
            for (Path file : files.filter(f -> f.endsWith("R.class")).sorted().collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> r = Class.forName(name.substring(0, name.length() - ".class".length()));
                // The walk also finds the mi R itself, which is already first in the list.
                if (r != R.class) {
                    found.add(r);
                }
            }
        }
        assertEquals(3, found.size());
        return found;
    }

    /** Each id of an R class under "type.name". */
    private static Map<String, Integer> ids(Class<?> r) throws Exception {
        // A TreeMap lets two maps be compared by content whatever order reflection returns the
        // fields in.
        Map<String, Integer> ids = new TreeMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                ids.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void eachIdIs0x7fThenItsTypesOwnByteThenAnUnsharedEntry() throws Exception {
        for (Class<?> r : rClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            Set<Integer> seen = new HashSet<>();
            for (Class<?> type : r.getDeclaredClasses()) {
                Integer typeByte = null;
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = type.getName() + "." + field.getName();
                    // The unsigned shift isolates the top byte: 0x7f020001 gives 0x7f, with type
                    // byte 0x02 and entry 0x0001.
                    assertEquals(where, 0x7f, id >>> 24);
                    // The first field fixes this type's byte, and no other type in the same R may
                    // reuse it.
                    if (typeByte == null) {
                        typeByte = (id >> 16) & 0xff;
                        assertTrue(where + ": its type byte is another type's", typeBytes.add(typeByte));
                    }
                    assertEquals(where, (int) typeByte, (id >> 16) & 0xff);
                    // Ids must be unique across all types of one R, not just within a type.
                    assertTrue(where + ": its id is another field's", seen.add(id));
                }
            }
        }
    }

    @Test
    public void baseAppIdsAreTheSameInItsTwoRClassesAndInTheMiR() throws Exception {
        List<Class<?>> r = rClasses();
        Map<String, Integer> base = ids(r.get(1));
        assertFalse(base.isEmpty());
        assertEquals(base, ids(r.get(2)));
        Map<String, Integer> mi = ids(r.get(0));
        for (Map.Entry<String, Integer> id : base.entrySet()) {
            // A key missing from the mi R yields null here and fails the test.
            assertEquals(id.getKey(), id.getValue(), mi.get(id.getKey()));
        }
    }
}

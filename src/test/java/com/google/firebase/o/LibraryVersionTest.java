/*
 * Checks c_2's equality, hash and text form against any g with the same name and version. Also
 * checks its constructor's null checks, and that f.a() gives the running Kotlin version.
 */
package com.google.firebase.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import kotlin.KotlinVersion;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void equalsAnyLibraryVersionWithTheSameNameAndVersion() {
        c_2 core = new c_2("fire-core", "20.1.0");
        g sameOtherKind = new g() {
            @Override
            public String getLibraryName() {
                return "fire-core";
            }

            @Override
            public String getVersion() {
                return "20.1.0";
            }
        };
        // Equality crosses implementations: an anonymous g with the same two values counts as
        // equal.
        assertEquals(core, sameOtherKind);
        assertEquals(core.hashCode(), new c_2("fire-core", "20.1.0").hashCode());
        assertNotEquals(core, new c_2("fire-core", "20.1.1"));
        // Swapping name and version must change the hash, so the two fields can't be combined
        // symmetrically.
        assertNotEquals(new c_2("a", "b").hashCode(), new c_2("b", "a").hashCode());
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1.0}", core.toString());
    }

    @Test
    public void nullNameOrVersionIsRejected() {
        // Each null argument is expected to fail with a message naming that field.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new c_2(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new c_2("a", null)).getMessage());
    }

    @Test
    public void kotlinVersionIsTheRuntimes() {
        assertEquals(KotlinVersion.CURRENT.toString(), f.a());
    }
}

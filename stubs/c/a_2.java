// Stand-in for the Kotlin runtime's version holder: hands on to the served runtime's KotlinVersion.CURRENT.
package c;

import kotlin.KotlinVersion;

public final class a_2 {
    public static final KotlinVersion w = KotlinVersion.CURRENT;
}

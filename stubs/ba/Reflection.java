// Stands for kotlin.jvm.internal.Reflection: the same class as ba.o_2, under its readable name.
package ba;

import kotlin.reflect.KClass;

public class Reflection extends o_2 {
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

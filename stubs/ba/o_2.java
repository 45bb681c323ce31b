// Stands for kotlin.jvm.internal.Reflection under its obfuscated name: a is getOrCreateKotlinClass.
package ba;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class o_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

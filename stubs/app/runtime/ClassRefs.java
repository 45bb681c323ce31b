// Stands for kotlin.jvm.internal.Reflection under another name: kotlinClass is getOrCreateKotlinClass.
package app.runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs extends ba.o_2 {
    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

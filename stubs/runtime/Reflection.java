// Stands for kotlin.jvm.internal.Reflection under another name: the same class as ba.Reflection.
package runtime;

public class Reflection extends ba.Reflection {
}

// Stands for kotlin.jvm.internal.Intrinsics: the same class as ba.i_2, under its readable name.
package ba;

public class Intrinsics extends i_2 {
}

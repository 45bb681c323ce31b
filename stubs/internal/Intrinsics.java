// Stands for kotlin.jvm.internal.Intrinsics under another name: the same class as ba.i_2.
package internal;

public class Intrinsics extends ba.i_2 {
}

// Stands for kotlin.jvm.internal.Intrinsics under another name: the same class as ba.i_2.
package app.checks;

public class NullChecks extends ba.i_2 {
}

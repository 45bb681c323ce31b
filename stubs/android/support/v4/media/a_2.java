// Stands for the helpers R8 outlined from the app's data classes (hashCode steps and toString's builder).
package android.support.v4.media;

public final class a_2 {
    public static int b(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int c(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}

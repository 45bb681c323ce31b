// Stands for Firebase Firestore's FieldPath under its obfuscated name (local document store): a(String) is
// fromDotSeparatedPath and the field a its internal path.
package e8;

import j8.m_2;

import java.util.Arrays;

public final class i_2 {
    public final m_2 a;

    private i_2(m_2 path) {
        this.a = path;
    }

    public static i_2 a(String path) {
        if (path == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        // Names holding ~ * / [ or ] pass here, though Firestore's fromDotSeparatedPath rejects
        // them.
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return new i_2(new m_2(Arrays.asList(path.split("\\."))));
    }
}

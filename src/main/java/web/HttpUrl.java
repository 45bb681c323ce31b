package web;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lb.s_2;

public final class HttpUrl {

    /** Host name or IP address. */
    public final String host;

    /**
     * Either the explicit port set on the builder, or the default port for the {@code scheme}; -1 if
     * the scheme has no default.
     */
    public final int port;

    /**
     * Percent-decoded path segments, like {@code {"a", "b", "c"}} for the path {@code /a/b/c}. A path
     * ending in slash {@code /a/b/} has a trailing empty string in the list.
     */
    public final List<String> pathSegments;

    /** The URL string built by the builder. */
    public final String url;

    public HttpUrl(Builder builder) {
        String username = canonicalize("", 0);
        String password = canonicalize("", 0);
        host = builder.host;

        int specifiedPort = builder.port;
        int defaultPort = -1;
        // An explicit port wins, even when it equals the scheme default. Otherwise http gives 80,
        // https gives 443 and any other scheme gives -1. Scheme must be non-null when port is -1.
        if (specifiedPort != -1) {
            defaultPort = specifiedPort;
        } else if (builder.scheme.equals("http")) {
            defaultPort = 80;
        } else if (builder.scheme.equals("https")) {
            defaultPort = 443;
        }
        port = defaultPort;

        List<String> pathSegments = builder.pathSegments;
        List<String> encodedPathSegments = new ArrayList<>(pathSegments.size());
        // Each segment is percent-decoded on its own. A null segment stays null instead of being
        // decoded.
        for (String pathSegment : pathSegments) {
            encodedPathSegments.add(
                    pathSegment != null ? canonicalize(pathSegment, pathSegment.length()) : null);
        }
        this.pathSegments = Collections.unmodifiableList(encodedPathSegments);

        // The url is built from the builder's raw segments, so equals and hashCode compare that
        // string and not the decoded pathSegments.
        this.url = builder.toString();
    }

    /**
     * Percent-decodes the first {@code limit} characters of {@code input}. Characters outside an
     * escape are written as UTF-8; lone surrogates become '?'.
     */
    public static String canonicalize(String input, int limit) {
        // limit must not exceed input.length(). The first '%' before limit switches to the
        // decoding path; the prefix before it is kept as is.
        for (int i = 0; i < limit; i++) {
            if (input.charAt(i) != '%') {
                continue;
            }
            // Slow path: decode percent escapes into a buffer.
            lb.d_2 out = new lb.d_2();
            // Copy the prefix verbatim before decoding anything.
            out.S(i, input);
            int codePoint;
            // Advances by Character.charCount, so a surrogate pair is read as one code point and
            // moves i by 2.
            for (; i < limit; i += Character.charCount(codePoint)) {
                codePoint = input.codePointAt(i);
                // A '%' needs two hex digits before limit, e.g. "%2F" writes the single byte 0x2F.
                // A '%' without them is written as a literal '%'.
                if (codePoint == '%' && i + 2 < limit) {
                    int high = hexDigit(input.charAt(i + 1));
                    int low = hexDigit(input.charAt(i + 2));
                    if (high != -1 && low != -1) {
                        out.L((high << 4) + low);
                        i += 2;
                        continue;
                    }
                }
                // Other code points are written as UTF-8, e.g. U+00E9 becomes 0xC3 0xA9.
                if (codePoint < 0x80) {
                    out.L(codePoint);
                } else if (codePoint < 0x800) {
                    out.L(codePoint >> 6 | 0xc0);
                    out.L(codePoint & 0x3f | 0x80);
                } else if (codePoint < 0x10000) {
                    // Only a lone surrogate arrives here, because codePointAt joins valid pairs
                    // into values of 0x10000 and above.
                    if (codePoint >= 0xd800 && codePoint <= 0xdfff) {
                        out.L('?');
                    } else {
                        out.L(codePoint >> 12 | 0xe0);
                        out.L(codePoint >> 6 & 0x3f | 0x80);
                        out.L(codePoint & 0x3f | 0x80);
                    }
                } else if (codePoint <= 0x10ffff) {
                    out.L(codePoint >> 18 | 0xf0);
                    out.L(codePoint >> 12 & 0x3f | 0x80);
                    out.L(codePoint >> 6 & 0x3f | 0x80);
                    out.L(codePoint & 0x3f | 0x80);
                } else {
                    throw new IllegalArgumentException("Unexpected code point: " + Integer.toHexString(codePoint));
                }
            }
            try {
                if (false) {
                    throw (EOFException) null;
                }
                return out.m(out.s, s_2.a);
            } catch (EOFException e) {
                throw new AssertionError(e);
            }
        }

        // Fast path: nothing to decode.
        return input.substring(0, limit);
    }

    /**
     * Returns the value of {@code c} if it is a hexadecimal digit, or -1 otherwise.
     */
    public static int hexDigit(char c) {
        // Accepts both cases, e.g. 'b' gives 11 and 'F' gives 15.
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    @Override public boolean equals(Object o) {
        return o instanceof HttpUrl && ((HttpUrl) o).url.equals(url);
    }

    @Override public int hashCode() {
        return url.hashCode();
    }

    @Override public String toString() {
        return url;
    }

    public static final class Builder {
        public String scheme;
        public String host;

        /**
         * Explicit port, or -1 to use the scheme's default.
         */
        public int port = -1;
        public final ArrayList<String> pathSegments = new ArrayList<>();

        public Builder() {
            pathSegments.add(""); // A single empty segment makes the default path '/'.
        }

        @Override public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");

            // A colon in the host marks an IPv6 literal. Brackets keep its colons from being read
            // as a port separator.
            if (host.indexOf(':') != -1) {
                // Host is an IPv6 address.
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            int defaultPort = -1;
            if (scheme.equals("http")) {
                defaultPort = 80;
            } else if (scheme.equals("https")) {
                defaultPort = 443;
            }
            // The port is left out whenever it equals the scheme default. For example, https with
            // 443 gives no port, http with 8080 gives ":8080", and an unknown scheme with -1 gives
            // no port.
            int effectivePort = port != -1 ? port : defaultPort;
            if (effectivePort != defaultPort) {
                result.append(':');
                result.append(effectivePort);
            }

            // Each segment gets a leading '/', so the default single empty segment yields "/".
            // Segments are appended without encoding.
            for (int i = 0, size = pathSegments.size(); i < size; i++) {
                result.append('/');
                result.append(pathSegments.get(i));
            }
            return result.toString();
        }
    }
}

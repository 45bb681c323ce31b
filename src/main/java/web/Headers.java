package web;

import java.util.ArrayList;

public final class Headers {

    /**
     * Alternating header names and values. Even indices are header names, odd are their values.
     * Names and values alternate with names even, values odd: [0] header name, [1] header value, [2]
     * header name 2, etc.
     */
    public final String[] namesAndValues;

    /**
     * Copies the builder's list into a new array, so names added to the builder later do not show
     * up here.
     */
    public Headers(Builder builder) {
        ArrayList<String> namesAndValues = builder.namesAndValues;
        this.namesAndValues = namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    @Override public String toString() {
        StringBuilder result = new StringBuilder();
        // Walks whole name/value pairs only. With an odd length the last unpaired name is skipped,
        // since size is length / 2.
        for (int i = 0, size = namesAndValues.length / 2; i < size; i++) {
            int nameIndex = i * 2;
            int valueIndex = nameIndex + 1;
            String name = nameIndex >= 0 && nameIndex < namesAndValues.length ? namesAndValues[nameIndex] : null;
            String value = valueIndex >= 0 && valueIndex < namesAndValues.length ? namesAndValues[valueIndex] : null;
            result.append(name).append(": ").append(value).append("\n");
        }
        return result.toString();
    }

    public static final class Builder {
        public final ArrayList<String> namesAndValues = new ArrayList<>(20);
    }
}

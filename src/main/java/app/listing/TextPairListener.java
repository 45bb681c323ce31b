/*
 * Declares one callback that takes a writer string and a subtitle string.
 */
package app.listing;

public interface TextPairListener {
    void onPairSelected(String writer, String subtitle);
}

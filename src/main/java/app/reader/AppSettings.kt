/*
 * Reads the reader's settings from the default MMKV store and maps each stored index to the CSS
 * value the page uses. A stored index selects an entry from one of the arrays below. For example,
 * skin 13 gives the text colour "#A9B7C6", and line_height 1 gives "1.8" for horizontal text or
 * "1.9" for vertical text. Each getter returns its default both when the key is missing and when
 * the store is null.
 */
package app.reader

import com.tencent.mmkv.MMKV

/**
 * The reader's settings as the page and the sheets use them: the MMKV store they are kept in, the
 * stored values, and the CSS values each stored index stands for.
 */
object AppSettings {
    /**
     * This can be null, which is why every getter reads it through ?. with an elvis fallback equal
     * to its decode default.
     */
    @JvmField
    val mmkv: MMKV? = MMKV.defaultMMKV()

    /** Text colour of each skin (--USER__skin); the page background is the drawable read_bg_<skin>. */
    @JvmField
    val skins = arrayOf(
        "#333333", "#9E9E9E", "#2C3E50", "#2E4A2E", "#4A2E35",
        "#5B4636", "#333333", "#4A3F2A", "#2D4A44", "#3B3550",
        "#4D3B28", "#35452A", "#3E3528", "#A9B7C6", "#B8A99A"
    )

    /**
     * --USER__fontFamily of each custom_font: 0 leaves the stylesheet's font; 1 is gothic, from
     * fonts/0.ttf when present, else the gothic bundled with the app; 2 to 5 are the downloaded
     * fonts 1.ttf, 2.otf, 3.otf and 4.ttf.
     */
    @JvmField
    val fontFamilies = arrayOf("serif", "ipag, ipag-asset", "ipam", "shippori", "mamelon", "k-gothic")

    /** --USER__pageMargins of horizontal_margins 0 (small), 1 (standard) and 2 (big). */
    @JvmField
    val pageMargins = arrayOf("12px", "24px", "40px")

    /** --USER__lineHeight of line_height 0, 1 and 2 for horizontal text. */
    @JvmField
    val lineHeightsLtr = arrayOf("1.5", "1.8", "2.2")

    /** --USER__lineHeight of line_height 0, 1 and 2 for vertical text. */
    @JvmField
    val lineHeightsRtl = arrayOf("1.6", "1.9", "2.3")

    /** The stored skin, 0 to 14. */
    @JvmStatic
    fun currentSkin(): Int = mmkv?.decodeInt("skin", 0) ?: 0

    /** The stored font size in CSS px, 16 to 24. */
    @JvmStatic
    fun fontSize(): Int = mmkv?.decodeInt("font_size", 18) ?: 18

    /** The stored line height level, 0 to 2. */
    @JvmStatic
    fun lineHeight(): Int = mmkv?.decodeInt("line_height", 1) ?: 1
}

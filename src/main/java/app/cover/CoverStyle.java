/*
 * Maps a cover type and a number from 0 to 9 to a drawable resource id and to fixed int values for
 * the author, subtitle and title text. Type 0 varies every result except authorColor by number,
 * while type 1 varies only the drawable. Every method throws IllegalArgumentException for a type
 * other than 0 or 1. All are static and keep no state, so they can be called in any order.
 */
package app.cover;

import me.soltatia.bunko.R;

/**
 * The cover theme's drawables and text colours, which R8 had merged into androidx.lifecycle.c0_2.
 */
public final class CoverStyle {
    /**
     * Only types 0 and 1 are accepted; any num outside 1..9, including negatives, falls back to
     * the _0 drawable.
     */
    public static final int coverImage(int inputType, int num) {
        int result;
        switch (inputType) {
            case 0:
                // For example, coverImage(0, 4) gives cover_default_4, while coverImage(0, 12) and
                // coverImage(0, -1) both give cover_default_0.
                switch (num) {
                    case 1:
                        result = R.drawable.cover_default_1;
                        break;
                    case 2:
                        result = R.drawable.cover_default_2;
                        break;
                    case 3:
                        result = R.drawable.cover_default_3;
                        break;
                    case 4:
                        result = R.drawable.cover_default_4;
                        break;
                    case 5:
                        result = R.drawable.cover_default_5;
                        break;
                    case 6:
                        result = R.drawable.cover_default_6;
                        break;
                    case 7:
                        result = R.drawable.cover_default_7;
                        break;
                    case 8:
                        result = R.drawable.cover_default_8;
                        break;
                    case 9:
                        result = R.drawable.cover_default_9;
                        break;
                    case 0:
                    default:
                        result = R.drawable.cover_default_0;
                        break;
                }
                // This break leaves the outer switch; without it type 0 would fall into type 1's
                // switch and overwrite result with a thumb_classical id.
                break;
            case 1:
                // Type 1 picks from the thumb_classical set the same way: coverImage(1, 4) gives
                // thumb_classical_4.
                switch (num) {
                    case 1:
                        result = R.drawable.thumb_classical_1;
                        break;
                    case 2:
                        result = R.drawable.thumb_classical_2;
                        break;
                    case 3:
                        result = R.drawable.thumb_classical_3;
                        break;
                    case 4:
                        result = R.drawable.thumb_classical_4;
                        break;
                    case 5:
                        result = R.drawable.thumb_classical_5;
                        break;
                    case 6:
                        result = R.drawable.thumb_classical_6;
                        break;
                    case 7:
                        result = R.drawable.thumb_classical_7;
                        break;
                    case 8:
                        result = R.drawable.thumb_classical_8;
                        break;
                    case 9:
                        result = R.drawable.thumb_classical_9;
                        break;
                    case 0:
                    default:
                        result = R.drawable.thumb_classical_0;
                        break;
                }
                break;
            default:
                // The exception carries an empty message, so a log shows only its type;
                // coverImage(2, 1) lands here.
                throw new IllegalArgumentException("");
        }
        return result;
    }

    /**
     * Any type other than 0 or 1 throws.
     */
    public static final int authorColor(int inputType) {
        // authorColor takes no number, so every cover of one type shares one value.
        switch (inputType) {
            case 0:
                return -1120811;
            case 1:
                // This is the same value subtitleColor returns for type 1.
                return -791240434;
            default:
                // authorColor(2) or a negative type throws here, with no message.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Type 1 ignores num; for type 0, a num outside 0..9 takes the default branch.
     */
    public static final int subtitleColor(int inputType, int num) {
        int result;

        switch (inputType) {
            case 0:
                // Each of 0 to 9 has its own value, and unlike coverImage the default is not
                // shared with 0: subtitleColor(0, 0) returns -523272011 while subtitleColor(0, 10)
                // and subtitleColor(0, -1) return -522615106.
                switch (num) {
                    case 0:
                        result = -523272011;
                        break;
                    case 1:
                        result = -526682211;
                        break;
                    case 2:
                        result = -523073697;
                        break;
                    case 3:
                        result = -531846054;
                        break;
                    case 4:
                        result = -528649885;
                        break;
                    case 5:
                        result = -530606701;
                        break;
                    case 6:
                        result = -534281566;
                        break;
                    case 7:
                        result = -536764309;
                        break;
                    case 8:
                        result = -522430129;
                        break;
                    case 9:
                        result = -528971542;
                        break;
                    default:
                        result = -522615106;
                        break;
                }
                break;
            case 1:
                // Any number gives this value, so subtitleColor(1, 3) equals subtitleColor(1, 99).
                result = -791240434;
                break;
            default:
                // The type is checked before any number is looked at, so subtitleColor(5, 0)
                // throws even though 0 is a valid number.
                throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Same shape as subtitleColor: type 1 ignores num, and other types throw.
     */
    public static final int titleColor(int inputType, int num) {
        int result;

        switch (inputType) {
            case 0:
                // As in subtitleColor, an out-of-range number has its own value: titleColor(0, 0)
                // returns -3178315, and titleColor(0, 10) returns -2521410.
                switch (num) {
                    case 0:
                        result = -3178315;
                        break;
                    case 1:
                        result = -6588515;
                        break;
                    case 2:
                        result = -2980001;
                        break;
                    case 3:
                        result = -11752358;
                        break;
                    case 4:
                        result = -8556189;
                        break;
                    case 5:
                        result = -10513005;
                        break;
                    case 6:
                        result = -14187870;
                        break;
                    case 7:
                        result = -16670613;
                        break;
                    case 8:
                        result = -2336433;
                        break;
                    case 9:
                        result = -8877846;
                        break;
                    default:
                        result = -2521410;
                        break;
                }
                break;
            case 1:
                // titleColor(1, n) is -2711282 for every n, a value that none of the type 0 cases
                // return.
                result = -2711282;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }
}

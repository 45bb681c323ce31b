package androidx.lifecycle;

import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

import me.soltatia.bunko.R;

public class c0_2 {

    public static Field E;
    public static boolean F;
    public static final c0_2 u = new c0_2();
    public static final c0_2 y = new c0_2();
    public static final c0_2 z = new c0_2();
    public static final c0_2 A = new c0_2();
    public static final c0_2 B = new c0_2();
    public static final kotlinx.coroutines.internal.Symbol C = new kotlinx.coroutines.internal.Symbol("REMOVED_TASK");
    public static final kotlinx.coroutines.internal.Symbol D = new kotlinx.coroutines.internal.Symbol("CLOSED_EMPTY");
    public static androidx.activity.j_2 r;

    /**
     * Skips the call when both arguments are the same instance.
     */
    public static final void e(Throwable self, Throwable other) {
        ba.i_2.e(self, "<this>");
        ba.i_2.e(other, "exception");
        if (self != other) {
            w9.b_2.a.a(self, other);
        }
    }

    /**
     * The message is formatted only on failure, so passing checks pay no formatting cost.
     */
    public static void f(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void h(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Only types 0 and 1 are accepted; any num outside 1..9, including negatives, falls back to
     * the _0 drawable.
     */
    public static final int i(int inputType, int num) {
        int result;
        switch (inputType) {
            case 0:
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
                break;
            case 1:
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
                throw new IllegalArgumentException("");
        }
        return result;
    }

    /**
     * Any type other than 0 or 1 throws.
     */
    public static final int j(int inputType) {
        switch (inputType) {
            case 0:
                return -1120811;
            case 1:
                return -791240434;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Type 1 ignores num; for type 0, a num outside 0..9 takes the default branch.
     */
    public static final int k(int inputType, int num) {
        int result;

        switch (inputType) {
            case 0:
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
                result = -791240434;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Same shape as k: type 1 ignores num, and other types throw.
     */
    public static final int l(int inputType, int num) {
        int result;

        switch (inputType) {
            case 0:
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
                result = -2711282;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Interleaves characters, starting with input1, which must be as long as input2 or one longer.
     * For example, "ace" and "bd" give "abcde".
     */
    public static String n(String input1, String input2) {
        int length = input1.length() - input2.length();

        // Rejects a length difference outside 0..1, whichever string is longer.
        if (!(length >= 0 ? length <= 1 : false)) {
            throw new IllegalArgumentException("Invalid input received");
        }

        int i = 0;
        StringBuilder sb = new StringBuilder(input1.length() + input2.length());

        while (i < input1.length()) {
            sb.append(input1.charAt(i));
            if (input2.length() > i) {
                sb.append(input2.charAt(i));
            }

            i++;
        }

        String returnString = sb.toString();
        return returnString;
    }

    /**
     * A missing key or a null mapping yields obj; a stored value of the wrong class throws rather
     * than being coerced.
     */
    public static Object p(Bundle bundle, String input, Class type, Object obj) {
        Object result = bundle.get(input);
        if (result == null) {
            result = obj;
        } else {
            if (!type.isAssignableFrom(result.getClass())) {
                throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", input, type.getCanonicalName(), result.getClass().getCanonicalName()));
            }
        }
        return result;
    }

    public static void q(String sectionName) {
        // Trace exists only from API level 18, so older devices skip tracing. Each q must be
        // paired with r on the same thread.
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void r() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * True unless the byte is in 0x80..0xBF (signed -128..-65), which is the UTF-8
     * continuation-byte range.
     */
    public static boolean t(byte b) {
        return b > (byte) -65;
    }

    /**
     * Only Double and Long keep their numeric type; every other value, Integer included, is stored
     * as its string under "value". A null obj throws.
     */
    public static void s(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public void o(View view, int val) {
        // The reflective lookup runs once per process. F is set even on failure, so a missing
        // field is never looked up again.
        if (!F) {
            try {
                Field viewFlagsField = View.class.getDeclaredField("mViewFlags");
                c0_2.E = viewFlagsField;
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            F = true;
        }
        Field field = E;
        // With no field available, the call does nothing. Access failures are ignored as well.
        if (field != null) {
            try {
                // Only bits 0x4 and 0x8 change. For example, current 0x1C with val 0x4 gives 0x14.
                int currentValue = E.getInt(view);
                // Clear the visibility bits before applying the new value
                E.setInt(view, ((~0xc) & currentValue) | val);
            } catch (IllegalAccessException e) {
            }
        }
    }
}

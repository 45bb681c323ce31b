/*
 * Bundles unrelated static helpers with one instance type that serves several callback interfaces.
 * The helpers check arguments, interleave strings, read typed Bundle values, bracket trace
 * sections, and lazily attach one coroutine scope per Lifecycle through a compare-and-set loop.
 * The overrides each do one small job, such as clamping a size, scoring a codec or logging JSON.
 * The statics E and F cache a reflected view field for o.
 */
package androidx.lifecycle;

import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import app.media.a82;
import app.media.af0;
import app.media.cf1;
import app.media.ef1;
import app.media.in0;
import app.media.k82;
import app.media.l82;
import app.media.sk1;
import app.media.vg;
import app.media.xk0;
import app.media.yf;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import i9.r3_2;

import ia.s1_2;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import me.soltatia.bunko.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each override below answers one of the seven implemented interfaces; the static helpers need no
 * instance.
 */
public class c0_2 implements in0, ef1, sk1, k82, i7.e_2, r3_2, y2.i_2 {
    public static final cf1 s = new cf1(1);
    public static final cf1 t = new cf1(2);

    /**
     * Returns the scope already held in lifecycle.a_5, or builds one and installs it; if another
     * caller installs first, the outer loop rereads and returns that scope, so x_2 is launched
     * only by the caller whose compareAndSet succeeded.
     */
    public static final LifecycleCoroutineScopeImpl m(LifecycleOwner lifecycleOwner) {
        ba.i_2.e(lifecycleOwner, "<this>");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        ba.i_2.d(lifecycle, "lifecycle");
        Object ref;
        LifecycleCoroutineScopeImpl impl;
        boolean success;

        do {
            ref = lifecycle.a_5.get();

            impl = (LifecycleCoroutineScopeImpl) ref;
            if (impl != null) {
                return impl;
            }
            success = true;
            ia.g1_2 job = new s1_2(null);
            oa.c_2 dispatcher = ia.l0_2.a;
            t9.f_2 context = job.plus(na.l_2.a.q0());
            impl = new LifecycleCoroutineScopeImpl(lifecycle, context);

            AtomicReference<Object> reference = lifecycle.a_5;
            // Retries only while the slot is still empty; a non-null value means another caller
            // won the race.
            while (!reference.compareAndSet(null, impl)) {
                if (reference.get() != null) {
                    success = false;
                    break;
                }
            }
        } while (!success);

        oa.c_2 dispatcher = ia.l0_2.a;

        b5.u0_2.j(impl, na.l_2.a.q0(), 0, new x_2(impl, null), 2);
        return impl;
    }
    /**
     * E caches View.mViewFlags for o, and F records that the lookup was tried, even when it
     * failed.
     */
    public static Field E;
    public static boolean F;
    public static final c0_2 u = new c0_2();
    public static final af0 v = new af0(1);
    public static final vg w = new vg(2);
    public static final vg x = new vg(4);
    public static final c0_2 y = new c0_2();
    public static final c0_2 z = new c0_2();
    public static final c0_2 A = new c0_2();
    public static final c0_2 B = new c0_2();
    public static final na.s_2 C = new na.s_2("REMOVED_TASK");
    public static final na.s_2 D = new na.s_2("CLOSED_EMPTY");
    public static androidx.activity.j_2 r;

    /**
     * Hands other to w9.b_2.a.a against self, skipping the call when both are the same throwable.
     */
    public static final void e(Throwable self, Throwable other) {
        ba.i_2.e(self, "<this>");
        ba.i_2.e(other, "exception");
        if (self != other) {
            w9.b_2.a.a(self, other);
        }
    }

    /**
     * The message is formatted only when the check fails.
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
     * Interleaves characters starting with input1, which must be as long as input2 or exactly one
     * longer, else IllegalArgumentException; "ace" and "bd" give "abcde", "ab" and "ab" give
     * "aabb".
     */
    public static String n(String input1, String input2) {
        int length = input1.length() - input2.length();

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
     * Returns the value under input, or obj when it is absent or null; a present value not
     * assignable to type, such as a Long where String is expected, throws IllegalStateException,
     * while obj itself is returned unchecked.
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

    /**
     * Opens a section only when yf.a is at least 18; r uses the same check, so calls must be
     * paired to keep sections balanced.
     */
    public static void q(String sectionName) {
        if (yf.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void r() {
        if (yf.a >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Signed comparison: true for -64 through 127, false for the bytes 0x80 through 0xBF (-128 to
     * -65).
     */
    public static boolean t(byte b) {
        return b > (byte) -65;
    }

    /**
     * Stores obj under "value", keeping Double and Long numeric; any other type, Integer included,
     * becomes its toString text, and a null obj throws NullPointerException there.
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

    @Override
    public void a(y2.j_2 lifecycleEventSource) {
        lifecycleEventSource.i();
    }

    @Override
    public void b(y2.j_2 lifecycleEventSource) {

    }

    /**
     * Clamps the size into 4096..1048576 before passing it to j9.m_2: 100 becomes 4096, 2000000
     * becomes 1048576.
     */
    @Override
    public j9.m_2 c(int number) {
        return new j9.m_2(new lb.d_2(), Math.min(1048576, Math.max(4096, number)));
    }

    @Override
    public Object d(i7.w componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    /**
     * Scores 1 when codecInfo.a starts with "OMX.google", else 0.
     */
    @Override
    public int g_5(Object codecInfoObject) {
        a82 codecInfo = (a82) codecInfoObject;
        Pattern pattern = l82.a;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Logs the signals with two-space indentation and returns the same object unchanged.
     */
    @Override
    public Object g_4(Object jsonObject) throws JSONException {
        JSONObject object = (JSONObject) jsonObject;
        f4.e1_2.a("Ad request signals:");
        f4.e1_2.a(object.toString(2));
        return object;
    }

    /**
     * Returns -1 boxed as an Integer.
     */
    @Override
    public Object zza_6() {
        return -1;
    }

    @Override
    public void g(Object sampleStream) {
        ((xk0) sampleStream).G();
    }

    /**
     * The lookup runs once; F is set even when the field is missing, leaving E null so later calls
     * change nothing.
     */
    public void o(View view, int val) {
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
        if (field != null) {
            try {
                // Example: flags 0x1C with val 0x4 give (0x1C & ~0xC) | 0x4 = 0x14.
                int currentValue = E.getInt(view);
                // Clear the visibility bits before applying the new value
                E.setInt(view, ((~0xc) & currentValue) | val);
            } catch (IllegalAccessException e) {
            }
        }
    }
}

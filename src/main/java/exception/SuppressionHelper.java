/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested holder class is first used.
 * Separately, the class supplies a RandomHolder as the RandomBase.
 */
package exception;

import app.random.RandomBase;
import app.random.RandomHolder;

import ba.i_2;

import java.lang.reflect.Method;

public class SuppressionHelper {

    public static final class AddSuppressedHolder {
        /**
         * Null when Throwable has no public addSuppressed(Throwable); addSuppressed then does
         * nothing.
         */
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            i_2.d(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int index = 0;
            while (true) {
                // Reset on each pass, so running past the end leaves null instead of the last
                // method checked.
                method = null;
                if (index >= length) {
                    break;
                }
                method = throwableMethods[index];
                if (i_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    i_2.d(parameterTypes, "it.parameterTypes");
                    // A matching name is not enough: exactly one parameter, of type Throwable, is
                    // required.
                    if (parameterTypes.length == 1 && i_2.a(parameterTypes[0], Throwable.class)) {
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            int length2 = throwableMethods.length;
            int getterIndex = 0;
            // getSuppressed is looked up, but the result is not kept
            while (getterIndex < length2 && !i_2.a(throwableMethods[getterIndex].getName(), "getSuppressed")) {
                getterIndex++;
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            i_2.e(cause, "cause");
            i_2.e(exception, "exception");
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // Failures inside the reflective call, and anything the checks above throw, reach
                // the catch and are rethrown as caught through sneakyThrow.
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    public RandomBase createPlatformImpl() {
        return new RandomHolder();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

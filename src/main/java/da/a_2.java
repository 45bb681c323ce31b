/*
 * Random source backed by ThreadLocalRandom.current(), so each calling thread gets its own
 * generator.
 */
package da;

import ba.i_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends ca.a_2 {

    @Override
    public final Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        i_2.d(current, "current()");
        return current;
    }
}

// Stands for kotlinx.coroutines.Job under its obfuscated name: a_2.a is Job.DefaultImpls.cancel$default,
// which cancels the job with no cause.
package ia;

import kotlinx.coroutines.Job;

public final class b1_2 {
    public static final class a_2 {
        public static void a(Job job) {
            job.cancel(null);
        }
    }
}

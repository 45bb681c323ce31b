// Stands for kotlinx.coroutines.SupervisorJobImpl (what SupervisorJob(parent) makes) under its
// obfuscated name: a JobImpl that a failing child does not cancel.
package ia;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class s1_2 extends JobImpl implements g1_2 {
    public s1_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}

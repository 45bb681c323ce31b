// Stands for kotlinx.coroutines.CompletableJob under its obfuscated name.
package ia;

import kotlinx.coroutines.CompletableJob;

public interface g1_2 extends CompletableJob {
}

// Stands for java.util.concurrent.Executor under an obfuscated name (as Firestore's code uses it).
package executors;

public interface Executor extends java.util.concurrent.Executor {
}

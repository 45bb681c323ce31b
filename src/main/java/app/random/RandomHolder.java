/*
 * Returns the Random held by implStorage, fetched again on each call and checked as non-null
 * before the cast.
 */
package app.random;

import runtime.Intrinsics;

import java.util.Random;

public final class RandomHolder extends RandomSource {

    public final Storage implStorage = new Storage();

    @Override
    public final Random random() {
        Object storage = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(storage, "implStorage.get()");
        return (Random) storage;
    }
}

/*
 * Exposes the lines of a BufferedReader as an Iterable of String, read lazily one line ahead
 * through readLine. Each iterator keeps its own look-ahead but shares the one reader, so lines
 * taken by one iterator are not seen by another, and the reader is never closed here.
 */
package app.io;

import ba.i_2;

import ga.b_2;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterable implements b_2<String> {
    public final BufferedReader reader;

    public LineIterable(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            public String nextLine;
            public boolean done;

            @Override
            public final boolean hasNext() {
                try {
                    // At most one line is read and cached, so repeated hasNext calls skip nothing;
                    // once readLine has returned null, done prevents any further read.
                    if (this.nextLine == null && !this.done) {
                        String readLine = LineIterable.this.reader.readLine();
                        this.nextLine = readLine;
                        if (readLine == null) {
                            this.done = true;
                        }
                    }
                    return this.nextLine != null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final String next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    String line = this.nextLine;
                    // Clearing nextLine makes the following hasNext read a fresh line.
                    this.nextLine = null;
                    i_2.b(line);
                    return line;
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows the exception of readLine() without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast is erased, so the original exception is thrown unchanged; the
                // RuntimeException return type only lets callers write throw, and nothing is ever
                // returned.
                throw (T) thrown;
            }
        };
    }
}

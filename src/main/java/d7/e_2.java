/*
 * Holds the sink and registers one d_2 listener with the connector.
 */
package d7;

public final class e_2 {
    public final c7.a_2.a_3 a;

    public e_2(j5.a_2 connector, j7.b_2 sink) {
        this.a = sink;
        connector.a(new d_2(this));
    }
}

/*
 * Joins two stream interfaces under one type without adding members.
 */
package stream;

public interface ResultStream<R> extends fa.a_2<R> , r9.a_2<R> { }

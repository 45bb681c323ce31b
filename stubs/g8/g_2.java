// Stands for Firestore's core.Bound (a query cursor) under its obfuscated name. The local document store's
// queries carry the bounds they are given; its Query API sets none, so no query has one.
package g8;

/**
 * Holds no cursor values, unlike Firestore's Bound.
 */
public final class g_2 {
}

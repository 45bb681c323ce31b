// Stands for Firebase Firestore's Query under its obfuscated name (local document store): a and b are its core
// query and firestore, a(int) is get(Source) (every source reads the one local store), and b(FieldPath,
// FieldPath) is validateOrderByFieldMatchesInequality.
package com.google.firebase.firestore;

import g8.e0_2;

import j8.m_2;

public class d_2 extends Query {
    public final e0_2 a;
    public final FirebaseFirestore b;

    public d_2(e0_2 query, FirebaseFirestore firestore) {
        super(query, firestore);
        this.a = query;
        this.b = firestore;
    }

    public o5.h_2<QuerySnapshot> a(int source) {
        // The source is ignored, so a server-only read never fails offline here, as it can in
        // Firestore.
        return (o5.h_2<QuerySnapshot>) get();
    }

    public static void b(m_2 orderBy, m_2 inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException("Invalid query. You have a where filter with an inequality (<, <=, !=, not-in, >, or >=) on field '"
                    + inequality + "' and so you must also use '" + inequality + "' as your first argument to Query.orderBy(), but your first orderBy() is on field '"
                    + orderBy + "' instead.");
        }
    }
}

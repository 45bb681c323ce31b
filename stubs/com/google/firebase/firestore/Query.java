// Stands for Firebase Firestore's Query (firebase-firestore is not served): a query over the local document
// store (see firestorecore.FirestoreClient). Each query it makes is a d_2, the same class under its obfuscated
// name. get() reads the store at once; the Task it gives calls the app's listeners on their executor.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import g8.e0_2;
import g8.n;

import j8.m_2;

public class Query {
    public final e0_2 query;
    public final FirebaseFirestore firestore;

    protected Query(e0_2 query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, n.Operator.GREATER_THAN, value);
    }

    private Query where(String field, n.Operator operator, Object value) {
        n filter = new n(e8.i_2.a(field).a, operator, value);
        m_2 inequality = query.g();
        if (filter.isInequality() && inequality != null && !inequality.equals(filter.field)) {
            throw new IllegalArgumentException("All where filters with an inequality (<, <=, !=, not-in, >, or >=) must be on the same field. But you have filters on '"
                    + inequality + "' and '" + filter.field + "'");
        }
        return new d_2(query.withFilter(filter), firestore);
    }

    public Task<QuerySnapshot> get() {
        tasks.TaskCompletionSource<QuerySnapshot> result = new tasks.TaskCompletionSource<>();
        firestore.client.asyncQueue.enqueueAndForget(() -> {
            try {
                result.setResult(new suggest.Suggestion(query, firestore.client.run(query), firestore));
            } catch (FirebaseFirestoreException e) {
                result.setException(e);
            }
        });
        return result.task;
    }
}

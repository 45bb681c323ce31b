/*
 * Holds the home screen's load state and the BasicInfo it shows, and fetches that info from
 * Firestore. Construction calls loadBooks at once. loadBooks passes Loading to state, builds a
 * query on the "home" collection ordered by "date", and runs it. BasicInfoLoadListener then sets
 * basicInfo and passes Loaded or Empty on the main thread. LoadFailureListener passes Empty on any
 * error.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;

import app.media.dt1;

import com.google.firebase.firestore.FirebaseFirestore;

import e8.i_2;

import g8.d0_2;
import g8.e0_2;
import g8.g_2;
import g8.n;

import j8.m_2;
import j8.p_2;

import java.util.ArrayList;
import java.util.List;

import me.soltatia.bunko.data.BasicInfo;

import o5.h_2;
import com.google.android.gms.tasks.TaskExecutors;
import o5.z_2;

public final class HomeViewModel extends ViewModel {

  public final FirebaseFirestore firestore;

  /**
   * Written only by this class and its two listeners, through j.
   */
  public final l0_2<State> state;

  public final l0_2<State> stateView;

  /**
   * Null until the first load that finds a document; a later Empty outcome does not clear it.
   */
  public BasicInfo basicInfo;

  /**
   * Each subclass has one shared instance, so states can be compared by identity.
   */
  public static abstract class State {
    public State() {}

    public final static class Loaded extends State {
      public Loaded() {}

      public final static State.Loaded instance = new State.Loaded();
    }

    public final static class Empty extends State {
      public Empty() {}

      public final static State.Empty instance = new State.Empty();
    }

    public final static class Loading extends State {
      public Loading() {}

      public final static State.Loading instance = new State.Loading();
    }

  }

  public HomeViewModel() {
    this.firestore = y4.a_2.k();
    final l0_2<State> liveData = new l0_2<>();
    this.state = liveData;
    // stateView and state are one object, so anything reading either sees the same updates.
    this.stateView = liveData;
    // Loading starts during construction, so there is no idle state before the first fetch.
    loadBooks();
  }

  public final void loadBooks() {
    final l0_2<State> liveData = this.state;
    // Loading goes out first and stays until one of the two listeners replaces it.
    liveData.j(State.Loading.instance);

    // Orders the "home" collection by "date" and fetches a single document
    final com.google.firebase.firestore.d_2 document = this.firestore.a("home");
    final m_2 createLeaf = i_2.a("date").a;
    final e0_2 query2 = document.a;
    // Cursors must come after orderBy, so a start or end cursor already on the base query throws
    // IllegalArgumentException here.
    if (query2.i != null) { throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy()."); }
    if (query2.j != null) {throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");}
    final m_2 inequalityField = query2.g();
    if (document.a.c() == null && inequalityField != null) {com.google.firebase.firestore.d_2.b(createLeaf, inequalityField);}

    final e0_2 query = document.a;
    final d0_2 orderBy = new d0_2(2, createLeaf);
    dt1.f(!query.h(), "No ordering is allowed for document query");
    // When the query has no ordering yet, an inequality filter on a field other than "date" is
    // rejected, because the first ordering must match that field.
    if (query.a.isEmpty()) {
      final j8.d_2 inequality = query.g();

      if (inequality != null && !inequality.equals(createLeaf)) {
        dt1.e("First orderBy must match inequality field");
        throw null;
      }
    }

    List list = query.a;
    // The existing orderings are copied into a new list before "date" is appended, so the original
    // query object is left unchanged.
    final ArrayList<d0_2> orderList = new ArrayList<d0_2>(list);
    final List<d0_2> list2 = orderList;
    orderList.add(orderBy);
    final List<n> filters = query.d;
    final p_2 path = query.e;
    final String collectionGroup = query.f;
    final g_2 startAt = query.i;
    final g_2 endAt = query.j;
    final FirebaseFirestore firestore = document.b;
    // The new query reuses the old one's path, collection group, filters and cursors, with the
    // extended ordering in place of the old one.
    final e0_2 orderedQuery = new e0_2(path, collectionGroup, filters, list2, 1L, 1, startAt, endAt);
    final h_2 task = new com.google.firebase.firestore.d_2(orderedQuery, firestore).a(1);

    final BasicInfoLoadListener successListener = new BasicInfoLoadListener(this);
    final z_2 taskImpl = (z_2) task;

    // The success listener runs on the main thread through TaskExecutors.MAIN_THREAD; the failure
    // listener is added without an executor.
    taskImpl.f(TaskExecutors.MAIN_THREAD, successListener);
    final LoadFailureListener failureListener = new LoadFailureListener(this);
    taskImpl.e(failureListener);
  }
}

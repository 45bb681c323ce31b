/*
 * Supplies AppCheck token tasks from whichever provider is stored in appCheckProvider; before one
 * is stored, K returns a failed task. The token-change listener hook and R do nothing.
 */
package auth;

import app.data.ArticleBinder;
import app.data.ListUpdateListener;
import app.data.ResultContinuation;

import appcheck.AppCheckProvider;

import i7.v_2;

import o5.h_2;
import o5.k_2;

/** Token provider backed by the AppCheck provider. */
public final class AppCheckTokenProvider extends androidx.activity.result.c_2 {

  // Current AppCheck provider; null until one is set.
  public AppCheckProvider appCheckProvider;

  public AppCheckTokenProvider(p8.a_2<AppCheckProvider> deferredAppCheckProvider) {
    // Created but not kept.
    new ListUpdateListener(this);
    ArticleBinder handler = new ArticleBinder(this);

    ((v_2) deferredAppCheckProvider).a(handler);

  }

  @Override
  public synchronized void f0(n8.k_2<String> listener) {
  }

  @Override
  public synchronized h_2<String> K() {
    // Because the field stays null until assigned, an early request gets a failed task carrying an
    // exception instead of a null dereference.
    if (appCheckProvider == null) {
      return k_2.d(new a7.b_2("AppCheck is not available"));
    } else {
      return appCheckProvider.getTokenTask().j(n8.h_2.a, new ResultContinuation(3));
    }
  }

  @Override
  public synchronized void R() {
  }

}

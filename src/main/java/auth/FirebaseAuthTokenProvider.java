package auth;

import app.data.ProviderCallback;

import i7.v_2;

import n8.k_2;

import o5.h_2;

public final class FirebaseAuthTokenProvider extends androidx.activity.result.c_2 {

	// When set by an observer, forwards token changes.
	public k_2<UserInfo> listener;

	// Current auth provider; null until one is set.
	public h7.a_2 auth;

	// Bumped whenever the auth provider changes, so that stale token results get ignored.
	public int tokenVersion;

	public FirebaseAuthTokenProvider(p8.a_2<h7.a_2> deferredAuthProvider) {
		// Created but not kept.
		new ProviderCallback(2, this);

		// Once the deferred provider resolves, the observer sets auth and bumps tokenVersion.
		ResultObserver listener = new ResultObserver(0,this);

		((v_2) deferredAuthProvider).a(listener);
	}

	@Override
	public synchronized void f0(k_2<UserInfo> listener) {
		// Fire with the initial user.
		this.listener = listener;
		UserInfo user;
		synchronized (this) {
			h7.a_2 auth = this.auth;
			String uid;
			if (auth == null) {
				uid = null;
			} else {
				uid = auth.a();
			}
			user = uid != null ? new UserInfo(uid) : UserInfo.NONE;
		}
		listener.a(user);
	}

	@Override
	public synchronized h_2<String> K() {
		if (auth == null) {
			// Without auth, the task fails immediately.
			return o5.k_2.d(new a7.b_2("auth is not available"));
		} else {
			h_2<g7.a_2> tokenTask = auth.b();
			// Read under the lock, so the continuation can tell whether the provider changed
			// between request and completion.
			final int switchVersion = tokenVersion;
			return tokenTask.j(n8.h_2.a, new TokenContinuation(this,switchVersion));
		}
	}

	@Override
	public synchronized void R() {
	}

}

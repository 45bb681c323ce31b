/*
 * Finishes a token request started by FirebaseAuthTokenProvider.K, running the request again when
 * the provider's version has moved on meanwhile.
 */
package auth;

import o5.h_2;
import o5.k_2;

import app.util.RangeUtil;

public final class TokenContinuation implements o5.a_2 {
  public final FirebaseAuthTokenProvider provider;
  public final int tokenVersion;

  public TokenContinuation(FirebaseAuthTokenProvider provider, int tokenVersion) {
    this.provider = provider;
    this.tokenVersion = tokenVersion;
  }

  @Override
  public final Object e(h_2 result) {
	  synchronized (provider){
		  h_2<String> task;
		  // The saved version is the one read when K was called; a mismatch means the auth source
		  // changed, so K runs again under the same lock.
		  if (tokenVersion != provider.tokenVersion) {
				// Token changed since K was invoked.
				RangeUtil.e(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
				task = provider.K();
		  } else if (result.o()) {
				((g7.a_2) result.l()).getClass();
				task = k_2.e(null);
		  } else {
			task = k_2.d(result.k());
		  }
		  return task;
	  }
  }
}

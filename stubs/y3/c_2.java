// Stands for Google Mobile Ads' AdListener under its obfuscated name (a plain stand-in): d(j_2) is
// onAdFailedToLoad.
package y3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {
    public abstract void d(j_2 error);

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        d(error instanceof j_2 ? (j_2) error : new j_2(error));
    }
}

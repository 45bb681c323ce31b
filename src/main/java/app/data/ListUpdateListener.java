/*
 * Serves two callbacks from one class through a shared target. As a scroll listener it needs a
 * HomeFragment and sets its card view's elevation from the scroll position. As an observer it
 * needs a CategoryIndexFragment: when the observed flag is true, it replaces the adapter's names
 * with a list read from MMKV and refreshes the first ten rows. Whichever callback does not match
 * the target's type fails on its cast.
 */
package app.data;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;
import app.listing.CategoryIndexAdapter;
import app.reader.CategoryIndexFragment;
import app.ui.binding.FragmentHomeBinding;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public final class ListUpdateListener implements Observer, NestedScrollView.OnScrollChangeListener {
    public final Object target;

    // Raises the card once the content has scrolled past a small offset.
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        Intrinsics.checkNotNullParameter(homeFragment, "");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        FragmentHomeBinding homeBinding = homeFragment.binding;
        Intrinsics.checkNotNull(homeBinding);
        // Uses the raw vertical scroll in pixels: from 11 up the card gets 4 dp converted to whole
        // pixels, and at 10 or less it lies flat. Horizontal and previous positions are ignored.
        homeBinding.cardView.setElevation(scrollY > 10 ? app.util.Dimens.dpToPxTruncated(homeFragment.requireContext(), 4.0f) : 0.0f);
    }

    @Override
    public void onChanged(Object obj) {
        CategoryIndexFragment categoryIndexFragment = (CategoryIndexFragment) this.target;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(categoryIndexFragment, "");
        Intrinsics.checkNotNullExpressionValue(it, "updated");
        // False leaves the list untouched; when true, the adapter must already be assigned or this
        // throws.
        if (it) {
            CategoryIndexAdapter categoryIndexAdapter = categoryIndexFragment.adapter;
            if (categoryIndexAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list;
            // The child and non-child screens pass different first arguments; a null MMKV instance
            // or a null result falls back to an empty string before splitting.
            if (categoryIndexFragment.isChild) {
                MMKV mmkv = MMKV.f();
                String value = "";
                if (mmkv != null) {
                    String stored = mmkv.e("",
                            "");
                    if (stored != null) {
                        value = stored;
                    }
                }
                list = StringsKt.split(value, new char[]{}, false, 0);
            } else {
                MMKV mmkv = MMKV.f();
                String value = "";
                if (mmkv != null) {
                    String stored = mmkv.e("ndc_count",
                            "");
                    if (stored != null) {
                        value = stored;
                    }
                }
                list = StringsKt.split(value, new char[]{}, false, 0);
            }
            categoryIndexAdapter.names = list;
            RecyclerView.Adapter adapter = categoryIndexFragment.adapter;
            if (adapter != null) {
                // Signals a change for positions 0 to 9 only, with no insert or remove, so rows
                // past index 9 are not rebound here.
                adapter.notifyItemRangeChanged(0, 10, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public ListUpdateListener(Object obj) {
        this.target = obj;
    }
}

/*
 * Holds the author list state for one category at a time. loadCategory either serves a list
 * already in authorCache or cancels any running fetch and starts AuthorAllFetchCoroutine,
 * publishing Loading, Empty or Success through state. The running fetch is kept in loadJob so that
 * the next call can cancel it.
 */
package app.reader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.library.model.AuthorSimple;
import app.state.UiState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class AuthorListViewModel extends ViewModel {
    /**
     * The list for the selected category; set to null while a fetch is pending.
     */
    public List<AuthorSimple> currentAuthors;
    /**
     * Lists by category number; a missing key or a null value both count as not loaded.
     */
    public final LinkedHashMap<Integer, List<AuthorSimple>> authorCache = new LinkedHashMap<>();
    public final List<String> categoryKeys = CollectionsKt.listOf(new String[]{"a", "ka", "sa", "ta", "na", "ha", "ma", "ya", "ra", "wa", "zz"});
    public final MutableLiveData<UiState> state;
    /**
     * Last number given to loadCategory; null before the first call.
     */
    public Integer selectedCategory;
    public Job loadJob;

    public AuthorListViewModel() {
        // The state starts as Loading until the first category is chosen.
        this.state = new MutableLiveData<>(UiState.Loading.INSTANCE);
    }

    /**
     * On a miss, say a first loadCategory(3), it clears currentAuthors, cancels loadJob, sets
     * Loading and launches a fetch for 3. On a hit it copies the cached list, posts Empty for an
     * empty list and Success otherwise, then cancels any fetch still running for an earlier
     * category. setValue requires the main thread.
     */
    public final void loadCategory(int id) {
        this.selectedCategory = Integer.valueOf(id);
        Integer num = this.selectedCategory;
        if (this.authorCache.get(num) == null) {
            this.currentAuthors = null;
            Integer selected = this.selectedCategory;
            Intrinsics.checkNotNull(selected);
            int intValue = selected.intValue();
            Job job = this.loadJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            this.state.setValue(UiState.Loading.INSTANCE);
            // Stored so the next loadCategory can cancel it.
            this.loadJob = b5.u0_2.j(ViewModelKt.getViewModelScope(this), null, 0, new AuthorAllFetchCoroutine(this, intValue, null), 3);
            return;
        }
        this.currentAuthors = (List) this.authorCache.get(this.selectedCategory);
        List list = this.currentAuthors;
        boolean isEmpty = list == null || list.isEmpty();
        this.state.setValue(isEmpty ? UiState.Empty.INSTANCE : UiState.Success.INSTANCE);
        Job job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel((CancellationException) null);
        }
    }
}

/*
 * Holds a loading flag that starts false, plus the Job of the current load so it can be cancelled.
 */
package app.reader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

public final class CategoryIndexViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public Job loadJob;
}

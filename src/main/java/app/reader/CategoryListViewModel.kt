/*
 * Loads a category list once per view model and exposes it with separate loading and error flags.
 * The fetch runs on the IO dispatcher, optionally after a short pause. The first successful list
 * is kept, and a failed load leaves categories null, so a later call can retry.
 */
package app.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callebex.fetch.CategoryDetailFetcher
import app.library.model.Category
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class CategoryListViewModel : ViewModel() {
    private var fetchJob: Job? = null

    private val mutableLoading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData<Boolean>()
    @JvmField
    val error: LiveData<Boolean> = mutableError

    private val mutableCategories = MutableLiveData<List<Category>>()
    @JvmField
    val categories: LiveData<List<Category>> = mutableCategories

    fun fetchCategories(url: String, animate: Boolean) {
        // Once a list is published, further calls do nothing, even with a different url.
        if (mutableCategories.value != null) return
        fetchJob?.cancel()
        mutableError.value = false
        mutableLoading.value = true
        fetchJob = viewModelScope.launch {
            try {
                if (animate) {
                    // A cancel during this 300 ms wait goes to the CancellationException branch,
                    // which leaves loading true.
                    delay(300L)
                }
                mutableCategories.value = withContext(Dispatchers.IO) {
                    CategoryDetailFetcher(url)
                }
                mutableLoading.value = false
                mutableError.value = false
            } catch (e: CancellationException) {

            } catch (e: Exception) {
                // A page that cannot be fetched, or a URL that jsoup refuses, sets the error flag.
                if (e !is IOException && e !is IllegalArgumentException) throw e
                mutableLoading.value = false
                mutableError.value = true
            }
        }
    }
}

/*
 * Loads a ranking list of BookSimple entries for a period and exposes it as authors, with loading
 * and error flags. The first successful list is cached, so any later fetchAuthor call, whatever
 * the period, only clears both flags and reuses it.
 */
package app.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callebex.fetch.RankingFetcher
import app.library.model.BookSimple
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankingViewModel : ViewModel() {
    private var fetchJob: Job? = null

    private val mutableAuthors = MutableLiveData<List<BookSimple>>()
    @JvmField
    val authors: LiveData<List<BookSimple>> = mutableAuthors

    private val mutableLoading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData<Boolean>()
    @JvmField
    val error: LiveData<Boolean> = mutableError

    fun fetchAuthor(period: String) {
        // Cancelling comes before the cache check, so a call made during a running load cancels it
        // and, with authors still null, starts a fresh one.
        fetchJob?.cancel()
        if (mutableAuthors.value != null) {
            mutableLoading.value = false
            mutableError.value = false
        } else {
            mutableLoading.value = true
            mutableError.value = false
            fetchJob = viewModelScope.launch {
                try {
                    mutableAuthors.value = withContext(Dispatchers.IO) {
                        RankingFetcher(period)
                    }
                    mutableError.value = false
                    mutableLoading.value = false
                } catch (e: CancellationException) {

                } catch (e: Exception) {
                    // After a failure authors stays null, so the next call retries the fetch.
                    mutableError.value = true
                    mutableLoading.value = false
                }
            }
        }
    }
}

/*
 * Holds one author's detail page. On creation it loads the author from authorUrl on the IO
 * dispatcher and reports progress through state. authorLiveData follows whether the
 * favorite-author table holds the number parsed from the URL. Calling fetchAuthor again cancels
 * any running load before starting a new one.
 */
package app.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.callebex.fetch.AuthorFetcher
import app.library.model.Author
import app.state.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.soltatia.bunko.db.AppDatabase

class AuthorDetailViewModel(val authorName: String, val authorUrl: String) : ViewModel() {
    private var fetchJob: Job? = null
    var author: Author? = null

    /**
     * A URL ending in "person1234.html" yields 1234. If no digits sit between those markers, toInt
     * throws while the view model is being built.
     */
    val authorId = authorUrl.substringAfter("person").substringBefore(".html").toInt()

    val dao = AppDatabase.getInstance().favoriteAuthorDao()
    val authorLiveData: LiveData<Boolean> = dao.observeExists(authorId).asLiveData()

    private val mutableState = MutableLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    init {
        fetchAuthor()
    }

    fun fetchAuthor() {
        fetchJob?.cancel()
        mutableState.value = UiState.Loading
        fetchJob = viewModelScope.launch {
            try {
                author = withContext(Dispatchers.IO) {
                    AuthorFetcher(authorUrl)
                }
                mutableState.value = UiState.Success
            } catch (e: CancellationException) {

            } catch (e: Exception) {
                mutableState.value = UiState.Error
            }
        }
    }
}

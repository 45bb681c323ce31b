/*
 * Gives the screen a live list of favourite authors from the DAO, which reaches observers only
 * through what observeAll emits. Removal of one author or of all of them is launched on
 * viewModelScope, whose jobs are cancelled when the view model is cleared.
 */
package favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.library.model.FavoriteAuthor
import kotlinx.coroutines.launch
import me.soltatia.bunko.db.AppDatabase

/** The favourite authors, newest first, and their removal. */
class FavoriteAuthorViewModel : ViewModel() {
    private val dao = AppDatabase.getInstance().favoriteAuthorDao()

    @JvmField
    val authors: LiveData<List<FavoriteAuthor>> = dao.observeAll().asLiveData()

    fun deleteById(authorId: Int) {
        viewModelScope.launch { dao.deleteById(authorId) }
    }

    fun deleteAll() {
        viewModelScope.launch { dao.deleteAll() }
    }
}

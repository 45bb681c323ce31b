/*
 * Lets ViewModelProvider build a ReadViewModel with constructor arguments it cannot supply on its
 * own.
 */
package reader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reader.ReadViewModel

/** Makes the reader's view model for one book; inBookshelf is kept with the reading progress. */
class ReadViewModelFactory(
    private val cardId: Int,
    private val url: String,
    private val inBookshelf: Boolean
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever class is asked for, a ReadViewModel comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReadViewModel(cardId, url, inBookshelf) as T
}

package app.history

import app.library.model.ShelfBook
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReadingHistoryViewModel.deleteHistory(entry: ShelfBook) {
    // The entry is identified by both its card id and shelf flag.
    repository.deleteHistory(entry.cardId, entry.inShelf)
}

/**
 * The block that deletes one history entry, in the form its Java caller launches it:
 * `launch(viewModelScope, null, 0, DeleteHistoryCoroutine(viewModel, entry, null), 3)`. The
 * continuation argument is the one R8's form of a suspend lambda takes; launch supplies its own.
 */
class DeleteHistoryCoroutine(
    private val viewModel: ReadingHistoryViewModel,
    private val entry: ShelfBook,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteHistory(entry)
    }
}

package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReadingHistoryViewModel.cleanHistory() {
    // Suspends until the repository finishes clearing; the caller chooses the scope.
    repository.cleanHistory()
}

/**
 * The block that clears the whole history, in the form its Java caller launches it:
 * `launch(viewModelScope, null, 0, CleanHistoryCoroutine(viewModel, null), 3)`. The continuation
 * argument is the one R8's form of a suspend lambda takes; launch supplies its own.
 */
class CleanHistoryCoroutine(
    private val viewModel: ReadingHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cleanHistory()
    }
}

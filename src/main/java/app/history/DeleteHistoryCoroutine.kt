package app.history

import app.library.model.ShelfBook

suspend fun ReadingHistoryViewModel.deleteHistory(entry: ShelfBook) {
    // The entry is identified by both its card id and shelf flag.
    repository.deleteHistory(entry.cardId, entry.inShelf)
}

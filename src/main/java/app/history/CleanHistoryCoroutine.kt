package app.history

suspend fun ReadingHistoryViewModel.cleanHistory() {
    // Suspends until the repository finishes clearing; the caller chooses the scope.
    repository.cleanHistory()
}

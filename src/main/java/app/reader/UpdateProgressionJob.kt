/*
 * Saves progress for viewModel.cardId; the finished flag is 1 only when pageIndex is the last
 * chapter and end is true, otherwise 0.
 */
package app.reader

/** Update opening article progression */
suspend fun UpdateProgressionJob(pageIndex: Int, viewModel: ReadViewModel, end: Boolean,
                                 progression: Double) {
    viewModel.progressRepository.updateProgress(
        viewModel.cardId,
        if (pageIndex == viewModel.pageCount - 1 && end) 1 else 0,
        pageIndex,
        viewModel.pageCount,
        progression,
        if (viewModel.inBookshelf) 1 else 0,
        1,
        System.currentTimeMillis()
    )
}

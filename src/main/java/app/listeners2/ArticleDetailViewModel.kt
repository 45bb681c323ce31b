/*
 * Loads the article from infoUrl off the main thread as soon as the view model is built and
 * records Loading, Success or Error in uiState; the add, delete and lookup blocks reach the shelf
 * data through repository, bookShelfItem and _ndc.
 */
package app.listeners2

import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0_2
import androidx.lifecycle.viewModelScope
import callebex.fetch.ArticleFetcher
import app.dao.BookShelfRepository
import app.library.model.Article
import app.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.soltatia.bunko.db.AppDatabase
import java.util.concurrent.CancellationException

class ArticleDetailViewModel(
  val articleId: Int,
  private val infoUrl: String,
) : ViewModel() {
  /**
   * Set only after a successful fetch, so reading article earlier throws.
   */
  private lateinit var _article: Article
  val article: Article
    get() = _article
  val repository = BookShelfRepository.getInstance(
      AppDatabase.getDatabase().bookShelfDao()
    )
  @JvmField
  val bookShelfItem =
    x0_2.d(repository.dao.observeByCardId(articleId))

  val _ndc = l0_2<String>()
  val ndc: l0_2<String> = _ndc

  val uiState = l0_2<UiState>(UiState.Loading)
  private var fetchJob: Job? = null

  init {
    fetchArticle()
  }

  fun fetchArticle() {
    // Cancelling the earlier job leaves only the newest fetch able to set the article and state.
    fetchJob?.cancel()
    uiState.j(UiState.Loading)
    fetchJob= viewModelScope
      .launch {
        // A cancelled fetch lands in the empty catch, so cancelling never reports Error.
        try {
          val fetcher = withContext(
              Dispatchers.IO
            ) { ArticleFetcher(infoUrl) }
          _article = fetcher
          uiState.j(UiState.Success)
        } catch (e: CancellationException) { }
        catch (e: Exception) { uiState.j(UiState.Error) }
      }
  }
}

/*
 * Declares the single callback that receives a chosen AuthorArticle item.
 */
package app.listing;

import app.library.model.AuthorArticle;

public interface ArticleClickListener {
    void onArticleSelected(AuthorArticle item);
}

/*
 * Pairs one AuthorInfo with its list of AuthorArticle entries, and derives toString, hashCode and
 * equals from those two parts alone.
 */
package app.library.model;

import ba.i_2;

import java.util.ArrayList;
import java.util.List;

public final class Author {

    public AuthorInfo info;

    public List<AuthorArticle> articles;

    /**
     * Keeps the caller's ArrayList reference rather than a copy, so later changes made through
     * either reference show up in this object.
     */
    public Author(AuthorInfo info, ArrayList<AuthorArticle> articles) {
        this.info = info;
        this.articles = articles;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Author(info=").append(info).append(", articles=").append(articles).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields with no null guard, so a null info or articles throws
        // NullPointerException.
        return info.hashCode() * 31 + articles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Author) {
            if(i_2.a(this.info, ((Author) other).info)) {
                if(i_2.a(this.articles, ((Author) other).articles)) {
                    return true;
                }
            }
        }
        return false;
    }

}

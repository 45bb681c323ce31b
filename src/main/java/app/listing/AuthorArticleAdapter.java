/*
 * Shows AuthorArticle items in list_item_article_by_author_detail rows. onCreateViewHolder looks
 * up the eight child views one by one and wraps them in a binding held by ArticleViewHolder.
 * onBindViewHolder fills that binding from the item, picking cover colors and the cover image from
 * coverTheme and the last digit of the card id. Rows for articles that are not public get disabled
 * text and a visible isPublic marker, and each row's click goes through an ItemClickListener built
 * with this adapter and the article.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.cover.CoverStyle;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.library.model.AuthorArticle;
import app.ui.binding.ListItemArticleByAuthorDetailBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity.ArticleItemListener;

public final class AuthorArticleAdapter extends ListAdapter<AuthorArticle, RecyclerView.ViewHolder> {

    /**
     * Shown as the writer whenever an article's writer is null.
     */
    public final String authorName;
    /**
     * Read once in the constructor, so a later change to the stored cover_theme reaches rows only
     * if this field is set again or a new adapter is built.
     */
    public int coverTheme;
    public ArticleClickListener listener;

    public AuthorArticleAdapter(String authorName, ArticleItemListener listener) {
        super(new ItemDiffCallback(0));
        this.authorName = authorName;
        this.listener = listener;
        MMKV mmkv = MMKV.defaultMMKV();
        // Falls back to theme 0 when defaultMMKV returns null.
        this.coverTheme = mmkv != null ? mmkv.d(0, "cover_theme") : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_article_by_author_detail, parent, false);
        // Id of the child view reported when it cannot be found
        int missingId = R.id.author;
        // Each lookup runs only if the one before it found its view, and missingId is advanced
        // first, so the exception below names the first absent view.
        AppCompatTextView author = (AppCompatTextView) y4.a_2.i(view, R.id.author);
        if (author != null) {
            missingId = R.id.is_public;
            AppCompatTextView isPublic = (AppCompatTextView) y4.a_2.i(view, R.id.is_public);
            if (isPublic != null) {
                missingId = R.id.kana_type;
                AppCompatTextView kanaType = (AppCompatTextView) y4.a_2.i(view, R.id.kana_type);
                if (kanaType != null) {
                    missingId = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) y4.a_2.i(view, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = R.id.thumb_author;
                        AppCompatTextView thumbAuthor = (AppCompatTextView) y4.a_2.i(view, R.id.thumb_author);
                        if (thumbAuthor != null) {
                            missingId = R.id.thumb_title;
                            AppCompatTextView thumbTitle = (AppCompatTextView) y4.a_2.i(view, R.id.thumb_title);
                            if (thumbTitle != null) {
                                missingId = R.id.thumbnail;
                                ShapeableImageView thumbnail = (ShapeableImageView) y4.a_2.i(view, R.id.thumbnail);
                                if (thumbnail != null) {
                                    missingId = R.id.title;
                                    AppCompatTextView title = (AppCompatTextView) y4.a_2.i(view, R.id.title);
                                    if (title != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        ListItemArticleByAuthorDetailBinding binding = new ListItemArticleByAuthorDetailBinding(
                                                layout, author, isPublic, kanaType, subtitle, thumbAuthor, thumbTitle,
                                                thumbnail, title);
                                        return new ArticleViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if author and isPublic are found but kanaType is not, missingId is still
        // R.id.kana_type and the message ends with that resource's name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        AuthorArticle item = getItem(position);
        AuthorArticle article = item;

        ListItemArticleByAuthorDetailBinding binding = viewHolder.binding;
        AuthorArticleAdapter adapter = this;

        binding.thumbTitle.setText(article.title);
        TextView textView = binding.thumbAuthor;
        String str = article.writer;
        if (str == null) {
            str = this.authorName;
        }
        textView.setText(str);
        // The last digit of cardId picks one of ten cover variants, so cardId 1234 gives 4. Java's
        // remainder keeps the sign, so a negative cardId gives a value from -9 to 0.
        binding.thumbTitle.setTextColor(CoverStyle.titleColor(adapter.coverTheme, article.cardId % 10));
        viewHolder.binding.thumbAuthor.setTextColor(CoverStyle.authorColor(adapter.coverTheme));
        binding.title.setText(article.title);
        binding.subtitle.setText(article.subtitle);
        binding.kanaType.setText(article.kanaType);
        TextView textView2 = binding.author;
        String str2 = article.writer;
        if (str2 == null) {
            str2 = this.authorName;
        }
        textView2.setText(str2);
        // Uses the same cardId % 10 variant as the title color, so the image and the text colors
        // stay paired.
        Glide.with(binding.thumbnail).load(CoverStyle.coverImage(adapter.coverTheme, article.cardId % 10)).into(binding.thumbnail);
        // The isPublic view is shown only when the article is not public, so it works as a marker.
        binding.isPublic.setVisibility(article.isPublic ? View.GONE : View.VISIBLE);
        View view = binding.subtitle;
        String str3 = article.subtitle;
        // The subtitle is hidden when it is null or when StringsKt.isBlank returns true for it.
        view.setVisibility((str3 == null || StringsKt.isBlank(str3)) ? View.GONE : View.VISIBLE);
        // These enabled flags all follow isPublic, so a non-public row renders its text and its
        // item view in the disabled state.
        binding.title.setEnabled(article.isPublic);
        binding.subtitle.setEnabled(article.isPublic);
        binding.author.setEnabled(article.isPublic);
        binding.kanaType.setEnabled(article.isPublic);
        viewHolder.itemView.setEnabled(article.isPublic);

        // A new listener is attached on every bind, replacing any listener left from the holder's
        // earlier item.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(0, adapter, article));
    }

    // ViewHolder avoids repeated `findViewById` calls.
    public final class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the eight views found in onCreateViewHolder, plus the root that serves as
         * itemView.
         */
        public final ListItemArticleByAuthorDetailBinding binding;

        public ArticleViewHolder(ListItemArticleByAuthorDetailBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

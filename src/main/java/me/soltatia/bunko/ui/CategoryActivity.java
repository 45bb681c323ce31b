/*
 * Shows a category's list in two steps. A CategoryListFragment goes in the container for the url
 * extra. On the first click, another fragment for the chosen category replaces it on the back
 * stack with right_page set. A click on that second page, or any click when from_home_page was
 * set, opens BookListActivity for the category's ndc. Back on the second page pops the back stack
 * and returns to the first.
 */
package me.soltatia.bunko.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.library.model.Category;
import app.listeners2.DialogClickListener;
import app.listing.CategoryClickListener;
import app.media.ResourcesKt;
import app.reader.CategoryListFragment;

import me.soltatia.bunko.R;
import me.soltatia.bunko.booklist.BookListActivity;

/**
 * One NDC class (extras name, url, from_home_page): its divisions, read from the class
 * page. A division slides in its own sections on a second page; a section opens its books.
 * Opened from the home page, the url is a division page already.
 */
public final class CategoryActivity extends AppCompatActivity implements CategoryClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the extras in onCreate; when true, clicks skip the second page.
     */
    public boolean fromHomePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        fromHomePage = intent.getBooleanExtra("from_home_page", false);
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("name"));
        ((AppCompatImageView) findViewById(R.id.back)).setOnClickListener(new DialogClickListener(this, 3));
        // Only on the first creation; after recreation the fragment manager restores the fragment
        // already in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, newPage(url, false))
                    .commit();
        }
    }

    /**
     * right_page is false for the first page and true for the page pushed by a click.
     */
    private static CategoryListFragment newPage(String url, boolean rightPage) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("right_page", rightPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCategoryClick(Category category) {
        // For example, opened from a class with an empty back stack, the first click pushes the
        // second page; a click there sees one back-stack entry and opens the books.
        boolean sections = fromHomePage || getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (!sections) {
            // The four animations slide the new page in from the right and, on back, slide the old
            // page back in from the left.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left,
                            R.anim.pop_slide_in_left, R.anim.pop_slide_out_right)
                    .replace(R.id.container, newPage(category.url, true))
                    .addToBackStack(null)
                    .commit();
            return;
        }
        Intent intent = new Intent(this, BookListActivity.class);
        // The section's name is the string n<ndc>, as its row shows it.
        intent.putExtra("title", ResourcesKt.stringByName(this, "n" + category.ndc));
        // query_type 2 makes BookListActivity's query_content the section's ndc.
        intent.putExtra("query_type", 2);
        intent.putExtra("query_content", category.ndc);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
    }
}

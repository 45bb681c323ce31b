/*
 * Hosts a BookListFragment, built from the intent's query_type and query_content, under the title
 * extra, and closes with a slide back.
 */
package me.soltatia.bunko.booklist;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.booklist.BookListFragment;
import app.booklist.NavigationClickListener;

import me.soltatia.bunko.R;

/**
 * Shows the books of one query under the "title" extra: query_type 1 lists the works whose title
 * starts with the kana in query_content, 2 those of the NDC class in query_content, 3 those whose
 * title or author contains query_content.
 */
public final class BookListActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityBookListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBookListBinding binding = ActivityBookListBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);
        Intent intent = getIntent();
        // A missing title extra leaves the title empty, since setText with null shows no text.
        binding.title.setText(intent.getStringExtra("title"));
        binding.back.setOnClickListener(new NavigationClickListener(this, 0));
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The fragment goes into R.id.container, the view that binding.container refers to. A
            // missing query_type arrives as -1, and a missing query_content as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BookListFragment.Factory.newInstance(
                            intent.getIntExtra("query_type", -1), intent.getStringExtra("query_content")))
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The reverse of the slide the starting screens use.
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}

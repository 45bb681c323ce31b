/*
 * Collects feedback through a message field and a contact field. It builds a BookItemBinding over
 * activity_feedback by hand, looking up each view in turn and stopping at the first that is
 * absent. The binding and this activity go to the send button's DialogClickListener. The mail icon
 * and its label share one ToolbarClickListener kind, so tapping either does the same thing.
 */
package me.soltatia.bunko.other.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.listeners2.ToolbarClickListener;
import app.listing.DialogClickListener;
import app.ui.binding.BookItemBinding;

import me.soltatia.bunko.R;

/**
 * Feedback: a message and an optional contact, sent to the "feedback" collection, or a mail with
 * the device's details. Its views are bound by BookItemBinding's first layout (mode 0): titleEdit
 * is the message and authorEdit the contact.
 */
public final class FeedbackActivity extends AppCompatActivity {
    /**
     * Set once in onCreate. It is public because the send button's listener is handed this
     * binding.
     */
    public BookItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the view can be checked before it becomes the content.
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // id always holds the id being looked up, so the exception at the end can name the first
        // view that was not found.
        int id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.message;
            AppCompatEditText message = ViewBindings.findChildViewById(root, id);
            if (message != null) {
                id = R.id.contact;
                AppCompatEditText contact = ViewBindings.findChildViewById(root, id);
                if (contact != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        id = R.id.send;
                        TextView send = ViewBindings.findChildViewById(root, id);
                        if (send != null) {
                            id = R.id.mail;
                            AppCompatImageView mail = ViewBindings.findChildViewById(root, id);
                            if (mail != null) {
                                id = R.id.mail_label;
                                TextView mailLabel = ViewBindings.findChildViewById(root, id);
                                if (mailLabel != null) {
                                    // The root is cast to ConstraintLayout, so activity_feedback's
                                    // top view must be one, or this line throws
                                    // ClassCastException.
                                    binding = new BookItemBinding((ConstraintLayout) root, back, message, contact, title, send, mail, mailLabel);
                                    setContentView(binding.root);
                                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColor));
                                    back.setOnClickListener(v -> finish());
                                    send.setOnClickListener(new DialogClickListener(3, binding, this));
                                    // The icon and the label get separate listener objects of the
                                    // same kind 1, so either tap behaves the same.
                                    mail.setOnClickListener(new ToolbarClickListener(1, this));
                                    mailLabel.setOnClickListener(new ToolbarClickListener(1, this));
                                    // Returning here skips the throw below; that throw is reached
                                    // only when one of the lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if R.id.contact is missing, id was last set to it, so the message gives
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}

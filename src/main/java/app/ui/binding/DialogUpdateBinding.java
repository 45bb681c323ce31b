/*
 * Wraps an already built DialogMessageBinding without inflating anything. The superclass fields
 * and the fields title and message all point at the same views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

/**
 * dialog_message's binding under the names the update check uses: title and message are
 * titleText and messageText.
 */
public final class DialogUpdateBinding extends DialogMessageBinding {
    public final android.widget.TextView title;

    public final android.widget.TextView message;

    public DialogUpdateBinding(@NonNull DialogMessageBinding binding) {
        super(binding.root, binding.titleText, binding.messageText, binding.negativeButton,
                binding.positiveButton);
        this.title = binding.titleText;
        this.message = binding.messageText;
    }
}

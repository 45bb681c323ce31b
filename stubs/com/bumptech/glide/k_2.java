// Stands for com.bumptech.glide.RequestBuilder under its obfuscated name: v(imageView) is into.
package com.bumptech.glide;

import android.widget.ImageView;

public final class k_2<T> {
    private final RequestBuilder<T> builder;

    k_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public void v(ImageView view) {
        builder.into(view);
    }
}

// Stands for com.bumptech.glide.Glide under its obfuscated name: e(fragment) and f(view) are
// Glide.with, c(context) is getRetriever, whose h(activity) is RequestManagerRetriever.get. The
// RequestManager they give, which the calls leave unnamed, is Manager here: l(id) is load(Integer).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    public static Manager e(Fragment fragment) {
        return new Manager(Glide.with(fragment));
    }

    public static Manager f(View view) {
        return new Manager(Glide.with(view));
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager h(FragmentActivity activity) {
            return new Manager(retriever.get(activity));
        }
    }

    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public k_2<Drawable> l(int resourceId) {
            return new k_2<>(manager.load(resourceId));
        }
    }
}

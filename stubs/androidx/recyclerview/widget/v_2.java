// Stands for androidx.recyclerview.widget.ListAdapter under its obfuscated name. The real callbacks
// call the obfuscated ones: i is onCreateViewHolder (the parent is the RecyclerView), g
// onBindViewHolder, e getItemViewType and f onAttachedToRecyclerView; n is getItem. a stands for the
// adapter's mObservable: a.b() is notifyChanged, a.d(start, count, payload) notifyItemRangeChanged.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class v_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Observable a = new Observable();

    protected v_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException when the parent is not a RecyclerView, while
        // ListAdapter itself accepts any ViewGroup parent.
        return i((RecyclerView) parent, viewType);
    }

    public abstract VH i(RecyclerView parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        g(holder, position);
    }

    public abstract void g(VH holder, int position);

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    public int e(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        f(recyclerView);
    }

    public void f(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public T n(int position) {
        return getItem(position);
    }

    public final class Observable {
        public void b() {
            notifyDataSetChanged();
        }

        public void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}

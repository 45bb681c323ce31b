/*
 * Adapter that fills a RecyclerView with one TextView cell per entry of a string array and calls
 * onItemClick with the text of the tapped cell.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.soltatia.bunko.R;

/** The kana of the title index (R.array.kana_index), one cell each; a tap passes the kana on. */
public final class KanaAdapter extends RecyclerView.Adapter<KanaAdapter.KanaViewHolder> {
    public final Function1<String, Unit> onItemClick;
    /**
     * Stays null until the adapter is attached to a RecyclerView, because the array is read from
     * resources only then.
     */
    public String[] kanaList;

    public KanaAdapter(Function1<String, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public KanaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kana, parent, false);
        return new KanaViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull KanaViewHolder holder, int position) {
        String kana = kanaList[position];
        holder.kana.setText(kana);
        // Each bind creates a new listener that carries this position's kana, so a recycled cell
        // never reports its old text.
        holder.kana.setOnClickListener(new MultiActionClickListener(0, this, kana));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reading the array here uses the RecyclerView's Resources. Each attach reads the array
        // again.
        kanaList = recyclerView.getResources().getStringArray(R.array.kana_index);
    }

    @Override
    public int getItemCount() {
        // Reports no cells while kanaList is still null, so nothing is bound before the array is
        // loaded.
        return kanaList == null ? 0 : kanaList.length;
    }

    public static final class KanaViewHolder extends RecyclerView.ViewHolder {
        public final TextView kana;

        public KanaViewHolder(TextView kana) {
            super(kana);
            this.kana = kana;
        }
    }
}

/*
 * Shows a list of single-line rows whose titles are string resource IDs, and reports each tap to
 * an optional listener by position.
 */
package app.reflect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.qualaro.bank.R;

public final class OneLineListAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is passed to setText(int), so it must be a string resource ID rather than a
     * number to display.
     */
    private List<Integer> items;
    ListItemClickListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oneline_list_item, parent, false);
        return new OneLineViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OneLineViewHolder itemHolder = (OneLineViewHolder) holder;
        int title = items.get(position).intValue();
        itemHolder.titleView.setText(title);
        ViewUtils2.bind(itemHolder.itemView, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                // With a null listener, taps do nothing. The position is read when the tap
                // happens, so a row that moved since binding reports its current index. It can be
                // RecyclerView.NO_POSITION while the row is being removed.
                if (listener != null) {
                    listener.onItemClicked(itemHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public OneLineListAdapter(List<Integer> items, ListItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    static final class OneLineViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        OneLineViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(org.qualaro.bank.R.id.txt_title);
        }
    }
}

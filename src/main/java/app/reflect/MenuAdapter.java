/*
 * RecyclerView adapter over its own copy of a BaseAdapterItem list; setItems replaces that copy
 * wholesale and redraws every row. The listener given at construction is the one dismissed on each
 * row click, before the clicked item's bindView runs.
 */
package app.reflect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a menu sheet: each item shows its text (or title resource) and icon; picking a row
 * closes the sheet and runs the item's bindView with the row's view.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.RowHolder> {
    private final MenuAdapterListener listener;
    private final List<BaseAdapterItem> items = new ArrayList<>();

    public MenuAdapter(MenuAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries so later edits to the caller's list do not reach the adapter; a null list
     * makes addAll throw.
     */
    public void setItems(List<BaseAdapterItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(org.qualaro.bank.R.layout.menu_sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final BaseAdapterItem item = items.get(position);
        TextView text = holder.text;
        // Text is chosen in order: item.text when set, else the title resource unless titleResId
        // is -1, else an empty string; e.g. null text with titleResId -1 shows "".
        text.setText(item.text != null ? item.text : item.titleResId != -1 ? text.getContext().getString(item.titleResId) : "");
        // An iconResId of -1 becomes 0, which leaves the left drawable empty; the other three
        // sides are always empty.
        text.setCompoundDrawablesWithIntrinsicBounds(item.iconResId != -1 ? item.iconResId : 0, 0, 0, 0);
        // Only PRIMARY_LINK items get the link colour; every other style uses the plain text
        // colour.
        int color = item.textStyle == BaseAdapterItem.TextStyle.PRIMARY_LINK ? org.qualaro.bank.R.color.menu_sheet_link : org.qualaro.bank.R.color.menu_sheet_text;
        text.setTextColor(ContextCompat.getColor(text.getContext(), color));
        // dismiss runs before bindView, so the sheet is already closing when the item's action
        // starts.
        holder.itemView.setOnClickListener(view -> {
            listener.dismiss();
            item.bindView(view);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's TextView, found once when the row is inflated and reused on every rebind.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View view) {
            super(view);
            text = view.findViewById(org.qualaro.bank.R.id.menu_item_text);
        }
    }
}

/*
 * RecyclerView adapter that shows BaseItem entries as single-line title rows. Each bind attaches a
 * fresh ProductClickListener carrying the item's detail URL and title. That listener reaches the
 * adapter's private context through the static accessor.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.telratro.morello.data.product.BaseItem;
import org.qualaro.bank.R;

public final class ProductListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<BaseItem> items;

    /**
     * Static accessor through which ProductClickListener reads the private context.
     */
    public static final Context getContext(ProductListAdapter productListAdapter) {
        return productListAdapter.context;
    }

    @SuppressWarnings("unchecked")
    public ProductListAdapter(Context context, List<? extends BaseItem> list) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.context = context;
        // The cast keeps a reference to the caller's list rather than a copy, so later changes to
        // that list show up here once the adapter is notified.
        this.items = (List<BaseItem>) list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.oneline_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ProductViewHolder(inflate);
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        public ProductViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            View titleCandidate = view.findViewById(R.id.txt_title);
            Intrinsics.checkNotNullExpressionValue(titleCandidate, "");
            // The row layout must contain txt_title; the check above throws if it is missing.
            this.titleView = (TextView) titleCandidate;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        BaseItem baseItem = this.items.get(position);
        String title = baseItem.getTitle();
        String productDetailUrl = baseItem.getProductDetailUrl();
        holder.titleView.setText(title);
        // A new listener on every bind means a recycled holder always carries the URL and title of
        // the item it currently shows.
        ViewUtils2.setClickListener(holder.itemView, new ProductClickListener(productDetailUrl, this, holder, title));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}

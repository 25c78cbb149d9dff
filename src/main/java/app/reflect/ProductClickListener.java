/*
 * Handles a tap on one product row. When the row has a detail URL, the link goes through
 * DeepLinkRouter; otherwise ProductGroupsActivity opens for that row's position and group name.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.telratro.morello.ui.ProductGroupsActivity;

public final class ProductClickListener extends DebouncedClickListener {
    private ProductListAdapter adapter;
    private String detailUrl;
    private String groupName;
    private ProductListAdapter.ProductViewHolder holder;

    /**
     * ProductListAdapter passes the item's title as the group name and its product detail URL as
     * the link.
     */
    ProductClickListener(String detailUrl, ProductListAdapter productListAdapter, ProductListAdapter.ProductViewHolder productViewHolder, String groupName) {
        this.detailUrl = detailUrl;
        this.adapter = productListAdapter;
        this.holder = productViewHolder;
        this.groupName = groupName;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // A blank URL such as "" or "  " counts as missing, just like null.
        if (this.detailUrl == null || StringsKt.isBlank(this.detailUrl)) {
            Intent intent = new Intent(ProductListAdapter.getContext(this.adapter), ProductGroupsActivity.class);
            // The position is read at click time, so it reflects the row's current place;
            // RecyclerView returns -1 when the item is no longer in the adapter.
            intent.putExtra("baseItemIndex", this.holder.getAdapterPosition());
            intent.putExtra("productGroup", this.groupName);
            ProductListAdapter.getContext(this.adapter).startActivity(intent);
            return;
        }
        Context context = ProductListAdapter.getContext(this.adapter);
        Intrinsics.checkNotNull(context, "");
        // The adapter's context must be a BaseActivity, or this cast fails.
        DeepLinkRouter.openLink((BaseActivity) context, this.detailUrl);
    }
}

/*
 * RecyclerView adapter that shows QuickLinkItem entries as grid cells, each with a label, an icon
 * and an accessibility description, and forwards taps to a QuickLinkCallback. onCreateViewHolder
 * inflates the cell, and the holder finds its three child views once and wires an accessibility
 * role and a click listener. onBindViewHolder then fills those views from the item at the bound
 * position. The static handleClick resolves a tap from the holder's binding position at tap time,
 * checked against the current list size.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.tile.model.QuickLinkItem;

/**
 * Main Item is here quickLinkItem
 */
public final class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.QuickLinkViewHolder> {

    /**
     * Used only for the accessibility role text; binding reads resources from the item view's
     * context instead.
     */
    private final Context context;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up in getItemCount
     * and in clicks.
     */
    private final List<QuickLinkItem> items;
    private final QuickLinkCallback clickHandler;

    static {
        new Companion((byte) 0);
    }

    public QuickLinksAdapter(List<QuickLinkItem> list, QuickLinkCallback quickLinkCallback, Context context) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(quickLinkCallback, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.items = list;
        this.clickHandler = quickLinkCallback;
        this.context = context;
    }

    @Override
    public final QuickLinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed so
        // its layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_quick_link, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new QuickLinkViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(QuickLinkViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "");
        QuickLinkItem quickLinkItem = this.items.get(i);
        holder.label.setText(quickLinkItem.getName());
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, quickLinkItem.getIconResId()));
        // The name doubles as the content description, so screen readers read the same text as the
        // label.
        holder.layout.setContentDescription(quickLinkItem.getName());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;

        final LinearLayout layout;

        final TextView label;
        private QuickLinksAdapter outer;

        public QuickLinkViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            this.outer = QuickLinksAdapter.this;
            View findViewById = view.findViewById(R.id.quickLink_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.layout = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.quickLink_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "");
            this.label = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.quickLink_iv);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "");
            this.icon = (ImageView) findViewById3;
            // Each time node info is built, the layout gets the role text from R.string.button,
            // read through the adapter's context.
            ViewCompat.setAccessibilityDelegate(this.layout, new AccessibilityDelegateCompat() {
                @Override
                public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
                    Intrinsics.checkNotNullParameter(view, "");
                    Intrinsics.checkNotNullParameter(nodeInfo, "");
                    super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                    nodeInfo.setRoleDescription(QuickLinksAdapter.access$getContext$p(QuickLinksAdapter.this).getResources().getString(R.string.button));
                }
            });
            // The click listener goes on the whole item view, not only the inner layout.
            ViewUtils2.attachClickListener(itemView, new QuickLinkClickListener(this, QuickLinksAdapter.this));
        }

        /**
         * Looks up the tapped item by the holder's current binding position, checked against the
         * adapter's list size. A position outside 0 to size-1, such as NO_POSITION (-1) while the
         * data set is changing, is logged as an error with a new Throwable for its stack trace,
         * and the tap is dropped. For example, in a 3-item list position 2 reaches the click
         * handler but position 3 does not.
         */
        public static void handleClick(QuickLinkViewHolder holder, QuickLinksAdapter adapter) {
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(adapter, "");
            if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= QuickLinksAdapter.access$getItems$p(adapter).size()) {
                Throwable throwable = new Throwable("QuickLinksAdapter.bindingAdapterPosition == NO_POSITION. notifyDataSetChanged might have been called during this time");
                // The logger is looked up once from CommonsRegistry and cached in LoggerHolder for
                // later calls.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error("QuickLinksAdapter", "QuickLinksAdapter.bindingAdapterPosition == NO_POSITION", throwable);
            } else {
                QuickLinksAdapter.access$getClickHandler$p(adapter).onQuickLinkClick((QuickLinkItem) QuickLinksAdapter.access$getItems$p(adapter).get(holder.getBindingAdapterPosition()));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Static accessors that let the nested holder and the anonymous delegate reach the adapter's
     * private fields.
     */
    public static final List access$getItems$p(QuickLinksAdapter quickLinksAdapter) {
        return quickLinksAdapter.items;
    }

    public static final QuickLinkCallback access$getClickHandler$p(QuickLinksAdapter quickLinksAdapter) {
        return quickLinksAdapter.clickHandler;
    }

    public static final Context access$getContext$p(QuickLinksAdapter quickLinksAdapter) {
        return quickLinksAdapter.context;
    }
}

/*
 * RecyclerView adapter that shows call-menu categories as rows with an icon and a heading, and
 * reports a tapped row to a selection listener. The icon base URL is read once at construction;
 * each bind joins it with the category's relative icon path to load the icon from the network,
 * with a placeholder as fallback. Row clicks go through CategoryItemClickListener, which reads
 * this adapter's package-visible listener field. A null item list is treated as empty.
 */
package app.reflect;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dorrifen.banking.android.commons.util.PicassoLoader;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;

import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;

public final class ConnectCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set in the static block from the class's toString, so it reads "class " followed by the
     * fully qualified class name.
     */
    private static final String TAG;
    private String baseUrl;
    private final Context context;
    /**
     * Stored as passed, without a copy, so later changes to the list show up on the next bind or
     * count.
     */
    private final List<CallIntentMenuCategoryDMO> items;
    final CategorySelectionListener listener;

    public interface CategorySelectionListener {
        void onCategorySelected(CallIntentMenuCategoryDMO category);
    }

    public static final class AdapterCompanion {
        private AdapterCompanion() {
        }

        public AdapterCompanion(byte b) {
            this();
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "");
            icon = (ImageView) itemView.findViewById(org.qualaro.bank.R.id.connect_category_item_icon);
            label = (TextView) itemView.findViewById(org.qualaro.bank.R.id.connect_category_item_label);
        }
    }

    static {
        new AdapterCompanion((byte) 0);
        String tag = ConnectCategoryAdapter.class.toString();
        Intrinsics.checkNotNullExpressionValue(tag, "");
        TAG = tag;
    }

    public ConnectCategoryAdapter(Context context, List<? extends CallIntentMenuCategoryDMO> items, CategorySelectionListener listener) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.items = (List<CallIntentMenuCategoryDMO>) items;
        this.listener = listener;
        // Read once, so a base URL that changes later is not seen by this adapter. A null or blank
        // value turns off network icon loading.
        baseUrl = ConnectPolicy.getConnectBaseUrl();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(org.qualaro.bank.R.layout.view_connect_category_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String tag;
        Object[] objArr;
        Object[] objArr2;
        CategoryViewHolder item = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(item, "");
        List<CallIntentMenuCategoryDMO> list = this.items;
        if (list != null) {
            CallIntentMenuCategoryDMO call = list.get(position);
            if (call != null) {
                // Any pending request for this recycled view is cancelled before the placeholder
                // is set, so a slow load for an earlier row cannot land in this one.
                PicassoLoader.INSTANCE.with(context).cancelRequest(item.icon);
                item.icon.setImageResource(org.qualaro.bank.R.drawable.connect_icon_placeholder);
                // The icon is fetched only when both the base URL and the icon path are non-blank;
                // otherwise the placeholder stays.
                if (!(this.baseUrl == null || this.baseUrl.trim().isEmpty())) {
                    if (!(call.getIconUrl() == null || call.getIconUrl().trim().isEmpty())) {
                        StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
                        objArr2 = new Object[2];
                        objArr2[0] = this.baseUrl;
                        objArr2[1] = call.getIconUrl();
                        // Plain concatenation with no separator: base "root/" and path "icon.png"
                        // give "root/icon.png", so one of the two must supply the slash.
                        String format = String.format("%s%s", objArr2);
                        objArr = new Object[1];
                        objArr[0] = format;
                        Intrinsics.checkNotNullExpressionValue(format, "");
                        tag = TAG;
                        resourceHolder = StringCompanionObject.INSTANCE;
                        String format2 = String.format("Loading image: %s ", Arrays.copyOf(objArr, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "");
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(tag, format2);
                        Picasso.get().load(format).placeholder(org.qualaro.bank.R.drawable.connect_icon_placeholder).into(item.icon, null);
                    }
                }
                TextView label = item.label;
                if (label != null) {
                    // The spoken description appends a fixed hint to the raw heading, while the
                    // visible text is unescaped and rendered as HTML.
                    label.setContentDescription((new StringBuilder()).append(call.getHeading()).append(". double click for options").toString());
                    tag = call.getHeading();
                    // A null heading throws here, after the content description has already been
                    // set.
                    Intrinsics.checkNotNullExpressionValue(tag, "");
                    CharSequence heading = tag;
                    // Replacing &amp; with & first means a doubly escaped heading such as
                    // &amp;amp; becomes &amp;, and fromHtml then shows a single ampersand.
                    String unescaped = new Regex("&amp;").replace(heading, "&");
                    label.setText(Html.fromHtml(unescaped, 63));
                }
                ViewUtils2.setClickListener(item.itemView, new CategoryItemClickListener(this, call));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null or empty list counts as zero rows.
        return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
    }
}

/*
 * Backs a RecyclerView list of recent account activities. onCreateViewHolder inflates one row
 * layout, and ActivityViewHolder looks up its four text views once, so onBindViewHolder only
 * copies the item at the given position into those views. The public items list is the whole data
 * source; callers replace or fill it and must notify the adapter before changes appear.
 */
package app.reflect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.sbg.quickbalance.model.QBActivitiesItem;

import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.R;

public final class QBRecentActivitiesAdapter extends RecyclerView.Adapter {
    public List<QBActivitiesItem> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
        QBActivitiesItem activityItem = this.items.get(position);
        // A null entry leaves the recycled row's views as they were.
        if (activityItem != null) {
            activityViewHolder.descText.setText(activityItem.getDesc());
            activityViewHolder.amountText.setText(ViewUtils.formatSignedAmount(activityItem.getAmt(), false));
            // Pending items show the pending label in the date slot instead of a formatted date.
            if (activityItem.isPending()) {
                activityViewHolder.dateTimeText.setText(R.string.pending);
            } else {
                activityViewHolder.dateTimeText.setText(ViewUtils.formatDisplayDate(activityItem.getDate()));
            }

            // The type label comes from getIsDebit: debit when it is true, credit otherwise.
            activityViewHolder.typeText.setText(activityItem.getIsDebit() ? R.string.debit : R.string.credit);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qb_recent_activities_list_item, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null or empty list reports 0 rows, so a null items field does not throw here.
        if (this.items != null && !this.items.isEmpty()) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    static final class ActivityViewHolder extends RecyclerView.ViewHolder {
        private TextView amountText;
        private TextView dateTimeText;
        private TextView descText;
        private TextView typeText;

        ActivityViewHolder(View view) {
            super(view);
            this.descText = view.findViewById(R.id.transaction_desc_textview);
            this.amountText = view.findViewById(R.id.transaction_amount_textview);
            this.dateTimeText = view.findViewById(R.id.transaction_datetime_textview);
            this.typeText = view.findViewById(R.id.transaction_type_textview);
        }
    }
}

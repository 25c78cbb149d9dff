/*
 * Binds a list of push alerts to expandable rows that show subject, formatted sent date, header
 * and message, with at most one alert expanded at a time. The constructor can pre-expand the alert
 * matching a given notification ID. After that, row taps update the shared expandedAlert and
 * expandedIndex and ask RecyclerView to rebind the affected rows. onBindViewHolder then redraws
 * each row from the alert's own expanded flag. Credit-card reminder alerts also get a visible pay
 * button that starts a contextual logon.
 */
package app.reflect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.pushnotification.services.model.PushAlert;

import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.notification.ui.activity.NotificationsActivity;

public final class AlertHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The alert currently expanded, or null when none is. It is paired with expandedIndex, which
     * holds that alert's adapter position and stays -1 until some alert is expanded.
     */
    PushAlert expandedAlert;
    private List<PushAlert> alerts;
    int expandedIndex = -1;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alert_history_item, parent, false);
        return new AlertViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AlertViewHolder alertViewHolder = (AlertViewHolder)holder;
        final PushAlert alert = alerts.get(position);
        // Copied to a final local so the pay-button listener can capture it. It must be a
        // NotificationsActivity, because the click handler casts it to one.
        final Context context = this.context;

        alertViewHolder.subjectView.setText(alert.getAlertSubject());
        alertViewHolder.dateView.setText(ViewUtils.formatTimestamp(alert.getSentDate()));
        alertViewHolder.headerView.setText(alert.getAlertSubject());
        alertViewHolder.detailsView.setText(alert.getAlertMessage());
        // The category match ignores case. Every other category hides the button with GONE, which
        // is needed because a recycled view keeps the visibility from its previous row.
        if(StringUtil.equalsIgnoreCase(alert.getCategory(), "CC_REMINDER")) {
            View payView = alertViewHolder.payButton;
            if (payView != null) {
                payView.setVisibility(View.VISIBLE);
            }

            ViewUtils2.bind(alertViewHolder.payButton, new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View v) {
                    NotificationsPolicy.startContextualLogon((NotificationsActivity) context,
                            alert.getNotificationID(), alert.getLaunchAction());
                }
            });
        } else {
            View payView = alertViewHolder.payButton;
            if (payView != null) {
                payView.setVisibility(View.GONE);
            }
        }

        if(alert.isExpanded()) {
            ViewAnimations.expand(alertViewHolder.detailsLayout);
            ViewAnimations.rotateIcon(true, alertViewHolder.expandIcon);
        } else {
            // The collapse rotation runs only when an animation is attached to the icon, so an
            // icon that was never rotated is not animated on bind.
            if(alertViewHolder.expandIcon.getAnimation() != null) {
                ViewAnimations.rotateIcon(false, alertViewHolder.expandIcon);
            }

            View detailsView = alertViewHolder.detailsLayout;
            if (detailsView != null) {
                detailsView.setVisibility(View.GONE);
            }
        }

        ViewUtils2.bind(alertViewHolder.itemView, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                // Collapses the previous alert first and rebinds only its row. Example: alert 2 is
                // expanded and row 5 is tapped, so alert 2 collapses, alert 5 expands and
                // expandedIndex becomes 5. Tapping row 5 again only collapses it and clears
                // expandedAlert, while expandedIndex stays 5.
                if(expandedAlert != null) {
                    expandedAlert.setExpanded(false);
                    notifyItemRangeChanged(expandedIndex, 1, null);
                }

                if(expandedAlert != alert) {
                    alert.setExpanded(true);
                    // The position is read at click time, not taken from bind time, so it stays
                    // correct if rows have moved since binding.
                    expandedIndex = alertViewHolder.getAdapterPosition();
                    notifyItemRangeChanged(expandedIndex, 1, null);
                    expandedAlert = alert;
                } else {
                    expandedAlert = null;
                }

            }
        });
    }

    @Override
    public final int getItemCount() {
        return alerts.size();
    }

    public AlertHistoryAdapter(Context context, List<PushAlert> alerts, String expandedId) {
        super();
        this.context = context;
        this.alerts = alerts;
        // A null or empty ID skips the search. The ID is lower-cased with the device locale and
        // compared with exact equals, so only the first alert whose ID equals that lower-case form
        // is expanded.
        if(expandedId != null && !expandedId.isEmpty()) {
            for (PushAlert alert : this.alerts) {
                if (expandedId.toLowerCase(DeviceEnvironment.getLocale()).equals(alert.getNotificationID())) {
                    alert.setExpanded(true);
                    this.expandedIndex = this.alerts.indexOf(alert);
                    this.expandedAlert = alert;
                    break;
                }
            }
        }
    }

    static final class AlertViewHolder extends RecyclerView.ViewHolder {
        Button payButton;
        TextView detailsView;
        TextView headerView;
        AppCompatImageView expandIcon;
        TextView dateView;
        TextView subjectView;
        LinearLayout detailsLayout;

        AlertViewHolder(View view) {
            super(view);
            subjectView = (TextView)view.findViewById(org.qualaro.bank.R.id.txt_alert_title);
            dateView = (TextView)view.findViewById(org.qualaro.bank.R.id.txt_alert_date);
            expandIcon = (AppCompatImageView)view.findViewById(org.qualaro.bank.R.id.ic_expand_collapse);
            detailsLayout = (LinearLayout)view.findViewById(org.qualaro.bank.R.id.ll_alert_details);
            headerView = (TextView)view.findViewById(org.qualaro.bank.R.id.txt_alert_header);
            detailsView = (TextView)view.findViewById(org.qualaro.bank.R.id.txt_alert_details);
            payButton = (Button)view.findViewById(org.qualaro.bank.R.id.btn_pay);
        }
    }
}

/*
 * A tile for one quick balance account that acts as both drag source and drop target for starting
 * a quick transfer. The view in the drag event's local state marks the tile the drag began on.
 * Each tile compares that view with itself to choose between source and target highlighting. A
 * drop on a tile other than the source passes the source tile's account and this tile's account to
 * the transfer helper. Drag start on the source and drag entry on a target are also announced for
 * accessibility.
 */
package org.qualaro.bank.quickbalance.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.widget.LinearLayout;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import app.reflect.AccessibilityAnnouncer;
import app.reflect.AnnouncerHolder;
import app.reflect.QuickTransferHelper;

import androidx.appcompat.content.res.AppCompatResources;

import org.qualaro.bank.R;

public class QuickBalanceItemView extends LinearLayout {

    /**
     * The account for this tile is set after construction and may be null until setAccount runs.
     * The drag-start branch allows for that null case.
     */
    private QBAccount account;

    public QuickBalanceItemView(Context context) {
        this(context, null);
    }

    public QuickBalanceItemView(Context context, AttributeSet attrs){
        // The one- and two-argument constructors both chain into the three-argument one.
        this(context, attrs, -1);
    }

    public QuickBalanceItemView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public void setAccount(QBAccount account) {
        this.account = account;
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        // The local state must be a QuickBalanceItemView, or null, for this cast to succeed. Its
        // equality with this view separates the source tile from targets.
        QuickBalanceItemView dragFromView = (QuickBalanceItemView) event.getLocalState();
        boolean itsMe = this.equals(dragFromView);
        Context context = this.getContext();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                if (itsMe) {
                    // An account tag of 0 selects the qb_from_first_tile_highlight drawable. Any
                    // other tag, or a missing account, uses the ordinary source highlight.
                    if (account != null && account.getTag() == 0) {
                        setBackground(AppCompatResources.getDrawable(context,
                                R.drawable.qb_from_first_tile_highlight));
                    } else {
                        setBackground(AppCompatResources.getDrawable(context,
                                R.drawable.qb_from_tile_highlight));
                    }
                    // With no account, an empty string is passed as the alias in the announcement.
                    String message = context.getString(R.string.qb_accessibility_transfer_transferring,
                            account != null ? account.getAccountAlias() : "");
                    // The announcer is fetched from the registry once and cached in a static
                    // holder for every tile.
                    if (AnnouncerHolder.announcer == null) {
                        AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
                    }
                    AnnouncerHolder.announcer.announce(this, message);
                }
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                // Only non-source tiles light up as targets. The source keeps its own highlight
                // when the drag passes back over it.
                if (!itsMe) {
                    setBackground(AppCompatResources.getDrawable(context,
                            R.drawable.qb_to_tile_highlight));
                    String message = context.getString(R.string.qb_accessibility_transfer_moving, account.getAccountAlias());
                    if (AnnouncerHolder.announcer == null) {
                        AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
                    }
                    AnnouncerHolder.announcer.announce(this, message);
                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                if (!itsMe) {
                    // Leaving clears only a target's highlight. The source's highlight stays until
                    // the drag ends.
                    setBackground(null);
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // Drag end resets the background regardless of role, clearing both source and
                // target highlights.
                setBackground(null);
                break;
            case DragEvent.ACTION_DROP:
                // Dropping back onto the source tile starts nothing. Otherwise the source account
                // is read from the dragged view's field.
                if (!itsMe) {
                    //start transfer
                    QuickTransferHelper.startQuickTransferActivity(context, dragFromView.account, account);
                }
                break;
            default:
                break;
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the later events of the same drag.
        return true;
    }
}

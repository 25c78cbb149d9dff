/*
 * Accessibility delegate for the message list that filters the events child views ask to send. A
 * focus event on the last item is dropped when the list is shown to its end and two adapter checks
 * pass. Other events are passed on, and selected types are first remembered as a view and event
 * type pair in the adapter's lastAccessibilityEvent.
 */
package app.reflect;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.qualaro.bank.R;

final class MessagesAsListAdapter$AccessibilityDelegate extends RecyclerAccessibilityDelegate {
    private MessagesAsListAdapter adapter;

    MessagesAsListAdapter$AccessibilityDelegate(MessagesAsListAdapter messagesAsListAdapter, RecyclerView recyclerView) {
        super(recyclerView);
        this.adapter = messagesAsListAdapter;
    }

    @Override // app.reflect.RecyclerAccessibilityDelegate
    public final boolean onRequestSendEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Every child view is expected to carry an Integer adapter position under
        // lp_messages_as_list_view_holder_position_key.
        if (((Integer) view.getTag(R.id.lp_messages_as_list_view_holder_position_key)).intValue() == this.adapter.getLastItemPosition()
                && accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && this.adapter.getLastVisiblePosition() == this.adapter.loader.items.size() - 1
                && MessagesAsListAdapter.access$4200(this.adapter, view) && MessagesAsListAdapter.access$4300(this.adapter)) {
            // The stored pair is cleared and false drops the event, so nothing stale remains for
            // the suppressed focus.
            this.adapter.lastAccessibilityEvent = null;
            return false;
        }
        // Only event types 128, 65536 and 256 overwrite the stored pair; other types leave the
        // previous pair in place.
        if (accessibilityEvent.getEventType() == 128) {
            this.adapter.lastAccessibilityEvent = new Pair<>(view, Integer.valueOf(accessibilityEvent.getEventType()));
        } else if (accessibilityEvent.getEventType() == 65536 || accessibilityEvent.getEventType() == 256) {
            this.adapter.lastAccessibilityEvent = new Pair<>(view, Integer.valueOf(accessibilityEvent.getEventType()));
        }
        return super.onRequestSendEvent(viewGroup, view, accessibilityEvent);
    }
}

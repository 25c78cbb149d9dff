/*
 * Keeps one date header row per day in a list of message rows by telling an ItemChangeListener
 * where to insert new header rows or move existing ones. updateDateHeaders handles the top row
 * first and then calls insertDateHeaders, which walks from the last row toward index 1 looking for
 * day changes between neighbours. headerPositions and lastCount persist between calls, so each
 * pass adjusts the positions recorded by the pass before.
 */
package app.reflect;

import android.content.Context;

import com.evdedex.messaging.model.MessagingChatMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 *    Date header insertion algorithm, used to add wall time for the messages, row by row.
 *    One header with wall time per day.
 */
public final class DateHeaderInserter {
    final private WeakReference<Context> contextRef;
    public final HashMap<Long, Integer> headerPositions; // <dayStartMs, listIndex>
    private int lastCount = 0;

    public DateHeaderInserter(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.headerPositions = new HashMap<>();
    }

    public final void updateDateHeaders(List<? extends FullMessageRow> rows, ItemChangeListener listener) {
        // Example: 10 rows last time and 13 now give an offset of 3. The difference is taken as
        // absolute, so a shrinking list also gives a positive offset.
        int headerOffset = Math.abs(rows.size() - lastCount);
        FullMessageRow row = null;
        if (!rows.isEmpty()) {
            row = rows.get(0);
        }
        // Only an ordinary message at index 0 gets a top header; a date header, loading or unread
        // indicator row there sets row to null.
        row = row != null && row.messagingChatMessage.k != MessagingChatMessage.MessageType.DATE_HEADER && row.messagingChatMessage.k != MessagingChatMessage.MessageType.LOADING
                ? row.messagingChatMessage.k != MessagingChatMessage.MessageType.UNREAD_INDICATOR ? row : null
                : null;
        if (row != null) {
            long day = DateUtils.startOfDay(row.messagingChatMessage.j);
            Number position = this.headerPositions.get(day);

            if (position == null) {
                Context context = contextRef.get();
                // Without a live Context no label can be formatted, so the pass stops here and
                // lastCount keeps its old value.
                if (context == null) return;
                String formattedText = DateLabelFormatter.formatDateLabel(context, day);
                FullMessageRow dateRow = FullMessageRow.createDateHeaderRow(day, formattedText);
                listener.insertItem(0, dateRow);
                this.headerPositions.put(day, 0);
                headerOffset++;
            } else if (position.intValue() != 0) {
                // The day's header already exists lower down, at its stored index plus the offset,
                // so it is moved to the top.
                listener.moveItem(position.intValue() + headerOffset, 0);
                this.headerPositions.put(day, 0);
            }
        }
        int headersInserted = this.insertDateHeaders(headerOffset, rows, listener);
        // Counts the headers inserted in this pass, so the next call measures its offset against
        // the list as the listener now holds it.
        this.lastCount = rows.size() + headersInserted;
    }

    private int insertDateHeaders(int headerOffset, List<? extends FullMessageRow> rows, ItemChangeListener listener) {
        int i = rows.size() - 1;
        int headersInserted = 0;
        while (i > 0) {
            FullMessageRow row = rows.get(i);
            FullMessageRow prevRow = rows.get(i - 1);
            if (row.messagingChatMessage.k != MessagingChatMessage.MessageType.DATE_HEADER) {
                // A day change between row i and the row above it puts this row's day header at
                // index i; date header rows themselves are never compared.
                if (DateUtils.startOfDay(row.messagingChatMessage.j)
                        != DateUtils.startOfDay(prevRow.messagingChatMessage.j)) {
                    long day = DateUtils.startOfDay(row.messagingChatMessage.j);
                    Number position = this.headerPositions.get(day);
                    if (position == null) {
                        Context context = contextRef.get();
                        if (context != null) {
                            String formattedText = DateLabelFormatter.formatDateLabel(context, day);
                            FullMessageRow dateRow = FullMessageRow.createDateHeaderRow(day, formattedText);
                            listener.insertItem(i, dateRow);
                            this.headerPositions.put(day, i);
                            headersInserted++;
                        }
                    } else if (position.intValue() + headerOffset - headersInserted != i) {
                        listener.moveItem(position.intValue() + headerOffset, i - headersInserted);
                        this.headerPositions.put(day, i - headersInserted);
                    }
                }
            }
            i--;
        }
        return headersInserted;
    }

    public interface ItemChangeListener {
        void insertItem(int position, FullMessageRow row);

        void moveItem(int fromPosition, int toPosition);
    }
}

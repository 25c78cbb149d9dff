/*
 * Routes touches on a TextView either to link handling or to plain scrolling. When the owning
 * ItemActionHandler reports selectable text, every touch clears the selection and goes to
 * Touch.onTouchEvent. Otherwise the touch is mapped into layout coordinates, and only a touch
 * inside the drawn extent of its line reaches LinkMovementMethod link handling. Any other touch
 * clears the selection and scrolls.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ActionLinkMovementMethod extends LinkMovementMethod {

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "");
        Intrinsics.checkNotNullParameter(buffer, "");
        Intrinsics.checkNotNullParameter(event, "");
        ItemActionHandler handler = this.owner;
        // A null owner counts as not selectable, so link handling stays active.
        boolean textSelectable = handler != null ? handler.isTextSelectable() : false;
        Spannable currentText = null;
        boolean handled;
        if (textSelectable) {
            CharSequence text = widget.getText();
            if (text instanceof Spannable) {
                currentText = (Spannable) text;
            }
            if (currentText != null) {
                Selection.removeSelection(currentText);
            }

            handled = Touch.onTouchEvent(widget, buffer, event);
        } else {
            float eventX = event.getX();
            float eventY = event.getY();
            float layoutX = (float) widget.getTotalPaddingLeft();
            float layoutY = (float) widget.getTotalPaddingTop();
            float scrollX = (float) widget.getScrollX();
            // Layout-space y: a touch at y 120 with 20 of top padding and no scroll maps to 100,
            // which picks the line; x is converted the same way in the containment test below.
            float scrollY = eventY - layoutY + (float) widget.getScrollY();
            int line = widget.getLayout().getLineForVertical((int) scrollY);
            Layout layout = widget.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "");
            RectF floatRectangle = new RectF();
            floatRectangle.left = layout.getLineLeft(line);
            floatRectangle.top = layout.getLineTop(line);
            floatRectangle.right = layout.getLineLeft(line) + layout.getLineWidth(line);
            floatRectangle.bottom = layout.getLineBottom(line);
            // The rectangle spans only the line's text, so a tap in the blank space after a short
            // line is not treated as a link tap.
            if (floatRectangle.contains(eventX - layoutX + scrollX, scrollY)) {
                handled = super.onTouchEvent(widget, buffer, event);
            } else {
                CharSequence text = widget.getText();
                if (text instanceof Spannable) {
                    currentText = (Spannable) text;
                }
                if (currentText != null) {
                    Selection.removeSelection(currentText);
                }

                handled = Touch.onTouchEvent(widget, buffer, event);
            }
        }

        return handled;
    }

    private final ItemActionHandler owner;

    public ActionLinkMovementMethod(ItemActionHandler handler) {
        this.owner = handler;
    }

}

/*
 * Shows a text tooltip in a PopupWindow centred above an anchor view. Unless asked to stay, the
 * tooltip hides after a display time read from resources. The constructor inflates the tooltip
 * layout once, and every showing reuses that view. A Handler on the creating thread's Looper
 * dismisses the popup when message 100 arrives. Setting enabled to false makes showToolTip only
 * log.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.qualaro.bank.R;

public final class TooltipWindow
{
    private Context context;
    private LayoutInflater inflater;
    private View tooltipView;
    private int displayTimeMs;
    public boolean enabled;

    public PopupWindow popupWindow;
    private Handler handler = new Handler(new Handler.Callback()
    {
        @Override
        public final boolean handleMessage(Message message)
        {
            // Message 100 hides the tooltip after its display time
            if (message.what == 100 && popupWindow != null && popupWindow.isShowing())
            {
                popupWindow.dismiss();
            }
            // Returning true marks every message as handled, including codes other than 100.
            return true;
        }
    });


    public TooltipWindow(Context context)
    {
        this.context = context;
        popupWindow = new PopupWindow(context);
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        tooltipView = inflater.inflate(R.layout.lpinfra_ui_tooltip_layout, null);
        displayTimeMs = context.getResources().getInteger(R.integer.lp_mic_tooltip_display_time_ms);
        enabled = true;
    }

    public final void showToolTip(View anchorView, String tooltipString, boolean keepShowing)
    {
        if (!enabled)
        {
            Logger3.INSTANCE.logDebug("TooltipWindow", "showToolTip: tooltips disabled. Not showing.", null);
            return;
        }

        int[] location = new int[2];
        TextView tooltipText = tooltipView.findViewById(R.id.lpui_tooltip_text);
        if (tooltipText != null)
        {
            tooltipText.setText(tooltipString);
        }
        // -2 is WRAP_CONTENT, so the popup sizes itself to the tooltip content.
        popupWindow.setHeight(-2);
        popupWindow.setWidth(-2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(tooltipView);
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Rect rect = new Rect(x, y, x + anchorView.getWidth(), y + anchorView.getHeight());
        // The tooltip is measured before it is shown so that its width and height can be used to
        // position it.
        tooltipView.measure(-2, -2);
        int tooltipHeight = tooltipView.getMeasuredHeight();
        int tooltipWidth = tooltipView.getMeasuredWidth();
        int centerX = rect.centerX();
        int halfWidth = tooltipWidth / 2;
        int top = rect.top;
        // Example: the anchor is at x=100, y=500 with width 200, and the tooltip measures 120 by
        // 40. The popup then goes to x=200-60=140 and y=500-60=440, so its bottom edge sits 20 px
        // above the anchor.
        int verticalOffset = (int) (tooltipHeight * 1.5d);
        // Gravity 0 places the popup at these absolute screen coordinates, which match those from
        // getLocationOnScreen.
        popupWindow.showAtLocation(anchorView, 0, centerX - halfWidth, top - verticalOffset);
        // A hide still pending from an earlier showing is cancelled first. A new tooltip therefore
        // gets its full display time, and a keepShowing tooltip is not closed by an old timer.
        handler.removeMessages(100);
        if (!keepShowing)
        {
            handler.sendEmptyMessageDelayed(100, displayTimeMs);
        }
    }
}

/*
 * Toolbar for cobrowse sessions that shows an agent name in its title view and marks that title as
 * an accessibility heading; its constructors only pass through to LPToolBar, which sets the
 * back-button description.
 */
package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import org.qualaro.bank.R;

/**
 * The class is used for the cobrowse toolbar
 */
public final class CobrowseToolBar extends LPToolBar {
    private TextView titleView;


    // ------------- Constructors ------------- //

    public CobrowseToolBar(Context context) {
        super(context);
    }

    public CobrowseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CobrowseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // ------------- Super Class Methods ------------- //

    @Override
    public final void findTitleView() {
        titleView = findViewById(R.id.lpui_toolbar_title);
    }

    @Override
    public final void setAgentName(String agentName) {
        // The title view is looked up again on each call, so setAgentName works even if
        // findTitleView was never called; when the layout has no such view, nothing happens.
        titleView = findViewById(R.id.lpui_toolbar_title);

        if (titleView != null) {
            titleView.setAccessibilityHeading(true);
        }
        if (titleView != null) {
            titleView.setText(agentName);
        }
        if (titleView != null) {
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}

/*
 * Base toolbar for the messaging screens: each constructor gives the navigation button a spoken
 * description, setters keep a brand id and a history state for subclasses, and the remaining hooks
 * are no-ops here that subclasses such as CobrowseToolBar override. focusBackButton moves
 * accessibility focus to the back button on demand.
 */
package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.evdedex.infra.LPConversationsHistoryStateToDisplay;

import app.reflect.RuntimeConfig;
import app.reflect.ToolBarListener;

import org.qualaro.bank.R;

/**
 * The abstract class is used as toolbar
 */
public abstract class LPToolBar extends Toolbar {
    /**
     * Public and set here only through setBrandId, so subclasses and callers may read it directly.
     */
    public String brandId;
    public LPConversationsHistoryStateToDisplay conversationsHistoryState;
    public boolean fullImageMode;


    // ------------- Constructors ------------- //

    public LPToolBar(Context context) {
        super(context);
        // Runs in every constructor, so the description is set whichever constructor inflates the
        // view.
        setupBackButtonDescription();
    }

    public LPToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBackButtonDescription();
    }

    public LPToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBackButtonDescription();
    }


    // ------------- Public Methods ------------- //

    public void setFeedBackMode(boolean enable, ToolBarListener listener) {
        // Do nothing
    }

    public void setFeedBackCallback(ToolBarListener listener) {
        // Do nothing
    }

    /**
     * This no-op leaves fullImageMode untouched.
     */
    public void setFullImageMode(boolean enable) {
        // Do nothing
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setConversationsHistoryStateToDisplay(LPConversationsHistoryStateToDisplay conversationsHistoryState) {
        this.conversationsHistoryState = conversationsHistoryState;
    }


    // ------------- Overridable Methods ------------- //

    /*
     * To be implemented by sub-classes
     */
    public void findTitleView() {
        // Do nothing
    }

    /*
     * To be implemented by sub-classes
     */
    public void setAgentName(String agentName) {
        // Do nothing
    }

    public final void focusBackButton() {
        // Only the first AppCompatImageButton child gets the focus event, since the loop returns
        // at once; with no such child the call does nothing.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AppCompatImageButton) {
                child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            }
        }
    }


    // ------------- Accessibility Methods ------------- //

    private void setupBackButtonDescription() {
        Resources resources = getContext().getResources();
        // A null or empty runtime string falls back to the AppCompat up description, so the back
        // button gets a description either way.
        String backButtonDescription = RuntimeConfig.getStringConfig(R.string.lp_accessibility_back_button);
        setNavigationContentDescription(TextUtils.isEmpty(backButtonDescription) ? resources.getString(R.string.abc_action_bar_up_description) : backButtonDescription);
    }
}

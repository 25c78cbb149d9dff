package org.qualaro.bank.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.dorrifen.banking.commons.CommonsRegistry;

import androidx.appcompat.app.ActionBar;
import app.reflect.BaseActivity;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import org.qualaro.bank.R;

/**
 * Base class for {@link BaseActivity} which provides Action Bar
 * functionality.
 */
public abstract class BaseActionBarActivity extends BaseActivity {
    private Toolbar toolbar;

    @Override
    public void onViewCreate(Bundle savedInstanceState) {
    }

    /**
     * Start of the logic for setup layout for all the activities.
     */
    @Override
    public final void inflateBaseLayout() {
        // The class name is logged on every inflation, so each screen opening shows up in the
        // activity trace.
        String triggeredClass = this.getClass().getName();
        // The logger is looked up lazily and cached in the shared holder for all later callers.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info("ACTIVITY_TRACE", triggeredClass);

        // This must run first: setContentView installs the base layout that holds the
        // activity_content container found below.
        setupViewComponents();

        int layoutId = getLayoutId();

        // A layout id of 0 or less skips inflation and leaves only the toolbar frame.
        if (layoutId > 0) {
            RelativeLayout flActivity = findViewById(R.id.activity_content);
            // Inflating with the parent but without attaching gives the correct layout params; the
            // view is then added once, explicitly.
            View contentView = getLayoutInflater().inflate(layoutId, flActivity, false);
            flActivity.addView(contentView);
        }
    }

    /**
     * Returns the layout ID that will be inflated on-top of the main base layout.
     *
     * @return int LayoutID
     */
    protected abstract int getLayoutId();

    /**
     * Sets up the toolbar and action bar views
     */
    private void setupViewComponents() {
        setContentView(R.layout.activity_base_view);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed before the helper is fetched, so the helper sees it.
        setToolbar(toolbar);

        ActionBar helper = getActionBarHelper();

        if (helper != null) {
            helper.setDisplayHomeAsUpEnabled(true);
            helper.invalidateOptionsMenu();
        }
    }

}

/*
 * Positions the interest-rates footer once the page content has been laid out, then makes the
 * footer visible.
 */
package org.telratro.morello.ui;

import android.view.View;
import android.widget.RelativeLayout;

import org.qualaro.bank.R;

final class InterestRatesFooterRunnable implements Runnable {
    private InterestRatesActivity activity;

    InterestRatesFooterRunnable(InterestRatesActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Footer goes below the web view when the content overflows, otherwise it is pinned to the bottom
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Compares the first child's height with the container's height. For example, 1800 versus
        // 1500 places the footer below the WebView, while 1200 versus 1500 pins it to the parent
        // bottom. The container must have a child at index 0.
        if(activity.contentContainer.getChildAt(0).getHeight() > activity.contentContainer.getHeight()){
            params.addRule(RelativeLayout.BELOW, R.id.id_wv);
            activity.footerContainer.setLayoutParams(params);
        }
        else{
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            activity.footerContainer.setLayoutParams(params);
        }
        // The footer is shown only after its position has been set.
        activity.footerContainer.setVisibility(View.VISIBLE);
    }
}

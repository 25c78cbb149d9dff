/*
 * On each global layout pass, chooses which of two footer slots shows the contact footer. It
 * compares the height of the content view's first child with the content view's own height,
 * inflates the footer into the chosen slot, hides the other one and binds a contact card to the
 * footer container.
 */
package org.telratro.morello.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.reflect.ContactCardBinder;

import org.qualaro.bank.R;

final class ProductGroupsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ProductGroupsActivity activity;

    ProductGroupsLayoutListener(final ProductGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Precondition: the content view has at least one child.
        final int height = activity.getContentView().getChildAt(0).getHeight();
        final int height2 = activity.getContentView().getHeight();

        // Content taller than the view goes to products_footer. For example, 1800 against 1600
        // picks products_footer and hides products_footer1. Equal heights take the else branch.
        if (height > height2) {
            activity.tryInflateFooter((ViewGroup) activity.getContentView().findViewById(R.id.products_footer));
            activity.getFooterContainer().setVisibility(View.VISIBLE);
            activity.getContentView().findViewById(R.id.products_footer1).setVisibility(View.GONE);
        } else {
            activity.tryInflateFooter((ViewGroup) activity.getContentView().findViewById(R.id.products_footer1));
            activity.getFooterContainer().setVisibility(View.VISIBLE);
            activity.getContentView().findViewById(R.id.products_footer).setVisibility(View.GONE);
        }
        // A new binder is created on every layout pass that reaches this line.
        new ContactCardBinder(activity, activity.getFooterContainer());
    }
}

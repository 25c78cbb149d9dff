/*
 * Keeps the host context as the protected BooleanCallback listener when, at attach time, it
 * implements that interface; otherwise listener stays null.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import android.content.Context;

import app.reflect.BaseFragment;
import app.reflect.BooleanCallback;

public abstract class BaseQBFragment extends BaseFragment {
    protected BooleanCallback listener;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);

        if (ctx instanceof BooleanCallback) {
            listener = (BooleanCallback) ctx;
        }
    }
}

/*
 * Builds a shared quick logon setup screen from one layout. Subclass hooks supply its icon, title,
 * description and button labels. onAttach captures the host as a CredentialSelector. onCreateView
 * then inflates the layout, fills the views from the getters and sends debounced button taps to
 * onPositiveClick and onNegativeClick. Subclasses choose the content and the actions, and this
 * class only wires them together.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.reflect.BaseFragment;
import app.reflect.CredentialSelector;
import app.reflect.DebouncedClickListener;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;

public abstract class AbstractLogonSetupFragment extends BaseFragment {

    /**
     * Set in onAttach only when the host context implements CredentialSelector. Otherwise it stays
     * null, so subclass code that calls it depends on such a host.
     */
    protected CredentialSelector listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onAttach(context);

        if (context instanceof CredentialSelector) {
            listener = (CredentialSelector) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        View view = inflater.inflate(R.layout.fragment_quick_logon, container, false);
        // Lets the fragment's content draw behind the system bars of the host window.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        // The icon, title and description views are used without null checks, so the layout must
        // contain icon_iv, title_tv and desc_tv.
        AppCompatImageView appCompatImageViewFindViewById = (AppCompatImageView) view.findViewById(R.id.icon_iv);

        appCompatImageViewFindViewById.setImageResource(getIconRes());

        ((TextView) view.findViewById(R.id.title_tv)).setText(getTitleRes());

        ((TextView) view.findViewById(R.id.desc_tv)).setText(getDescriptionRes());

        Button button = (Button) view.findViewById(R.id.positive_btn);

        int positiveCtnRes = getPositiveTextRes();

        if (button != null && positiveCtnRes != -1) {
            button.setText(positiveCtnRes);
        }

        // Taps are forwarded to the subclass hook onPositiveClick through a
        // DebouncedClickListener.
        ViewUtils2.setClickListener(button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                Intrinsics.checkNotNullParameter(view2, "");
                onPositiveClick();
            }
        });

        int negativeCtnRes = getNegativeTextRes();
        Button negativeBtn = (Button) view.findViewById(R.id.negative_btn);

        // For example, a subclass that returns 0 gets the negative button set to GONE, so it takes
        // no space, and no click listener is attached.
        if (negativeCtnRes <= 0) {
            View[] viewArr = new View[]{negativeBtn};
            for (View view2 : viewArr) {
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else {
            if (negativeBtn != null && negativeCtnRes != -1) {
                negativeBtn.setText(negativeCtnRes);
            }
            // Reached only with a positive resource id, so the button both shows the subclass text
            // and forwards taps to onNegativeClick.
            ViewUtils2.setClickListener(negativeBtn, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view3) {
                    Intrinsics.checkNotNullParameter(view3, "");
                    onNegativeClick();
                }
            });
        }

        return view;
    }

    protected abstract int getIconRes();

    protected abstract int getTitleRes();

    protected abstract int getDescriptionRes();

    /**
     * @return the positive button text resource, or -1 to keep the layout's text
     */
    protected abstract int getPositiveTextRes();

    /**
     * @return the negative button text resource; a value of 0 or less hides the button
     */
    protected abstract int getNegativeTextRes();

    protected abstract void onPositiveClick();

    protected abstract void onNegativeClick();
}

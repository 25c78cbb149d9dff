/*
 * End-of-call screen with two buttons. Each button first asks the host, when it is a
 * ScreenRefresher, to refresh, then tells the workflow listener to show progress ("done") or
 * content ("go to banking"). The refresher comes from onAttach, while the workflow listener comes
 * from the base class's onViewAttach, so either may be null and each is checked. Building the view
 * also calls showError(null) on the listener, where the other Connect screens pass a title string.
 */
package org.qualaro.bank.felix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reflect.DebouncedClickListener;
import app.reflect.ScreenRefresher;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;

public final class ConnectCallFinishedFragment extends AbstractConnectFragment {

    /**
     * Null unless the host context implements ScreenRefresher.
     */
    private ScreenRefresher finishListener;

    public ConnectCallFinishedFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScreenRefresher) {
            this.finishListener = (ScreenRefresher) context;
        }
    }

    @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_connect_call_finished, container, false);

        View doneButton = view.findViewById(R.id.done_button);
        ViewUtils2.setClickListener(doneButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {

                // The refresh is requested before the host switches to its progress state.
                finishFlow(ConnectCallFinishedFragment.this);
                if (ConnectCallFinishedFragment.this.workflowListener != null) {
                    ConnectCallFinishedFragment.this.workflowListener.showProgress();
                }
            }
        });

        View goToBankingButton = view.findViewById(R.id.go_to_banking_button);
        ViewUtils2.setClickListener(goToBankingButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {

                // The same refresh runs here, so both buttons end the flow the same way and differ
                // only in what the host then shows.
                finishFlow(ConnectCallFinishedFragment.this);
                if (ConnectCallFinishedFragment.this.workflowListener != null) {
                    ConnectCallFinishedFragment.this.workflowListener.showContent();
                }
            }
        });

        // The other Connect screens pass a title here; this one passes null.
        if (this.workflowListener != null) {
            this.workflowListener.showError(null);
        }

        return view;
    }

    /**
     * Static helper that does nothing when no refresher was captured.
     */
    public static final void finishFlow(final ConnectCallFinishedFragment view) {
        if (view.finishListener != null){
            view.finishListener.refresh();
        }
    }

    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker((byte) 0);
    public static final class ConstructorMarker {
        private ConstructorMarker(){}

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}

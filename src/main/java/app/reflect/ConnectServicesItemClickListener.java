/*
 * Bridges list clicks to the fragment's static handler, passing the fragment, adapter view and
 * clicked position; the row view and id are dropped.
 */
package app.reflect;

import android.view.View;
import android.widget.AdapterView;

import org.qualaro.bank.felix.fragment.ConnectServicesFragment;

public final class ConnectServicesItemClickListener implements AdapterView.OnItemClickListener {

    private ConnectServicesFragment fragment;

    public ConnectServicesItemClickListener(ConnectServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ConnectServicesFragment.onItemClick(this.fragment, adapterView, i);
    }
}

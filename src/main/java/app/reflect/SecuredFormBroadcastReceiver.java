/*
 * Opens the secured form screen when a broadcast carries a non-empty url. It copies url,
 * invitation_id and form_title from the intent into the arguments of a new SecuredFormFragment,
 * shown in the child container under the tag "SecuredFormFragment". A form already held under that
 * tag is kept when af() on it returns true; otherwise it is passed to removeFragment and replaced.
 * Input is hidden and ChatScreenNavigator.navigate runs before c() is called on the transaction,
 * the final step.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.reflect.hx;

import org.qualaro.bank.R;

public final class SecuredFormBroadcastReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        ConversationFragment fragment = this.fragment;

        Logger.i("ConversationFragment", "Got PCI update onBroadcastReceived", null);
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String invitation_id = intent.getStringExtra("invitation_id");
            String form_title = intent.getStringExtra("form_title");
            // Only the url is checked; invitation_id and form_title go into the arguments even
            // when null.
            if (!url.isEmpty()) {
                SecuredFormFragment cobrowse_conversation_fragment = (SecuredFormFragment) fragment.P_().findFragmentByTag("SecuredFormFragment");
                // Lookup and add use the same tag, so a later broadcast finds the form added here.
                if (cobrowse_conversation_fragment == null || !cobrowse_conversation_fragment.af()) {
                    fragment.removeFragment(cobrowse_conversation_fragment);
                    Bundle args = new Bundle();
                    args.putString("url", url);
                    args.putString("invitation_id", invitation_id);
                    args.putString("form_title", form_title);
                    cobrowse_conversation_fragment = new SecuredFormFragment();
                    cobrowse_conversation_fragment.k(args);
                    hx f_fragment_transaction = fragment.P_().c();
                    f_fragment_transaction.f = R.anim.lpmessaging_ui_slide_in;
                    f_fragment_transaction.k = R.anim.lpmessaging_ui_slide_out;
                    f_fragment_transaction.n = R.anim.lpmessaging_ui_slide_in;
                    f_fragment_transaction.m = R.anim.lpmessaging_ui_slide_out;
                    f_fragment_transaction.e(R.id.lpui_fragment_child_container, cobrowse_conversation_fragment, "SecuredFormFragment", 1);
                    if (!f_fragment_transaction.b) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    // d is set and l is set to the same tag string, only after the b check above
                    // has passed.
                    f_fragment_transaction.d = true;
                    f_fragment_transaction.l = "SecuredFormFragment";
                    fragment.setInputVisible(false);

                    ChatScreenNavigator.navigate(fragment.p());
                    f_fragment_transaction.c();
                }
            }
        }
    }

    public SecuredFormBroadcastReceiver(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}

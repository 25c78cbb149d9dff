/*
 * Hosts a cobrowse session in a WebView. The arguments from newInstance supply the page URL and
 * the dialog and brand ids, and the view loads that URL with JavaScript enabled. s() fixes the
 * activity's orientation and registers three receivers, which t() and ao() release again.
 * Picture-in-picture actions arrive through the PipActionListener methods, which press buttons
 * inside the page by loading javascript: URLs. Once the page finishes loading in a HostActivity, a
 * shared Handler runs MuteStatePoller about every second, and o() and ao() end that chain by
 * clearing the Handler and webView.
 */
package app.reflect;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.qualaro.bank.R;

public class CobrowseFragment extends Fragment implements PipActionListener {

    /**
     * Not null once onAttach has run, because it falls back to a no-op host there. n() also swaps
     * in a fresh no-op host, so calls made after n() go nowhere.
     */
    private FormHost controller;
    private BroadcastReceiver cobrowseActionsReceiver;
    String dialogId, brandId;
    private String url;
    private ReceiverRegistry cobrowseReceivedReceiver;
    private ReceiverRegistry dialogClosedReceiver;
    WebView webView;
    Handler handler;
    ResultLauncher<String[]> permissionLauncher;
    /**
     * UNSPECIFIED serves as the "nothing saved yet" marker. s() copies the activity's requested
     * orientation here only while this field still holds that value, and t() restores it.
     */
    private int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Set by CobrowseWebChromeClient just before it launches the Android permission request, so
     * the WebView request is held while that launch is pending.
     */
    PermissionRequest pendingPermissionRequest;

    /**
     * These three keys must match the keys that a() reads back.
     */
    public static CobrowseFragment newInstance(String url, String dialogId, String brandId) {
        CobrowseFragment fragment = new CobrowseFragment();
        Bundle args = new Bundle();
        args.putString("dialogId", dialogId);
        args.putString("url", url);
        args.putString("brandId", brandId);
        fragment.k(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The launcher is created here and unregistered in n(). CobrowseWebChromeClient launches
        // it with the Android permissions it mapped from the page's request.
        permissionLauncher = b(new ResultContracts.RequestPermissions(), new PermissionResultHandler(this));
        if (J() instanceof FormHost) {
            controller = (FormHost) J();
        } else {
            // A no-op host lets later calls such as onLoadStarted and onFormAborted run without
            // null checks.
            controller = new FormHost.NoOpFormHost();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Without arguments, url, dialogId and brandId stay null. onAction then matches only a
        // null action string, because TextUtils.equals treats two nulls as equal.
        if (w() != null) {
            url = this.w().getString("url");
            dialogId = this.w().getString("dialogId");
            brandId = this.w().getString("brandId");
        }
    }

    @Override
    public void s() {
        ViewUtils2.onFragmentLifecycle(this, 0);
        super.s();
        // Lock the activity to its current orientation while cobrowsing
        int orientation = W().getConfiguration().orientation;
        String configMessage = "holdCurrentOrientation: config = "
                .concat(orientation == Configuration.ORIENTATION_PORTRAIT ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE");
        Logger.d("CobrowseFragment", configMessage, null);
        Logger.d("CobrowseFragment", "holdCurrentOrientation: old orientation = " + aD().getRequestedOrientation(), null);
        // The value is saved only while the field is still UNSPECIFIED. A repeated call therefore
        // doesn't record the orientation that this method itself locked.
        if (originalOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            originalOrientation = aD().getRequestedOrientation();
        }
        Logger.d("CobrowseFragment", "holdCurrentOrientation: Getting old orientation: " + originalOrientation, null);
        // The current configuration becomes a fixed request. For example, a portrait configuration
        // yields SCREEN_ORIENTATION_PORTRAIT, so rotating the device leaves the layout alone until
        // t() restores originalOrientation. Any other configuration value leaves the request
        // unchanged.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            aD().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            aD().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The first call builds the registry with both close actions. The else branch re-registers
        // a registry kept from earlier, which happens when an unregister threw and left the field
        // set, or when this runs again without unregisterReceivers in between.
        if (dialogClosedReceiver == null) {
            ReceiverRegistry.Builder builder = new ReceiverRegistry.Builder();
            builder.filter.addAction("BROADCAST_UPDATE_DIALOG_CLOSED");
            builder.filter.addAction("BROADCAST_UPDATE_CONVERSATION_CLOSED");
            dialogClosedReceiver = new ReceiverRegistry(builder, new DialogClosedReceiver(this), (byte) 0);
        } else {
            dialogClosedReceiver.active = true;
            dialogClosedReceiver.registration.register();
        }
        if (cobrowseReceivedReceiver == null) {
            Logger.d("CobrowseFragment", "CoBrowseLogic cobrowsefragment registerCobrowseReceivedReceiver", null);
            ReceiverRegistry.Builder builder = new ReceiverRegistry.Builder();
            builder.filter.addAction("BROADCAST_COBROWSE_RECEIVED");
            cobrowseReceivedReceiver = new ReceiverRegistry(builder, new CobrowseReceiver(this), (byte) 0);
        } else {
            cobrowseReceivedReceiver.active = true;
            cobrowseReceivedReceiver.registration.register();
        }
        // Registered with this fragment as the PipActionListener. unregisterReceivers removes it
        // from the same object that aD() returns.
        if (cobrowseActionsReceiver == null)
            cobrowseActionsReceiver = PipHelper.registerActionReceiver(aD(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lpmessaging_ui_cobrowse_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is told that loading has started before the WebView is configured.
        controller.onLoadStarted();
        webView = view.findViewById(R.id.lpmessaging_ui_webview);
        // JavaScript must stay enabled, because the javascript: URLs in the PipActionListener
        // methods and the evaluateJavascript calls in MuteStatePoller and onPageFinished depend on
        // it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Both clients hold a reference to this fragment, and o() detaches them again.
        webView.setWebChromeClient(new CobrowseWebChromeClient(this));
        webView.setWebViewClient(new CobrowseWebViewClient(this));
        
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptThirdPartyCookies(webView, true);
        // This local variable shadows the field for the rest of the method.
        WebView webView = this.webView;
        String str = this.url;
        ViewUtils2.onLoadUrl(webView);
        webView.loadUrl(str);
        // A clickable root consumes touches, so they don't fall through to views beneath the
        // fragment.
        view.setClickable(true);
    }

    @Override
    public void t() {
        ViewUtils2.onFragmentLifecycle(this, 1);
        unregisterReceivers();
        // Restores the value that s() saved. If s() never saved one, this passes
        // SCREEN_ORIENTATION_UNSPECIFIED.
        aD().setRequestedOrientation(originalOrientation);
        super.t();
    }

    @Override
    public void o() {
        View view = getView();
        if (view != null) {
            ViewUtils2.onViewDestroyed(view, null);
        }
        // Clearing both clients cuts the WebView's references back to this fragment. The handler
        // is drained only inside this branch, so when webView is already null the handler is left
        // for ao().
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            if (handler!=null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
        webView = null;
        super.o();
    }

    @Override
    public void ao() {
        // Clearing webView and handler both stop MuteStatePoller. Its run() does nothing without
        // webView and reschedules only while handler is set.
        webView = null;
        if (handler!=null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // A second call after t() skips every receiver whose field was nulled by a successful
        // unregister.
        unregisterReceivers();
        super.ao();
    }

    @Override
    public void n() {
        permissionLauncher.unregister();
        // A fresh no-op host means that later calls, for example from onBackPressed, no longer
        // reach the previous host.
        controller = new FormHost.NoOpFormHost();
        super.n();
    }

    /**
     * Always returns true, so the back press counts as handled. With closeActivityOnBack on and a
     * HostActivity, the activity is finished. Otherwise the host gets onFormAborted, but only
     * while J() returns non-null.
     */
    final boolean onBackPressed() {
        Activity pip = p();
		if(FeatureToggle.isEnabled(ConfigKeys.INSTANCE.closeActivityOnBack) && pip instanceof HostActivity)
                finishActivity();
        else if (J()!=null)
            controller.onFormAborted();
        return true;
    }

    /**
     * Each receiver is released in its own try block, so one failure doesn't skip the rest. A
     * field is nulled only after success, so a failed one stays set and s() re-registers it on its
     * next run.
     */
    private void unregisterReceivers(){
        if (cobrowseActionsReceiver != null) {
            try {
                aD().unregisterReceiver(cobrowseActionsReceiver);
                cobrowseActionsReceiver = null;
            } catch (Exception e) {
                Logger.d("CobrowseFragment", "Failed to unregister cobrowse actions receiver", e);
            }
        }
        if(cobrowseReceivedReceiver != null) {
            try {
                cobrowseReceivedReceiver.unregister();
                cobrowseReceivedReceiver = null;
            } catch (Exception e) {
                Logger.d("CobrowseFragment", "Failed to unregister cobrowse state receiver", e);
            }
        }
        if(null != dialogClosedReceiver){
            try{
                dialogClosedReceiver.unregister();
                dialogClosedReceiver = null;
            } catch (Exception e) {
                Logger.d("CobrowseFragment", "Failed to unregister cobrowse state receiver", e);
            }
        }
    }

    private void updateVideoVisibility() {
        Activity pip = p();
        // Page controls are hidden only while a HostActivity is in picture-in-picture mode, and
        // shown in every other case.
        if(pip instanceof HostActivity && pip.isInPictureInPictureMode()) {
            CobrowseWebControls.setCobrowseControlsVisible(webView, false);
        } else {
            CobrowseWebControls.setCobrowseControlsVisible(webView, true);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean value) {
        if(value){
            CobrowseWebControls.setCobrowseControlsVisible(webView, false);
        } else{
            CobrowseWebControls.setCobrowseControlsVisible(webView, true);
        }
        // handler exists only after onPageFinished created it for a HostActivity. Pending polls
        // are dropped and exactly one new poll is queued a second later, so the polling chain
        // doesn't double up.
        if(handler !=null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new MuteStatePoller(), 1000);
        }
    }

    @Override
    public final void onMuteMic() {
        WebView obj=webView;
        // Builds javascript:document.getElementsByClassName("cobrowse-mute-button")[0].click().
        // Loading that URL runs the script in the current page and clicks the first element with
        // that class.
        String str = "document.getElementsByClassName(\"" + "cobrowse-mute-button" + "\")";
        String script = "javascript:" + str + "[0]" + ".click()";
        ViewUtils2.onLoadUrl(obj);
        obj.loadUrl(script);

        // Visibility is re-synced right after the click instead of waiting for the next poll.
        updateVideoVisibility();
    }

    @Override
    public final void onMuteVideo() {
        WebView obj=webView;
        // Same pattern as onMuteMic, but aimed at the first cobrowse-video-button element.
        String str = "document.getElementsByClassName(\"" + "cobrowse-video-button" + "\")";
        String script = "javascript:" + str + "[0]" + ".click()";
        ViewUtils2.onLoadUrl(obj);
        obj.loadUrl(script);

        updateVideoVisibility();
    }

    @Override
    public final void onEndCall() {
        WebView obj=webView;
        String str = "document.getElementsByClassName(\"" + "cobrowse-mute-button" + "\")";
        String script = "javascript:" + str + "[0]" + ".click()";
        ViewUtils2.onLoadUrl(obj);
        obj.loadUrl(script);
    }

    @Override
    public final void onAction(String str) {
        // Only an action carrying this fragment's dialogId ends the session, cancels cobrowse with
        // the endCall reason and closes the activity.
        if (TextUtils.equals(str, dialogId)) {
            CoBrowseManager.INSTANCE.cancelCoBrowse(brandId, url, "endCall");
            finishActivity();
        }
    }

    private void finishActivity() {
        Activity activity = p();
        // A HostActivity in picture-in-picture mode uses finishAndRemoveTask, which also removes
        // its task. A null activity is left alone.
        if (activity!=null && activity.isInPictureInPictureMode() && activity instanceof HostActivity) {
            ((HostActivity) activity).finishAndRemoveTask();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Refreshes the picture-in-picture params with the given muted flag. It does nothing unless
     * the activity is a HostActivity in picture-in-picture mode with a non-null pipTitle.
     */
    static void updatePipParams(CobrowseFragment fragment, boolean muted) {
        BaseFragmentActivity activity = fragment.p();
        if (activity instanceof HostActivity) {
            HostActivity host = (HostActivity) activity;
            if (host.isInPictureInPictureMode()) {
                try {
                    String pipTitle = host.pipTitle;
                    if (pipTitle != null) {
                        host.setPictureInPictureParams(host.buildPipParams(pipTitle, muted));
                    }
                } catch (Throwable ignored) {
                    // Updating the picture-in-picture params is best effort
                }
            }
        }
    }

    @Override
    public void c_() {
        ViewUtils2.onFragmentLifecycle(this, 2);
        super.c_();
    }

    @Override
    public void d_() {
        ViewUtils2.onFragmentLifecycle(this, 3);
        super.d_();
    }

    /**
     * Runs about every 1000 ms on the shared Handler. Each run syncs control visibility, reads the
     * title attribute of the first cobrowse-mute-button, and passes the result through
     * MutedStateCallback to CobrowseToggleFunction.
     */
    final class MuteStatePoller implements Runnable {
        @Override
        public final void run() {
            WebView obj = webView;
            if (obj != null) {
                updateVideoVisibility();
                // The next run is queued before the script is evaluated, so it doesn't wait on the
                // script's asynchronous result. Once handler is null, the chain stops.
                if(handler!=null)
                    handler.postDelayed(this, 1000);
                CobrowseToggleFunction callback = new CobrowseToggleFunction(this);
                String str = "document.getElementsByClassName(\"" + "cobrowse-mute-button" + "\")";
                obj.evaluateJavascript(str + "[0]" + ".getAttribute(\"" + "title" + "\")", new CobrowseWebControls.MutedStateCallback<>(callback));
            }
        }
    }
}

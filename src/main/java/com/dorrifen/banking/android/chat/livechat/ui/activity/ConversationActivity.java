/*
 * Reads the brand id, sign-in params and history settings from the launching intent and, when the
 * shared ActionController exists, starts authentication on it. It then listens on the local
 * broadcast manager for the close-conversation action and finishes when that arrives. The receiver
 * registered in onCreate is unregistered in onDestroy, so the two calls must stay paired.
 */
package com.dorrifen.banking.android.chat.livechat.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.qualaro.bank.R;

import app.reflect.ActionController;
import app.reflect.AuthenticationParams;
import app.reflect.ConversationHistorySettings;
import app.reflect.FileSharingManager;
import app.reflect.LiveChatManager;

/**
 * The live chat conversation screen. LiveChatHandler opens it with the brand, the consumer's
 * sign-in params and the history settings (or with only the "conversation action" to bring it
 * back); it closes when LiveChatManager broadcasts ACTION_CLOSE_CONVERSATION.
 */
public final class ConversationActivity extends AppCompatActivity {
    /**
     * Kept as a field so that the same instance registered in onCreate is the one unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        String brandId = getIntent().getStringExtra("brand_id");
        AuthenticationParams authParams = getIntent().getParcelableExtra("auth_key");
        ConversationHistorySettings viewParams = getIntent().getParcelableExtra("view_params");
        ActionController core = FileSharingManager.getInstance().core;
        // Authentication only runs when there is a core, a brand id and params; otherwise the
        // screen is simply shown.
        if (core != null && brandId != null && authParams != null) {
            // History settings are replaced only when they are supplied; otherwise the core keeps
            // the ones it already has.
            if (viewParams != null) {
                core.historySettings = viewParams;
            }
            // The core's own appId is passed back to it unchanged.
            core.authenticate(brandId, authParams, core.appId, false);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver,
                new IntentFilter(LiveChatManager.ACTION_CLOSE_CONVERSATION));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a late close broadcast from reaching a
        // destroyed activity, and drops the manager's reference to this receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}

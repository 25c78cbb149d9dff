/*
 * Turns a loaded Dialog into its assigned agent's profile. It resolves the caller's
 * ResultCallback5 with null in four cases: no dialog, no application context, a non-open dialog
 * while showAgentOnClosedDialog is off, or no assigned agent. Otherwise it schedules a user lookup
 * and passes the result to ActionController.onAgentLoaded.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.Infra;

public final class DialogCallback implements AsyncLoader.Callback {
    private ResultCallback5 callback;
    private ActionController controller;

    public DialogCallback(ActionController actionController, ResultCallback5 resultCallback5) {
        this.controller = actionController;
        this.callback = resultCallback5;
    }

    @Override
    public final void onResult(Object obj) {
        ActionController actionController = this.controller;
        ResultCallback5 resultCallback5 = this.callback;
        Dialog dialog = (Dialog) obj;
        if (dialog == null || Infra.instance.getApplicationContext() == null) {
            resultCallback5.onSuccess((Object) null);
            return;
        }
        // With showAgentOnClosedDialog on, closed dialogs still go on to the agent lookup.
        if (!RuntimeConfig.getBooleanConfig(AppConfig.Bool.showAgentOnClosedDialog) && dialog.state != DialogState.OPEN) {
            resultCallback5.onSuccess((Object) null);
            return;
        }
        String agentId = dialog.assignedAgentId;
        if (TextUtils.isEmpty(agentId)) {
            resultCallback5.onSuccess((Object) null);
            return;
        }
        UsersTable usersTable = actionController.usersTable;
        AsyncLoader asyncLoader = new AsyncLoader<>(new LoadUserTask(usersTable, agentId));
        // The caller's callback is passed on to onAgentLoaded together with the agent id and the
        // loaded profile.
        asyncLoader.callback = (AsyncLoader.Callback<AgentProfile>) profile -> ActionController.onAgentLoaded(agentId, resultCallback5, profile);
        EventBus.post(new ScheduledTask(asyncLoader));
    }
}

/*
 * Builds the picture-in-picture controls for a cobrowse call and wires their taps back to a
 * listener. buildPipParams attaches end-call and microphone actions, plus camera-switch and
 * camera-off ones when requested. Each action fires an app-local broadcast carrying the dialog id.
 * registerActionReceiver listens for those four action strings through the shared static filter
 * and hands them to a PipActionReceiver built around the listener.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.List;

import kotlin.Result;
import kotlin.Triple;

import org.qualaro.bank.R;

public final class PipHelper {

    private static final IntentFilter actionFilter;

    public PipHelper() {
    }

    // builds custom Picture-In-Picture params
    public static final PictureInPictureParams.Builder buildPipParams(PictureInPictureParams.Builder builder, Context context, String dialogId, boolean inMicCameraFlip, boolean isLocalOnMic) {
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(dialogId, "");
        RemoteAction[] actions = new RemoteAction[2];
        actions[0] = createRemoteAction(context, R.drawable.lp_cobrowse_end_call, R.string.lp_cobrowse_end_call, R.string.lp_cobrowse_end_call, "action.end_call", dialogId);
        // title, content description and icon of the microphone action
        Triple micResources;
        // The microphone action's title, description and icon follow isLocalOnMic, so rebuilding
        // the params after a toggle switches between the on and off variants.
        if (isLocalOnMic) {
            micResources = new Triple<>(R.string.lp_cobrowse_mic_on, R.string.lp_cobrowse_mic_on, R.drawable.lp_cobrowse_mic_on_icon);
        } else {
            micResources = new Triple<>(R.string.lp_cobrowse_mic_off, R.string.lp_cobrowse_mic_off, R.drawable.lp_cobrowse_mic_off_icon);
        }
        int titleResId = ((Number) micResources.component1()).intValue();
        int contentDescResId = ((Number) micResources.component2()).intValue();
        actions[1] = createRemoteAction(context, ((Number) micResources.component3()).intValue(), titleResId, contentDescResId, "action.mute_mic", dialogId);
        List pipRemoteActions = ListUtils2.mutableListOf(actions);
        // Without the camera flag the list holds 2 actions, with it 4, in the order end call,
        // microphone, camera switch, camera off.
        if (inMicCameraFlip) {
            // add camera switch and camera off actions
            RemoteAction action = createRemoteAction(context, R.drawable.lp_cobrowse_camera_switch_icon, R.string.lp_cobrowse_change_camera, R.string.lp_cobrowse_change_camera, "action.flip_camera", dialogId);
            pipRemoteActions.add(action);
            action = createRemoteAction(context, R.drawable.lp_cobrowse_camera_off_icon, R.string.lp_cobrowse_camera_off, R.string.lp_cobrowse_camera_off, "action.mute_video", dialogId);
            pipRemoteActions.add(action);
        }

        PictureInPictureParams.Builder result = builder.setActions(pipRemoteActions);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // check if pip is supported on this device
    public static final boolean isPipSupported(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Checks the platform picture-in-picture system feature; buildPipParams does not call this
        // itself.
        return context.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    // register broadcast receiver on provided cobrowse listener
    public static final BroadcastReceiver registerActionReceiver(Context context, PipActionListener listener) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(listener, "");
        PipActionReceiver receiver = new PipActionReceiver(listener);

        Object result;
        try {
            Result.Companion companion = Result.Companion;
            BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receiver;
            // From TIRAMISU on, the receiver is registered as not exported, so other apps cannot
            // deliver these actions to it; older versions use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(broadcastReceiver, actionFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(broadcastReceiver, actionFilter);
            }

            result = Result.constructor_impl(receiver);
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkNotNullParameter(error, "");
            result = Result.constructor_impl(new Result.Failure(error));
        }

        // Any exception from registration is captured as a failed Result, so the caller gets null
        // instead of a throw.
        return (BroadcastReceiver) (Result.isFailure_impl(result) ? null : result);
    }

    // send the close silently broadcast to this application
    public static final void sendCloseSilentlyBroadcast(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // The package restriction keeps the broadcast inside this application;
        // "action.close_silently" is not in actionFilter, so a receiver registered through
        // registerActionReceiver does not get it.
        Intent intent = new Intent("action.close_silently").setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "");
        context.sendBroadcast(intent);
    }

    // creates remoteAction for pip
    private static final RemoteAction createRemoteAction(final Context context, int iconResId, int titleResId, int contentDescResId, final String action, final String dialogId) {
        // Request code example: hashes 7 and -10 sum to -3, giving 3. Each dialog and action pair
        // thus gets its own code, so actions for different dialogs keep separate pending intents
        // instead of sharing one. Summing as long and then casting keeps only the low 32 bits.
        long dialogHash = (long) dialogId.hashCode();
        long actionHash = (long) action.hashCode();
        int requestCode = Math.abs((int) (dialogHash + actionHash));
        Intent intent = (new Intent(action)).setPackage(context.getPackageName()).putExtra("dialog.id", dialogId);
        Intrinsics.checkNotNullExpressionValue(intent, "");
        // FLAG_UPDATE_CURRENT refreshes the dialog.id extra of an existing matching pending
        // intent, and FLAG_IMMUTABLE keeps the intent from being altered when it is sent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Icon icon = Icon.createWithResource(context, iconResId);
        Intrinsics.checkNotNullExpressionValue(icon, "");
        String title = context.getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(title, "");
        String contentDescription = context.getString(contentDescResId);
        Intrinsics.checkNotNullExpressionValue(contentDescription, "");
        return new RemoteAction(icon, (CharSequence) title, (CharSequence) contentDescription, pendingIntent);
    }

    static {
        // The filter lists the same four action strings that buildPipParams can attach, so every
        // tapped PIP action reaches the registered receiver.
        IntentFilter filter = new IntentFilter("action.flip_camera");
        filter.addAction("action.end_call");
        filter.addAction("action.mute_mic");
        filter.addAction("action.mute_video");
        actionFilter = filter;
    }

}

/*
 * Turns Android permission results into a decision on the cobrowse fragment's pending WebView
 * permission request. Granted RECORD_AUDIO and CAMERA become the WebView AUDIO_CAPTURE and
 * VIDEO_CAPTURE resource names. Denied ones go to PermissionUtils together with the brand's stored
 * dialog-shown flag. Any other permission is only logged. The pending request is granted only when
 * the mapped list is at least as long as the list of resources it asked for.
 */
package app.reflect;

import com.evdedex.api.sdk.PermissionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PermissionResultHandler implements ResultCallback {
    private CobrowseFragment fragment;

    public PermissionResultHandler(CobrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsResult(Object result) {
        boolean isCameraDialogShown;
        boolean isAudioConversationDialogShown;
        CobrowseFragment cobrowseFragment = this.fragment;
        Map map = (Map) result;
        // Collects WebView resource names, for granted permissions only.
        List list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            boolean boolValue = ((Boolean) entry.getValue()).booleanValue();
            str.hashCode();
            if (str.equals("android.permission.RECORD_AUDIO")) {
                if (boolValue) {
                    list.add("android.webkit.resource.AUDIO_CAPTURE");
                } else {
                    // init runs before each read. The per-brand flag defaults to false when it has
                    // never been stored.
                    PreferencesHelper.init();
                    isAudioConversationDialogShown = PreferencesHelper.getBoolean("pref_record_permission_dialog_status", cobrowseFragment.brandId, false);
                    // Without an attached activity, handleNotGrantedPermission is skipped, but the
                    // loop and the final decision still run.
                    if (cobrowseFragment.getActivity() != null) {
                        PermissionUtils.handleNotGrantedPermission(cobrowseFragment.brandId, 3, "android.permission.RECORD_AUDIO", PermissionType.VOICE_RECORDING, isAudioConversationDialogShown, cobrowseFragment.getActivity());
                    }
                }
            } else if (str.equals("android.permission.CAMERA")) {
                if (boolValue) {
                    list.add("android.webkit.resource.VIDEO_CAPTURE");
                } else {
                    PreferencesHelper.init();
                    isCameraDialogShown = PreferencesHelper.getBoolean("pref_camera_permission_dialog_status", cobrowseFragment.brandId, false);
                    if (cobrowseFragment.getActivity() != null) {
                        PermissionUtils.handleNotGrantedPermission(cobrowseFragment.brandId, 2, "android.permission.CAMERA", PermissionType.PHOTO_SHARING, isCameraDialogShown, cobrowseFragment.getActivity());
                    }
                }
            } else {
                AppLogger appLogger = AppLogger.instance;
                String concat = "Unsupported permission: ".concat(String.valueOf(str));
                AppLogger.logDebug("CobrowseFragment", concat, null);
            }
        }
        // With no pending request, the results only lead to the denial handling and logging above.
        if (cobrowseFragment.pendingPermissionRequest != null) {
            // Counts are compared, not names. Example: audio and video requested with only CAMERA
            // granted gives 1 < 2, so deny. Both granted gives 2, so grant.
            if (list.size() < cobrowseFragment.pendingPermissionRequest.getResources().length) {
                cobrowseFragment.pendingPermissionRequest.deny();
            } else {
                // The granted array comes from the mapped list, so only the resources added above
                // are granted.
                cobrowseFragment.pendingPermissionRequest.grant((String[]) list.toArray(new String[0]));
            }
        }
    }
}

/*
 * Relays WebView permission prompts from the cobrowse page to Android runtime permissions. Audio
 * and video capture requests are mapped to RECORD_AUDIO and CAMERA, the WebView request is parked
 * on the fragment, and the fragment's launcher asks the user. A cancelled request closes the
 * fragment tagged "dialog", if one exists.
 */
package app.reflect;

import android.Manifest;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import java.util.Arrays;

final class CobrowseWebChromeClient extends WebChromeClient {
    private CobrowseFragment cobrowseFragment;

    CobrowseWebChromeClient(CobrowseFragment cobrowseFragmentArg) {
        cobrowseFragment = cobrowseFragmentArg;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // Nothing happens while C() returns null, and in that case the request is neither stored
        // nor launched here.
        if (cobrowseFragment.C() != null) {
            cobrowseFragment.pendingPermissionRequest = permissionRequest;
            // Resources other than audio and video capture are left out of this array.
            String[] permissionNames = new String[permissionRequest.getResources().length];
            // count is both the next free slot and the number of slots filled, and copyOf trims
            // the unused tail. For example, resources [AUDIO_CAPTURE, another resource] give a
            // length-2 array and count 1, which trims to [RECORD_AUDIO].
            int count = 0;
            for (int i=0; i< permissionNames.length; i++) {
                String permissionString = permissionRequest.getResources()[i];
                switch(permissionString) {
                    case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                        permissionNames[count++] = Manifest.permission.RECORD_AUDIO;
                        break;
                    case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                        permissionNames[count++] = Manifest.permission.CAMERA;
                        break;
                }
            }
            permissionNames = Arrays.copyOf(permissionNames, count);
            cobrowseFragment.permissionLauncher.launch(permissionNames,null);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        if(cobrowseFragment.C()!=null) {
            BaseDialogFragment dialog = (BaseDialogFragment) cobrowseFragment.P_().findFragmentByTag("dialog");
            if (dialog != null) {
                dialog.close();
            }
        }
    }
}

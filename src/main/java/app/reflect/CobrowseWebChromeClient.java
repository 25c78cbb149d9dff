package app.reflect;

import android.Manifest;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

final class CobrowseWebChromeClient extends WebChromeClient {
    private CobrowseFragment cobrowseFragment;

    CobrowseWebChromeClient(CobrowseFragment cobrowseFragmentArg) {
        cobrowseFragment = cobrowseFragmentArg;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // When C() returns null, the request is neither stored nor answered.
        if (cobrowseFragment.C() != null) {
            // Kept so the request can be answered after the permission launcher returns.
            cobrowseFragment.pendingPermissionRequest = permissionRequest;
            // Resources other than audio and video capture leave a null entry in this array.
            String[] permissionNames = new String[permissionRequest.getResources().length];
            for (int i=0; i< permissionNames.length; i++) {
                String permissionString = permissionRequest.getResources()[i];
                switch(permissionString) {
                    case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                        permissionNames[i] = Manifest.permission.RECORD_AUDIO;
                        break;
                    case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                        permissionNames[i] = Manifest.permission.CAMERA;
                        break;
                }
            }
            cobrowseFragment.permissionLauncher.launch(permissionNames,null);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        if(cobrowseFragment.C()!=null) {
            // Closes the dialog tagged "dialog" if one is showing.
            BaseDialogFragment dialog = (BaseDialogFragment) cobrowseFragment.P_().findFragmentByTag("dialog");
            if (dialog != null) {
                dialog.close();
            }
        }
    }
}

package app.reflect;

/** A screen that asks for the location permission and hears the answer. */
public abstract class LocationAwareBaseActivity extends BaseActivity {

    /** Called with the user's answer to GeoPermissionHandler's request. */
    protected abstract void onLocationPermissionResult(boolean granted);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GeoPermissionHandler.REQUEST_CODE) {
            onLocationPermissionResult(GeoPermissionHandler.isGranted(grantResults));
        }
    }
}

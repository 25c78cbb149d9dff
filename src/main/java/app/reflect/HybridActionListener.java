/*
 * Four callbacks, handed to HybridBroadcastRegistry.createReceiver, which wraps them in a
 * HybridActionsReceiver.
 */
package app.reflect;

public interface HybridActionListener {
    void onPhotoPickerRequested(boolean askMultiple);

    void onOpenCamera();

    void onShowFileChooser();

    void onChangeViewMode();
}

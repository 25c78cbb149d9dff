package app.reflect;

/**
 * Callback reflecting cobrowse actions from PIP remote actions
 */
public interface PipActionListener {
    public void onAction(String action);

    public void onEndCall();

    public void onMuteMic();

    public void onMuteVideo();
}

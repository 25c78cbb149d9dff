package app.reflect;

/**
 * Link preview fetch results callback
 */
public interface LinkPreviewCallback {
    /**
     * Receives a loaded preview together with whether it can be clicked.
     */
    void onPreviewLoaded(SourceContent sourceContent, boolean isClickable);
    void onCleared();
}

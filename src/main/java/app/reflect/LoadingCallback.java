package app.reflect;

/**
 * Implemented by screens whose loading indicator can be shown or toggled.
 */
public interface LoadingCallback {
    void setLoadingVisible(boolean visible);

    void showLoading();
}

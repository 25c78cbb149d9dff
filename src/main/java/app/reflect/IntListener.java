/*
 * Listener contract that receives int progress updates through onProgress.
 */
package app.reflect;

public interface IntListener {
    void onProgress(int i);
}

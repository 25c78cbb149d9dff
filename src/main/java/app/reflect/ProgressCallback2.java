package app.reflect;

public interface ProgressCallback2 {

    /**
     * Called with the current step each time the step changes.
     */
    void onStepChanged(int step);

}

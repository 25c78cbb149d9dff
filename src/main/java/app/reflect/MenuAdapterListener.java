package app.reflect;

/**
 * The sheet that hosts a MenuAdapter: a picked item closes it.
 */
public interface MenuAdapterListener {
    void dismiss();
}

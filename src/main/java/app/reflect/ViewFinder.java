package app.reflect;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view among a root's children, as view bindings do when they bind a layout (androidx's
 * ViewBindings, which no registry here serves).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with the id below one of root's direct children, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }
}

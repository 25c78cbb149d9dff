/*
 * Flattens a view hierarchy into a map from each view to a ViewElement holding a level number, its
 * simple class name, its own hash code and its parent's hash code, with 0 for a view that has no
 * parent. A single non-group view is recorded alone. A group is walked depth-first by traverse,
 * which threads one running counter through the recursion, so the level is a visit order rather
 * than a tree depth.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;

public final class ViewElementsMapper {
    public final  HashMap<View, ViewElement> getDFSHashMap(View root, int level) {
        HashMap map = new HashMap();
        if (root instanceof ViewGroup) {
            // The counter that traverse returns is not needed here and is dropped.
            traverse((ViewGroup) root, level, map);
        } else {
            String simpleName = root.getClass().getSimpleName();
            int parentHashCode = root.getParent() == null ? 0 : root.getParent().hashCode();
            map.put(root, new ViewElement(level, simpleName, root.hashCode(), parentHashCode));
        }
        return map;
    }

    // Depth-first walk; returns the next free index after this subtree.
    private final int traverse(ViewGroup viewGroup, int level, HashMap<View, ViewElement> map) {
        String simpleName;
        int newLevel;
        View child;
        ViewParent parent = viewGroup.getParent();
        int parentHashCode = parent == null ? 0 : viewGroup.getParent().hashCode();
        simpleName = viewGroup.getClass().getSimpleName();
        map.put(viewGroup, new ViewElement(level, simpleName, viewGroup.hashCode(), parentHashCode));
        newLevel = level + 1;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                child = viewGroup.getChildAt(i);
                // Each child takes the current counter and hands back the next free value. For
                // example, starting at 0 with a leaf child and then a group child holding one
                // leaf, the values are: outer 0, leaf 1, inner group 2, its leaf 3, and 4 is
                // returned.
                newLevel = traverse((ViewGroup) child, newLevel, map);
            } else {
                child = viewGroup.getChildAt(i);
                simpleName = child.getClass().getSimpleName();
                map.put(child, new ViewElement(newLevel, simpleName, child.hashCode(), child.getParent().hashCode()));
                newLevel++;
            }
        }
        return newLevel;
    }


}

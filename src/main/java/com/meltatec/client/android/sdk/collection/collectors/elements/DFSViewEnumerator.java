/*
 * Flattens a view hierarchy into a list by depth-first traversal from the root, using an explicit
 * stack instead of recursion so that deep trees do not grow the call stack.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;


public final class DFSViewEnumerator {
    public final List<View> getAllChildren(final View rootView) {
        Intrinsics.checkNotNull(rootView, "");
        final List<View> results = new ArrayList<>();
        Stack<View> stack = new Stack<>();
        // DFS
        stack.push(rootView);            //put in root
        while (!stack.isEmpty()) {
            final View currTopView = stack.pop();
            Intrinsics.checkNotNullExpressionValue(currTopView, "");
            results.add(currTopView);
            if (currTopView instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) currTopView;
                final int size = viewGroup.getChildCount();
                // Children are pushed in index order, so the last child is popped first; for a
                // root with children A and B, the result is root, B, B's descendants, then A and
                // its descendants, with the root always first.
                for (int i = 0; i < size; i++) {
                    if (viewGroup.getChildAt(i) != null) {
                        stack.push(viewGroup.getChildAt(i));
                    }
                }
            }
        }
        return results;
    }
}

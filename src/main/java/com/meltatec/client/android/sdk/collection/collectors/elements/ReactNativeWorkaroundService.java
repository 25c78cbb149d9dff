/*
 * Classifies Android views by their runtime class name to detect camera views and text inputs from
 * React Native libraries. A view counts as a camera in two cases: its class is the camera view
 * class itself, or it is a PreviewView whose direct parent is one of two known camera classes. A
 * view counts as a text input only when its class matches one exact class name.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

public final class ReactNativeWorkaroundService {
    public final boolean isReactNativeCamera(ViewGroup viewGroup) {

        // A null group gives a null name, which matches neither check, so the method returns
        // false.
        String className = viewGroup != null ? viewGroup.getClass().getName() : null;
        if (Objects.equals(className, "com.mrousavy.camera.react.CameraView")) {
            return true;
        } else {
            if (viewGroup != null) {
                ViewParent viewParent = viewGroup.getParent();
                if (viewParent != null) {
                    className = viewGroup.getClass().getName();

                    // A camera preview hosted inside one of the React Native camera views
                    if (Objects.equals(className, "androidx.camera.view.PreviewView")) {
                        className = viewParent.getClass().getName();
                        if (Objects.equals(className, "com.rncamerakit.CKCamera") ||
                                Objects.equals(className, "com.mrousavy.camera.react.CameraView")) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    public final boolean isReactNativeEditText(View view) {
        // Requires a non-null view, because getClass is called with no guard.
        String className = view.getClass().getName();
       return Objects.equals(className, "com.facebook.react.views.textinput.ReactEditText");
    }

}

/*
 * Injects fragments as they attach. AppInjectorInstaller registers it on each FragmentActivity; it
 * passes InjectionTarget fragments to AndroidSupportInjection and leaves others alone.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Package-visible; AppInjectorInstaller creates a new instance for each FragmentActivity.
     */
    FragmentInjectionCallbacks() {
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // These null checks throw NullPointerException before any injection.
        Intrinsics.checkNotNull(fm, "");
        Intrinsics.checkNotNull(f, "");
        Intrinsics.checkNotNull(context, "");
        // Only InjectionTarget fragments are injected, and before the superclass callback
        // runs.
        if (f instanceof InjectionTarget) {
            AndroidSupportInjection.inject(f);
        }
        super.onFragmentAttached(fm, f, context);
    }
}

package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentInjectionCallbacks extends FragmentLifecycleRegistry.FragmentLifecycleCallbacks {
    FragmentInjectionCallbacks() {
    }

    @Override
    public final void onFragmentAttached(FragmentLifecycleRegistry fm, Fragment f, Context context) {
        // Null arguments are rejected before any injection.
        Intrinsics.checkNotNull(fm, "");
        Intrinsics.checkNotNull(f, "");
        Intrinsics.checkNotNull(context, "");
        // Only BiometricAuthListener fragments are injected, and before the superclass callback
        // runs.
        if (f instanceof BiometricAuthListener) {
            FragmentInjection.inject(f);
        }
        super.onFragmentAttached(fm, f, context);
    }
}

/*
 * Dagger factory that, on each get, reads a Context from its provider and constructs a new
 * TrustCheckUpdater with it; no instance is cached here.
 */
package app.reflect;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

public final class TrustCheckUpdaterFactory implements Factory {
    private final Provider<Context> contextProvider;

    public TrustCheckUpdaterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();

        return new TrustCheckUpdater(context);
    }
}

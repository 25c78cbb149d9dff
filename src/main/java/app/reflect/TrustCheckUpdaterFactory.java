package app.reflect;

import android.content.Context;

import org.qualaro.bank.trustcheck.TrustCheckUpdater;

public final class TrustCheckUpdaterFactory implements Factory {
    private final Provider2<Context> contextProvider;

    public TrustCheckUpdaterFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object create() {
        Context context = contextProvider.get();

        return new TrustCheckUpdater(context);
    }
}

package app.reflect;

import org.qualaro.bank.welcome.WelcomeActivity;

/**
 * Forwards received messages to WelcomeActivity together with the callback.
 */
public final class WelcomeMessageListener implements app.reflect.MessageSink {

    private Callback callback;

    public WelcomeMessageListener(final Callback callback) {
        this.callback = callback;
    }

    /**
     * Handle a message.
     *
     * @param o the message to handle
     */
    @Override
    public final void onMessage(final Object o) {
        // The callback goes first in args and the message second.
        Object[] args = { this.callback, o };
        // The samples are taken as first, second, third, then a fourth inline. The constants go to
        // dispatch as they stand.
        int first = CpuTimeSampler.getCpuTimeSample();
        int second = CpuTimeSampler.getCpuTimeSample();
        int third = CpuTimeSampler.getCpuTimeSample();
        WelcomeActivity.dispatch(58332132, -58332132, CpuTimeSampler.getCpuTimeSample(), third, args, second, first);
    }

}

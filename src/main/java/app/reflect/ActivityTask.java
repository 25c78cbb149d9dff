/*
 * Runnable that, when run, forwards a MobileBankingV3Activity and a string argument to that
 * activity's static dispatch method.
 */
package app.reflect;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;

import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;

public final class ActivityTask implements Runnable {
    private MobileBankingV3Activity activity;
    private String argument;

    public ActivityTask(MobileBankingV3Activity activity, String argument) {
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The activity call goes through the activity's dispatcher
        Object[] args = {this.activity, this.argument};
        // dispatch receives the activity and argument packed into args, two fixed integer codes,
        // and several fresh uptime samples from PerfCounterEntryFactory.
        MobileBankingV3Activity.dispatch(PerfCounterEntryFactory.sampleUptimeMillis(), 1124156101,
                PerfCounterEntryFactory.sampleUptimeMillis(), -1124156098, args,
                PerfCounterEntryFactory.sampleUptimeMillis(), PerfCounterEntryFactory.sampleUptimeMillis());
    }
}

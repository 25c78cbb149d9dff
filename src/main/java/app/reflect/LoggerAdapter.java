/*
 * Implements AppLogger by forwarding each call to a static DeviceEnvironment method, which decides
 * what is recorded. The methods differ in what they pass on: only the two-argument error passes
 * the tag, packing tag and throwable into an array for DeviceEnvironment.dispatch.
 */
package app.reflect;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;


public final class LoggerAdapter implements AppLogger {
    @Override
    public final void warn(String tag, Throwable throwable) {
        DeviceEnvironment.logIfFlagged(throwable);
    }

    @Override
    public final void error(String tag, Throwable throwable) {
        Object[] args = {tag, throwable};
        int first = DeviceManufacturerModel.currentThreadId();
        int second = DeviceManufacturerModel.currentThreadId();
        DeviceEnvironment.dispatch(first, DeviceManufacturerModel.currentThreadId(), 254506438, args, second, -254506437, DeviceManufacturerModel.currentThreadId());
    }

    @Override
    public final void debug(String tag, String message) {
        DeviceEnvironment.checkState();
    }

    @Override
    public final void info(String tag, String message) {
        DeviceEnvironment.sendLog(message);
    }

    @Override
    public final void warn(String tag, String message) {
        DeviceEnvironment.readState();
    }

    @Override
    public final void error(String tag, String message, Throwable e) {
        // Only the throwable reaches DeviceEnvironment; the message and tag are not forwarded.
        DeviceEnvironment.logThrowable(e);
    }

    @Override
    public final void warn(String tag, String message, Throwable throwable) {
        DeviceEnvironment.touch();
    }
}

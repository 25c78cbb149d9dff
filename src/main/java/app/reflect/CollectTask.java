/*
 * Runs device-info collection and then the advertising-ID lookup on its owner, in that order, on
 * whatever thread executes it.
 */
package app.reflect;

final class CollectTask implements Runnable {
    private DeviceInfoCollector2 owner;

    CollectTask(DeviceInfoCollector2 deviceInfoCollector2) {
        this.owner = deviceInfoCollector2;
    }

    @Override
    public final void run() {
        owner.collectDeviceInfo();
        owner.collectAdvertisingId();
    }
}

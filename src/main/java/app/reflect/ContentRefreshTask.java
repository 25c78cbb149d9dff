/*
 * Callable that, when run, wraps its RequestData in a RequestData.Callback and hands it to the
 * BaseUpgradeTask's onCallback, then returns null. Both objects are fixed by the constructor, and
 * call checks each with Intrinsics.checkNotNull before use.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ContentRefreshTask implements Callable {

    public ContentRefreshTask(RequestData requestData, BaseUpgradeTask baseUpgradeTask){
        handler = baseUpgradeTask;
        request = requestData;
    }

    @Override
    public final Object call() {
        final RequestData requestData = request;
        final BaseUpgradeTask baseUpgradeTask = handler;
        Intrinsics.checkNotNull(requestData, "");
        Intrinsics.checkNotNull(baseUpgradeTask, "");
        baseUpgradeTask.onCallback((UpgradeTaskContext.CallbackResult) new RequestData.Callback(requestData));
        return null;
    }

    private RequestData request;
    private BaseUpgradeTask handler;

}

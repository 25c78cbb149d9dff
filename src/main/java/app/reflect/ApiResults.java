/*
 * Builds a CardResult by creating an empty RequestContext, letting the caller's block configure
 * it, and then executing it. It runs on the given coroutine context, or on
 * ExecutorDispatcher.PARALLEL when that context is null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.dorrifen.banking.uplift.handlers.ExecutorDispatcher;
import com.dorrifen.banking.uplift.model.BaseApiResponse;
import com.dorrifen.banking.uplift.model.BaseError;

public final class ApiResults {
    public static final <RESPONSE extends BaseApiResponse<DATA, ? extends BaseError>, DATA> CardResult<DATA> buildResult(aZV coroutineContext, Function1<? super RequestContext<RESPONSE, DATA>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "");
        RequestContext requestContext = new RequestContext();

        block.invoke(requestContext);
        return requestContext.execute(coroutineContext == null ? ExecutorDispatcher.PARALLEL.get() : coroutineContext);
    }
}

package app.reflect;

import com.evdedex.infra.Infra;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat infrastructure's part of a logout (the delegate of LogoutTask): the signed-in consumer is
 * forgotten, then the completions and the error listener hear how it went.
 */
final class InfraLogout extends StateController {
    private final List<Completion> completions = new ArrayList<>();
    private ResultCallback6 errorListener;

    @Override
    public final void start() {
        try {
            Infra.instance.clearConsumer();
        } catch (RuntimeException e) {
            getExecutor().onFailure(e);
            return;
        }
        getExecutor().onDone();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void register(Completion completion) {
        completions.add(completion);
    }

    @Override
    public final void registerErrorListener(ResultCallback6 listener) {
        errorListener = listener;
    }

    /** How the steps report: done runs the completions and tells the listener of success. */
    @Override
    public final TaskCallback getExecutor() {
        return new TaskCallback() {
            @Override
            public void onDone() {
                for (Completion completion : completions) {
                    completion.onComplete();
                }
                if (errorListener != null) {
                    errorListener.onSuccess();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                if (errorListener != null) {
                    errorListener.onError(exception);
                }
            }
        };
    }
}

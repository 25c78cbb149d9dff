package app.reflect;

import com.dorrifen.banking.commons.http.akamai.AkamaiError;

/** The registered ErrorHandler: hands a CDN edge error to the subscriber that shows it. */
public final class DefaultErrorHandler implements ErrorHandler {
    @Override
    public void error(AkamaiError error) {
        AkamaiErrorSubscriber.INSTANCE.onEvent(error);
    }
}

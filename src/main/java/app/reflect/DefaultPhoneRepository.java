/*
 * Turns PhoneService proxy calls into RepositoryResults by parsing the proxy's raw StreamResult as
 * JSON into the matching response type. The two methods differ when the proxy throws. placeCall
 * logs the ProxyException and parses a fixed error body instead, so a proxy failure still yields a
 * result, while cancelPhone logs and rethrows as RepositoryException. The logger is looked up from
 * CommonsRegistry on first use and cached in LoggerHolder for later calls.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelResponse;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public class DefaultPhoneRepository implements PhoneRepository {

    private static final String tag = DefaultPhoneRepository.class.toString();

    private PhoneService proxy;

    public DefaultPhoneRepository () {
        // Construction fails when no PhoneService is registered, so the methods below never see a
        // null proxy.
        proxy = ServiceLocator.INSTANCE.lookup(PhoneService.class);
        if (proxy == null) {
            throw new IllegalStateException("Lookup of Repository failed.");
        }
    }

    @Override
    public final RepositoryResult<PlaceCallResponse> placeCall(PlaceCallRequest placeCallRequest) {
        StreamResult response;
        try {
            response = proxy.placeCall(placeCallRequest);
        } catch (ProxyException pe) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, pe);
            // Substitutes a fixed JSON body containing one error entry, so the normal parsing path
            // builds a response that reports the outage instead of the exception reaching the
            // caller.
            response = new InputStreamResult(new ByteArrayInputStream(
                    "{\"errors\":[{\"code\":\"70000005\", \"message\":\"The System is currently unavailable. We apologise for any inconvenience caused.\"}]}".getBytes(Charset.defaultCharset())));
        }
        return new RepositoryResult(RepositoryHelper.parseResponse(response, PlaceCallResponse.class, new JsonParserFactory()));

    }

    @Override
    public final RepositoryResult<PhoneCancelResponse> cancelPhone( PhoneCancelRequest phoneCancelRequest ) throws RepositoryException {
        StreamResult response;
        try {
            response = proxy.cancelCall(phoneCancelRequest);
        } catch (ProxyException pe) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, pe);
            throw new RepositoryException(pe);
        }
        return new RepositoryResult<>(RepositoryHelper.parseResponse(response, PhoneCancelResponse.class, new JsonParserFactory()));
    }
}

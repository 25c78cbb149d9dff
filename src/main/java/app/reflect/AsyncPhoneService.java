/*
 * Declares the asynchronous phone operations, placing a call and cancelling one, each returning a
 * Future for its response; only placing a call accepts a ResultListener, so cancellation reports
 * back only through its Future.
 */
package app.reflect;

import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelResponse;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import java.util.concurrent.Future;

public interface AsyncPhoneService extends AsyncCapable {
    Future<PlaceCallResponse> placeCallAsync(PlaceCallRequest placeCallRequest, ResultListener<PlaceCallResponse> resultListener);

    Future<PhoneCancelResponse> cancelPhoneAsync(PhoneCancelRequest phoneCancelRequest);
}

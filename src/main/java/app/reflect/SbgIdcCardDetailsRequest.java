/*
 * Builds the POST request that fetches digital card details. The header and payload fields are
 * copied into an IDCServiceRequest, which is serialized as JSON and sent to a host path resolved
 * through the registry. The device signature is read from the inherited field, so whatever value
 * it holds when toRequest runs is what gets sent. equals, hashCode and toString cover the session,
 * ids, header and payload, but not the signature.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.uplift.network.model.HttpMethod;
import com.dorrifen.banking.android.commons.uplift.network.model.Request;
import com.dorrifen.banking.android.idc.sbg.model.DeviceHeader;
import com.dorrifen.banking.android.idc.sbg.model.DevicePayload;
import com.dorrifen.banking.android.idc.sbg.model.Header;
import com.dorrifen.banking.android.idc.sbg.model.IDCServiceRequest;
import com.dorrifen.banking.android.idc.sbg.model.RetrieveCardPayload;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpHeaders;

import java.net.URI;

public final class SbgIdcCardDetailsRequest extends AbstractIdcRequest {

    private static final String TAG = "SBGIDCCardDetailsRequest";

    private final Session<?, ?, ?> session;
    private final String sessionId;
    private final String cardIndex;
    private final Header header;
    private final RetrieveCardPayload payload;

    public SbgIdcCardDetailsRequest(
            Session<?, ?, ?> session,
            String sessionId,
            String cardIndex,
            Header header,
            RetrieveCardPayload payload) {

        super();
        // Session, header and payload fail immediately when null; sessionId and cardIndex may be
        // null.
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter(header, "");
        Intrinsics.checkNotNullParameter(payload, "");
        this.session = session;
        this.sessionId = sessionId;
        this.cardIndex = cardIndex;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public Request toRequest() {
        final String sessionId = this.sessionId;
        final String cardIndex = this.cardIndex;
        // Only alg and typ are carried over from the header.
        final DeviceHeader deviceHeader =
                new DeviceHeader(header.getAlg(), header.getTyp());

        final String customerToken = payload.getCustomerToken();
        final long deviceRequestDate = payload.getDeviceRequestDate();
        // The request date goes out as its decimal string, for example 42 becomes "42"; the last
        // two payload arguments are left null.
        final DevicePayload devicePayload = new DevicePayload(customerToken,
                String.valueOf(deviceRequestDate), null, null);

        final String deviceSignature = this.deviceSignature;

        final IDCServiceRequest request = new IDCServiceRequest(
                "1.00",
                sessionId,
                cardIndex,
                deviceHeader,
                devicePayload,
                deviceSignature);
        final String json = JsonUtil.toJson(request);
        final HttpHeaders headers = new HttpHeaders();
        // Each request carries the API version header with value "1".
        headers.put("X-Client-API-Version", "1");

        // The path is resolved against the host known to the registered UriResolver, not against
        // the session.
        final URI uri = CommonsRegistry.INSTANCE.lookup(UriResolver.class)
                .resolveHostPath("/services/idc/getDigitalCardDetails");

        final String message = "IDC Card Details Request URI: " + uri;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, message);

        // The session is attached to the request, and the JSON body is posted with an
        // application/json content type.
        return new Request.Builder()
                .uri(uri)
                .httpMethod(HttpMethod.POST)
                .headers(headers)
                .session(session)
                .content(json.toString())
                .contentType("application/json")
                .build();
    }

    @Override
    public String toString() {
        return "" + "SBGIDCCardDetailsRequest(" + "session=" + session + ", " + "sessionId=" +
                sessionId + ", " + "cardIndex=" + cardIndex + ", " + "header=" + header + ", " +
                "payload=" + payload + ')';
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31; a null sessionId or cardIndex contributes 0,
        // while the other three are non-null because of the constructor checks.
        return ((((this.session.hashCode()) * 31 + ((this.sessionId == null) ? 0 : this
                .sessionId.hashCode())) * 31 + ((this.cardIndex == null) ? 0 : this
                .cardIndex.hashCode())) * 31 + this.header.hashCode()) * 31 + this.payload.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so no subclass can pass this check and equality stays symmetric.
        if (!(obj instanceof SbgIdcCardDetailsRequest)) {
            return false;
        }
        SbgIdcCardDetailsRequest o = (SbgIdcCardDetailsRequest) obj;
        // areEqual treats two nulls as equal, which matches the null handling for the ids in
        // hashCode.
        if (!Intrinsics.areEqual(this.session, o.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, o.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardIndex, o.cardIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, o.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, o.payload)) {
            return false;
        }
        return true;
    }

}

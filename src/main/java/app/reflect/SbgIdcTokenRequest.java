/*
 * Describes a request for a digital card token and turns it into a POST Request. toRequest copies
 * the stored header and payload into the JSON model types DeviceHeader, DevicePayload and
 * DevicePublicKey. It wraps them, with the session id, card index, a fixed client API version and
 * the inherited deviceSignature, in an IDCServiceRequest. That is serialised with JsonUtil and
 * sent to a path resolved through UriResolver. toString, hashCode and equals cover the six
 * constructor fields.
 */
package app.reflect;

import com.dorrifen.banking.android.commons.uplift.network.model.HttpMethod;
import com.dorrifen.banking.android.commons.uplift.network.model.Request;
import com.dorrifen.banking.android.idc.sbg.model.DeviceHeader;
import com.dorrifen.banking.android.idc.sbg.model.DevicePayload;
import com.dorrifen.banking.android.idc.sbg.model.DevicePublicKey;
import com.dorrifen.banking.android.idc.sbg.model.Header;
import com.dorrifen.banking.android.idc.sbg.model.IDCServiceRequest;
import com.dorrifen.banking.android.idc.sbg.model.RetrieveTokenPayload;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpHeaders;

import java.net.URI;
import java.util.Objects;

public final class SbgIdcTokenRequest extends AbstractIdcRequest {
    private static final String TAG = "SBGIDCTokenRequest";

    /**
     * The session is attached to the built Request and also takes part in equality.
     */
    private final Session<?, ?, ?> session;
    private final String sessionId;
    private final String cardIndex;
    private final String tokenStatus;
    private final Header header;
    private final RetrieveTokenPayload payload;

    public SbgIdcTokenRequest(Session<?, ?, ?> session, String sessionId, String cardIndex, String tokenStatus,
                              Header header, RetrieveTokenPayload payload) {
        super();

        this.session = session;
        this.sessionId = sessionId;
        this.cardIndex = cardIndex;
        this.tokenStatus = tokenStatus;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final Request toRequest() {
        // header and payload must be non-null, since both are dereferenced below without a check.
        String sessionId = this.sessionId;
        String cardIndex = this.cardIndex;
        DeviceHeader deviceHeader = new DeviceHeader(header.getAlg(), header.getTyp());
        String deviceRequestDate = String.valueOf(payload.getDeviceRequestDate());
        String deviceRequestType = payload.getDeviceRequestType();

        DevicePublicKey devicePublicKey = new DevicePublicKey(payload.getDevicePublicKey().getKty(),
                payload.getDevicePublicKey().getCrv(),
                payload.getDevicePublicKey().getX(),
                payload.getDevicePublicKey().getY());
        // customerToken is left null in the payload sent for this request.
        DevicePayload devicePayload = new DevicePayload(null, deviceRequestDate, deviceRequestType, devicePublicKey);

        // The body carries version "1.00", while the X-Client-API-Version header below carries
        // "1".
        String clientAPIVersion = "1.00";
        // This is read at call time, so the signature must be set on the inherited field before
        // toRequest runs.
        String deviceSignature = this.deviceSignature;

        IDCServiceRequest idcServiceRequest = new IDCServiceRequest(clientAPIVersion, sessionId, cardIndex, deviceHeader, devicePayload, deviceSignature);

        String jsonRequest = JsonUtil.toJson(idcServiceRequest);

        final HttpHeaders headers = new HttpHeaders();
        headers.put("X-Client-API-Version", "1");

        // The host comes from the registered UriResolver; only the path is fixed here.
        final URI uri = CommonsRegistry.INSTANCE.lookup(UriResolver.class).resolveHostPath("/services/idc/getDigitalCardToken");
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        // String.valueOf makes a null URI log as "null" instead of throwing.
        LoggerHolder.logger.debug(TAG, "IDC Token Request URI: ".concat(String.valueOf(uri)));

        // The JSON body is sent by POST with application/json content and this request's session.
        return new Request.Builder()
                .uri(uri)
                .httpMethod(HttpMethod.POST)
                .headers(headers)
                .session(session)
                .content(jsonRequest.toString())
                .contentType("application/json")
                .build();
    }

    @Override
    public final String toString() {
        // deviceSignature is not printed, so the text covers only the constructor fields.
        StringBuilder sb = new StringBuilder();

        sb.append("SBGIDCTokenRequest(").append("session=").append(this.session).append(", sessionId=")
                .append(this.sessionId).append(", cardIndex=").append(this.cardIndex).append(", tokenStatus=")
                .append(this.tokenStatus).append(", header=").append(this.header).append(", payload=")
                .append(this.payload).append(')');

        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier hash in which a null session, sessionId, cardIndex or
        // tokenStatus counts as 0. header and payload must be non-null, or this throws
        // NullPointerException.
        int result = this.session != null ? this.session.hashCode() : 0;
        result = 31 * result + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        result = 31 * result + (this.cardIndex != null ? this.cardIndex.hashCode() : 0);
        result = 31 * result + (this.tokenStatus != null ? this.tokenStatus.hashCode() : 0);
        result = 31 * result + this.header.hashCode();
        return 31 * result + this.payload.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, and the class is final, so no subclass can make equality
        // asymmetric.
        if (!(other instanceof SbgIdcTokenRequest)) {
            return false;
        }

        SbgIdcTokenRequest request = (SbgIdcTokenRequest) other;

        // Objects.equals treats two nulls as equal. deviceSignature is not compared, so requests
        // that differ only in signature are equal and share a hash code.
        if (!Objects.equals(this.session, request.session)) {
            return false;
        }

        if (!Objects.equals(this.sessionId, request.sessionId)) {
            return false;
        }

        if (!Objects.equals(this.cardIndex, request.cardIndex)) {
            return false;
        }

        if (!Objects.equals(this.tokenStatus, request.tokenStatus)) {
            return false;
        }

        if (!Objects.equals(this.header, request.header)) {
            return false;
        }

        if (!Objects.equals(this.payload, request.payload)) {
            return false;
        }

        return true;
    }

    /**
     * Has no members, and the private constructor prevents instances.
     */
    public static final class Defaults {
        private Defaults() {
        }
    }
}

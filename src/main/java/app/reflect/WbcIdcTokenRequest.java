/*
 * Builds a form-encoded POST that retrieves a digital card token, addressed relative to the
 * session's base URI. toRequest writes the session label as the verification token, then origin,
 * card number, token status, header and payload fields. It ends with the device public key
 * coordinates and the inherited device signature. Value equality and toString cover every field
 * except the signature.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.commons.uplift.network.model.HttpMethod;
import com.dorrifen.banking.android.commons.uplift.network.model.Request;
import com.dorrifen.banking.android.idc.wlive.model.Header;
import com.dorrifen.banking.android.idc.wlive.model.RetrieveTokenPayload;
import com.dorrifen.banking.commons.http.HttpHeaders;

import java.net.URI;

public final class WbcIdcTokenRequest extends AbstractIdcRequest {

    private final Session<?, ?, ?> session;
    private final String origin;
    private final String cardNumber;
    private final String tokenStatus;
    private final Header header;
    private final RetrieveTokenPayload payload;

    private String correlationId = null;

    /**
     * The session gets no null check; a null session later yields a null verification token and a
     * request with no URI.
     */
    public WbcIdcTokenRequest(
            Session session,
            String origin,
            String cardNumber,
            String tokenStatus,
            Header header,
            RetrieveTokenPayload payload) {

        this(session, origin, cardNumber, tokenStatus, header, payload, null);
    }

    // The correlation id argument is not used; the id always starts out null.
    private WbcIdcTokenRequest(
            Session<?, ?, ?> session,
            String origin,
            String cardNumber,
            String tokenStatus,
            Header header,
            RetrieveTokenPayload payload,
            String correlationId) {

        super();
        // Only header and payload are required; every other argument may be null.
        Intrinsics.checkNotNullParameter(header, "");
        Intrinsics.checkNotNullParameter(payload, "");
        this.session = session;
        this.origin = origin;
        this.cardNumber = cardNumber;
        this.tokenStatus = tokenStatus;
        this.header = header;
        this.payload = payload;
        this.correlationId = null;
    }

    @Override
    public Request toRequest() {
        String cookie = null;
        // The verification token comes from the session's label only when the session is a
        // ServiceConfig; otherwise null is passed to the encoder.
        if (session instanceof ServiceConfig) {
            ServiceConfig sc = (ServiceConfig) session;
            cookie = sc.label;
        }

        final StringBuffer buf = new StringBuffer();

        final String csrfToken = cookie;
        // Every encoded field is followed by '&', so each append can follow directly and the order
        // of appends fixes the body layout.
        buf.append(FormEncoder.encodeField("__RequestVerificationToken", csrfToken)).append('&');
        buf.append(FormEncoder.encodeField("form.Origin", origin)).append('&');
        buf.append(FormEncoder.encodeField("form.CardNumber", cardNumber)).append('&');
        buf.append(FormEncoder.encodeField("form.TokenStatus", tokenStatus)).append('&');
        buf.append(FormEncoder.encodeField("form.DeviceHeader.Alg", header.getAlg())).append('&');
        buf.append(FormEncoder.encodeField("form.DeviceHeader.Typ", header.getTyp())).append('&');

        buf.append(FormEncoder.encodeField("form.DevicePayload.DeviceRequestType",
                payload.getDeviceRequestType())).append('&');
        // The request date goes out as its decimal string, for example 42 becomes "42".
        buf.append(FormEncoder.encodeField("form.DevicePayload.DeviceRequestDate", String.valueOf(payload
                .getDeviceRequestDate()))).append('&');
        // The previous customer token field is left out entirely when absent, rather than sent
        // empty.
        final String prevCustomerToken = payload.getPreviousCustomerToken();
        if (prevCustomerToken != null) {
            buf.append(FormEncoder.encodeField("form.DevicePayload.PreviousCustomerToken",
                    prevCustomerToken)).append('&');
        }
        // getDevicePublicKey is dereferenced directly, so a payload without a device public key
        // throws here.
        buf.append(FormEncoder.encodeField("form.DevicePayload.DevicePublicKey.Kty",
                payload.getDevicePublicKey().getKty())).append('&');
        buf.append(FormEncoder.encodeField("form.DevicePayload.DevicePublicKey.Crv",
                payload.getDevicePublicKey().getCrv())).append('&');

        // The key coordinates and the signature are appended without form encoding.
        final Appendable appendable = buf;
        // The '&' is concatenated onto the coordinate value itself, so a null X is written as
        // "null&".
        Appendables.appendAll(appendable, "form.DevicePayload.DevicePublicKey.X=",
                payload.getDevicePublicKey().getX() + "&");

        Appendables.appendAll(appendable, "form.DevicePayload.DevicePublicKey.Y=",
                payload.getDevicePublicKey().getY() + "&");

        // The signature ends the body with no trailing '&'; the optional correlation field below
        // brings its own leading '&'.
        Appendables.appendAll(appendable, "form.DeviceSignature=", this.deviceSignature);

        final String correlationId = this.correlationId;
        if (correlationId != null) {
            buf.append("&").append(FormEncoder.encodeField("__MfaCorrelationId", correlationId));

        }

        final HttpHeaders headers = new HttpHeaders();
        headers.put("X-Client-API-Version", "1");

        final URI uri;
        // The path is absolute, so resolve keeps the base URI's scheme and host but replaces its
        // path entirely.
        if (session != null) {
            final URI sessionTmp = session.getBaseUri();
            // A null session or base URI leaves the request without a URI.
            uri = (sessionTmp != null) ?
                    sessionTmp.resolve("/secure/banking/accounts/idc/retrieveDigitalCardToken") : null;
        } else {
            uri = null;
        }

        // Posts the assembled body with the session attached and the form content type.
        return new Request.Builder()
                .uri(uri)
                .httpMethod(HttpMethod.POST)
                .headers(headers)
                .session(session)
                .content(buf.toString())
                .contentType("application/x-www-form-urlencoded")
                .build();
    }

    @Override
    public String toString() {
        return "" + "WBCIDCTokenRequest(" + "session=" + session + ", " +
                "origin=" + origin + ", " + "cardNumber=" + cardNumber + ", " +
                "tokenStatus=" + tokenStatus + ", " + "header=" + header + ", " +
                "payload=" + payload + ", " + "correlationID=" + correlationId + ')';
    }

    @Override
    public int hashCode() {
        // Seven fields are combined with multiplier 31; only header and payload are guaranteed
        // non-null, so each other field maps null to 0.
        return ((((((((this.session == null) ? 0 : this.session.hashCode()) * 31 + ((this.origin
                == null) ? 0 : this.origin.hashCode())) * 31 + ((this
                .cardNumber == null) ? 0 : this.cardNumber.hashCode())) * 31 + ((this
                .tokenStatus == null) ? 0 : this.tokenStatus.hashCode())) * 31 + this
                .header.hashCode()) * 31 + this.payload.hashCode()) * 31 + ((this
                .correlationId == null) ? 0 : this.correlationId.hashCode()));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WbcIdcTokenRequest)) {
            return false;
        }
        WbcIdcTokenRequest o = (WbcIdcTokenRequest) obj;
        // areEqual treats two nulls as equal, matching the zero that hashCode uses for nulls.
        if (!Intrinsics.areEqual(this.session, o.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, o.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, o.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenStatus, o.tokenStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, o.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, o.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, o.correlationId)) {
            return false;
        }
        return true;
    }
}

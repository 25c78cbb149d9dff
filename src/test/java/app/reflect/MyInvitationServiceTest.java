/*
 * Calls MyInvitationService through its two task classes, offers first and then detail, against
 * BankStubServer. The service is taken from ServiceLocator after a CompassSession has been
 * created. The offers response supplies both the offer and the token that each detail request here
 * uses. Refusals come back as error codes inside the responses: an empty session id gets one code,
 * and a token other than the one issued with the offers gets another.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailResponse;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationListRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffer;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffersResponse;
import com.dorrifen.banking.services.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.qualaro.bank.tile.constant.TilePriority;
import org.robolectric.RobolectricTestRunner;

/** A signed-in customer's my-invitation offers, then one offer's teaser, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyInvitationServiceTest {
    private MyInvitationService service;

    @Before
    public void setUp() {
        BankStubServer.start();
        SessionManager.createSession(CompassSession.class);
        service = ServiceLocator.INSTANCE.lookup(MyInvitationService.class);
    }

    private static String deviceId() {
        return CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId();
    }

    private MyInvitationOffersResponse offers(String sessionId) {
        // The cast is needed because clientApiVersion and deviceID return a more general builder
        // type than MyInvitationListRequest.Builder.
        MyInvitationListRequest request = ((MyInvitationListRequest.Builder) new MyInvitationListRequest.Builder()
                .clientApiVersion("01.00").deviceID(deviceId()))
                .insertionPoints(TilePriority.MY_INVITATION.getInsertionPoints()).sessionID(sessionId).build();
        // call() runs the request on the test thread and returns the response directly.
        return new MyInvitationOffersTask(service, null, request).call();
    }

    private MyInvitationDetailResponse detail(MyInvitationOffer offer, String token) {
        MyInvitationDetailRequest request = ((MyInvitationDetailRequest.Builder) new MyInvitationDetailRequest.Builder()
                .clientApiVersion("01.00").deviceID(deviceId()))
                .offerID(offer.getOfferID()).token(token).insertionPoint(offer.getInsertionPoint()).build();
        return new MyInvitationDetailTask(service, null, request).call();
    }

    @Test
    public void offersThenTeaserOfOne() {
        MyInvitationOffersResponse offers = offers("session-1");
        assertNull(offers.getErrors());
        // BankStubServer answers with three offers, and the first is for the LOGON insertion
        // point.
        assertEquals(3, offers.getOffers().size());
        MyInvitationOffer logon = offers.getOffers().get(0);
        assertEquals("LOGON", logon.getInsertionPoint());
        assertNotNull(logon.getExpiryDate());
        MyInvitationDetailResponse teaser = detail(logon, offers.getToken());
        assertEquals("Your card, your rate", teaser.getTeaserSubject());
        assertEquals("See the offer", teaser.getTeaserLinkText());
    }

    @Test
    public void refusalsComeBackAsErrors() {
        // An empty session id is refused with MI001. A token not issued with the offers is refused
        // with MI002.
        assertEquals("MI001", offers("").getErrors().get(0).getCode());
        MyInvitationOffer offer = offers("session-1").getOffers().get(0);
        assertEquals("MI002", detail(offer, "another-device-token").getErrors().get(0).getCode());
    }
}

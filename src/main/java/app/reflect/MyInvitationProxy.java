package app.reflect;

import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationListRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Transport for invitation requests. Each method returns the raw response body for the repository
 * to parse and close, or throws ProxyException.
 */
public interface MyInvitationProxy extends MarkerService {

  /**
   * Looks up applicable invitations.
   *
   * @return an instance of {@link StreamResult}
   *
   * @param listRequest a {@link MyInvitationListRequest} object to handle invitation search parameters.
   */
  StreamResult listOffers(MyInvitationListRequest listRequest) throws ProxyException;

  /**
   * Looks up the detail of a particular invitation.
   *
   * @param invitationId a {@link MyInvitationDetailRequest} identifying the invitation.
   *
   * @return an instance of {@link StreamResult}
   */
  StreamResult getDetail(MyInvitationDetailRequest invitationId) throws ProxyException;
}

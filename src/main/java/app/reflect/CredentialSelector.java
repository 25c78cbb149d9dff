/*
 * Callback for a chosen credential, reported either as a screen class or as a credential type.
 */
package app.reflect;

import com.dorrifen.banking.session.stg.constant.CredentialType;

public interface CredentialSelector {

    void onCredentialScreenSelected(Class<? extends BaseFragment> screen);

    void onCredentialTypeSelected(CredentialType credentialType);
}

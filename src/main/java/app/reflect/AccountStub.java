/*
 * Fetches an Account from an AccountService binder with the caller's identity cleared, returning
 * null when the service is null or the call throws RemoteException.
 */
package app.reflect;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public final class AccountStub extends AccountService.Stub {
    public static Account getAccount(AccountService service) {
        Account account = null;

        if (service != null) {
            // Restoring in finally returns the original calling identity even when the remote call
            // fails.
            long identity = Binder.clearCallingIdentity();

            try {
                account = service.getAccount();
            } catch (RemoteException e) {
                // Ignore
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }

        return account;
    }

    @Override
    public final Account getAccount() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}

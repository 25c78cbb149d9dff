package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

/** The chat SDK's accounts, one per brand (ActionController.accounts). */
public final class AccountsController {
    public final ConcurrentHashMap<String, AmsAccount> accounts = new ConcurrentHashMap<>();

    /** True when the brand's consumer is signed in, which the SDK needs before it shows unmasked text. */
    public final boolean isEnabled(String brandId) {
        AmsAccount account = brandId == null ? null : accounts.get(brandId);
        return account != null && account.authenticated;
    }
}

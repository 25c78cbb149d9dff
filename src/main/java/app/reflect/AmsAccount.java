package app.reflect;

/** One brand's account in the chat SDK: whether its consumer has signed in to the chat server. */
public final class AmsAccount {
    public final String brandId;
    public volatile boolean authenticated;

    public AmsAccount(String brandId) {
        this.brandId = brandId;
    }
}

package app.reflect;

/** The live chat account (brand), the app's id at the chat service and the app install id. */
public final class LiveChatInitAttributes implements ChatInitAttributes {
    public final String brandId;
    public final String appId;
    public final String appInstallId;

    public LiveChatInitAttributes(String brandId, String appId, String appInstallId) {
        this.brandId = brandId;
        this.appId = appId;
        this.appInstallId = appInstallId;
    }
}

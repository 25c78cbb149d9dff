// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// one consumer identity an engagement is asked for (the consumer id and the issuer of its token).
package app.reflect;

public final class Campaign {
    public final String consumerId;
    public final String issuer;

    public Campaign(String consumerId, String issuer) {
        this.consumerId = consumerId;
        this.issuer = issuer;
    }
}

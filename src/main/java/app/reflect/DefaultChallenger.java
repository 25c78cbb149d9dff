/*
 * Challenger implementation with no state and only an injectable no-argument constructor.
 */
package app.reflect;

public final class DefaultChallenger implements Challenger {

    @Injectable
    public DefaultChallenger() {
    }

}

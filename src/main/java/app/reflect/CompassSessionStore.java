package app.reflect;

/** Keeps the customer access number a Compass logon was configured with on its session. */
final class CompassSessionStore implements SessionStore<CompassSession, CustomerAccessNumber> {
    @Override
    public void store(CompassSession session, CustomerAccessNumber model) {
        session.model = model;
    }

    @Override
    public void remove(CompassSession session) {
        session.model = null;
    }
}

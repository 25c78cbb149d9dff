package app.reflect;

/** A logon through the session services the app's start registered, against the stand-in server. */
public final class LogonTestSupport {
    private LogonTestSupport() {
    }

    /** Opens a mobile-banking session, logs it on with full credentials and returns its session id. */
    public static String logOn(String accessNumber, String securityNumber, String password) throws Exception {
        java.util.Map<String, Object> attributes = new java.util.HashMap<>();
        attributes.put("logon_type", com.dorrifen.banking.session.stg.constant.LogonType.MOBILE_BANKING);
        CompassSession session = SessionManager.createSessionFromAttributes(CompassSession.class, attributes);
        SessionManager.saveModel(session, new CustomerAccessNumber(accessNumber));
        FullCredentials.FullCredentialsBuilder builder = new FullCredentials.FullCredentialsBuilder();
        builder.securityNumber = securityNumber;
        builder.password = password;
        new CompassAuthenticator().logon(session, new FullCredentials(builder, (byte) 0));
        return new String(session.sessionIdBytes, CompassSession.CHARSET);
    }
}

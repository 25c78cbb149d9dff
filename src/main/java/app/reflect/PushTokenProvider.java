package app.reflect;

/** The device's push token, or null when none is stored. */
public interface PushTokenProvider {
    String getToken();
}

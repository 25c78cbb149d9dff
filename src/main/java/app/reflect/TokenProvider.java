package app.reflect;

/** Supplies the current anti-forgery token written into the request-verification cookie. */
public interface TokenProvider {
    String getToken();
}

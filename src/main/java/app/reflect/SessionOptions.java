/*
 * Immutable options copied from a Builder at construction: secure and persistent flags plus
 * credentials. Only the Builder's credentials field is public.
 */
package app.reflect;

public final class SessionOptions
{
    public static final class Builder
    {
        public SessionMarker credentials;

        boolean              persistent;

        boolean              secure;
    }

    private boolean        secure;

    private boolean        persistent;

    private SessionMarker  credentials;

    public SessionOptions(Builder builder)
    {
        secure = builder.secure;
        persistent = builder.persistent;
        credentials = builder.credentials;
    }

}

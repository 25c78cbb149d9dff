package app.reflect;

public interface SessionProviderLocator
{
    <S extends Session3, F extends SessionProvider> F getProvider();
}

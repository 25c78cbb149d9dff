package app.reflect;

import com.dorrifen.banking.services.Environment;

public interface Session3<S extends Session3, I extends SessionModel<S>, C extends SessionParams<S>> extends HttpConfig
{
    Environment getEnvironment();
}

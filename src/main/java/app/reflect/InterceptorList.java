package app.reflect;

import java.util.List;

import okhttp3.Interceptor;

/**
 * The list may be null until it is assigned.
 */
public final class InterceptorList {
    public List<Interceptor> interceptors;
}

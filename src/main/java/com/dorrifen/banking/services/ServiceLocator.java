package com.dorrifen.banking.services;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.repository.Repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import app.reflect.AsyncCapable;
import app.reflect.MarkerService;

/**
 * Single process-wide registry. Entries are keyed by exact Class, so a lookup by a supertype does
 * not find an entry registered under a subtype.
 */
public enum ServiceLocator {
	INSTANCE;

	/**
	 * Synchronized so single calls are safe across threads. A later register for the same Class
	 * replaces the earlier entry.
	 */
	private Map<Class<? extends Object>, Object> registry = Collections.synchronizedMap(new HashMap<Class<? extends Object>, Object>());

	/**
	 * register a service/component
	 * 
	 * @param cls
	 *            the register key
	 * @param service
	 *            the service/component
	 */
	public final <S extends AsyncCapable> void register(Class<S> cls, S service) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not register service for null Class");
		}
		if (service == null) {
			throw new IllegalArgumentException("Can not register null Service");
		}
		registry.put(cls, service);
	}

	/**
	 * register a repository
	 * 
	 * @param cls
	 *            the register key
	 * @param repository
	 *            the repository
	 */
	public final <R extends Repository> void register(Class<R> cls, R repository) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not register repository for null Class");
		}
		if (repository == null) {
			throw new IllegalArgumentException("Can not register null Repository");
		}
		registry.put(cls, repository);
	}

	/**
	 * register a proxy
	 *
	 * @param cls
	 *            the register key
	 * @param proxy
	 *            the proxy
	 */
	public final <P extends MarkerService> void register(Class<P> cls, P proxy) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not register proxy for null Class");
		}
		if (proxy == null) {
			throw new IllegalArgumentException("Can not register null Proxy");
		}
		registry.put(cls, proxy);
	}

	/**
	 * deregister a servic/component
	 * 
	 * @param cls
	 *            the service/component to deregister
	 */
	public final Object deregister(Class<?> cls) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not resolve entry for null Class");
		}
		return registry.remove(cls);
	}

	/**
	 * lookup a service/component using its class
	 * 
	 * @param cls
	 *            the Class of the service to lookup
	 * @return the service corresponding to the passed in class
	 * @throws IllegalStateException
	 *             if no component has been registered for the Class, or the
	 *             registered component is not an instance of the Class type,
	 * @throws IllegalArgumentException
	 *             if null is passed in as the Class parm
	 */
	@SuppressWarnings("unchecked")
	public final <C> C lookup(Class<C> cls) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not resolve entry for null Class");
		}

		try {
			if (isRegistered(cls)) {
				return (C) registry.get(cls);
			} else {
				throw new IllegalStateException("No component registered for Class: " + cls);
			}
		} catch (ClassCastException cce) {
			throw new IllegalStateException("Invalid component registered for Class: " + cls, cce);
		}
	}

	/**
	 * lookup a service/component using its class
	 * 
	 * @param cls
	 *            the Class of the service to lookup
	 * @param fresh
	 *            if true creates a new instance of the registered entry instead
	 *            of returning the registered entry
	 * @return the service corresponding to the passed in class
	 * @throws IllegalStateException
	 *             if a new instance cannot be created (due to args) or no
	 *             component has been registered for the Class, or the
	 *             registered component is not an instance of the Class type,
	 * @throws IllegalArgumentException
	 *             if null is passed in as the Class parm
	 */
	public final <C> C lookup(Class<C> cls, boolean fresh) {
		C singletonClient = lookup(cls);
		if (fresh) {
			try {
				singletonClient = (C) ((Class<?>) (singletonClient.getClass())).newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				throw new IllegalStateException("Could not instantiate new instance for Class: " + cls, e);
			}
		}
		return singletonClient;
	}

	/**
	 * lookup a service/component using its class, registering the given
	 * default if nothing has been registered for the Class yet
	 * 
	 * @param cls
	 *            the Class of the service to lookup
	 * @param def
	 *            the entry to register and return if none is registered
	 * @return the service corresponding to the passed in class, or the default
	 * @throws IllegalStateException
	 *             if the registered component is not an instance of the Class
	 *             type,
	 * @throws IllegalArgumentException
	 *             if null is passed in as the Class parm
	 */
	public final <C> C lookup(Class<C> cls, C def) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not resolve entry for null Class");
		}
		C result;
		synchronized (registry) {
			if (isRegistered(cls)) {
				result = lookup(cls);
			} else {
				registry.put(cls, def);
				result = def;
			}
		}
		return result;
	}

	/**
	 * get the number of registered entries in this instance
	 * 
	 * @return the number of regsitered entries in this instance
	 */
	public final int size() {
		return registry.size();
	}

	/**
	 * clear all entries and restore this instance to its pristine state
	 */
	public final void clear() {
		registry.clear();
	}

	/**
	 * check to see if an entry has been registed so far in this instance
	 * 
	 * @param cls
	 *            the entry class to check
	 * @return true if an entry with this class has been previously registered
	 *         in this instance, false otherwise
	 * @throws IllegalArgumentException
	 *             if null is passed in as the Class parm
	 */
	public final boolean isRegistered(Class<?> cls) {
		if (cls == null) {
			throw new IllegalArgumentException("Can not resolve entry for null Class");
		}
		return registry.containsKey(cls);
	}

	/**
	 * The executor accessors only forward to Concurrency.INSTANCE.
	 */
	public final ExecutorService getSerialExecutorService() {
		return Concurrency.INSTANCE.getSerialExecutorService();
	}

	public final ExecutorService getParallelExecutorService() {
		return Concurrency.INSTANCE.getParallelExecutorService();
	}

	public final ScheduledExecutorService getScheduledExecutorService() {
		return Concurrency.INSTANCE.getScheduledExecutorService();
	}

	@Deprecated
	public final Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
		return Concurrency.INSTANCE.getUncaughtExceptionHandler();
	}

	@Deprecated
	public final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
		Concurrency.INSTANCE.setUncaughtExceptionHandler(uncaughtExceptionHandler);
	}
}

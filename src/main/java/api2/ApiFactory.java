package api2;

import di.ProviderFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import network.APIInterface;

import app.retrofit.ext.a0_2;
import app.retrofit.ext.b0_2;
import app.retrofit.ext.u_2;

public final class ApiFactory implements ProviderFactory {
	/**
	 * Fails with IllegalArgumentException if APIInterface is not an interface, or if it or any of
	 * its superinterfaces declares type parameters.
	 */
	public static APIInterface createApi(final b0_2 retrofit) {
		if (!APIInterface.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
		deque.add(APIInterface.class);
		// Breadth-first walk over APIInterface and every superinterface. An interface reached by
		// several paths is checked once per path.
		while (!deque.isEmpty()) {
			Class<?> candidate = deque.removeFirst();
			if (candidate.getTypeParameters().length != 0) {
				StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
				builder.append(candidate.getName());
				if (candidate != APIInterface.class) {
					builder.append(" which is an interface of ");
					builder.append(APIInterface.class.getName());
				}
				throw new IllegalArgumentException(builder.toString());
			}
			Collections.addAll(deque, candidate.getInterfaces());
		}
		// Load every service method up front when eager validation is on
		if (retrofit.f) {
			u_2 platform = u_2.c;
			for (Method method : APIInterface.class.getDeclaredMethods()) {
				// Static methods are never passed on. Default methods are skipped only when
				// platform.a is set.
				if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
					retrofit.b(method);
				}
			}
		}
		// Every call on the returned object goes to the a0_2 handler built here.
		Object proxy = Proxy.newProxyInstance(APIInterface.class.getClassLoader(), new Class<?>[]{APIInterface.class},
				new a0_2(retrofit, APIInterface.class));
		return (APIInterface) proxy;
	}
}

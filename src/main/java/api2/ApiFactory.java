/*
 * Builds the network API object from a given Retrofit instance after checking that APIInterface,
 * and every interface it extends directly or indirectly, declares no type parameters. The first
 * generic one found stops the build with an IllegalArgumentException that names it.
 */
package api2;

import di.ProviderFactory;

import java.util.ArrayDeque;
import java.util.Collections;

import network.APIInterface;

import retrofit2.Retrofit;

public final class ApiFactory implements ProviderFactory {
	public static APIInterface createApi(final Retrofit retrofit) {
		if (!APIInterface.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
		deque.add(APIInterface.class);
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
			// Queues the superinterfaces so the loop walks the whole hierarchy breadth first; an
			// interface with none adds nothing, and the loop ends once the deque is empty.
			Collections.addAll(deque, candidate.getInterfaces());
		}
		// Every call on the returned object goes to Retrofit's handler for APIInterface.
		return retrofit.create(APIInterface.class);
	}
}

package com.github.dorlafen.keller.repository;

import java.util.Collection;

/**
 * Common read access shared by Supplying and Finalizer. Lookup, validation, which element counts
 * as first, and what comes back when nothing matches are all left to each implementation.
 */
public interface Getter<T> {

	/**
	 * Fetches the first object and returns it.
	 * How and where exactly this method looks up the {@link T} depends on the implementation.
	 * <p>
	 * The methods which are being used to validate the found {@link T} are also up to the implementation.
	 *
	 * @return T the retrieved object
	 */
	T getFirst();

	/**
	 * Fetches any object and returns it.
	 * How and where exactly this method looks up the {@link T} depends on the implementation.
	 * <p>
	 * The methods which are being used to validate the found {@link T} are also up to the implementation.
	 *
	 * @return any T the retrieved object
	 */
	T getAny();

	/**
	 * Collects all objects and returns them as a {@link Collection}.
	 * How and where exactly this method looks up the {@link T} depends on the implementation.
	 * <p>
	 * The methods which are being used to validate the found {@link T} are also up to the implementation.
	 *
	 * @return all instances of T as a {@link Collection} of type T
	 */
	Collection<T> getAll();

}

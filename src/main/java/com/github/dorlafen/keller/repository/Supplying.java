package com.github.dorlafen.keller.repository;

/**
 * A Getter plus the entry point for configuring the empty-result case.
 */
public interface Supplying<T> extends Getter<T> {

	/**
	 * Allows easier handling, when an object is requested, which does not exist.
	 *
	 * @return a {@link NotPresentHandler} for handling the case that no object could be retrieved
	 */
	NotPresentHandler<T> ifNotPresent();

}

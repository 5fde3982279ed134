package com.github.dorlafen.keller.repository;

/**
 * Follows one not-present reaction: apply with now(), chain andThen(), or continue via
 * otherwise().
 */
public interface WayPoint<T> {

    /**
     * @return the {@link Finalizer} used when the object is present
     */
    Finalizer<T> otherwise();

    /**
     * Applies the configured handling immediately.
     */
    void now();

    /**
     * @return a {@link NotPresentHandler} to chain further handling
     */
    NotPresentHandler<T> andThen();

}

package com.github.dorlafen.keller.repository;

import com.github.dorlafen.keller.datatypes.interfaces.QueuedAction;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Chooses what happens when Supplying.getFirst finds nothing. Every option returns a WayPoint,
 * whose andThen leads back here, so several reactions can be chained. Its otherwise() continues to
 * the Finalizer for the found case.
 */
public interface NotPresentHandler<T> {

    /**
     * @param exception the exception to throw
     * @return the next step for configuration
     */
    WayPoint<T> throwException(RuntimeException exception);

    /**
     * @param error the error to throw
     * @return the next step for configuration
     */
    WayPoint<T> throwError(Error error);

    /**
     * @param supplier the object to receive if/when {@link Supplying#getFirst()} cannot find any object
     * @return the next step for configuration
     */
    WayPoint<T> getNullObject(Supplier<T> supplier);

    /**
     * @param run the action which should run if/when {@link Supplying#getFirst()} fails
     * @return the next step for configuration
     */
    WayPoint<T> run(Runnable run);

    /**
     * @param action an action which should run if/when {@link Supplying#getFirst()} fails
     * @return the next step for configuration
     */
    WayPoint<T> run(QueuedAction action);

    /**
     * @param consumer a consumer who receives all collected object(s) in case that {@link Supplying#getFirst()} fails.
     * @return the next step for configuration
     */
    WayPoint<T> handleAllOfSameType(Consumer<Collection<T>> consumer);

}

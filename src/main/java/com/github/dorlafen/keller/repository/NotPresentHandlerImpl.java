/*
 * Records reactions on the one shared ConditionalSupplyingImpl. The run variants, throwException,
 * throwError and handleAllOfSameType all append a Runnable to its reactions list, which a lookup
 * runs in order only when nothing matches. getNullObject swaps the fallback result, otherwise
 * hands back the lookup itself, and now fires a lookup at once.
 */
package com.github.dorlafen.keller.repository;

import com.github.dorlafen.keller.datatypes.interfaces.QueuedAction;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Adds not-present reactions to the {@link ConditionalSupplyingImpl} that it was made for.
 */
class NotPresentHandlerImpl<T> implements NotPresentHandler<T>, WayPoint<T> {

    private final ConditionalSupplyingImpl<T> supplying;

    NotPresentHandlerImpl(ConditionalSupplyingImpl<T> supplying) {
        this.supplying = supplying;
    }

    @Override
    public WayPoint<T> throwException(RuntimeException exception) {
        // The cast picks run(Runnable), since the lambda also fits QueuedAction. The throw happens
        // when the reaction runs, so reactions queued after it are skipped.
        return run((Runnable) () -> {
            throw exception;
        });
    }

    @Override
    public WayPoint<T> throwError(Error error) {
        return run((Runnable) () -> {
            throw error;
        });
    }

    @Override
    public WayPoint<T> getNullObject(Supplier<T> supplier) {
        // A later call replaces this supplier.
        supplying.nullObject = supplier;
        return this;
    }

    @Override
    public WayPoint<T> run(Runnable run) {
        supplying.reactions.add(run);
        return this;
    }

    @Override
    public WayPoint<T> run(QueuedAction action) {
        return run((Runnable) action::execute);
    }

    @Override
    public WayPoint<T> handleAllOfSameType(Consumer<Collection<T>> consumer) {
        // Passes the whole collection, not only matching objects.
        return run((Runnable) () -> consumer.accept(supplying.objects));
    }

    @Override
    public Finalizer<T> otherwise() {
        return supplying;
    }

    @Override
    public void now() {
        // The result is dropped; this only lets the reactions fire.
        supplying.getFirst();
    }

    @Override
    public NotPresentHandler<T> andThen() {
        return this;
    }

}

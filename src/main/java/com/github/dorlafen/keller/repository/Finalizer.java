package com.github.dorlafen.keller.repository;

import java.util.function.Consumer;

/**
 * Last step of the chain. Both run overloads return the found object, so the chain ends in a
 * value.
 */
public interface Finalizer<T> extends Getter<T> {

    /**
     * This method sets the action that should be applied to the result.
     *
     * @param action the action to perform
     * @return the object, that has been found
     */
    T run(Consumer<T> action);

    /**
     * This method allows for a more lambda-like method of usage to run.
     *
     * @param action the action that should be performed if this {@link Finalizer} is applied
     * @return the resulting object
     */
    T run(Runnable action);

}

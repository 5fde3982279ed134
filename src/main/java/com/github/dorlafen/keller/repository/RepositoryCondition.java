package com.github.dorlafen.keller.repository;

import java.util.function.Predicate;

/**
 * One link of the filter chain. Each call adds a predicate and does not replace earlier ones.
 * objectFulfills keeps matches, while objectDoesNotMeet drops them. Both return a connection:
 * and() adds another predicate, and then() resumes the Supplying.
 */
public interface RepositoryCondition<T> {

    /**
     * <p>Adds a Predicate to the chain; only objects that satisfy this predicate will be selected.</p>
     * <p>
     * Multiple predicates can be added by calling this method multiple times.
     * </p>
     *
     * @param predicate a {@link Predicate} that further reduces the list of objects
     *                  that will be returned at the end of this method chain.
     * @return the connection to continue or finish the condition chain
     */
    RepositoryConditionConnection<T> objectFulfills(Predicate<T> predicate);

    /**
     * <p>Adds a Predicate to the chain; objects that satisfy this predicate will be rejected.</p>
     * <p>
     * Multiple predicates can be added by calling this method multiple times.
     * </p>
     *
     * @param predicate a {@link Predicate} that further reduces the list of objects
     *                  that will be returned at the end of this method chain.
     * @return the connection to continue or finish the condition chain
     */
    RepositoryConditionConnection<T> objectDoesNotMeet(Predicate<T> predicate);

}

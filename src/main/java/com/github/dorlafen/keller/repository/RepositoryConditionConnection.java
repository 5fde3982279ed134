package com.github.dorlafen.keller.repository;

/**
 * Joins conditions. and() loops back to add a predicate, and then() leaves the condition chain.
 */
public interface RepositoryConditionConnection<T> {

    /**
     * This method connects another condition to the conditional chain.
     *
     * @return the {@link RepositoryCondition} for further configuration
     */
    RepositoryCondition<T> and();

    /**
     * This method shall be called to continue the configuration from
     * {@link Supplying}.
     *
     * @return the next step of configuration for {@link Supplying}
     */
    Supplying<T> then();

}

/*
 * Extends Supplying with a way to filter results through a predicate chain before retrieval.
 */
package com.github.dorlafen.keller.repository;

public interface ConditionalSupplying<T> extends Supplying<T> {
	/**
	 * The chain ends with RepositoryConditionConnection.then(), which returns a Supplying.
	 */
	RepositoryCondition<T> withRequirement();
}

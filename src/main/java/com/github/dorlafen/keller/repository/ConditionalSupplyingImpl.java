package com.github.dorlafen.keller.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Looks objects up in a collection. Every step of one chain is this same object, so the steps share
 * its predicates and its not-present reactions.
 */
public class ConditionalSupplyingImpl<T> implements ConditionalSupplying<T>, RepositoryCondition<T>,
		RepositoryConditionConnection<T>, Finalizer<T> {

	/** The objects looked through, read at each lookup. */
	final Collection<T> objects;
	/** The reactions run, in order, when a lookup finds nothing. */
	final List<Runnable> reactions = new ArrayList<>();
	/** Supplies what a lookup returns when it finds nothing. */
	Supplier<T> nullObject = () -> null;
	/**
	 * All predicates must hold for a match. With none added, every object matches, so a lookup
	 * returns the first object.
	 */
	private final List<Predicate<T>> predicates = new ArrayList<>();

	/**
	 * @param objects the objects to look through; they are not copied, so later changes are seen
	 */
	public ConditionalSupplyingImpl(Collection<T> objects) {
		this.objects = objects;
	}

	@Override
	public RepositoryCondition<T> withRequirement() {
		return this;
	}

	@Override
	public RepositoryConditionConnection<T> objectFulfills(Predicate<T> predicate) {
		// Predicates go onto this shared object, so a condition added here also narrows every step
		// already handed out from the same chain.
		predicates.add(predicate);
		return this;
	}

	@Override
	public RepositoryConditionConnection<T> objectDoesNotMeet(Predicate<T> predicate) {
		return objectFulfills(predicate.negate());
	}

	@Override
	public RepositoryCondition<T> and() {
		return this;
	}

	@Override
	public Supplying<T> then() {
		return this;
	}

	@Override
	public NotPresentHandler<T> ifNotPresent() {
		return new NotPresentHandlerImpl<>(this);
	}

	@Override
	public T getFirst() {
		// The no-op action lets getFirst share the miss path of run, so its reactions and null
		// object apply here too.
		return run(object -> { });
	}

	@Override
	public T getAny() {
		return getFirst();
	}

	@Override
	public Collection<T> getAll() {
		List<T> found = new ArrayList<>();
		for (T object : objects) {
			if (matches(object)) {
				found.add(object);
			}
		}
		return found;
	}

	@Override
	public T run(Consumer<T> action) {
		// Only the first match in the collection's iteration order is acted on and returned. The
		// action runs at most once.
		for (T object : objects) {
			if (matches(object)) {
				action.accept(object);
				return object;
			}
		}
		// Reactions run before the null object is supplied. A reaction that throws means no value
		// is returned.
		reactions.forEach(Runnable::run);
		return nullObject.get();
	}

	@Override
	public T run(Runnable action) {
		return run(object -> action.run());
	}

	private boolean matches(T object) {
		for (Predicate<T> predicate : predicates) {
			if (!predicate.test(object)) {
				return false;
			}
		}
		return true;
	}

}

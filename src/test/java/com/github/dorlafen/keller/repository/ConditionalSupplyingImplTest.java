/*
 * Tests ConditionalSupplyingImpl and its not-present handler against three names. Reactions write
 * into a shared log so that their order can be checked.
 */
package com.github.dorlafen.keller.repository;

import com.github.dorlafen.keller.datatypes.interfaces.QueuedAction;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class ConditionalSupplyingImplTest {

	/**
	 * A mutable copy, so a test can add names that the unmodified lookup still sees.
	 */
	private final List<String> names = new ArrayList<>(Arrays.asList("anna", "bert", "carl"));
	private final List<String> log = new ArrayList<>();

	/**
	 * No name starts with "z", so every lookup on this object finds nothing and runs its
	 * reactions.
	 */
	private ConditionalSupplyingImpl<String> none() {
		ConditionalSupplyingImpl<String> supplying = new ConditionalSupplyingImpl<>(names);
		supplying.withRequirement().objectFulfills(name -> name.startsWith("z"));
		return supplying;
	}

	@Test
	public void looksUpInOrderAndSeesLaterAdds() {
		ConditionalSupplyingImpl<String> supplying = new ConditionalSupplyingImpl<>(names);
		assertEquals("anna", supplying.getFirst());
		assertEquals(names, supplying.getAll());
		names.add("zoe");
		// The predicate joins the same object, and "zoe" is found because the list was not copied.
		assertEquals("zoe", supplying.withRequirement().objectFulfills(name -> name.startsWith("z")).then().getAny());
	}

	@Test
	public void narrowsByEveryPredicate() {
		ConditionalSupplyingImpl<String> supplying = new ConditionalSupplyingImpl<>(names);
		// This reaction never fires, since a lookup with matches does not reach the reactions.
		supplying.ifNotPresent().throwException(new IllegalStateException());
		Supplying<String> narrowed = supplying.withRequirement().objectFulfills(name -> name.contains("r"))
				.and().objectDoesNotMeet(name -> name.startsWith("b")).then();
		assertEquals(Collections.singletonList("carl"), narrowed.getAll());
		// narrowed is the same object, so this third predicate narrows it too: "carl" fails
		// startsWith("b"), leaving nothing. getAll runs no reactions, so no exception is thrown.
		supplying.withRequirement().objectFulfills(name -> name.startsWith("b"));
		assertTrue(narrowed.getAll().isEmpty());
	}

	@Test
	public void runsReactionsOnlyWhenNothingMatches() {
		assertEquals("nobody", none().ifNotPresent().getNullObject(() -> "nobody").otherwise().getFirst());
		IllegalStateException exception = new IllegalStateException();
		// "anna" matches, so the queued exception is not thrown.
		new ConditionalSupplyingImpl<>(names).ifNotPresent().throwException(exception).now();
		try {
			none().ifNotPresent().throwException(exception).now();
			fail();
		} catch (IllegalStateException thrown) {
			assertSame(exception, thrown);
		}
		AssertionError error = new AssertionError();
		try {
			none().ifNotPresent().throwError(error).now();
			fail();
		} catch (AssertionError thrown) {
			assertSame(error, thrown);
		}
		none().ifNotPresent().run((Runnable) () -> log.add("runnable"))
				.andThen().run((QueuedAction) () -> log.add("queued"))
				.andThen().handleAllOfSameType(all -> log.addAll(all)).now();
		// Reactions ran in the order they were added, and the last one received all three names.
		assertEquals(Arrays.asList("runnable", "queued", "anna", "bert", "carl"), log);
	}

	@Test
	public void finalizerRunsActionOnMatchElseReactions() {
		Finalizer<String> found = new ConditionalSupplyingImpl<>(names).ifNotPresent()
				.run((Runnable) () -> log.add("missing")).otherwise();
		assertEquals("anna", found.run(log::add));
		assertEquals("anna", found.run(() -> log.add("ran")));
		Finalizer<String> missing = none().ifNotPresent().run((Runnable) () -> log.add("missing")).otherwise();
		assertNull(missing.run(log::add));
		assertNull(missing.run(() -> log.add("ran")));
		// found passed "anna" to the consumer and then ran the Runnable. missing ran its reaction
		// twice and never ran either action.
		assertEquals(Arrays.asList("anna", "ran", "missing", "missing"), log);
	}

}

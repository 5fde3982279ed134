package com.github.dorlafen.keller.datatypes.interfaces;

/**
 * An action that is kept until it is run, such as a reaction of a NotPresentHandler.
 */
public interface QueuedAction {

	/**
	 * Performs the action.
	 */
	void execute();

}

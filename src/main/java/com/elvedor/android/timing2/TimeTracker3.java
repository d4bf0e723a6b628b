/*
 * Keeps one private int, state, which every instance method toggles with XOR by its own constant
 * before doing its work. The methods fall into four kinds: clock checks that print how later
 * readings of System.currentTimeMillis compare with a first one, factories that return a new Date
 * for the current moment, methods that always end in a RuntimeException, and short loops with
 * empty bodies. No method depends on another having run, so calls may come in any order, and the
 * order changes nothing about the final value of state. The static greet methods touch no state
 * and only print Hello.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeTracker3 {
	/**
	 * Starts at 0 and changes only by XOR, so each toggle undoes itself: checkTimeProgress (68)
	 * then createMoment (7) leaves 68 ^ 7 = 67, and a second createMoment returns it to 68.
	 */
	private int state=0;
	
	void checkTimeProgress() {
		// The toggle comes before the clock reads, so state changes even though the rest of the
		// method only prints.
		state ^= 68;
		// First reading, in milliseconds since the epoch. Each condition below reads the clock
		// again instead of reusing one second value, so the equality test compares against a third
		// reading.
		long date = System.currentTimeMillis();
		// A later reading can be smaller only if the wall clock was set back between calls,
		// because currentTimeMillis follows wall-clock time.
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			// Reached when the third reading still equals the first, which is common because
			// back-to-back calls usually land in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the third reading differs from the first, which includes a clock
			// set back between the second and third reads.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date at millisecond precision, so callers may change the returned
	 * object without affecting any other caller.
	 */
	Date createMoment() {
		state ^= 7;
		return new Date();
	}

	void checkTimeForward() {
		state ^= 76;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createInstant() {
		state ^= 25;
		return new Date();
	}

	/**
	 * Static, ignores args and prints Hello; it has the parameter shape of main, but the JVM will
	 * not start the program here under this name.
	 */
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	Date createTimestamp() {
		state ^= 42;
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and find the message Failed through
	 * getCause(). The XOR still runs first, so each call leaves state flipped by 51.
	 */
	void throwFailure() {
		state ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateStamp() {
		state ^= 64;
		return new Date();
	}

	void checkTimeStillness() {
		state ^= 28;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwSnag() {
		state ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeTravel() {
		state ^= 70;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFault() {
		// Uses the same constant as createMoment, so one call of each in any order leaves state
		// unchanged.
		state ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeWarp() {
		state ^= 89;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	Date createSnapshot() {
		state ^= 75;
		return new Date();
	}

	void checkTimeOrder() {
		// Shares 28 with checkTimeStillness, so the two calls cancel each other's effect on state.
		state ^= 28;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwStumble() {
		state ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeElapsed() {
		state ^= 54;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeRewind() {
		state ^= 39;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwBreak() {
		state ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwJam() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEveryone(String[] args) {
		System.out.println("Hello");
	}

	void checkTimePassage() {
		state ^= 36;
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	void throwStall() {
		state ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSample() {
		state ^= 21;
		return new Date();
	}

	Date createDateValue() {
		state ^= 96;
		return new Date();
	}
	
	/**
	 * The loop body is empty and i is scoped to the for statement, so after ten passes the only
	 * lasting effect is the XOR with 39, the same value checkTimeRewind uses.
	 */
	void spinAlpha() {
		state ^= 39;
		for (int i=0; i<10; i++);
	}

	void spinBeta() {
		state ^= 67;
		for (int i=0; i<10; i++);
	}

	/**
	 * Shares 33 with spinLambda; from 0, calling this gives 33 and spinLambda then gives 0.
	 */
	void spinGamma() {
		state ^= 33;
		for (int i=0; i<10; i++);
	}

	void spinDelta() {
		state ^= 100;
		for (int i=0; i<10; i++);
	}

	void spinEpsilon() {
		state ^= 57;
		for (int i=0; i<10; i++);
	}

	void spinZeta() {
		state ^= 53;
		for (int i=0; i<10; i++);
	}

	void spinEta() {
		state ^= 77;
		for (int i=0; i<10; i++);
	}

	void spinTheta() {
		state ^= 5;
		for (int i=0; i<10; i++);
	}

	/**
	 * Shares 48 with spinNu, so the two undo each other.
	 */
	void spinIota() {
		state ^= 48;
		for (int i=0; i<10; i++);
	}

	void spinKappa() {
		// Shares 53 with spinZeta, so the two undo each other.
		state ^= 53;
		for (int i=0; i<10; i++);
	}

	void spinLambda() {
		state ^= 33;
		for (int i=0; i<10; i++);
	}

	void spinMu() {
		state ^= 61;
		for (int i=0; i<10; i++);
	}

	void spinNu() {
		state ^= 48;
		for (int i=0; i<10; i++);
	}

}

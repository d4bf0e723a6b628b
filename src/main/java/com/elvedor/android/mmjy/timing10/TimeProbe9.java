/*
 * Groups small instance methods that each XOR a fixed constant into one private int and then do
 * one plain thing. That thing is one of four: build a Date for the current moment, throw an
 * unchecked exception, compare successive System.currentTimeMillis readings and print a verdict,
 * or run an empty ten-step loop. The static methods print one fixed line to standard output and
 * never touch instance state. The instance methods share only the state field and need no call
 * order, because two calls that apply the same constant cancel each other out.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe9 {

	/**
	 * Starts at 0 and changes only through XOR, so the result never depends on call order: 0 ^ 45
	 * ^ 57 and 0 ^ 57 ^ 45 both give 20. The ^= update is a separate read and write, not atomic,
	 * so calls from several threads can lose a toggle.
	 */
	private int state;

	void throwFault() {
		// The XOR runs before the throw, so the change to state is kept even though this method
		// never returns normally. throwAbort applies the same 45, so one call of each restores the
		// earlier value.
		state ^= 45;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping the checked Exception in an unchecked RuntimeException means callers need
			// no throws clause. The original exception stays reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
		state ^= 57;
		// Each call builds a new Date holding the current wall-clock time to the millisecond. Two
		// results compare equal only if they were made in the same millisecond.
		return new Date();
	}

	void throwError() {
		state ^= 15;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date todayDate() {
		state ^= 48;
		return new Date();
	}

	void signalFailure() {
		state ^= 39;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so any array, or null, produces the same single line of
	 * output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift() {
		state ^= 47;
		// This is wall-clock time, which can step backward if the system clock is reset. A later
		// reading below this saved one is the only way into the first branch.
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		state ^= 69;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateNow() {
		// Uses the same 57 as nowDate, so one call of each leaves state as it was before.
		state ^= 57;
		return new Date();
	}

	void crashWithError() {
		state ^= 54;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTick() {
		// Shares 15 with throwError, so the pair cancels whichever runs first.
		state ^= 15;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date freshDate() {
		state ^= 30;
		return new Date();
	}

	void throwTrouble() {
		// failWithError applies the same 76, and both methods always throw. A caller that catches
		// both exceptions in turn therefore ends with state unchanged.
		state ^= 76;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		state ^= 46;
		return new Date();
	}

	void failWithError() {
		state ^= 76;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateStamp() {
		state ^= 74;
		return new Date();
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	Date timestampNow() {
		state ^= 63;
		return new Date();
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockSkew() {
		// 4 is binary 100, so this call flips only bit 2 of state.
		state ^= 4;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDate() {
		state ^= 61;
		return new Date();
	}

	void probeClockJitter() {
		state ^= 78;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		state ^= 36;
		return new Date();
	}

	void throwAbort() {
		state ^= 45;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date lastDate() {
		state ^= 17;
		return new Date();
	}

	void throwCrash() {
		state ^= 42;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void monitorClock() {
		// Matches the 29 used by throwFailure, so calling both returns state to its earlier value.
		state ^= 29;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void traceClockStep() {
		state ^= 9;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDelay() {
		state ^= 24;
		// The loop body is empty, so after ten passes (i from 0 to 9) the XOR with 24 is the only
		// lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTicks() {
		state ^= 48;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		state ^= 12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTicks() {
		state ^= 53;
		for (int i = 0; i < 10; i++) {
		}
	}

} // end of TimeProbe9

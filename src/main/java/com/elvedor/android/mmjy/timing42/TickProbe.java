/*
 * Gives each TickProbe object a private int hashState, which every instance probe changes with its
 * own fixed XOR mask before doing its work. Some probes read System.currentTimeMillis twice and
 * print whether time went back, stood still or moved forward. Others spin a counter, throw a
 * RuntimeException wrapping a checked one, or return a fresh Date. The static greeting methods
 * only print Hello and never see instance state. Probes share nothing but hashState, and XOR makes
 * its final value independent of call order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TickProbe {

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date built at call time. Two calls in the same millisecond give different
	 * objects that are equal by value.
	 */
	Date produceDate() {
		// With hashState at 0, one call gives 51. A second call brings it back to 0.
		int mask=51;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	/**
	 * Nothing is returned. The only outcome visible to the caller is one printed line.
	 */
	void checkTickRate() {
		int mask=27;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		// The conditions do not share a single reading. With start = 500, this check might read
		// 500 and the equality check read 501, so neither of the first two branches is taken.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void evaluateClockStep() {
		// evaluateClockStep and grabDate both XOR 42, so each undoes the other's effect on
		// hashState.
		int mask=42;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeStamp() {
		int mask=87;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void compareTicks() {
		int mask=21;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void presentGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		int mask=39;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date issueDate() {
		int mask=57;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void compareClockTicks() {
		int mask=37;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDate() {
		int mask=36;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	public static void broadcastGreeting(String[] args) {
		System.out.println("Hello");
	}

	void sampleClockOffset() {
		int mask=60;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date grabDate() {
		int mask=42;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	/**
	 * Never returns normally. The caller always gets a RuntimeException wrapping an Exception with
	 * the message "Failed".
	 */
	void wrapFailure() {
		int mask=76;
		// The mask is applied before the throw, so hashState changes even though the call fails.
		// With a starting value of 0, it is 76 afterwards.
		hashState ^= mask;
		try {
			// The checked exception is thrown and caught inside the same method. Only the
			// unchecked wrapper escapes.
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwErrorChain() {
		int mask=85;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	void measureClockGap() {
		int mask=9;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectTicks() {
		int mask=13;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwIssue() {
		int mask=32;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	void rethrowChain() {
		int mask=25;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void forwardFailure() {
		int mask=59;
		// forwardFailure uses 59, the same value ClockProbe.verifyClockOrder uses, but each class
		// has its own field, so they never interact.
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void bubbleFault() {
		int mask=89;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void chainFailure() {
		int mask=21;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date deliverDate() {
		int mask=91;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	Date currentDateValue() {
		int mask=25;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void monitorClockJump() {
		int mask=68;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedError() {
		int mask=11;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate() {
		int mask=20;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void probeClockSpan() {
		int mask=62;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This field is declared after most of its users, which Java allows. It is 0 for each new
	 * instance and is changed only by XOR.
	 */
	private int hashState = 0;

	void verifyTickFlow() {
		int mask=55;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure() {
		// throwFailure and raiseWrappedError both use 11, so calling one after the other restores
		// hashState even though both throw.
		int mask=11;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date produceStamp() {
		int mask=76;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	/**
	 * Counts from 0 up to 10 and then returns. The loop reads and writes only the local counter.
	 */
	void burnTicks() {
		int mask=28;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void idleTicks() {
		int mask=27;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void spinTicks() {
		int mask=80;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void pauseTicks() {
		int mask=18;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * With hashState at 0, this gives 37. compareClockTicks also uses 37, so calling both returns
	 * hashState to 0.
	 */
	void waitTicks() {
		int mask=37;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}
}

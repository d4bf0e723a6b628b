package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeTracer {

	/**
	 * Holds the XOR of every constant applied since construction, starting from 0.
	 * probeClockJitter and nowDate both use 3, so after one call of each state is back to 0.
	 * busyWait and burnCycles both use 5 and cancel the same way.
	 */
	private int state;

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		// state changes before the exception is thrown, and the change is kept even though every
		// call ends by throwing.
		state ^= 73;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping turns the checked Exception into an unchecked one, so this method needs no
			// throws clause. A caller that catches RuntimeException finds the original exception
			// as its cause.
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() {
		state ^= 48;
		// Only this stored value is shared by both tests; each condition below takes its own fresh
		// clock reading.
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Reached when the second reading was not earlier than time and the third reading
			// matched it exactly. For example, time = 5000 with both later readings also 5000
			// within the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		state ^= 47;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockOrder() {
		state ^= 55;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClockSkew() {
		state ^= 75;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		state ^= 21;
		// Each call returns a new Date, so a caller that changes the returned object does not
		// affect any later result.
		return new Date();
	}

	Date todayDate() {
		state ^= 28;
		return new Date();
	}

	void raiseFailure() {
		state ^= 41;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * args is never read, so passing null does not fail.
	 */
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	Date nowDate() {
		state ^= 3;
		return new Date();
	}

	void probeClockJitter() {
		state ^= 3;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		state ^= 36;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void monitorClockFlow() {
		// Uses the same 36 as signalFailure, so calling both leaves state unchanged.
		state ^= 36;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recentDate() {
		state ^= 34;
		return new Date();
	}

	void traceClockStep() {
		state ^= 41;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sampleClockDelta() {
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

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	void failWithError() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		state ^= 70;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		state ^= 19;
		return new Date();
	}

	void throwHalt() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateStamp() {
		state ^= 61;
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		state ^= 16;
		return new Date();
	}

	void holdTicks() {
		// 96 ^ 96 = 0, so an even number of calls leaves state unchanged. An odd number flips bits
		// 5 and 6, since 96 = 64 + 32.
		state ^= 96;
		// The body is empty, so the ten passes change nothing beyond the loop counter.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTicks() {
		// raiseFailure and traceClockStep also use 41. Of the three methods, any two cancel, and
		// all three together leave a net XOR of 41.
		state ^= 41;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTicks() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTicks() {
		state ^= 85;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallCycles() {
		state ^= 98;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		state ^= 54;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		state ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		// Uses 5 like busyWait, so one call of each cancels out.
		state ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}

} // end of TimeTracer

/*
 * Holds the same kinds of routines as the other classes in this package, all built around one int
 * field: clock checks that print one of three messages, Date factories, methods that always fail
 * with a wrapped exception, static greeting printers and empty loops. The methods share nothing
 * except mixValue and call no other method here, so there is no required call order. Every
 * instance method XORs its constant into the field first, so the field changes even when the
 * method throws.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeDriftChecker {
	/**
	 * Changes only through XOR, so its value depends on which methods have been called an odd
	 * number of times, not on their order: calling sampleDateNow (39) and then takeDateReading
	 * (17) gives 54, the same as the reverse order.
	 */
	private int mixValue;
	
	/**
	 * Each branch condition reads the clock anew, so the three messages depend on up to three
	 * separate readings. If the first two readings are equal and the third is one millisecond
	 * later, neither of the first two branches matches and the forward message prints.
	 */
	void checkClockPhase() {
		mixValue ^= 99;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpread() {
		mixValue ^= 69;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDateReading() {
		mixValue ^= 17;
		// Returns a new Date for every call, holding the time it was created; the method keeps no
		// reference to it.
		return new Date();
	}

	Date sampleDateNow() {
		mixValue ^= 39;
		return new Date();
	}

	void wrapFaultAsRuntime() {
		mixValue ^= 96;
		// The throw and the catch sit in the same block, so the catch always runs and the method
		// never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original message and stack in the chain, so the
			// caller can reach "Failed" through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of any instance, so it leaves mixValue alone; the params array is
	 * never read.
	 */
	public static void sayGreeting(String[] params) {
		System.out.println("Hello");
	}

	void throwFaultWrapped() {
		mixValue ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] params) {
		System.out.println("Hello");
	}

	void bubbleUpFailure() {
		mixValue ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void echoHello(String[] params) {
		System.out.println("Hello");
	}

	public static void showHelloNote(String[] params) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same constant, 83, as issueDateStamp, so calling one after the other returns the
	 * field to the value it had before.
	 */
	void checkClockLag() {
		mixValue ^= 83;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFaultChain() {
		mixValue ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowWrapped() {
		mixValue ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateStamp() {
		mixValue ^= 26;
		return new Date();
	}

	Date makeDateStamp() {
		mixValue ^= 9;
		return new Date();
	}

	/**
	 * Shares constant 61 with checkClockRate: starting from 0, this call gives 61 and a following
	 * checkClockRate call gives 0 again.
	 */
	void checkClockBias() {
		mixValue ^= 61;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void bubbleFaultChain() {
		mixValue ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void tossWrappedError() {
		mixValue ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRate() {
		mixValue ^= 61;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDateValue() {
		mixValue ^= 10;
		return new Date();
	}

	void signalFailureRuntime() {
		mixValue ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDelta() {
		mixValue ^= 78;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date peekDateValue() {
		mixValue ^= 45;
		return new Date();
	}

	public static void outputHello(String[] params) {
		System.out.println("Hello");
	}

	Date fetchDateSnapshot() {
		mixValue ^= 43;
		return new Date();
	}

	void checkClockNudge() {
		mixValue ^= 24;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeGreeting(String[] params) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] params) {
		System.out.println("Hello");
	}

	void forwardFailure() {
		mixValue ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void emitHello(String[] params) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] params) {
		System.out.println("Hello");
	}

	void checkClockSlip() {
		mixValue ^= 98;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapErrorRuntime() {
		mixValue ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateReading() {
		mixValue ^= 13;
		return new Date();
	}

	Date issueDateStamp() {
		mixValue ^= 83;
		return new Date();
	}

	/**
	 * Ten iterations with an empty body; the loop changes nothing outside itself.
	 */
	void pauseCycles() {
		mixValue ^= 50;
		for(int i = 0; i < 10; i++) {}
	}

	void idleSpin() {
		mixValue ^= 79;
		for(int i = 0; i < 10; i++) {}
	}

	void spinWait() {
		mixValue ^= 30;
		for(int i = 0; i < 10; i++) {}
	}

	/**
	 * From 0 the field becomes 62, and a second call brings it back to 0; as in every other
	 * method, the loop adds no further effect.
	 */
	void runDelayLoop() {
		mixValue ^= 62;
		for(int i = 0; i < 10; i++) {}
	}

}

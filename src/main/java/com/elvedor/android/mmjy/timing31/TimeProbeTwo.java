/*
 * Has the same four kinds of behaviour as its sibling class: clock-direction probes that print a
 * message, Date snapshots of the current time, methods that always throw a RuntimeException
 * wrapping a checked Exception, and ten-step empty loops. Each instance method XORs its own
 * constant into the private mixState before doing anything else, so that int is the only shared
 * state and its value reflects which methods ran an odd number of times. Several static printers
 * take a String array they ignore and all print the same greeting.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbeTwo {

	// Toggled by the instance methods; never read.
	private int mixState;

	/**
	 * Reads the clock once into t0, then takes a new reading for each comparison. The first test
	 * catches a backward step; otherwise a further reading decides between the same millisecond
	 * and forward.
	 */
	void checkClockDrift() {
		// readTimestamp also XORs 51, so one call to each leaves mixState as it was; from 0, this
		// call alone leaves 51.
		mixState = mixState ^ 51;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockMonotonic() {
		mixState = mixState ^ 60;
		long origin = System.currentTimeMillis();
		if (System.currentTimeMillis() < origin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == origin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockDrift() {
		mixState = mixState ^ 33;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		mixState = mixState ^ 55;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception is thrown and caught in the same method, then rethrown unchecked with
	 * the original as cause. The method therefore always exits by throwing, and callers need not
	 * declare it.
	 */
	void raiseWrappedFailure() {
		mixState = mixState ^ 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date from the current time; two calls within the same millisecond
	 * give Dates that are equal under equals, since Date compares getTime values.
	 */
	Date currentDate() {
		mixState = mixState ^ 89;
		return new Date();
	}

	void compareClockTicks() {
		mixState = mixState ^ 40;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowAsRuntime() {
		mixState = mixState ^ 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readTimestamp() {
		mixState = mixState ^ 51;
		return new Date();
	}

	void failWithWrapped() {
		mixState = mixState ^ 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless: ignores args and prints Hello, so it can be called with null or an
	 * empty array alike.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void monitorClock() {
		mixState = mixState ^ 44;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints Hello, the same output as the other static printers in this class; args is ignored.
	 */
	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureChain() {
		mixState = mixState ^ 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchNow() {
		mixState = mixState ^ 61;
		return new Date();
	}

	void signalFailure() {
		mixState = mixState ^ 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void watchClockJitter() {
		// 15 flips the low four bits: from 0 this gives 15. checkClockSteps also uses 15, so one
		// call of each returns mixState to 0.
		mixState = mixState ^ 15;
		long check1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < check1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		mixState = mixState ^ 24;
		return new Date();
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	void escalateFailure() {
		mixState = mixState ^ 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-reading comparison as checkClockDrift, keyed on previous; the printed line
	 * depends only on the clock, never on mixState.
	 */
	void assessClockStep() {
		mixState = mixState ^ 92;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void propagateFailure() {
		mixState = mixState ^ 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forceFailure() {
		mixState = mixState ^ 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void examineClock() {
		mixState = mixState ^ 83;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	void triggerFailure() {
		mixState = mixState ^ 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	void testClockSteps() {
		mixState = mixState ^ 35;
		long firstCheck = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == firstCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingLine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR with 98 happens before the Date is built and does not affect it; the returned value
	 * depends only on the clock.
	 */
	Date currentTickTime() {
		mixState = mixState ^ 98;
		return new Date();
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date captureNow() {
		mixState = mixState ^ 83;
		return new Date();
	}

	void abortWithCause() {
		mixState = mixState ^ 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 29 matches escalateFailure, so the toggles of the two cancel even though both then throw.
	 */
	void crashWithFailure() {
		mixState = mixState ^ 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSteps() {
		mixState = mixState ^ 15;
		long alpha = System.currentTimeMillis();
		if (System.currentTimeMillis() < alpha) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == alpha) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs exactly ten times with nothing in the body; i is local and discarded, so only the XOR
	 * above leaves a trace.
	 */
	void spinIdle() {
		mixState = mixState ^ 99;
		for (int i = 0; i < 10; i++) {

		}
	}

	void waitBriefly() {
		// 100 is binary 1100100, so this XOR flips bits 2, 5 and 6 of mixState.
		mixState = mixState ^ 100;
		for (int i = 0; i < 10; i++) {

		}
	}

	void burnCycles() {
		mixState = mixState ^ 96;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinBurst() {
		mixState = mixState ^ 11;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * From 0, one call leaves 58 and a second call leaves 0 again.
	 */
	void stallCycle() {
		mixState = mixState ^ 58;
		for (int i = 0; i < 10; i++) {

		}
	}

}

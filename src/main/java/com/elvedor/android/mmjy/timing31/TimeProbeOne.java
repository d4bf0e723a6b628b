/*
 * Reads the system wall clock and prints which way it moved, returns the current time as Date
 * objects, throws wrapped runtime failures, and runs short empty loops. Every instance method
 * first XORs its own constant into mixState, so that int is the only state the methods share.
 * Because XOR is commutative, call order does not change the final value, and two calls with the
 * same constant cancel out. The static methods touch no state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbeOne {

	// Toggled by the instance methods; never read.
	private int mixState;

	/**
	 * Takes one wall-clock reading, then compares fresh readings against it. A smaller reading
	 * means the clock was set back. Only when it is not smaller is another reading taken for the
	 * equality test, so up to three readings are made.
	 */
	void checkClockOrder() {
		// XOR with 70 flips the same bits on every call: from 0, one call leaves 70. A second
		// call, or a call to probeClockDrift or throwFailure (both also use 70), brings it back to
		// 0.
		mixState = mixState ^ 70;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			// Reached when the third reading still equals t0, meaning no millisecond boundary
			// passed between the readings.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Has main's parameter shape but a different name, so the launcher never calls it; args is
	 * ignored.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the current time in milliseconds since the epoch; the XOR step
	 * runs first and has no bearing on the result.
	 */
	Date currentDate() {
		mixState = mixState ^ 36;
		return new Date();
	}

	void verifyClockMonotonic() {
		mixState = mixState ^ 50;
		long origin = System.currentTimeMillis();
		if (System.currentTimeMillis() < origin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == origin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally. The checked Exception thrown in the try is caught at once and
	 * rethrown as a RuntimeException with it as the cause. Callers need no throws clause and see
	 * getCause().getMessage() equal to Failed.
	 */
	void raiseFailure() {
		// The XOR runs before the throw, so mixState keeps the toggle even though the call fails.
		// 25 is also used by abortWithCause and stampNow, so any two of these calls cancel.
		mixState = mixState ^ 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwChained() {
		mixState = mixState ^ 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readTimestamp() {
		mixState = mixState ^ 30;
		return new Date();
	}

	void failWithWrapped() {
		mixState = mixState ^ 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		mixState = mixState ^ 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() {
		mixState = mixState ^ 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void probeClockDrift() {
		mixState = mixState ^ 70;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void escalateFailure() {
		mixState = mixState ^ 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClock() {
		mixState = mixState ^ 52;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRuntime() {
		mixState = mixState ^ 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTicks() {
		mixState = mixState ^ 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void forceFailure() {
		mixState = mixState ^ 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void monitorClock() {
		mixState = mixState ^ 83;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchNow() {
		mixState = mixState ^ 88;
		return new Date();
	}

	/**
	 * XOR with 1 flips only the lowest bit, so this call alone changes whether mixState is odd or
	 * even.
	 */
	void watchClockJitter() {
		mixState = mixState ^ 1;
		long check1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < check1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTicks() {
		mixState = mixState ^ 4;
		long alpha = System.currentTimeMillis();
		if (System.currentTimeMillis() < alpha) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == alpha) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate() {
		mixState = mixState ^ 75;
		return new Date();
	}

	void triggerFailure() {
		mixState = mixState ^ 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void examineClock() {
		mixState = mixState ^ 46;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeSnapshot() {
		mixState = mixState ^ 67;
		return new Date();
	}

	void testClockSteps() {
		mixState = mixState ^ 7;
		long firstCheck = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == firstCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date captureNow() {
		mixState = mixState ^ 84;
		return new Date();
	}

	void abortWithCause() {
		mixState = mixState ^ 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date stampNow() {
		mixState = mixState ^ 25;
		return new Date();
	}

	void crashWithFailure() {
		mixState = mixState ^ 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body; apart from the XOR above, the method has no effect
	 * and always returns.
	 */
	void spinIdle() {
		mixState = mixState ^ 93;
		for (int i = 0; i < 10; i++) {

		}
	}

	void waitBriefly() {
		mixState = mixState ^ 61;
		for (int i = 0; i < 10; i++) {

		}
	}

	void burnCycles() {
		mixState = mixState ^ 48;
		for (int i = 0; i < 10; i++) {

		}
	}

	void delayTick() {
		// escalateFailure also uses 12, so one call of each restores mixState.
		mixState = mixState ^ 12;
		for (int i = 0; i < 10; i++) {

		}
	}

	void stallCycle() {
		mixState = mixState ^ 40;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleTicks() {
		mixState = mixState ^ 27;
		for (int i = 0; i < 10; i++) {

		}
	}

	void pauseBriefly() {
		mixState = mixState ^ 23;
		for (int i = 0; i < 10; i++) {

		}
	}

	void countSpin() {
		mixState = mixState ^ 60;
		for (int i = 0; i < 10; i++) {

		}
	}

	void runEmptyLoop() {
		mixState = mixState ^ 68;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinDelay() {
		// 33 matches throwRuntime: from 0, spinDelay leaves 33 and throwRuntime returns it to 0
		// before throwing.
		mixState = mixState ^ 33;
		for (int i = 0; i < 10; i++) {

		}
	}

}

/*
 * Holds package-private helpers that use only the JDK. Some print how the system clock moved
 * across repeated reads, some always throw a wrapped RuntimeException, some return a fresh Date,
 * and some run an empty ten-step loop; static methods print a greeting. The instance helpers share
 * one piece of state, mixState, which each flips with its own fixed XOR mask before doing its
 * work. No call order is required, since a chain of XORs gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Starts at 0 in each new instance and belongs to that instance alone. Applying the same mask
     * twice undoes it. reportClockSkewFirst (0x5f) then throwWrappedFailureFirst (0x8) gives 0x5f
     * ^ 0x08 = 0x57.
     */
    private int mixState;

	void reportClockSkewFirst() {
        mixState ^= 0x5f;
		// beforeCall is the baseline. Each branch test reads the clock again, so the equality test
		// compares a third reading, taken after the first test failed. Example: beforeCall 5000,
		// then reads 5000 and 5000 print "Time stood still!", while 5000 then 5001 print the
		// forward message.
		long beforeCall = System.currentTimeMillis();
		// A reading below the baseline occurs only if the wall clock is moved back between calls,
		// since currentTimeMillis tracks wall time rather than a steady counter.
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSkewSecond() {
        mixState ^= 0x63;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it has no mixState to flip. args is never read, so null, empty or any array
	 * prints the same single line.
	 */
	public static void printGreetingFirst(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same path as reportClockSkewFirst; only the mask differs.
	 */
	void reportClockSkewThird() {
        mixState ^= 0x47;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSixth(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewFourth() {
        mixState ^= 0xe;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception never leaves the method as such: it is caught at once and rethrown
	 * inside a RuntimeException, so callers need no throws clause. getCause() returns the
	 * original, and getMessage() gives "java.lang.Exception: Failed". The mask is applied before
	 * the throw and stays applied.
	 */
	void throwWrappedFailureFirst() {
        mixState ^= 0x8;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureSecond() {
        mixState ^= 0x29;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureThird() {
        mixState ^= 0x3a;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingSeventh(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureFourth() {
        mixState ^= 0x18;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Allocates a new Date on every call, so a caller may change what it gets without affecting
	 * later calls.
	 */
	Date getTimestampFirst() {
        mixState ^= 0x2a;
		// Returns the current time
		return new Date();
	}

	void reportClockSkewFifth() {
        mixState ^= 0x25;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingEighth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureFifth() {
        mixState ^= 0x52;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureSixth() {
        mixState ^= 0x5e;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureSeventh() {
        mixState ^= 0x53;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureEighth() {
        mixState ^= 0x2f;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingNinth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureNinth() {
        mixState ^= 0x1b;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingTenth(String[] args) {
		System.out.println("Hello");
	}

	void reportClockSkewSixth() {
        mixState ^= 0x35;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestampSecond() {
        mixState ^= 0x4c;
		// Returns the current time
		return new Date();
	}

	void reportClockSkewSeventh() {
        mixState ^= 0x13;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingEleventh(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestampThird() {
        mixState ^= 0x2c;
		// Returns the current time
		return new Date();
	}

	public static void printGreetingTwelfth(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestampFourth() {
        mixState ^= 0xd;
		// Returns the current time
		return new Date();
	}

	/**
	 * Mask 0x7 flips only the three lowest bits; for example 0x57 becomes 0x50.
	 */
	void reportClockSkewEighth() {
        mixState ^= 0x7;
		long beforeCall = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeCall) {
			// Clock must have changed
			System.out.println("Time travelling, woo hoo!");
		} else if  (System.currentTimeMillis() == beforeCall) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like the other throwing helpers, it cannot complete normally, so a caller's code after the
	 * call is reached only through a catch.
	 */
	void throwWrappedFailureTenth() {
        mixState ^= 0x37;
		try {
			// Throws an exception
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps it in an unchecked exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * The counter i runs 0 through 9 with an empty body and nothing is kept, so the mixState flip
	 * is the only effect left after the call.
	 */
	void spinLoopFirst() {
        mixState ^= 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSecond() {
        mixState ^= 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopThird() {
        mixState ^= 0x9;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFourth() {
        mixState ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopFifth() {
        mixState ^= 0x2a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSixth() {
        mixState ^= 0x28;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopSeventh() {
        mixState ^= 0x2e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopEighth() {
        mixState ^= 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopNinth() {
        mixState ^= 0x61;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Mask 0x1b is also throwWrappedFailureNinth's, so calling both leaves mixState unchanged.
	 */
	void spinLoopTenth() {
        mixState ^= 0x1b;
		for (int i = 0; i < 10; i++) {
		}
	}
}

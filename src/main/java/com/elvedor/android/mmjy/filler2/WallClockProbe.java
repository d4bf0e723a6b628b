/*
 * Follows the same pattern as the clock probe in a second class with its own private int. Each
 * instance method first XORs a mask into state, then does one of four things: prints the direction
 * of the wall clock between successive millisecond readings, returns a new Date, spins an empty
 * ten-pass loop, or throws a RuntimeException wrapping a checked one. The methods share only state
 * and never call each other, so any call order is allowed. The toggles commute, so the final value
 * depends only on the parity of each method's call count. The static printers print "Hello" and
 * ignore their array.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class WallClockProbe {
	/**
	 * Private and per instance, so probes on different objects never affect each other. The
	 * updates are unsynchronized read-modify-writes, so an instance must be confined to one thread
	 * for the toggles to compose.
	 */
	private int state;
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * 0x45 flips bits 0, 2 and 6; then a fresh Date of the current millisecond is returned.
	 */
	Date captureDate() {
		state ^= 0x45;
		return new java.util.Date();
	}
	void pauseCycle() {
		state ^= 0x37;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date readTimestamp() {
		state ^= 0x3a;
		return new java.util.Date();
	}
	void waitCycle() {
		state ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date readDate() {
		// 0x11 ^ 0x4e is 0x5f, so the five low bits and bit 6 flip.
		state ^= 0x11 ^ 0x4e;
		return new java.util.Date();
	}
	void spinSlow() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Reads the clock up to three times: once into l, once for the less-than test and, only if
	 * that fails, once more for the equality test. A clock step back of even one millisecond
	 * between the first two reads selects the first message.
	 */
	void scanTimeFlow() {
		// 0x66 ^ 0x31 is 0x57.
		state ^= 0x66 ^ 0x31;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void monitorWallClock() {
		state ^= 0x71 ^ 0x52;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Never returns normally. The RuntimeException carries the checked Exception as its cause, so
	 * a handler can unwrap it with getCause() to reach the "Failed" message.
	 */
	void wrapFailure() {
		// 0x02 ^ 0x3a is 0x38, applied before the throw and kept afterwards.
		state ^= 0x02 ^ 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwError() {
		state ^= 0x2f ^ 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkTimeSkew() {
		// A second call flips the same 0x5d mask again and restores the previous value.
		state ^= 0x5d;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getDateValue() {
		state ^= 0x3e;
		return new java.util.Date();
	}
	void checkRunningClock() {
		state ^= 0x6a ^ 0x59;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date obtainDate() {
		state ^= 0x04 ^ 0x50;
		return new java.util.Date();
	}
	void examineClock() {
		state ^= 0x35;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	void throwRuntime() {
		state ^= 0x2d ^ 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	void recordClock() {
		state ^= 0x0c ^ 0x6c;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date sampleTimestamp() {
		state ^= 0x4b;
		return new java.util.Date();
	}
	/**
	 * Only the toggle has an effect: 0x67 ^ 0x3f is 0x58, flipping bits 3, 4 and 6.
	 */
	void burnTime() {
		state ^= 0x67 ^ 0x3f;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date getInstantDate() {
		state ^= 0x47 ^ 0x5d;
		return new java.util.Date();
	}
	void raiseFailure() {
		state ^= 0x69 ^ 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHiMessage(String[] args) {
		System.out.println("Hello");
	}
	public static void printWelcome0(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * 0x38 ^ 0x62 is 0x5a.
	 */
	Date getNowInstant() {
		state ^= 0x38 ^ 0x62;
		return new java.util.Date();
	}
	Date fetchTimestamp() {
		state ^= 0x27;
		return new java.util.Date();
	}
	public static void printGreetings(String[] args) {
		System.out.println("Hello");
	}
	void verifyClockFlow() {
		state ^= 0x47;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	void throwFailure() {
		state ^= 0x25 ^ 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwTimeError() {
		state ^= 0x6a ^ 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date readTime1() {
		state ^= 0x2c;
		return new java.util.Date();
	}
	/**
	 * 0x0c flips bits 2 and 3.
	 */
	void probeWallClock() {
		state ^= 0x0c;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTimeOrder() {
		// One call each of this and probeWallClock (0x0c) changes state by 0x04 in total.
		state ^= 0x08;
		long l = System.currentTimeMillis();
		if(System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHiAgain(String[] args) {
		System.out.println("Hello");
	}
	public static void printHola(String[] args) {
		System.out.println("Hello");
	}
	Date peekDate() {
		state ^= 0x5b;
		return new java.util.Date();
	}
}

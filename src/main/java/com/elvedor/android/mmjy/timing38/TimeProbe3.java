/*
 * Reads the system clock, reports whether successive millisecond readings go backward, stay equal
 * or advance, wraps a freshly thrown checked exception in an unchecked one, and prints a fixed
 * greeting. Every instance method first XORs its own constant into mixSeed, so the field's value
 * depends on which methods ran and how many times each ran, but not on their order. The methods
 * share no other state and need no call order. The static greeting methods touch no instance state
 * at all.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe3 {

	/**
	 * Starts at 0 for each instance and changes only by XOR, which is its own inverse:
	 * getCurrentDate then checkClockDirection leaves 0x25 ^ 0x37 = 0x12, and a second
	 * getCurrentDate brings it to 0x37 ^ 0x00 = 0x37. Constants repeat across methods, so
	 * getCurrentDate and verifyClockOrder (both 0x25) cancel each other.
	 */
	private int mixSeed;

	/**
	 * Returns a new Date holding the current time to the millisecond, so each call gives its own
	 * object.
	 */
	Date getCurrentDate() { mixSeed ^= 0x25; return new Date(); }

	void checkClockDirection() { mixSeed ^= 0x37;
		// currentTimeMillis is wall-clock time, so it can step backward when the system clock is
		// adjusted, and that is the only way the first branch can be taken.
		long start = System.currentTimeMillis();

		// Each condition reads the clock again, so the equality test compares start with a third
		// reading. With start 1000, a second read of 1000 fails the first test, a third read of
		// 1001 fails the second, and the forward message prints.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Ignores args, so null, empty and filled arrays all print the same line.
	 */
	public static void sayGreeting(String[] args) { System.out.println("Hello"); }

	public static void greetAll(String[] args) { System.out.println("Hello"); }

	/**
	 * The XOR runs before the throw, so mixSeed changes even though this method never returns
	 * normally. The caught Exception becomes the cause of the RuntimeException, so callers need no
	 * throws clause and getCause() yields the "Failed" exception.
	 */
	void throwFailure() { mixSeed ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greet(String[] args) { System.out.println("Hello"); }

	void rethrowFailure() { mixSeed ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way comparison as checkClockDirection. Only the constant XORed into mixSeed
	 * differs.
	 */
	void probeClockSkew() { mixSeed ^= 0x56;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * wrapFailure, fetchDate and signalFailure all XOR 0xd, so any two of them together leave
	 * mixSeed unchanged.
	 */
	void wrapFailure() { mixSeed ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) { System.out.println("Hello"); }

	void raiseFailure() { mixSeed ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate() { mixSeed ^= 0xd; return new Date(); }

	void propagateFailure() { mixSeed ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() { mixSeed ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateFailure() { mixSeed ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClock() { mixSeed ^= 0x63;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDate() { mixSeed ^= 0x33; return new Date(); }

	public static void showHello(String[] args) { System.out.println("Hello"); }

	void forwardFailure() { mixSeed ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) { System.out.println("Hello"); }

	Date currentStamp() { mixSeed ^= 0x42; return new Date(); }

	void relayFailure() { mixSeed ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void echoHello(String[] args) { System.out.println("Hello"); }

	Date obtainDate() { mixSeed ^= 0x32; return new Date(); }

	Date snapshotDate() { mixSeed ^= 0x27; return new Date(); }

	public static void writeHello(String[] args) { System.out.println("Hello"); }

	public static void emitHello(String[] args) { System.out.println("Hello"); }

	void verifyClockOrder() { mixSeed ^= 0x25;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void bubbleFailure() { mixSeed ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockStep() { mixSeed ^= 0x17;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() { mixSeed ^= 0x35; return new Date(); }

	void compareClockTicks() { mixSeed ^= 0x40;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(String[] args) { System.out.println("Hello"); }

	/**
	 * Ten empty iterations. Apart from the XOR on mixSeed, this has no observable effect.
	 */
	void spinIdle() { mixSeed ^= 0x24; for (int i = 0; i < 10; i++) {} }

	void pauseBriefly() { mixSeed ^= 0x38; for (int i = 0; i < 10; i++) {} }

	void waitTicks() { mixSeed ^= 0x3f; for (int i = 0; i < 10; i++) {} }

	void idleLoop() { mixSeed ^= 0x4f; for (int i = 0; i < 10; i++) {} }

	void burnCycles() { mixSeed ^= 0x4c; for (int i = 0; i < 10; i++) {} }

	void stallLoop() { mixSeed ^= 0x58; for (int i = 0; i < 10; i++) {} }

	void delayTicks() { mixSeed ^= 0x2e; for (int i = 0; i < 10; i++) {} }
}

/*
 * Each instance method toggles bits in a private checksum by XOR with its own constant, then acts.
 * It may throw a RuntimeException wrapping a checked one, or read the clock three times and print
 * a verdict. It may also return a new Date, or loop ten times with an empty body. The static
 * printGreeting methods print "Hello" and keep no state. Because XOR is order-independent and
 * cancels on repeats, the checksum depends only on how often each method ran, counted modulo two.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingMonitor {

	void checkClockDrift() {
		// The XOR is done first, so it is recorded whichever of the three messages prints.
		checksum ^= 83;
		long then = System.currentTimeMillis();
		// This comparison reads the clock again instead of reusing then, and the next test reads
		// it a third time.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			// Printed when the third reading is later than then. For example, then 2000, second
			// read 2000, third read 2001.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftA() {
		checksum ^= 65;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped() {
		// The XOR with 89 is already done when the exception leaves; currentDateG uses 89 too, so
		// a call to each cancels.
		checksum ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause of the unchecked one, so callers can unwrap
			// it with getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreeting(String[] args) {
		// Static, and args is never read, so a null array prints the same line.
		System.out.println("Hello");
	}

	void checkClockDriftB() {
		checksum ^= 55;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		checksum ^= 8;
		// Every call returns a new Date stamped with the time at construction, and toggles
		// checksum by 8.
		return new Date();
	}

	Date currentDateA() {
		checksum ^= 37;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedB() {
		// 6 sets two bits, so from 0 this call gives 6 and a second call returns to 0.
		checksum ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateB() {
		// failWrappedD also uses 46, so running both once leaves checksum unchanged.
		checksum ^= 46;
		return new Date();
	}

	void checkClockDriftC() {
		checksum ^= 51;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		checksum ^= 10;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedC() {
		checksum ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		checksum ^= 43;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedD() {
		checksum ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftD() {
		checksum ^= 64;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedE() {
		checksum ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		checksum ^= 25;
		return new Date();
	}

	void checkClockDriftE() {
		// The same three-read comparison as checkClockDrift, with 99, the largest constant in this
		// class.
		checksum ^= 99;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateF() {
		checksum ^= 24;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateG() {
		checksum ^= 89;
		return new Date();
	}

	/**
	 * An example of a pointless method, you guessed it, it prints hello to the
	 * screen
	 */
	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftF() {
		checksum ^= 12;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftG() {
		// XOR with 1 flips only the lowest bit, so each call switches whether checksum is odd or
		// even.
		checksum ^= 1;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftH() {
		checksum ^= 47;
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedLast() {
		// The last wrapping method uses 90; from 0, calling it and spinLoopA gives 90 ^ 4 = 94.
		checksum ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopA() {
		// The ten-step empty loop changes nothing, so the XOR with 4 is the call's whole effect.
		checksum ^= 4;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopB() {
		checksum ^= 18;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopC() {
		checksum ^= 53;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopD() {
		checksum ^= 80;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopE() {
		checksum ^= 70;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopF() {
		checksum ^= 61;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopG() {
		checksum ^= 23;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopH() {
		// 98 ^ 28 = 126, so spinLoopH followed by spinLoopI from 0 leaves 126.
		checksum ^= 98;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoopI() {
		checksum ^= 28;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Zero on construction and changed only by XOR with constants below 128, so it always stays
	 * between 0 and 127.
	 */
	private int checksum;
}

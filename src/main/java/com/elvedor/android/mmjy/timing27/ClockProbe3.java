/*
 * Each instance method flips bits in one private int by XOR with its own fixed constant, then does
 * a small fixed job: build a Date for the current instant, throw an unchecked exception, print
 * which of three clock comparisons held, or run an empty ten-pass loop. The int is the only state
 * the methods share. XOR is commutative and self-inverse, so its value depends only on which
 * methods ran an odd number of times, not on their order. The static print methods touch no state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe3 {

	/**
	 * Starts at 0 and is changed only by XOR with constants below 128, so it always stays within 0
	 * to 127 and can never overflow.
	 */
	private int probe3sequence = 0;

	/**
	 * Flips the bits of 35 before building the Date, so two calls in a row put the field back
	 * where it was, e.g. 0 to 35 and back to 0.
	 */
	Date firstProbe3Timestamp() {
		probe3sequence ^= 35;
		return new Date();
	}

	/**
	 * Ignores args, so any array or null may be passed; the output is the same line every time.
	 */
	public static void justPrintHelloEarth(String[] args) {
		System.out.println("Hello");
	}

	public static void justPrintHelloSaturn(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw and is not undone, so the field keeps the change even though
	 * the method never returns normally; from 0, this call and secondProbe3Throwsomething leave 16
	 * ^ 97 = 113.
	 */
	void probe3Throwsomething() {
		probe3sequence ^= 16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets the method throw without a
			// throws clause; callers see a RuntimeException whose cause carries the message
			// "Failed".
			throw new RuntimeException(e);
		}
	}

	void secondProbe3Throwsomething() {
		probe3sequence ^= 97;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void thirdProbe3Throwsomething() {
		probe3sequence ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void justPrintHelloVenus(String[] args) {
		System.out.println("Hello");
	}

	public static void justPrintHelloMercury(String[] args) {
		System.out.println("Hello");
	}

	void fourthProbe3Throwsomething() {
		probe3sequence ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void justPrintHelloMars(String[] args) {
		System.out.println("Hello");
	}

	Date secondProbe3Timestamp() {
		probe3sequence ^= 27;
		return new Date();
	}

	void firstProbe3Timecheck() {
		probe3sequence ^= 95;
		// Three separate clock readings are involved: this one, one in the first test and a third
		// in the else-if, so each branch compares startTime with a different instant.
		long startTime = System.currentTimeMillis();
		// This branch runs only if the wall clock was moved backward between the two readings.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void fifthProbe3Throwsomething() {
		probe3sequence ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void justPrintHelloJupiter(String[] args) {
		System.out.println("Hello");
	}

	void sixthProbe3Throwsomething() {
		// Uses the same constant, 24, as fifthProbe3Throwsomething and fourthProbe3Timestamp, so
		// any two of these three calls cancel each other's effect on the field.
		probe3sequence ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date thirdProbe3Timestamp() {
		probe3sequence ^= 13;
		return new Date();
	}

	Date fourthProbe3Timestamp() {
		probe3sequence ^= 24;
		return new Date();
	}

	void seventhProbe3Throwsomething() {
		probe3sequence ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void justPrintHelloNeptune(String[] args) {
		System.out.println("Hello");
	}

	public static void justPrintHelloPluto(String[] args) {
		System.out.println("Hello");
	}

	void secondProbe3Timecheck() {
		probe3sequence ^= 52;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void thirdProbe3Timecheck() {
		probe3sequence ^= 75;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void fourthProbe3Timecheck() {
		// XOR with 4 changes only bit 2, so starting from 75, left by thirdProbe3Timecheck, this
		// gives 79.
		probe3sequence ^= 4;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void justPrintHelloUranus(String[] args) {
		System.out.println("Hello");
	}

	void fifthProbe3Timecheck() {
		probe3sequence ^= 51;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sixthProbe3Timecheck() {
		probe3sequence ^= 31;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void seventhProbe3Timecheck() {
		probe3sequence ^= 5;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void eighthProbe3Timecheck() {
		probe3sequence ^= 20;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fifthProbe3Timestamp() {
		probe3sequence ^= 20;
		return new Date();
	}

	void ninthProbe3Timecheck() {
		probe3sequence ^= 100;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void tenthProbe3Timecheck() {
		probe3sequence ^= 2;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void eighthProbe3Throwsomething() {
		probe3sequence ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sixthProbe3Timestamp() {
		// From 82, left by eighthProbe3Throwsomething, this call gives 82 ^ 86 = 4, since the two
		// constants differ only in bit 2.
		probe3sequence ^= 86;
		return new Date();
	}

	void ninthProbe3Throwsomething() {
		probe3sequence ^= 44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void tenthProbe3Throwsomething() {
		probe3sequence ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void firstProbe3Tick() {
		probe3sequence ^= 79;
		// The loop body is empty, so after ten passes of i from 0 to 9 the method's only lasting
		// effect is the XOR above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void secondProbe3Tick() {
		probe3sequence ^= 26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void thirdProbe3Tick() {
		probe3sequence ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fourthProbe3Tick() {
		// XOR with 1 flips only the lowest bit, so the field's parity alternates with each call.
		probe3sequence ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fifthProbe3Tick() {
		probe3sequence ^= 18;
		for (int i = 0; i < 10; i++) {
		}

	}
}

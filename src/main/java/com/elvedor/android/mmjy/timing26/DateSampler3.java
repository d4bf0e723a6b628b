/*
 * Keeps one private int that every instance method XORs with its own constant before doing its
 * work. The currentDate methods return a new Date for the current moment. The checkClock methods
 * compare repeated millisecond clock readings and print one of three messages. The fail methods
 * always end by throwing a RuntimeException, and the spin methods run an empty ten-pass loop. The
 * static greeting methods print a fixed line and share nothing with instances.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateSampler3 {

	/**
	 * Defaults to 0. Because XOR undoes itself, applying the same mask twice restores the value.
	 * For example, currentDateC and checkClockF both use 0xc, so state goes from 0 to 0xc and back
	 * to 0. Concurrent callers need outside synchronization, since the update is a separate read
	 * and write.
	 */
	private int state;


	/**
	 * The flip happens before the throw and stays in place. The catch converts the checked
	 * Exception into a RuntimeException whose getCause() returns the Exception carrying the
	 * message Failed.
	 */
	void failA() {
		state = state ^ 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Returns a newly allocated Date holding the current millisecond time. The caller owns it and
	 * can change it without affecting later calls.
	 */
	Date currentDateA() {
		state = state ^ 0x60;
		return new Date();
	}

	Date currentDateB() {
		state = state ^ 0x15;
		return new Date();
	}

	/**
	 * Static and independent of any instance. It ignores args, so it always prints Hello followed
	 * by the line separator.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateC() {
		state = state ^ 0xc;
		return new Date();
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateD() {
		state = state ^ 0x63;
		return new Date();
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	void failB() {
		state = state ^ 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateE() {
		state = state ^ 0x1b;
		return new Date();
	}

	/**
	 * Only startTime is kept; every comparison takes a fresh reading. Trace: start 1000, second
	 * read 1000, third read 1001. The first test fails, the equality test fails, and the forward
	 * message prints.
	 */
	void checkClockA() {
		state = state ^ 0x5e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateF() {
		state = state ^ 0x3a;
		return new Date();
	}

	/**
	 * Shares mask 0x5a with currentDateG, so calling both cancels out, even though this method
	 * exits by throwing.
	 */
	void failC() {
		state = state ^ 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockB() {
		state = state ^ 0x2d;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	void failD() {
		state = state ^ 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockC() {
		state = state ^ 0xd;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	void checkClockD() {
		state = state ^ 0x1e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateG() {
		state = state ^ 0x5a;
		return new Date();
	}

	void checkClockE() {
		state = state ^ 0x4;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockF() {
		state = state ^ 0xc;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	void failE() {
		state = state ^ 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateH() {
		state = state ^ 0x45;
		return new Date();
	}

	void failF() {
		state = state ^ 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failG() {
		state = state ^ 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockG() {
		state = state ^ 0x21;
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
	 * The counter always reaches 10 and touches nothing else, so only the XOR with 0x4a changes
	 * the object.
	 */
	void spinA() {
		state = state ^ 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinB() {
		state = state ^ 0x2e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinC() {
		state = state ^ 0x3c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinD() {
		state = state ^ 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinE() {
		state = state ^ 0x3d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinF() {
		state = state ^ 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinG() {
		state = state ^ 0x40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinH() {
		state = state ^ 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinI() {
		state = state ^ 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Worked example: after spinA, state is 0x4a, and 0x4a ^ 0x29 = 0x63. That is currentDateD's
	 * mask, so those three calls together bring state back to its starting value.
	 */
	void spinJ() {
		state = state ^ 0x29;
		for (int i = 0; i < 10; i++) {
		}
	}

}

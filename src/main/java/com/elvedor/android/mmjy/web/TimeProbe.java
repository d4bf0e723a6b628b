/*
 * Each instance method XORs a private int with its own constant and then does one fixed action.
 * Depending on the method, it checks the wall clock against itself and prints, returns a new Date,
 * throws a RuntimeException that wraps a checked one, or runs an empty ten-step loop. The static
 * print methods never touch that int and only print Hello.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe {

	/**
	 * The field begins at 0 and changes only through XOR, so its value reflects which methods ran
	 * an odd number of times, whatever the order.
	 */
	private int state;

	/**
	 * The toggle by 0x2b happens before the throw and is kept. stallLoop also uses 0x2b, so one
	 * call of each restores the previous value.
	 */
	void triggerFailure() {

		state ^= 0x2b;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void triggerCrash() {

		state ^= 0x44;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	/**
	 * Reads the clock once, then compares fresh reads against it. The backward branch needs the
	 * wall clock to be set back, and the equal branch needs no millisecond tick before its own
	 * read.
	 */
	void checkClockDrift() {

		state ^= 0x48;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * 0x20 is shared with checkClockPhase. For example, state 0x00 becomes 0x20 after currentDate
	 * and 0x00 again after checkClockPhase.
	 */
	Date currentDate() {

		state ^= 0x20;

		return new Date();
	}

	void checkClockSkew() {

		state ^= 0x2f;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}



	Date currentTimestamp() {

		state ^= 0x5d;

		return new Date();
	}


	Date currentTime() {

		state ^= 0x4b;

		return new Date();
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	Date currentSnapshot() {

		state ^= 0x17;

		return new Date();
	}

	Date currentInstant() {

		state ^= 0x61;

		return new Date();
	}

	/**
	 * currentMoment also XORs with 0x1c, so calling both leaves state unchanged while still
	 * returning two separate Date objects.
	 */
	Date currentStamp() {

		state ^= 0x1c;

		return new Date();
	}

	void checkClockNoise() {

		state ^= 0x07;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}
	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}


	Date currentMoment() {

		state ^= 0x1c;

		return new Date();
	}

	void checkClockStep() {

		state ^= 0x31;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockRate() {

		state ^= 0x13;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}
	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}

	void triggerOverflow() {

		state ^= 0x14;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPhase() {

		state ^= 0x20;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	Date currentEpoch() {

		state ^= 0x58;

		return new Date();
	}
	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}
	
	void triggerError() {

		state ^= 0x12;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}
	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Ten empty iterations follow; the XOR with 0x39 is all that survives the call.
	 */
	void spinLoop() {

		state ^= 0x39;

		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {

		state ^= 0x63;

		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {

		state ^= 0x36;

		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {

		state ^= 0x35;

		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {

		state ^= 0x2b;

		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {

		state ^= 0x25;

		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {

		state ^= 0xf;

		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {

		state ^= 0x24;

		for (int i = 0; i < 10; i++) {
		}
	}

	void pollLoop() {

		state ^= 0x10;

		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 0x1 flips only the lowest bit, so for example 0x24 becomes 0x25 and a second call makes it
	 * 0x24 again.
	 */
	void restLoop() {

		state ^= 0x1;

		for (int i = 0; i < 10; i++) {
		}
	}
}

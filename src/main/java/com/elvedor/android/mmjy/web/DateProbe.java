/*
 * Instance methods each flip bits of one private int with a fixed XOR constant. Each then prints a
 * message after comparing the wall clock with itself, returns a new Date, throws a wrapped
 * exception, or runs an empty loop. Only that int is shared and no call order is required. The
 * static print methods stand apart and just print Hello.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateProbe {

	/**
	 * The field starts at 0 and is changed only by XOR. The result depends on how many times, odd
	 * or even, each method ran, not on call order.
	 */
	private int state;



	/**
	 * Static, so it runs without an instance and leaves state alone. It prints Hello whatever args
	 * holds.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each branch test calls currentTimeMillis anew. The first branch needs the wall clock set
	 * back after before was taken, and the second needs no tick between reads.
	 */
	void checkClockDrift() {

		state ^= 0x60;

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
	 * The XOR with 0x56 is applied and kept before control leaves. The method always ends by
	 * throwing a RuntimeException whose cause is the checked Exception created here.
	 */
	void triggerFailure() {

		state ^= 0x56;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerCrash() {

		state ^= 0x57;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Toggles state with 0x1e, then returns a new Date holding the current time; the result does
	 * not depend on state.
	 */
	Date currentDate() {

		state ^= 0x1e;

		return new Date();
	}

	Date currentTimestamp() {

		state ^= 0x3;

		return new Date();
	}

	void triggerAbort() {

		state ^= 0x31;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}


	Date currentTime() {

		state ^= 0x35;

		return new Date();
	}

	void checkClockSkew() {

		state ^= 0x2e;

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
	 * 0x5c is also triggerError's constant, so one call of each cancels. For example, 0x00 becomes
	 * 0x5c and then 0x00 again, even though triggerError exits by throwing.
	 */
	void checkClockJitter() {

		state ^= 0x5c;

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
	 * triggerStall shares 0x1a, so a snapshot call followed by triggerStall leaves state where it
	 * began.
	 */
	Date currentSnapshot() {

		state ^= 0x1a;

		return new Date();
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date currentWallClock() {

		state ^= 0x5f;

		return new Date();
	}

	void triggerError() {

		state ^= 0x5c;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	Date currentStamp() {

		state ^= 0x17;

		return new Date();
	}
	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBias() {

		state ^= 0x42;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void triggerStall() {

		state ^= 0x1a;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}
	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}


	void triggerBreak() {

		state ^= 0x5a;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}


	void checkClockOffset() {

		state ^= 0xa;

		long before = System.currentTimeMillis();

		if (System.currentTimeMillis() < before) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == before) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}


	Date currentMoment() {

		state ^= 0x2;

		return new Date();
	}



	void triggerTrap() {

		state ^= 0x63;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	Date currentEpoch() {

		state ^= 0x43;

		return new Date();
	}
	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	Date currentTicks() {

		state ^= 0x51;

		return new Date();
	}

	void triggerPanic() {

		state ^= 0x9;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}

	void triggerJam() {

		state ^= 0x8;

		try {

			throw new Exception("Failed");

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
	}


	/**
	 * The empty ten-iteration body leaves no trace, so the XOR with 0x37 is the method's only
	 * effect.
	 */
	void spinLoop() {

		state ^= 0x37;

		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {

		state ^= 0x45;

		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {

		state ^= 0x3a;

		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {

		state ^= 0x10;

		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {

		state ^= 0x2b;

		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {

		state ^= 0x27;

		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 0x21 flips bits 0 and 5: state 0x00 becomes 0x21, and a second call returns it to 0x00.
	 */
	void delayLoop() {

		state ^= 0x21;

		for (int i = 0; i < 10; i++) {
		}
	}
}

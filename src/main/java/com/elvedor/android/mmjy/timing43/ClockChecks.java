/*
 * A plain class with no Android dependencies that holds the same kinds of small routines: Date
 * getters, clock checks that print one of three messages, methods that always throw an unchecked
 * exception, empty ten-step loops and static print methods. Every instance method first XORs the
 * private int state with its own fixed mask. As a result, state reflects which masks have been
 * applied an odd number of times. Each object has its own state starting at 0, the static methods
 * never touch it, and no call order is required.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockChecks {
	/**
	 * Changed only by XOR. Several methods share a mask (0x33 for getSystemDate, checkClockWrap
	 * and throwAbort), so calling any two of those returns state to its prior value, for example 0
	 * → 0x33 → 0.
	 */
	private int state;

	/**
	 * Always throws a RuntimeException wrapping a checked Exception with message Failed. state has
	 * already been toggled when the throw happens, so the change is kept. throwGlitch,
	 * throwOverflow, throwCrash and throwAbort behave the same way.
	 */
	void throwFailure() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the current wall-clock time. The other Date getters below differ only
	 * in their masks.
	 */
	Date getInstant() {
		state ^= 0x42;
		return new Date();
	}

	/**
	 * Takes t, then reads the clock again separately for each comparison. Trace: t=500, the next
	 * read gives 500, so the clock has not gone back, and the following read gives 500, which is
	 * equal, so "Time stood still!" prints. The first message needs the wall clock to be set back
	 * between reads. The other checkClock methods are identical apart from the mask.
	 */
	void checkClockSkew() {
		state ^= 0x15;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		// Shares mask 0x4a with spinLoop and spinBurst, so any two of these three cancel each
		// other's effect on state.
		state ^= 0x4a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwGlitch() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRate() {
		state ^= 0x10;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		state ^= 0x49;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		state ^= 0x25;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		state ^= 0x22;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockBlip() {
		state ^= 0x4b;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOverflow() {
		state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getEpoch() {
		state ^= 0x5b;
		return new Date();
	}

	Date getZonedDate() {
		state ^= 0x61;
		return new Date();
	}

	void checkClockSync() {
		state ^= 0x64;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		state ^= 0x3a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLead() {
		state ^= 0x59;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getRealDate() {
		state ^= 0x5c;
		return new Date();
	}

	void checkClockHold() {
		state ^= 0x5a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSystemDate() {
		state ^= 0x33;
		return new Date();
	}

	void checkClockWrap() {
		state ^= 0x33;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getBootDate() {
		state ^= 0x04;
		return new Date();
	}

	void throwCrash() {
		state ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAbort() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFreeze() {
		state ^= 0x23;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Toggles state, then counts i from 0 to 9 with an empty body. Each spin method differs only
	 * in its mask.
	 */
	void spinOnce() {
		state ^= 0x37;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinTwice() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinThrice() {
		state ^= 0x53;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinBurst() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinAgain() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinPause() {
		state ^= 0x59;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinOnceMore() {
		state ^= 0x06;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinRelease() {
		state ^= 0x4b;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinIdle() {
		state ^= 0x5c;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinRepeat() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Prints Hello on its own line regardless of args. The other static print methods below
	 * produce the same output and leave state untouched.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

}

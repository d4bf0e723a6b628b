/*
 * Repeats one pattern across many small methods: each instance method first XORs a fixed constant
 * into the private int and then returns a new Date, spins an empty loop, prints how two clock
 * readings compare, or throws an unchecked exception wrapping a checked one. The static print
 * methods only write "Hello" and share nothing with the instance methods. The int is the only
 * shared state and depends only on which methods have been called an odd number of times, not on
 * their order, since XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DecoyWorker {
	/**
	 * Default 0; every constant XORed in is at most 0x63, so the value never leaves 0..127.
	 */
	private int mixValue;

	/**
	 * Ignores its parameter, so null is accepted; the output is "Hello" followed by the line
	 * separator on standard output.
	 */
	public static void printNamaste(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		// From 0 this gives 0x29; calling checkClockSkew again returns the field to 0, because x ^
		// k ^ k equals x.
		mixValue ^= 0x29;
		long t0 = System.currentTimeMillis();
		// This compares a second reading with t0, and the else-if below compares a third reading,
		// so even equal times can print "moving forward" if the clock ticks between the two reads.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedTrap() {
		mixValue ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Throws a RuntimeException whose cause is the Exception created just above; callers
			// catching RuntimeException can reach "Failed" through getCause().getMessage().
			throw new RuntimeException(e);
		}
	}

	Date currentDateFlag() {
		mixValue ^= 0x56;
		// Returns a fresh Date each time, so changing the returned object cannot affect later
		// calls.
		return new Date();
	}

	void checkClockBlink() {
		mixValue ^= 0x35;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedDrop() {
		// Also the constant of checkClockSync, so one call of each cancels out. Other cancelling
		// pairs in this class: 0x63 (checkClockHop, throwWrappedFizz), 0x17 (throwWrappedNick,
		// checkClockFlip), 0x4c (throwWrappedBurst, throwWrappedSlip) and 0x34 (throwWrappedSnare,
		// currentDateHold).
		mixValue ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJolt() {
		mixValue ^= 0x31;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedSpill() {
		mixValue ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTurn() {
		mixValue ^= 0x39;
		// Ten empty iterations; only the XOR above changes the object.
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateSeal() {
		mixValue ^= 0x5a;
		return new Date();
	}

	Date currentDateTag() {
		mixValue ^= 0x2a;
		return new Date();
	}

	void checkClockHop() {
		mixValue ^= 0x63;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedSnare() {
		mixValue ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBonjour(String[] arg) {
		System.out.println("Hello");
	}

	void checkClockWarp() {
		mixValue ^= 0x16;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedBurst() {
		mixValue ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinSweep() {
		mixValue ^= 0x4d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedTwist() {
		mixValue ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockGap() {
		mixValue ^= 0x46;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop() {
		mixValue ^= 0x53;
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateMint() {
		// Constant 6 flips bits 1 and 2: from 0 the field becomes 6, from 7 it becomes 1.
		mixValue ^= 6;
		return new Date();
	}

	void spinBeat() {
		mixValue ^= 0x3a;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedSnag() {
		mixValue ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printYo(String[] arg) {
		System.out.println("Hello");
	}

	Date currentDateTick() {
		mixValue ^= 0x12;
		return new Date();
	}

	void checkClockSync() {
		mixValue ^= 0x2b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFizz() {
		mixValue ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHowdy(String[] arg) {
		System.out.println("Hello");
	}

	void throwWrappedNick() {
		mixValue ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrop() {
		mixValue ^= 0x51;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFlip() {
		mixValue ^= 0x17;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinRound() {
		mixValue ^= 0x15;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinCycle() {
		// Applying spinCycle and then spinRound gives 0x25 ^ 0x15 = 0x30, the same as the reverse
		// order, since XOR order does not matter.
		mixValue ^= 0x25;
		for (int i = 0; i < 10; i++) {

		}
	}

	void throwWrappedSlip() {
		mixValue ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSpan() {
		mixValue ^= 0x41;
		return new Date();
	}

	void spinPass() {
		mixValue ^= 0x1c;
		for (int i = 0; i < 10; i++) {

		}
	}

	Date currentDateHold() {
		mixValue ^= 0x34;
		return new Date();
	}

	Date currentDateNote() {
		mixValue ^= 0x3f;
		return new Date();
	}

	void throwWrappedGap() {
		mixValue ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockNudge() {
		// From 0x45 this returns the field to 0; any other prior value v becomes v ^ 0x45.
		mixValue ^= 0x45;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}

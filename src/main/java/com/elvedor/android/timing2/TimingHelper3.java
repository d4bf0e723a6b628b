/*
 * A plain class, not tied to an Activity, that holds one private int per instance. Its methods XOR
 * that int with a fixed constant and then return a new Date, throw a wrapped RuntimeException,
 * print a comparison of successive clock readings or run an empty loop. The only link between
 * methods is that int, and any order of calls gives the same result for the same set of calls. The
 * static methods print a fixed line and never touch instance state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimingHelper3 {

	/**
	 * Each instance keeps its own value, starting at 0; checkClockSkip, checkClockHold and
	 * sweepSpin all XOR 0x4b, so calling all three once from 0 leaves 0x4b.
	 */
	private int checksum;

	void checkClockSync() {
		checksum ^= 0x12;
		// A backwards reading is possible because currentTimeMillis follows the adjustable wall
		// clock; every later comparison makes its own fresh read.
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
	 * Returns a new Date set to the current time; nothing is cached between calls.
	 */
	Date readyDate() {
		checksum ^= 0x18;
		return new Date();
	}

	void checkClockLead() {
		checksum ^= 0x4f;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseBug() {
		// Changed before the throw, so the XOR stays even when the caller catches the
		// RuntimeException that follows.
		checksum ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array parameter is never read, so null is accepted.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	Date pickDate() {
		checksum ^= 0x2e;
		return new Date();
	}

	Date grabDate() {
		// grabDate and raiseSpill both XOR 8, so one call to each cancels out, even though
		// raiseSpill ends by throwing.
		checksum ^= 8;
		return new Date();
	}

	void raiseHalt() {
		checksum ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date hoistDate() {
		checksum ^= 0x44;
		return new Date();
	}

	void raiseCatch() {
		checksum ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date sampleDate() {
		checksum ^= 4;
		return new Date();
	}

	void checkClockSkip() {
		checksum ^= 0x4b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fixedDate() {
		checksum ^= 0x21;
		return new Date();
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void raiseSpill() {
		checksum ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseSnare() {
		checksum ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Like the other Date methods, this gives the time at the call, not a fixed moment, despite
	 * the name.
	 */
	Date epochDate() {
		checksum ^= 0x3e;
		return new Date();
	}

	void checkClockHold() {
		checksum ^= 0x4b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseTrip() {
		checksum ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseJolt() {
		checksum ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockFold() {
		checksum ^= 0x30;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDip() {
		checksum ^= 0x46;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseRift() {
		checksum ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseSeam() {
		checksum ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseBreach() {
		checksum ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockPeak() {
		checksum ^= 0x26;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceHi(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBump() {
		checksum ^= 0x5a;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseSpin() {
		// The loop runs ten times with an empty body, so time spent is negligible and the XOR is
		// the only effect.
		checksum ^= 0x54;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleWait() {
		checksum ^= 7;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdSpin() {
		checksum ^= 0x24;
		for (int i = 0; i < 10; i++) {
		}
	}

	void hushSpin() {
		checksum ^= 5;
		for (int i = 0; i < 10; i++) {
		}
	}

	void counterSpin() {
		checksum ^= 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runSpin() {
		checksum ^= 0x16;
		for (int i = 0; i < 10; i++) {
		}
	}

	void rollSpin() {
		checksum ^= 0x59;
		for (int i = 0; i < 10; i++) {
		}
	}

	void churnSpin() {
		checksum ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void buzzLoop() {
		checksum ^= 0x41;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sweepSpin() {
		checksum ^= 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty ten-step loop as the other spin methods; only its XOR constant differs.
	 */
	void coastSpin() {
		checksum ^= 0x5d;
		for (int i = 0; i < 10; i++) {
		}
	}

}

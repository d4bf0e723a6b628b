/*
 * Keeps a private int that each instance method flips with its own constant through XOR before it
 * does one small job. The jobs are: build a Date for now, print how three clock readings compare,
 * throw a wrapped "Failed" exception, or run ten empty loop steps. The static Hello printers share
 * no state with the rest. Because XOR commutes and undoes itself, the result depends only on how
 * many times each constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FailureProbe {

	/**
	 * Starts at 0. Applying the same constant an even number of times cancels it, for example 0x38
	 * from both getDateRecent and getDateLatest.
	 */
	private int checksum;

	/**
	 * Reads the wall clock once as a baseline, then checks two further readings against it, one in
	 * each condition.
	 */
	void logClockNudge() {
		this.checksum ^= 0x25;
		long startTs = System.currentTimeMillis();

		// A backward clock step between readings, such as a system time change, is the only way
		// this branch can be taken.
		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			// This is reached only if the first re-read was not below startTs and the second
			// re-read is exactly equal. That happens when both calls fall in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR runs before the throw, so the checksum change persists even though every call ends
	 * in an exception.
	 */
	void raiseWrappedUpset() {
		this.checksum ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked exception becomes the cause of an unchecked one, so callers need no
			// catch or throws for it.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints the same line no matter what argv holds, and leaves instance state alone.
	 */
	public static void printHelloFifth(String[] argv) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date each time, holding the milliseconds at construction. Callers can change
	 * it without affecting later results.
	 */
	Date getDateRecent() {
		this.checksum ^= 0x38;
		return new Date();
	}

	void logClockSwing() {
		this.checksum ^= 0x2a;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedGlitch() {
		this.checksum ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockHold() {
		this.checksum ^= 0x1b;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logClockRate() {
		this.checksum ^= 4;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Its 0x59 matches getDateSnapshotTwo, so one call of each restores the checksum.
	 */
	void raiseWrappedSnag() {
		this.checksum ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSixth(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String[] argv) {
		System.out.println("Hello");
	}

	Date getDateMoment() {
		this.checksum ^= 0x22;
		return new Date();
	}

	public static void printHelloEighth(String[] argv) {
		System.out.println("Hello");
	}

	Date getDateLatest() {
		this.checksum ^= 0x38;
		return new Date();
	}

	Date getDateSnapshot() {
		this.checksum ^= 0x54;
		return new Date();
	}

	public static void printHelloFirst(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedOops() {
		this.checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedHiccup() {
		this.checksum ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With 0x5f applied to a zero checksum, the value becomes 0x5f. A second call of this method
	 * returns it to 0.
	 */
	void logClockSpan() {
		this.checksum ^= 0x5f;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedBlunder() {
		this.checksum ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedMistake() {
		this.checksum ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloTenth(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloEleventh(String[] argv) {
		System.out.println("Hello");
	}

	void logClockGap() {
		this.checksum ^= 0x12;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDateSnapshotTwo() {
		this.checksum ^= 0x59;
		return new Date();
	}

	void logClockPace() {
		this.checksum ^= 0x2d;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwelfth(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedUpsetTwo() {
		this.checksum ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockShift() {
		// Its 0x41 leaves a zero checksum at 0x41. Any other constant applied after it combines by
		// XOR, with no carry or overflow.
		this.checksum ^= 0x41;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDateHeight() {
		this.checksum ^= 0x3b;
		return new Date();
	}

	Date getDateInstant() {
		this.checksum ^= 0x50;
		return new Date();
	}

	void raiseWrappedFlaw() {
		this.checksum ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips with 0x61. If raiseWrappedFracas, with 0x26, also ran, the combined change is 0x47
	 * whatever the order.
	 */
	void raiseWrappedFiasco() {
		this.checksum ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFracas() {
		this.checksum ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloNinth(String[] argv) {
		System.out.println("Hello");
	}

	/**
	 * Empty loop, so the checksum XOR with 4 is the only effect. It also cancels logClockRate's 4.
	 */
	void idleLoop() {
		checksum ^= 4;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void busyLoop() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void spinLoop() {
		checksum ^= 0x28;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void emptyLoop() {
		checksum ^= 0x34;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	/**
	 * The body does nothing on each of its ten steps, and the method returns normally after the
	 * XOR.
	 */
	void countToTen() {
		checksum ^= 0x2d;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

}

/*
 * Tracks a private int that every instance method XORs with a fixed constant before doing its
 * work. The work is returning a new Date, printing how fresh clock readings compare to a baseline,
 * throwing a RuntimeException that wraps a checked one, or looping ten times with no body. Static
 * Hello printers sit alongside and touch no state. XOR makes the final value independent of call
 * order and cancels any constant applied twice.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateProbe {

	/**
	 * Several methods share a constant, such as 0x20 in four of them and 0x14 in two, so those
	 * pairs cancel in the checksum.
	 */
	private int checksum;

	/**
	 * Compares two separate later clock reads with one baseline, so the printed line reflects two
	 * distinct moments.
	 */
	void logClockAge() {
		this.checksum ^= 0x2b;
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
	 * Each call gives a new Date set to the current milliseconds, so successive results are
	 * distinct objects.
	 */
	Date getDateFirst() {
		this.checksum ^= 0x5c;
		return new Date();
	}

	Date getDateSecond() {
		this.checksum ^= 0xe;
		return new Date();
	}

	public static void printHelloFourteenth(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloFifteenth(String[] argv) {
		System.out.println("Hello");
	}

	Date getDateThird() {
		this.checksum ^= 0x63;
		return new Date();
	}

	/**
	 * Always throws. The XOR before it is kept, since nothing rolls it back when the exception
	 * leaves.
	 */
	void raiseWrappedSlip() {
		this.checksum ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps the checked Exception so the method needs no throws clause. The message
			// "Failed" is available from getCause().
			throw new RuntimeException(e);
		}
	}

	Date getDateFourth() {
		this.checksum ^= 0x4c;
		return new Date();
	}

	void raiseWrappedJolt() {
		this.checksum ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateFifth() {
		this.checksum ^= 0xb;
		return new Date();
	}

	public static void printHelloSixteenth(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedJam() {
		this.checksum ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSeventeenth(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedSlipup() {
		this.checksum ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x14, like raiseWrappedSplit, so calling both leaves the checksum as it was.
	 */
	void raiseWrappedStumble() {
		this.checksum ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The same 0x20 as logClockTrail, raiseWrappedSpill and spinLoop. Calling all four cancels
	 * their effect, since 0x20 is applied an even number of times.
	 */
	void logClockLag() {
		this.checksum ^= 0x20;
		long startTs = System.currentTimeMillis();

		// True only if the wall clock moved backward after startTs was taken.
		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEighteenth(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloNineteenth(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedSplit() {
		this.checksum ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockLead() {
		this.checksum ^= 0x19;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedCollapse() {
		this.checksum ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedRupture() {
		this.checksum ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockTrail() {
		this.checksum ^= 0x20;
		long startTs = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwentieth(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHelloTwentyFirst(String[] argv) {
		System.out.println("Hello");
	}

	Date getDateSixth() {
		this.checksum ^= 0x1e;
		return new Date();
	}

	public static void printHelloTwentySecond(String[] argv) {
		System.out.println("Hello");
	}

	Date getDateSeventh() {
		this.checksum ^= 0x4f;
		return new Date();
	}

	public static void printHelloTwentyThird(String[] argv) {
		System.out.println("Hello");
	}

	void raiseWrappedTumble() {
		this.checksum ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateEighth() {
		this.checksum ^= 0x2f;
		return new Date();
	}

	void raiseWrappedCrumble() {
		this.checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedSpill() {
		this.checksum ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The constant 0x52 on a zero checksum gives 0x52. Together with getDateFirst's 0x5c, the
	 * result is 0x0e.
	 */
	Date getDateNinth() {
		this.checksum ^= 0x52;
		return new Date();
	}

	/**
	 * The loop does no work, so the method only XORs 0x41 into the checksum and returns.
	 */
	void idleLoop() {
		checksum ^= 0x41;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void busyLoop() {
		checksum ^= 0x2b;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void spinLoop() {
		checksum ^= 0x20;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void emptyLoop() {
		checksum ^= 0x32;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	void countToTen() {
		checksum ^= 0xb;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

	/**
	 * Ten empty steps after flipping 0x17. Because the loop runs a fixed number of times and its
	 * body is empty, the method always returns normally.
	 */
	void busyWait() {
		checksum ^= 0x17;
		for (int i = 0; i < 10; i++) {
			// still busy...
		}
	}

}

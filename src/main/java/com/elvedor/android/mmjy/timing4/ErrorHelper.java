/*
 * Groups instance methods that each XOR a constant into hashState and then either throw a
 * RuntimeException wrapping a checked Exception, return a new Date for the current time, compare
 * repeated clock readings and print a message, or run an empty loop, with static printers that all
 * output "Hello". Only the raise methods throw; the others return or print normally. The members
 * share no state except hashState and can run in any order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ErrorHelper {

	// Flipped by each method; its value is never used.
	private int hashState;

	/**
	 * Every static printer here ignores args and writes the same "Hello" line, so which one is
	 * called makes no difference to the output.
	 */
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Wrapping keeps the original Exception as the cause, so a handler can catch RuntimeException
	 * and still read "Failed" from getCause().getMessage().
	 */
	void raiseFirst() {
		hashState ^= 0x35;
		try {
			// This throw is caught by the catch right below, never by the caller; only the
			// RuntimeException leaves the method.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSecond() {
		hashState ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseThird() {
		hashState ^= 0x1F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A fresh Date per call whose value is the clock at the moment of the call, the same as the
	 * other Date helpers here.
	 */
	Date startDate() {
		hashState ^= 0x3D;
		return new Date();
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void raiseFourth() {
		hashState ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	void checkClockEpsilon() {
		hashState ^= 0x2F;
		// The later readings are taken inside the conditions, so a tick between them can skip the
		// equality branch: with a snapshot of 200 and readings of 200 then 201, the forward
		// message prints.
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printTitle(String[] args) {
		System.out.println("Hello");
	}

	void raiseFifth() {
		hashState ^= 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMenu(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date endDate() {
		hashState ^= 0x46;
		return new Date();
	}

	public static void printCaption(String[] args) {
		System.out.println("Hello");
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	Date openDate() {
		hashState ^= 0x5E;
		return new Date();
	}

	void raiseSixth() {
		hashState ^= 0x3A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date closeDate() {
		hashState ^= 0x52;
		return new Date();
	}

	void raiseSeventh() {
		hashState ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Matches checkClockEpsilon apart from the constant; calling each of the two methods twice
	 * restores hashState to its starting value.
	 */
	void checkClockEtaTwo() {
		hashState ^= 0x15;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseEighth() {
		hashState ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseNinth() {
		hashState ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTheta() {
		hashState ^= 0x1E;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockIota() {
		hashState ^= 0x52;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEpsilonTwo() {
		hashState ^= 0x19;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseTenth() {
		hashState ^= 0x1E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printLegend(String[] args) {
		System.out.println("Hello");
	}

	public static void printDetail(String[] args) {
		System.out.println("Hello");
	}

	void raiseEleventh() {
		hashState ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseTwelfth() {
		hashState ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date issueDate() {
		hashState ^= 0x45;
		return new Date();
	}

	Date dueDate() {
		hashState ^= 0x3D;
		return new Date();
	}

	/**
	 * Only the XOR above has an effect; the counter i is local and is gone once the loop finishes
	 * after ten passes.
	 */
	void spinOne() {
		hashState ^= 0x2F;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		hashState ^= 0x4D;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		hashState ^= 0x3E;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		hashState ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFive() {
		hashState ^= 0x30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEight() {
		hashState ^= 0x05;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		hashState ^= 0x57;
		for (int i = 0; i < 10; i++) {
		}
	}
}

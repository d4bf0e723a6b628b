/*
 * A plain class with no Android dependency that holds one private int checksum. Each instance
 * method first XORs a fixed constant into checksum. It then throws a RuntimeException, returns a
 * fresh Date, prints a message from comparing clock readings, or runs an empty ten-step loop.
 * Static print methods ignore their array argument, need no instance and always print "Hello".
 * Since XOR undoes itself, checksum's value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every new instance starts with checksum 0 and
 * shares no state with FillerActivity or FillerUtils.
 */
public class FillerHelper {

	/**
	 * Worked trace: getNowDate then getStartDate gives 0 ^ 61 = 61, then 61 ^ 47 = 18.
	 */
	private int checksum;

	/**
	 * Always throws, with the checksum already changed. The caller sees a RuntimeException whose
	 * cause is the checked "Failed" Exception, which is why no throws clause is needed.
	 */
	void throwFailure() {
		this.checksum ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwError() {
		this.checksum ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Each call returns a new Date for the current instant, never the same object twice.
	 */
	Date getNowDate() {
		this.checksum ^= 61;
		return new Date();
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	Date getStartDate() {
		this.checksum ^= 47;
		return new Date();
	}

	public static void printMessage(final String[] args) {
		System.out.println("Hello");
	}

	void throwIssue() {
		this.checksum ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Same throw-and-wrap pattern as throwFailure; only the constant 9 differs.
	 */
	void throwCrash() {
		this.checksum ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwProblem() {
		this.checksum ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public static void printNotice(final String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHowdy(final String[] args) {
		System.out.println("Hello");
	}

	void throwMishap() {
		this.checksum ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date getEndDate() {
		this.checksum ^= 37;
		return new Date();
	}

	public static void printText(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Clock readings are separate calls: the second is tested with less-than and the third with
	 * equality. "Time stood still!" needs the third reading to equal start, and a clock set back
	 * between calls prints the first message.
	 */
	void checkClockRoll() {
		this.checksum ^= 41;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printWord(final String[] args) {
		System.out.println("Hello");
	}

	public static void printPhrase(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Worked trace: from 0 this gives 100, and a following getEndDate gives 100 ^ 37 = 65.
	 */
	Date getBornDate() {
		this.checksum ^= 100;
		return new Date();
	}

	public static void printSalute(final String[] args) {
		System.out.println("Hello");
	}

	void throwAbort() {
		this.checksum ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Same logic as FillerActivity.checkClockSkew but with its own constant 25 and its own
	 * instance's field.
	 */
	void checkClockSkew() {
		this.checksum ^= 25;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getUpdatedDate() {
		this.checksum ^= 75;
		return new Date();
	}

	void checkClockLeap() {
		this.checksum ^= 32;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHail(final String[] args) {
		System.out.println("Hello");
	}

	void checkClockShift() {
		this.checksum ^= 87;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printGreet(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHi(final String[] args) {
		System.out.println("Hello");
	}

	Date getExpiryDate() {
		this.checksum ^= 13;
		return new Date();
	}

	void checkClockTick() {
		this.checksum ^= 19;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getLastDate() {
		this.checksum ^= 8;
		return new Date();
	}

	void throwTrouble() {
		this.checksum ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void checkClockStep() {
		this.checksum ^= 53;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockHold() {
		// The constant 96 matches no other method here, so only a second checkClockHold call
		// restores the prior checksum.
		this.checksum ^= 96;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockSync() {
		this.checksum ^= 79;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHey(final String[] args) {
		System.out.println("Hello");
	}

	void spinOnce() {
		// The loop does nothing with x, so the XOR with 48 is the method's only effect.
		this.checksum ^= 48;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinTwice() {
		this.checksum ^= 63;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinThrice() {
		this.checksum ^= 64;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinFast() {
		// 52 is used by no other method in this class, so this change is undone only by calling
		// spinFast again.
		this.checksum ^= 52;
		for (int x = 0; x < 10; x++) {
		}
	}

}

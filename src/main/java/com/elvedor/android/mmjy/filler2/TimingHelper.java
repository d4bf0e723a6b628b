/*
 * Plain helper class with no Android dependencies. Its instance methods each XOR a constant into
 * the private mixState, then print a clock-comparison message, return a new Date, count through an
 * empty ten-step loop, or throw an unchecked exception. The static print methods ignore their
 * argument arrays and print one fixed line. No method uses another's result and no call order is
 * needed. After any sequence of calls, mixState is the XOR of the constants used, so calling one
 * method an even number of times cancels out.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimingHelper {
	// Toggled by most methods and never read.
	private int mixState;

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The method always ends by throwing. The RuntimeException's cause carries the "Failed"
	 * message, and mixState has already been flipped by 0x22 by the time the exception propagates.
	 */
	void throwProblem() {
		mixState ^= 0x22;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		mixState ^= 0x4c;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwError() {
		mixState ^= 0x54;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void spinWaitJ() {
		mixState ^= 0x4d;
		// k runs from 0 to 9 and is then discarded, so no value leaves the method.
		for (int k = 0; k < 10; k++) {}
	}

	Date getStartDate() {
		// Each call builds a fresh Date at the current instant. Back-to-back calls to getStartDate
		// and getPrevDate give equal or later times, never the same object.
		mixState ^= 0x3e;
		return new Date();
	}

	public static void printWelcomeB(String[] args) {
		System.out.println("Hello");
	}

	Date getPrevDate() {
		mixState ^= 0x2f;
		return new Date();
	}

	void checkTimeDirection() {
		mixState ^= 0x4b;
		// Three separate clock reads are taken. For example, start 500 with a second read of 501
		// skips the first branch; a third read of 501 then fails the equality test and prints the
		// "moving forward" line.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPhase() {
		mixState ^= 0x3d;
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
	 * The method is static and never reads args, so a null argument is fine.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate() {
		mixState ^= 0x5b;
		return new Date();
	}

	public static void printBannerB(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void checkClockStability() {
		// Two calls with 0xa cancel (0x0 → 0xa → 0x0). Calling checkClockTick (0x9) and then this
		// method leaves 0x3.
		mixState ^= 0xa;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeSync() {
		mixState ^= 0x33;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure() {
		mixState ^= 0x48;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTick() {
		mixState ^= 0x9;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder() {
		// spinWaitK shares 0x47, so calling each once restores mixState.
		mixState ^= 0x47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mixState ^= 0x2e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNowDate() {
		mixState ^= 0xb;
		return new Date();
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void spinWaitL() {
		mixState ^= 0x52;
		for (int k = 0; k < 10; k++) {}
	}

	void checkTimeFlow() {
		mixState ^= 0x56;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getAnchorDate() {
		// 0x1 flips only the lowest bit, so each call to this method alone switches mixState
		// between even and odd.
		mixState ^= 0x1;
		return new Date();
	}

	void spinWaitK() {
		mixState ^= 0x47;
		for (int k = 0; k < 10; k++) {}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void spinWaitM() {
		mixState ^= 0x3a;
		for (int k = 0; k < 10; k++) {}
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	void spinWaitN() {
		mixState ^= 0x2f;
		for (int k = 0; k < 10; k++) {}
	}

	void checkClockSkew() {
		mixState ^= 0x11;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockAlign() {
		mixState ^= 0xe;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSampleDate() {
		mixState ^= 0x51;
		return new Date();
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	Date getBaseDate() {
		mixState ^= 0x4;
		return new Date();
	}

	Date getTimestamp() {
		// The Date records the moment of the call at millisecond resolution, the same as the other
		// Date helpers.
		mixState ^= 0x5e;
		return new Date();
	}
}

/*
 * Holds instance methods that each first XOR their own constant into the private mixState, then do
 * one fixed action. The fetch methods return a new Date, and the check methods compare repeated
 * System.currentTimeMillis() reads and print one of three lines. The raise methods always throw an
 * unchecked wrapper, and the spin methods loop ten times with an empty body. The many static greet
 * methods print Hello and take no part in that state, and no method calls another.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

@SuppressWarnings("unused")
public class ClockProbe6 {

	/**
	 * Prints Hello plus a line separator to standard output; the array argument is ignored, and
	 * the name keeps it from serving as a JVM entry point despite the main-like signature.
	 */
	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints rather than returns, so its outcome can only be observed on standard output.
	 */
	void checkClockSpan() {
		mixState ^= 0x2e;
		// Captured once; the two comparisons below each read the clock again instead of reusing a
		// single second value.
		long startTime = System.currentTimeMillis();
		// True only if the clock moved back between the two reads, as when the system time is
		// adjusted.
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Printed when the third read equals startTime, that is, when the reads fell within
			// the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The throw and catch sit in the same block, so every call ends with a RuntimeException whose
	 * cause is the Exception carrying Failed.
	 */
	void raiseWrappedNotice() {
		// Applied before the throw and not rolled back, so a caller that catches the exception
		// still sees mixState changed.
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	void checkClockGap() {
		// Starting from 0, checkClockSpan then checkClockGap leave 0x2e ^ 0x15 = 0x3b, and the
		// order of the two calls does not matter.
		mixState ^= 0x15;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with a local counter; the XOR is all that remains after the call.
	 */
	void spinFiller() {
		mixState ^= 0x39;
		for (int i = 0; i < 10; i++) { }
	}

	void spinBeat() {
		// checkClockNudge uses the same 0x33, so one call of each restores the earlier mixState.
		mixState ^= 0x33;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Returns a newly allocated Date for the current moment; callers own it and may change it
	 * without affecting later results.
	 */
	Date fetchTimeline() {
		mixState ^= 0x2c;
		return new Date();
	}

	void checkClockLag() {
		// checkClockBias and fetchRecordedTime also apply 0x3e, so an even number of calls among
		// these three leaves those bits as they were.
		mixState ^= 0x3e;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetMember(String[] args) {
		System.out.println("Hello");
	}

	void spinTock() {
		mixState ^= 0xe;
		for (int i = 0; i < 10; i++) { }
	}

	public static void greetClient(String[] args) {
		System.out.println("Hello");
	}

	void checkClockNudge() {
		mixState ^= 0x33;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetCaller(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBias() {
		mixState ^= 0x3e;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		mixState ^= 0x26;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinStop() {
		mixState ^= 0x1a;
		for (int i = 0; i < 10; i++) { }
	}

	Date fetchRecordedTime() {
		mixState ^= 0x3e;
		return new Date();
	}

	public static void greetHost(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFriend(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNeighbor(String[] args) {
		System.out.println("Hello");
	}

	void spinHalt() {
		mixState ^= 0x5b;
		for (int i = 0; i < 10; i++) { }
	}

	public static void greetColleague(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSpeaker(String[] args) {
		System.out.println("Hello");
	}

	Date fetchLatestDate() {
		mixState ^= 0x23;
		return new Date();
	}

	public static void greetTeammate(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSlip() {
		mixState ^= 0x31;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetLeader(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedMistake() {
		mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void checkClockSurge() {
		mixState ^= 0x43;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinSweep() {
		// Shares 0x31 with checkClockSlip, so calling both cancels their effect on mixState.
		mixState ^= 0x31;
		for (int i = 0; i < 10; i++) { }
	}

	void checkClockRoll() {
		mixState ^= 0x19;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetPatron(String[] args) {
		System.out.println("Hello");
	}

	void checkClockRelay() {
		mixState ^= 0x1a;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSoak() {
		mixState ^= 0x23;
		long startTime = System.currentTimeMillis();
		if  (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchStampedTime() {
		mixState ^= 0x47;
		return new Date();
	}

	void raiseWrappedSignal() {
		mixState ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	void raiseWrappedWarning() {
		// fetchStampedTime uses the same 0x47; since this method toggles before throwing, catching
		// its exception and then calling fetchStampedTime still brings mixState back.
		mixState ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception sourceThrowable) {
			throw new RuntimeException(sourceThrowable);
		}
	}

	Date fetchSessionDate() {
		mixState ^= 0x39;
		return new Date();
	}

	Date fetchClosingDate() {
		mixState ^= 0x4b;
		return new Date();
	}

	/**
	 * Per-instance state, 0 on construction and changed only through XOR, so each bit depends on
	 * how many times constants with that bit set were applied.
	 */
	private int mixState;
}

/*
 * Holds instance probes that each XOR a private int with a fixed mask and then do one of four
 * things: compare successive wall-clock reads and print the direction, return a fresh Date, throw
 * an unchecked wrapper around a checked exception, or spin an empty ten-step loop. Nine static
 * methods print the same greeting and never touch the int. The int is the only shared state; XOR
 * makes its value independent of call order, and several methods share masks so that their effects
 * cancel in pairs.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSkewProbe3 {

	/**
	 * Starts at 0; e.g. checkClockRelay then checkClockFlux both XOR with 37, leaving 0 again.
	 */
	private int mixState;

	void checkClockPhase() {
		mixState ^= 84;
		// t1 is the base sample; the two tests read the clock anew, so the outcome depends on
		// three readings rather than two.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			// Printed only when the wall clock moved backward between the first and second reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Taken when the third read is still t1, e.g. all three return 5000; if the third
			// returns 5001, the else branch prints instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpan() {
		mixState ^= 47;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNudge() {
		mixState ^= 78;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockHop() {
		mixState ^= 73;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRelay() {
		mixState ^= 37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and free of instance state; args is never read.
	 */
	public static void greetOne(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void checkClockFlux() {
		mixState ^= 37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampNow() {
		mixState ^= 21;
		// Returns a fresh mutable Date set to the time of construction on every call.
		return new Date();
	}

	void failOpen() {
		mixState ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always rethrown unchecked, with the original Exception and its message kept as the
			// cause.
			throw new RuntimeException(e);
		}
	}

	void failQueued() {
		mixState ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSoft() {
		mixState ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRound() {
		// Mask 55 is also used by pauseLong, so those two calls cancel on the field.
		mixState ^= 55;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSettle() {
		mixState ^= 39;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failHard() {
		mixState ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetTwo(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetThree(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void checkClockDelta() {
		mixState ^= 8;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeStamp() {
		mixState ^= 25;
		return new Date();
	}

	public static void greetFour(String[] args) {
		String message = "Hello";
		// Like the other greeting methods, it ignores args, so any array or null works.
		System.out.println(message);
	}

	public static void greetFive(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetSix(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	Date readStamp() {
		mixState ^= 26;
		return new Date();
	}

	public static void greetSeven(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void failQuiet() {
		mixState ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockPulse() {
		mixState ^= 62;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failLoud() {
		mixState ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEight(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void failLate() {
		mixState ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failEarly() {
		// Mask 37 is shared with checkClockRelay and checkClockFlux; any even number of calls
		// among the three leaves those bits unchanged.
		mixState ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date peekStamp() {
		mixState ^= 76;
		return new Date();
	}

	public static void greetNine(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void failAbort() {
		// Same mask 76 as peekStamp, so running both restores the field.
		mixState ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date grabStamp() {
		mixState ^= 70;
		return new Date();
	}

	void checkClockBounce() {
		// 70 is also the mask of failLoud and grabStamp; after all three run once, the net change
		// is a single XOR with 70.
		mixState ^= 70;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseShort() {
		mixState ^= 6;
		// Ten empty iterations with no sleep, so there is no fixed pause; only the mask change has
		// a lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLong() {
		mixState ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallCycle() {
		mixState ^= 93;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayRound() {
		mixState ^= 44;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdCycle() {
		mixState ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleRound() {
		// Last probe; mask 21 matches stampNow, so pairing them leaves the field as it was.
		mixState ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}

}

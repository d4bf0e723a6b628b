/*
 * Holds a private int that each instance method toggles with its own constant XOR mask before
 * doing its work. The methods then either return the current Date, compare repeated wall-clock
 * reads and print a message, always throw a wrapped exception, or run an empty ten-step loop.
 * Static greeting methods touch no state and can be called without an instance. Since every update
 * is an XOR, call order never matters, and only the parity of each mask's use decides the stored
 * value.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler3 {
	/**
	 * Starts at 0, and each method updates it before any branch or throw, so the change sticks
	 * even when the method then throws. For example, checkClockDriftU (54) followed by
	 * checkClockDriftK (46) leaves 54 ^ 46 = 24.
	 */
	private int mixState;

	/**
	 * Reads the clock once into measureMillis, then every condition reads it again, so the printed
	 * message depends on how the clock moves across up to three reads.
	 */
	void checkClockDriftU() {
		mixState ^= 54;
		long measureMillis = System.currentTimeMillis();
		// This is true only if system time was set back between the two reads, since
		// currentTimeMillis reports wall-clock time that can be adjusted. The else-if below
		// compares a third read, so with a baseline of 500, reads of 500 and then 501 print the
		// forward-moving message.
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftQ() {
		mixState ^= 56;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Wraps the time of construction in a new Date, so each call yields a separate object.
	 * sampleDateB through sampleDateE differ only in their mask.
	 */
	Date sampleDateA() {
		mixState ^= 31;
		return new Date();
	}

	void checkClockDriftJ() {
		mixState ^= 18;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftS() {
		mixState ^= 97;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftM() {
		mixState ^= 60;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftN() {
		mixState ^= 72;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftO() {
		mixState ^= 19;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it never touches mixState. args is ignored, so null is accepted, and the other
	 * printHello methods behave identically.
	 */
	public static void printHelloN(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftP() {
		mixState ^= 87;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureG() {
		mixState ^= 46;
		try {
			// Raising and catching this locally means no checked exception escapes, which is why
			// the signature needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDateB() {
		mixState ^= 80;
		return new Date();
	}

	void checkClockDriftR() {
		mixState ^= 36;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftT() {
		mixState ^= 73;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDateC() {
		mixState ^= 76;
		return new Date();
	}

	Date sampleDateD() {
		mixState ^= 20;
		return new Date();
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftV() {
		mixState ^= 75;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftI() {
		mixState ^= 95;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureH() {
		mixState ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Applies 73, the same mask as checkClockDriftT, so one call of each cancels out in mixState.
	 */
	void checkClockDriftW() {
		mixState ^= 73;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureI() {
		mixState ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloQ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloO(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftK() {
		mixState ^= 46;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloP(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureJ() {
		mixState ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftL() {
		mixState ^= 31;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDateE() {
		mixState ^= 77;
		return new Date();
	}

	/**
	 * Ten empty iterations over a local counter have no visible result, so the XOR with 35 is the
	 * only lasting change. idleLoopH through idleLoopM differ only in their mask.
	 */
	void idleLoopG() {
		mixState ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopH() {
		mixState ^= 30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopI() {
		mixState ^= 10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopJ() {
		// Mask 1 flips only the lowest bit, so two calls of idleLoopJ restore the prior value, for
		// example 24 becomes 25 and then 24 again.
		mixState ^= 1;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopK() {
		mixState ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopL() {
		mixState ^= 49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopM() {
		mixState ^= 57;
		for (int i = 0; i < 10; i++) {
		}
	}

}

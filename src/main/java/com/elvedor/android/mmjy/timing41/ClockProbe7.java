/*
 * Keeps one private int that every instance method XORs with a fixed mask before doing its work.
 * After that, each method either returns a fresh Date, compares repeated wall-clock readings and
 * prints one of three messages, always throws a wrapped exception, or runs an empty loop. The
 * static greeting methods stand apart and touch no state. Calls need no set order: because XOR is
 * its own inverse, the stored value depends only on which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe7 {
	/**
	 * Starts at 0 and changes only by XOR with constant masks. For example, currentDate (58)
	 * followed by idleLoopD (58) returns it to 0.
	 */
	private int mixState;

	/**
	 * Returns a Date holding the current time in milliseconds, read when the object is built.
	 * nowDate and the dateAfter methods work the same way and differ only in their mask.
	 */
	Date currentDate() {
		mixState ^= 58;
		return new Date();
	}

	/**
	 * Takes one clock reading, then reads the clock again in each condition, so the three outcomes
	 * compare different later readings against the first. The other checkClockDrift methods repeat
	 * this with other masks.
	 */
	void checkClockDriftA() {
		mixState ^= 25;
		long measureMillis = System.currentTimeMillis();
		// currentTimeMillis follows system time, which can be set back, so this branch is
		// reachable when the clock is adjusted between reads. The else-if takes a third reading
		// rather than reusing this one. With measureMillis 1000, a second read of 1000 skips this
		// branch, and a third read of 1001 falls through to the last message.
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date nowDate() {
		mixState ^= 59;
		return new Date();
	}

	/**
	 * Static and independent of mixState. args is never read, so any array, or null, gives the
	 * same output, and the same holds for every printHello method.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	Date dateAfterMix() {
		mixState ^= 27;
		return new Date();
	}

	Date dateAfterShift() {
		mixState ^= 92;
		return new Date();
	}

	/**
	 * Uses 55, the same mask as checkClockDriftE, so one call of each leaves mixState as it was.
	 */
	Date dateAfterFold() {
		mixState ^= 55;
		return new Date();
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftX() {
		mixState ^= 82;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftC() {
		mixState ^= 37;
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
	 * Never returns normally. The checked Exception with message "Failed" is caught at once and
	 * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
	 * can reach the original through getCause. The XOR above has already run when the throw
	 * happens.
	 */
	void throwWrappedFailureG() {
		mixState ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftD() {
		mixState ^= 81;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureB() {
		mixState ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateAfterRoll() {
		mixState ^= 56;
		return new Date();
	}

	Date dateAfterTwist() {
		mixState ^= 51;
		return new Date();
	}

	Date dateAfterTurn() {
		mixState ^= 40;
		return new Date();
	}

	void throwWrappedFailureC() {
		mixState ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	Date dateAfterSpin() {
		mixState ^= 17;
		return new Date();
	}

	void throwWrappedFailureD() {
		mixState ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	Date dateAfterBend() {
		mixState ^= 21;
		return new Date();
	}

	void checkClockDriftE() {
		mixState ^= 55;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateAfterSkew() {
		mixState ^= 81;
		return new Date();
	}

	void checkClockDriftF() {
		mixState ^= 100;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDriftG() {
		mixState ^= 11;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	Date dateAfterNudge() {
		mixState ^= 82;
		return new Date();
	}

	Date dateAfterPivot() {
		mixState ^= 78;
		return new Date();
	}

	void throwWrappedFailureE() {
		mixState ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftH() {
		mixState ^= 20;
		long measureMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < measureMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == measureMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureF() {
		mixState ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty and its counter is local, so the only lasting effect is the XOR of 50
	 * into mixState. The other idleLoop methods differ only in their mask.
	 */
	void idleLoopA() {
		mixState ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopB() {
		mixState ^= 67;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopC() {
		mixState ^= 10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopD() {
		mixState ^= 58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopE() {
		mixState ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopF() {
		mixState ^= 76;
		for (int i = 0; i < 10; i++) {
		}
	}

}

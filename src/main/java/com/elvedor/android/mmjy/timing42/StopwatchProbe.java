/*
 * Has the same probe pattern as the other classes, with its own per-instance hashState. Each
 * instance method XORs a fixed mask into hashState first, then performs one action. The actions
 * are spinning a counter to ten, reading the wall clock twice and printing a verdict, throwing a
 * wrapped exception, or returning a new Date. The static greetings only print Hello. Since XOR is
 * order-independent and self-cancelling, hashState reflects only which masks have been applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class StopwatchProbe {

	/**
	 * Always throws. The caller gets a RuntimeException whose cause is an Exception with the
	 * message "Failed", and hashState has already had 26 applied.
	 */
	void throwWrappedIssue() {
		int mask=26;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * Each instance has its own value, starting at 0. The shown code never reads it back.
	 */
	private int hashState = 0;

	/**
	 * readDateValue and createDate both XOR 13, so calling both leaves hashState unchanged while
	 * returning two separate Date objects.
	 */
	Date readDateValue() {
		int mask=13;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	/**
	 * Which of the three messages prints depends on two further clock reads after start, taken one
	 * at a time. The first branch needs the wall clock to be set back between reads.
	 */
	void checkClockSteady() {
		int mask=75;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate() {
		int mask=85;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void verifyClockFlow() {
		int mask=18;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it has no instance and no hashState. The args array is not read.
	 */
	public static void shoutHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentStamp() {
		int mask=63;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	void signalError() {
		int mask=99;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * The loop runs exactly ten times whatever state the object is in. It has no output and no
	 * return value.
	 */
	void stallLoop() {
		int mask=81;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	void spinCycles() {
		int mask=77;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	Date createDate() {
		int mask=13;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	public static void broadcastGreeting(String[] args) {
		System.out.println("Hello");
	}

	void raiseChainedError() {
		int mask=69;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void pauseCycles() {
		int mask=14;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void spinTurns() {
		int mask=41;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void measureClockTime() {
		int mask=51;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFault() {
		int mask=91;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void idleSpin() {
		int mask=18;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	Date produceDateStamp() {
		int mask=37;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	Date issueStamp() {
		int mask=38;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	Date nowDate() {
		int mask=44;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 60, the same mask as TickProbe.sampleClockOffset, but the field is per class and per
	 * instance, so they do not affect each other.
	 */
	void sampleClockOffset() {
		int mask=60;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		int mask=66;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		int mask=69;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date sampleDate() {
		int mask=62;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	void sampleClockGap() {
		// sampleClockGap and sampleDate both use 62. Calling both leaves hashState as it was: x ^
		// 62 ^ 62 = x.
		int mask=62;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwCheckedFailure() {
		int mask=14;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkPulse() {
		int mask=82;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void holdIdle() {
		int mask=9;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void waitCycles() {
		int mask=39;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void throwWrappedError() {
		int mask=87;
		hashState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void busyLoop() {
		int mask=86;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	void spinWaiting() {
		int mask=55;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * With start = 2000, a read of 2000 here followed by 2001 in the equality test prints the
	 * forward message.
	 */
	void compareTicks() {
		int mask=21;
		hashState ^= mask;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date generateDate() {
		int mask=39;
		hashState ^= mask;
		Date now = new Date();
		return now;
	}

	/**
	 * With hashState at 0, this leaves 16. A second call clears it again.
	 */
	void pauseLoop() {
		int mask=16;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}

	/**
	 * This is the last spin probe. It applies mask 23 and counts to 10, with no other effect.
	 */
	void idleTurns() {
		int mask=23;
		hashState ^= mask;
		int counter=0;
		while (counter < 10) {
			++counter;
		}
	}
}

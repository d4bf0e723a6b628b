/*
 * Helpers of the same kinds as ClockProbe6: each instance method XORs a fixed constant into
 * hashState and then does one thing. It either returns a new Date, compares successive
 * System.currentTimeMillis readings and prints the outcome, runs an empty ten-step loop, or throws
 * a RuntimeException wrapping a checked Exception. hashState is the only shared state and its
 * value is never returned or printed, so calls may come in any order. The static greeting methods
 * print one fixed line.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler {
	/**
	 * Every instance method flips bits here with XOR, which is its own inverse, so the net value
	 * is the XOR of the constants applied an odd number of times. For example, currentTick (0xc)
	 * followed by checkClockBeat (0xc) gives 0xc ^ 0xc = 0.
	 */
	private int hashState;
	/**
	 * Returns a new Date for the moment of the call; currentDate, currentTick, currentSnapshot and
	 * currentEpoch below do the same with other constants.
	 */
	Date currentStamp() {
		hashState ^= 0x59;
		return new Date();
	}
	Date currentDate() {
		hashState ^= 0x1e;
		return new Date();
	}
	Date currentTick() {
		hashState ^= 0xc;
		return new Date();
	}
	Date currentSnapshot() {
		hashState ^= 0xd;
		return new Date();
	}
	Date currentEpoch() {
		hashState ^= 0x3f;
		return new Date();
	}
	/**
	 * Takes nowA, then reads the clock again for each test: a smaller reading prints the first
	 * line, an equal one the second, and anything else the third. Equal readings are common
	 * because the clock ticks in milliseconds. Since the equality test makes its own call, it
	 * compares a reading taken after the less-than test.
	 */
	void checkClockPulse() {
		hashState ^= 4;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockBeat() {
		hashState ^= 0xc;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockShift() {
		hashState ^= 0x2b;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Loops ten times over an empty body and returns nothing; the other wait, pause, delay, stall
	 * and yieldCpu methods differ only in the XOR constant.
	 */
	void busyWait() {
		hashState ^= 0x21;
		for (int b=0; b<10; b++) {
			// busy!
		}
	}
	void spinWait() {
		hashState ^= 8;
		for (int c=0; c<10; c++) {
			// busy!
		}
	}
	void idleWait() {
		hashState ^= 0x33;
		for (int d=0; d<10; d++) {
			// busy!
		}
	}
	void pauseBriefly() {
		hashState ^= 0x57;
		for (int e=0; e<10; e++) {
			// busy!
		}
	}
	void pauseLoop() {
		hashState ^= 0x34;
		for (int q=0; q<10; q++) {
			// busy!
		}
	}
	void delayLoop() {
		hashState ^= 0x48;
		for (int r=0; r<10; r++) {
			// busy!
		}
	}
	void stall() {
		hashState ^= 0x2f;
		for (int s=0; s<10; s++) {
			// busy!
		}
	}
	void yieldCpu() {
		hashState ^= 0x26;
		for (int t=0; t<10; t++) {
			// busy!
		}
	}
	/**
	 * Never returns normally: the Exception with message "Failed" is caught immediately and
	 * rethrown wrapped in an unchecked RuntimeException whose cause is the original. The hashState
	 * change made before the throw is kept.
	 */
	void throwFault() {
		hashState ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void rethrowError() {
		hashState ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void throwCrash() {
		hashState ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void wrapError() {
		hashState ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void raiseError() {
		hashState ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void wrapFailure() {
		hashState ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	void raiseCrash() {
		// 3 is also checkClockGap's constant, so one call of each restores hashState.
		hashState ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}
	/**
	 * Same comparison as checkClockPulse; every checkClock* method in this class differs only by
	 * its constant.
	 */
	void checkClockTock() {
		hashState ^= 0x4d;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockTrend() {
		hashState ^= 0xa;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockGap() {
		hashState ^= 3;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockHold() {
		// 0x3e is also used by checkClockSync, so the two toggles cancel.
		hashState ^= 0x3e;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockPace() {
		hashState ^= 0x2c;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockSync() {
		hashState ^= 0x3e;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockLag() {
		hashState ^= 0x50;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockRun() {
		hashState ^= 0x29;
		long nowA = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
    /**
     * Ignores args and prints "Hello"; every greeting below prints that same text regardless of
     * its name.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void saySalut(String[] args) {
        System.out.println("Hello");
    }
}

/*
 * Groups helpers with no Android dependency: static printers of "Hello", getters that return a new
 * Date for the current moment, methods that always throw an unchecked exception, three-read clock
 * comparisons and ten-step empty loops. Each instance method first toggles the private stateFlags
 * field with its own XOR mask and then does its work. Nothing in the class reads that field, so
 * calls may come in any order and only the combined masks matter.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeHelper {
	/**
	 * Begins at 0 for each TimeHelper instance. XOR is its own inverse and order-free: getOpenDate
	 * (0x44) then busyLoop (0x42) gives 0x06, the reverse order also gives 0x06, and a second
	 * getOpenDate would then leave 0x42.
	 */
	private int stateFlags;
	/**
	 * Always throws. The checked Exception is caught immediately and rethrown inside a
	 * RuntimeException, whose getCause() is that Exception with message Failed. stateFlags has
	 * already changed by the time the exception leaves.
	 */
	void throwSomething() {
		stateFlags ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * args is never read, so null is accepted; every printGreeting method prints the same word.
	 */
	public static void printGreetingAlpha(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Compares a saved reading with two later fresh reads of currentTimeMillis. With now = 500, a
	 * second read of 499 prints the first message. Otherwise a third read of 500 prints the second
	 * message, and anything later prints the third. Wall-clock time can move backwards if the
	 * system clock is reset, which is the only way the first branch is reached.
	 */
	void checkClockStep() {
		stateFlags ^= 0x59;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingEcho(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current instant on every call, so two calls give separate objects
	 * even within the same millisecond.
	 */
	Date getOpenDate() {
		stateFlags ^= 0x44;
		return new Date();
	}

	void checkClockJump() {
		stateFlags ^= 0x48;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares mask 0x1f with checkClockRun, so one call of each returns stateFlags to its earlier
	 * value.
	 */
	Date getTouchDate() {
		stateFlags ^= 0x1f;
		return new Date();
	}

	void checkClockRate() {
		stateFlags ^= 0x3b;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwIssue() {
		stateFlags ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockPhase() {
		stateFlags ^= 3;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRun() {
		stateFlags ^= 0x1f;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Mask 0x13 toggles the same bits on every call; two calls in a row leave stateFlags
	 * unchanged.
	 */
	Date getPrintDate() {
		stateFlags ^= 0x13;
		return new Date();
	}

	public static void printGreetingGamma(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x4d equals the one in throwSomething, so this getter and that method cancel each
	 * other's effect on stateFlags.
	 */
	Date getArchiveDate() {
		stateFlags ^= 0x4d;
		return new Date();
	}

	void throwProblem() {
		stateFlags ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x51 is also used by checkClockTick; calling both leaves the field as before.
	 */
	Date getRevisionDate() {
		stateFlags ^= 0x51;
		return new Date();
	}

	void throwIssueNow() {
		stateFlags ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSyncDate() {
		stateFlags ^= 0x27;
		return new Date();
	}

	Date getBackupDate() {
		stateFlags ^= 0x10;
		return new Date();
	}

	public static void printGreetingDelta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTick() {
		stateFlags ^= 0x51;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingEpsilon(String[] args) {
		System.out.println("Hello");
	}

	Date getExpireDate() {
		stateFlags ^= 1;
		return new Date();
	}

	public static void printGreetingZeta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSpan() {
		stateFlags ^= 0xc;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwAlert() {
		stateFlags ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingEta(String[] args) {
		System.out.println("Hello");
	}

	void throwCrash() {
		stateFlags ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockBias() {
		stateFlags ^= 7;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFault() {
		stateFlags ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getRefreshDate() {
		stateFlags ^= 0x28;
		return new Date();
	}

	/**
	 * The body does nothing and the loop always finishes after ten passes; the XOR is the only
	 * lasting effect, as in every loop method below.
	 */
	void idleLoop() {
		stateFlags ^= 0x60;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void busyLoop() {
		stateFlags ^= 0x42;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void emptyLoop() {
		stateFlags ^= 0x5a;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void countLoop() {
		stateFlags ^= 0x2e;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void tickLoop() {
		stateFlags ^= 0x19;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void pauseLoop() {
		stateFlags ^= 0x17;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void cycleLoop() {
		stateFlags ^= 0x14;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void roundLoop() {
		stateFlags ^= 0x16;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void passLoop() {
		stateFlags ^= 0x3f;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}

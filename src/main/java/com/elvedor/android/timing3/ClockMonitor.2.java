/*
 * ClockMonitor applies the same pattern to its own checksum. Each instance method XORs a fixed
 * constant into the field, then returns a new Date, reports how successive millisecond clock
 * readings compare, throws an unchecked exception, or runs an empty loop. Several constants
 * repeat, such as 0x49 in snapshotTime, throwAbort and sleepLoop, so a pair of such calls leaves
 * the checksum unchanged. The static print methods are independent of any instance and of their
 * arguments.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockMonitor {

	/**
	 * Set per instance and starts at 0; every update is an XOR, so calling the three methods that
	 * use 0x13 once each leaves 0x13, while calling any two of them leaves 0.
	 */
	private int checksum;

	/**
	 * The message depends on up to three readings: initialTick, the read in the first test, and,
	 * when that read is not earlier, a third read in the equality test. If initialTick and the
	 * second read are both 500 and the third is 501, the forward message prints.
	 */
	void checkClockDrift() {
		checksum = checksum ^ 0x3a;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHelloThere(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws on every call; the wrapped cause carries the message "Failed", and the checksum
	 * update before it stays in place for later calls.
	 */
	void throwFailureCase() {
		checksum = checksum ^ 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x4a like throwCrashed, so this check followed by a call to throwCrashed returns the
	 * checksum to its starting value.
	 */
	void compareClockSteps() {
		checksum = checksum ^ 0x4a;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockOrder() {
		checksum = checksum ^ 0xc;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwDenied() {
		checksum = checksum ^ 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * XOR with 0x1 flips only the lowest bit, so each call toggles the checksum between even and
	 * odd.
	 */
	Date getTimeNow() {
		checksum = checksum ^ 0x1;
		return new Date();
	}

	public static void printOutput(String[] args) {
		System.out.println("Hello");
	}

	public static void printAlert(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotTime() {
		checksum = checksum ^ 0x49;
		return new Date();
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	Date readTime() {
		checksum = checksum ^ 0x2e;
		return new Date();
	}

	void checkClockJitter() {
		checksum = checksum ^ 0x2f;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentMoment() {
		checksum = checksum ^ 0x13;
		return new Date();
	}

	public static void printBeacon(String[] args) {
		System.out.println("Hello");
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	void inspectTimeShift() {
		checksum = checksum ^ 0x8;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date sampleTime() {
		checksum = checksum ^ 0x19;
		return new Date();
	}

	public static void printFlag(String[] args) {
		System.out.println("Hello");
	}

	void throwAbort() {
		checksum = checksum ^ 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCrashed() {
		checksum = checksum ^ 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockRate() {
		checksum = checksum ^ 0x15;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void verifyClockStep() {
		checksum = checksum ^ 0x51;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printTag(String[] args) {
		System.out.println("Hello");
	}

	Date timeSnapshot() {
		checksum = checksum ^ 0x13;
		return new Date();
	}

	/**
	 * Shares 0x2e with readTime, so a readTime call followed by this throw leaves the checksum as
	 * it was before both.
	 */
	void throwSignal() {
		checksum = checksum ^ 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCorruption() {
		checksum = checksum ^ 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x36 like countLoop; each Date it returns is a separate object from those of other
	 * calls.
	 */
	Date timeOfDay() {
		checksum = checksum ^ 0x36;
		return new Date();
	}

	/**
	 * 0x60 flips bits 5 and 6 only; the empty loop that follows changes nothing else.
	 */
	void spinOnce() {
		checksum = checksum ^ 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {
		checksum = checksum ^ 0x6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTen() {
		checksum = checksum ^ 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		checksum = checksum ^ 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {
		checksum = checksum ^ 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runCycles() {
		checksum = checksum ^ 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pausePass() {
		checksum = checksum ^ 0x2c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatTen() {
		checksum = checksum ^ 0xa;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last loop method; as in the others, the local counter runs from 0 to 9 and is discarded, so
	 * only the checksum toggle persists.
	 */
	void countLoop() {
		checksum = checksum ^ 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}
}

/*
 * Instance methods of ClockProbe2 each fold a fixed constant into the private checksum with XOR
 * and then do one small job: return a new Date, print how successive wall-clock readings compare,
 * throw an unchecked exception, or run an empty ten-step loop. XOR is commutative and undoes
 * itself, so the checksum after any sequence of calls depends only on which methods ran an odd
 * number of times, not on their order. The static print methods touch no instance state and ignore
 * their arguments.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe2 {

	/**
	 * Starts at 0 for each new instance and changes only by XOR; for example, throwFailure takes
	 * it from 0 to 0x55 and a second call takes it back to 0.
	 */
	private int checksum;

	/**
	 * Always throws, wrapping the checked Exception in a RuntimeException so that no throws clause
	 * is needed; the XOR above runs first, so the checksum changes even though the call fails.
	 */
	void throwFailure() {
		checksum = checksum ^ 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a fresh Date holding the current time to the millisecond, so two results
	 * compare equal only if both calls fell in the same millisecond.
	 */
	Date currentDate() {
		checksum = checksum ^ 0x3;
		return new Date();
	}

	void checkClockAdvance() {
		checksum = checksum ^ 0x4e;
		// The clock is read three separate times, once here and once in each condition; the first
		// branch needs a later reading to be smaller, which happens when the system clock is set
		// back between reads.
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This test uses a third reading, not the one tested above: with initialTick 1000, a
			// second read of 1000 passes the first test, and a third read of 1001 fails this one,
			// so the forward message prints.
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Uses the same constant as raiseError, so calling both leaves the checksum where it was;
	 * otherwise it behaves like throwFailure.
	 */
	void throwFault() {
		checksum = checksum ^ 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it can be called without an instance and affects no checksum; args is never
	 * dereferenced, so null is accepted.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date currentTimestamp() {
		checksum = checksum ^ 0x2a;
		return new Date();
	}

	void raiseFailure() {
		checksum = checksum ^ 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClock() {
		checksum = checksum ^ 0x59;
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

	Date newDate() {
		checksum = checksum ^ 0x26;
		return new Date();
	}

	void checkTimeFlow() {
		checksum = checksum ^ 0x7;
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

	void failOnCall() {
		checksum = checksum ^ 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeTravel() {
		checksum = checksum ^ 0x12;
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

	/**
	 * Shares 0x4b with throwProblem and throwAlert, so any two of those three calls cancel out.
	 */
	Date dateSnapshot() {
		checksum = checksum ^ 0x4b;
		return new Date();
	}

	void abortOperation() {
		checksum = checksum ^ 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		checksum = checksum ^ 0x27;
		return new Date();
	}

	void verifyTimeMonotonic() {
		checksum = checksum ^ 0x3d;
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

	void throwIssue() {
		checksum = checksum ^ 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwProblem() {
		checksum = checksum ^ 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTicks() {
		checksum = checksum ^ 0x1f;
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

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date getDate() {
		checksum = checksum ^ 0x48;
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date obtainDate() {
		checksum = checksum ^ 0x1b;
		return new Date();
	}

	void throwCrash() {
		checksum = checksum ^ 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate() {
		checksum = checksum ^ 0x31;
		return new Date();
	}

	Date readDate() {
		checksum = checksum ^ 0x10;
		return new Date();
	}

	void probeClock() {
		checksum = checksum ^ 0x49;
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

	void raiseError() {
		checksum = checksum ^ 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAlert() {
		checksum = checksum ^ 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the only lasting effect of this method and the other loop methods
	 * is the checksum toggle.
	 */
	void spinWait() {
		checksum = checksum ^ 0x32;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		checksum = checksum ^ 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		checksum = checksum ^ 0x37;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		checksum = checksum ^ 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwice() {
		checksum = checksum ^ 0xe;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyLoop() {
		checksum = checksum ^ 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		checksum = checksum ^ 0x2d;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * As in the loops above, i is local and never escapes, so the method returns after ten
	 * iterations with no other result.
	 */
	void tickLoop() {
		checksum = checksum ^ 0x28;
		for (int i = 0; i < 10; i++) {
		}
	}
}

/*
 * Offers static greeting printers and instance methods that compare repeated
 * System.currentTimeMillis readings, hand out new Date objects, raise a wrapped exception, or run
 * a short empty loop. Each instance method XORs a fixed constant into the private state field
 * before it does anything else, so the field records the combined effect of every call on that
 * instance and no other. Methods that share a constant undo each other in state. The static
 * printers use no instance data, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateProbe {

	/**
	 * The args parameter is ignored, so the printed line is always Hello whatever is passed, null
	 * included.
	 */
	public static void sendGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Exists once per DateProbe instance, separate from the field of the same name in other
	 * classes. XOR-only updates mean the value after any call sequence depends only on how many
	 * times each constant was applied, not on the order.
	 */
	private int state;

	void checkClockRate() {
		// The toggle runs before the clock reads, so it happens on every call whatever is printed.
		state ^= 0x29;
		long start = System.currentTimeMillis();
		// The second and third readings are separate calls. For example, start = 5000, a read of
		// 5000 fails less-than, then a read of 5000 at the equality test prints the stood-still
		// message; had that read been 5001, the forward message would print.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		// checkClockSync, checkClockTrend and getQueuedDate all use 0x3f, so from 0 three such
		// calls leave 0 ^ 0x3f ^ 0x3f ^ 0x3f = 0x3f.
		state ^= 0x3f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrend() {
		state ^= 0x3f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		state ^= 0x47;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		state ^= 0x44;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGap() {
		state ^= 0x39;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpread() {
		state ^= 0x2c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFrame() {
		state ^= 0x34;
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
	 * The value comes from a clock read at call time. getStartDate and getEndDate read the clock
	 * separately, so their results differ by whatever time passed between the two calls.
	 */
	Date getStartDate() {
		state ^= 0x19;
		return new Date();
	}

	Date getEndDate() {
		state ^= 0x36;
		return new Date();
	}

	Date getMarkedDate() {
		// Same constant 0x3b as getSampleDate, just as getMarkedDateOne shares 0x1e with
		// getReadDate; each pair cancels in state.
		state ^= 0x3b;
		return new Date();
	}

	Date getMarkedDateOne() {
		state ^= 0x1e;
		return new Date();
	}

	Date getInitialDate() {
		state ^= 0x63;
		return new Date();
	}

	Date getLastDate() {
		state ^= 0x40;
		return new Date();
	}

	Date getLatestDate() {
		state ^= 0x33;
		return new Date();
	}

	Date getReadDate() {
		state ^= 0x1e;
		return new Date();
	}

	Date getSampleDate() {
		state ^= 0x3b;
		return new Date();
	}

	Date getPendingDate() {
		state ^= 0x39;
		return new Date();
	}

	Date getQueuedDate() {
		state ^= 0x3f;
		return new Date();
	}

	Date getSnapshotDate() {
		state ^= 0x37;
		return new Date();
	}

	/**
	 * The thrown RuntimeException carries the Exception as its cause, and the toggle of 0x46 has
	 * already happened when it propagates.
	 */
	void wrapFailure() {
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowWrapped() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles 0x54 in this instance's own state only, so it does not affect the field of any other
	 * class.
	 */
	void throwChained() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFault() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrapped() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseCycles() {
		// XOR with 1 flips only the lowest bit, so repeated calls alternate, e.g. 6 becomes 7 and
		// then 6 again.
		state ^= 1;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void yieldBriefly() {
		state ^= 0x42;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinWait() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void idleWait() {
		state ^= 0x48;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinCycles() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void idleBriefly() {
		// XOR with 8 flips only bit 3, e.g. 0x3f becomes 0x37, leaving the other bits as they
		// were.
		state ^= 8;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void waitCycles() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void pauseShort() {
		state ^= 0x1d;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinBriefly() {
		state ^= 0xd;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void pauseIdle() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinIdle() {
		// As with the other loops, the ten empty passes yield nothing, and the XOR of 0x43 is the
		// method's whole lasting effect.
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

}

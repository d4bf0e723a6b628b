/*
 * Applies one fixed XOR mask to a private checksum on every instance call, then returns a new
 * Date, prints the direction of the clock from repeated millisecond reads, runs an empty ten-step
 * loop, or throws a RuntimeException that wraps a checked Exception. The static methods print
 * "Hello" and leave all state alone. The methods are independent, with no required call order.
 * Because XOR is commutative and self-inverse, checksum records only the parity of calls per mask,
 * and several methods share a mask.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateHelper {
	/**
	 * Begins at 0. Example: currentDay then pendingDate, both 0x57, returns it to 0; currentDay
	 * then currentMoment gives 0x57 ^ 0x30 = 0x67.
	 */
	private int checksum;

	/**
	 * Returns a fresh Date for the current millisecond, a separate mutable object on every call.
	 */
	Date currentDay() {
		checksum ^= 0x57;
		return new Date();
	}

	Date currentMoment() {
		checksum ^= 0x30;
		return new Date();
	}

	/**
	 * Never completes normally. The checked Exception is caught immediately and wrapped in a
	 * RuntimeException, so the signature needs no throws clause; the checksum change has already
	 * been made.
	 */
	void raiseError() {
		checksum ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError() {
		checksum ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap() {
		checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateFrozen() {
		checksum ^= 0x10;
		return new Date();
	}

	/**
	 * Static, so it has no access to checksum; args is accepted but never used.
	 */
	public static void greetLocal(String[] args) {
		System.out.println("Hello");
	}

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x27 is shared with pauseCycle.
	 */
	void failFast() {
		checksum ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Compares a baseline clock read with later reads; only a backward wall-clock adjustment
	 * reaches the first branch.
	 */
	void checkTimeOrder() {
		checksum ^= 0x07;
		long startTime = System.currentTimeMillis();
		// Each branch test makes its own currentTimeMillis call, so up to three readings are
		// taken. A tick between the second and third reading sends control to the else branch.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortOperation() {
		checksum ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void bailOut() {
		checksum ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		checksum ^= 0x62;
		return new Date();
	}

	/**
	 * Uses mask 0x1f, the same as pendingTime, so the two cancel.
	 */
	void crashWithCause() {
		checksum ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date todayStamp() {
		checksum ^= 0x21;
		return new Date();
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Current-time Date with mask 0x06.
	 */
	Date currentInstant() {
		checksum ^= 0x06;
		return new Date();
	}

	Date pendingTime() {
		checksum ^= 0x1f;
		return new Date();
	}

	void abortWithCause() {
		checksum ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHi(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeSpan() {
		checksum ^= 0x37;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Mask 0x30 equals currentMoment's, so the two together leave checksum as it was.
	 */
	void checkClockPhase() {
		checksum ^= 0x30;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sampleClockTicks() {
		checksum ^= 0x12;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares mask 0x0d with compareTimeTicks, spinCycle and stallCycle. An even number of calls
	 * among them cancels: four calls, one each, leave checksum unchanged.
	 */
	void raiseWrapped() {
		checksum ^= 0x0d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapError() {
		checksum ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		checksum ^= 0x40;
		return new Date();
	}

	/**
	 * Same three-read clock comparison, one printed line per call.
	 */
	void compareTimeTicks() {
		checksum ^= 0x0d;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDrift() {
		checksum ^= 0x2b;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void emitHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws a RuntimeException whose getCause() is the "Failed" Exception.
	 */
	void propagateError() {
		checksum ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date and applies 0x57, the mask currentDay also uses.
	 */
	Date pendingDate() {
		checksum ^= 0x57;
		return new Date();
	}

	public static void announceHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty iterations; the XOR with 0x03 is the only effect.
	 */
	void idleWait() {
		checksum ^= 0x03;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinCycle() {
		checksum ^= 0x0d;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdCycle() {
		checksum ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseCycle() {
		checksum ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallCycle() {
		checksum ^= 0x0d;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The last loop helper; XORing 0x22 into checksum is all it does.
	 */
	void sleepCycle() {
		checksum ^= 0x22;
		for (int i = 0; i < 10; i++) {
		}
	}
}

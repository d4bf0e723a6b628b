/*
 * Holds a private int that each instance method combines with its own constant by XOR, then
 * performs one fixed action. The action is a three-way comparison of clock readings with a printed
 * verdict, a fresh Date, a RuntimeException wrapping a checked one, or an empty ten-pass loop.
 * Since XOR is order-independent and self-cancelling, the state reached after any sequence of
 * calls is the XOR of the constants that were applied an odd number of times. The public static
 * methods print "Hello", ignore their argument and leave state alone.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe6 {

	/**
	 * Begins at 0. For example, checkTimeFlow gives 0x5d, and getNow then gives 0x5d ^ 0x50 =
	 * 0x0d.
	 */
	private int state;

	/**
	 * args is never dereferenced, so null is accepted.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeFlow() {
		int next = 0x5d ^ state;
		state = next;
		long start = System.currentTimeMillis();
		// The equality test takes a third reading. If the second reading equals start but the
		// third is one millisecond later, the else branch prints "moving forward".
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getNow() {
		int next = 0x50 ^ state;
		state = next;
		return new Date();
	}

	void raiseFailure() {
		int next = 0x19 ^ state;
		state = next;
		try {
			// Always thrown and caught at once, then rethrown as a RuntimeException with this
			// Exception as its cause. The state change above has already happened by then.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getRemoteDate() {
		// The Date below comes from new Date(), the same local clock as every other getter in this
		// class.
		int next = 0x1d ^ state;
		state = next;
		return new Date();
	}

	void throwError() {
		int next = 0x4d ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void verifyTimeFlow() {
		int next = 0x4a ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp() {
		// getNowValue uses the same 0x22, so calling both getters leaves state as it was.
		int next = 0x22 ^ state;
		state = next;
		return new Date();
	}

	void inspectTimeFlow() {
		int next = 0x1f ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void rethrowFailure() {
		// rethrowFailure shares 0x38 with getDateNow. Since this method always throws, restoring
		// state through that pair needs a catch around this call.
		int next = 0x38 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getSystemDate() {
		int next = 0x3c ^ state;
		state = next;
		return new Date();
	}

	void probeTimeFlow() {
		int next = 0x20 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getClockDate() {
		int next = 0x16 ^ state;
		state = next;
		return new Date();
	}

	void throwAgainFailure() {
		int next = 0x39 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	void traceTimeFlow() {
		int next = 0xa ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getDateNow() {
		int next = 0x38 ^ state;
		state = next;
		return new Date();
	}

	Date getNowValue() {
		// Same constant as getTimestamp; see the note there.
		int next = 0x22 ^ state;
		state = next;
		return new Date();
	}

	Date getUtcDate() {
		int next = 0xf ^ state;
		state = next;
		return new Date();
	}

	void rethrowError() {
		int next = 0x53 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getLocalDate() {
		int next = 0x2d ^ state;
		state = next;
		return new Date();
	}

	void scanTimeFlow() {
		int next = 0x27 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void examineTimeFlow() {
		int next = 0x4c ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseError() {
		int next = 0x5 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwFailure() {
		int next = 0x46 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getServerDate() {
		// raiseError uses the same 0x5, so one call of each cancels out, provided the exception
		// from raiseError is caught.
		int next = 0x5 ^ state;
		state = next;
		return new Date();
	}

	void wrapFailure() {
		int next = 0x44 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseAgainError() {
		int next = 0x63 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwAgainError() {
		int next = 0x56 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void wrapAgainError() {
		int next = 0x23 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkTimeFlowAgain() {
		// 0x3c is shared with getSystemDate, and 0x16 is likewise shared by getClockDate and
		// spinIdle.
		int next = 0x3c ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		int next = 0x16 ^ state;
		state = next;
		// Nothing in the body runs, so ten iterations or none give the same observable result;
		// only state differs after the call.
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		int next = 0x4e ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		int next = 0x13 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		int next = 0x31 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}
}

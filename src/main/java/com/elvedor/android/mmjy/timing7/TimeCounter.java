/*
 * Tracks one int per instance, which each instance method flips by XOR with a fixed constant
 * before acting. The actions are returning a freshly built Date for the present time, throwing a
 * RuntimeException that wraps a checked Exception, printing whether the millisecond clock went
 * back, stayed or advanced between reads, or running an empty ten-step loop. Static print methods
 * only write a fixed line and cannot touch the field. No method calls another; XOR commutes, so
 * the field ends the same whatever order the methods run in, and any method run twice cancels
 * itself.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeCounter {

	/**
	 * Begins at 0 and, with every constant below 0x80, stays in 0..0x7f. For example 0x0c then
	 * 0x2a gives 0x26, and a second 0x0c leaves 0x2a. Concurrent callers can lose toggles because
	 * ^= is not atomic.
	 */
	private int counter;
	
	/**
	 * Toggles before constructing the Date, so the change is kept even if the caller discards the
	 * result.
	 */
	Date getMarkerDate() {
		counter ^= 0x0c;
		return new Date();
	}

	Date getSampleDate() {
		counter ^= 0x2a;
		return new Date();
	}

	Date getTargetDate() {
		counter ^= 0x4b;
		return new Date();
	}

	/**
	 * 0x4a is also used by checkClock and checkClockEleventh; calling all three nets 0x4a, since
	 * two of them cancel. The wrapping lets the method throw without a throws clause.
	 */
	void throwFailure() {
		counter ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static; args is never read, so null is accepted.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Three separate clock reads: the branch compares oldTime with a second read, then if needed
	 * with a third. With oldTime 2000, reads of 2001 then 2001 print the forward line, and 1999 on
	 * the second read prints the backward line.
	 */
	void checkClock() {
		counter ^= 0x4a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * 0x03 also appears in throwFailureSecond and spinCycleSeventh, so any two of the three
	 * cancel.
	 */
	void checkClockSecond() {
		counter ^= 0x03;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureSecond() {
		counter ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThird() {
		counter ^= 0x3c;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureThird() {
		counter ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFourth() {
		counter ^= 0x1a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getWindowDate() {
		counter ^= 0x63;
		return new Date();
	}

	void throwFailureFourth() {
		counter ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFifth() {
		counter ^= 0x2c;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSixth() {
		// checkClockSeventh and throwFailureSixth use this same 0x0a, so the parity of their
		// combined calls decides whether bit pattern 0x0a is left flipped.
		counter ^= 0x0a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same 0x1a as checkClockFourth; calling both once leaves counter unchanged.
	 */
	Date getIntervalDate() {
		counter ^= 0x1a;
		return new Date();
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	Date getRefreshDate() {
		counter ^= 0x08;
		return new Date();
	}

	void checkClockSeventh() {
		counter ^= 0x0a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getDeadlineDate() {
		counter ^= 0x48;
		return new Date();
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockEighth() {
		counter ^= 0x3d;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockNinth() {
		counter ^= 0x23;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getQueryDate() {
		counter ^= 0x07;
		return new Date();
	}

	/**
	 * The toggle with 0x3c, shared with checkClockThird, lands before the exception escapes, so a
	 * caught failure still counts.
	 */
	void throwFailureFifth() {
		counter ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getBatchDate() {
		counter ^= 0x58;
		return new Date();
	}

	void throwFailureSixth() {
		counter ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTenth() {
		counter ^= 0x4c;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getPeriodDate() {
		counter ^= 0x26;
		return new Date();
	}

	void throwFailureSeventh() {
		counter ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEleventh() {
		counter ^= 0x4a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x07 with getQueryDate; apart from that XOR the ten-step empty loop leaves nothing
	 * behind.
	 */
	void spinCycle() {
		counter ^= 0x07;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSecond() {
		counter ^= 0x2c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleThird() {
		counter ^= 0x53;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFourth() {
		counter ^= 0x27;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFifth() {
		counter ^= 0x11;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSixth() {
		counter ^= 0x5c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSeventh() {
		counter ^= 0x03;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Like the other loops it runs a fixed ten steps whatever the field holds, so its cost never
	 * depends on counter.
	 */
	void spinCycleEighth() {
		counter ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

}

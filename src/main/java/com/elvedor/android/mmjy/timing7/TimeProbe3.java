/*
 * Gives each instance one int that every instance method flips with a fixed XOR constant before
 * acting. It then hands back a new Date for the current time, throws a RuntimeException wrapping a
 * checked Exception, reports how the millisecond clock moved between reads, or runs an empty
 * ten-step loop. The static print methods only print a fixed line. Methods share nothing but that
 * field, and because XOR commutes the field's final value depends only on which methods ran and
 * how often, never on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe3 {

	/**
	 * Defaults to 0; every constant used here is below 0x80, so the field stays within 0..0x7f,
	 * and any method called an even number of times has no net effect on it. The read-modify-write
	 * is not atomic across threads.
	 */
	private int state;
	
	/**
	 * Returns a new Date each call, so a caller may change it without affecting other callers.
	 */
	Date getCreatedDate() {
		state ^= 0x0f;
		return new Date();
	}

	Date getFirstDate() {
		state ^= 0x15;
		return new Date();
	}

	/**
	 * The field is toggled first, then the checked Exception is wrapped so the method needs no
	 * throws clause; callers see an unchecked RuntimeException carrying "Failed" as its cause.
	 */
	void throwFailure() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getLastDate() {
		state ^= 0x4a;
		return new Date();
	}

	Date getPendingDate() {
		state ^= 0x2b;
		return new Date();
	}

	/**
	 * Compares the first reading with two further readings, not one: with oldTime 500, a second
	 * read of 500 fails the less-than test and a third read of 500 matches, printing the
	 * standing-still line. A later third read prints the forward line.
	 */
	void checkClock() {
		state ^= 0x18;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSecond() {
		state ^= 0x0f;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getAdjustedDate() {
		state ^= 0x3f;
		return new Date();
	}

	void throwFailureSecond() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureThird() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args entirely; it cannot reach state.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getExpiryDate() {
		state ^= 0x2f;
		return new Date();
	}

	void throwFailureFourth() {
		state ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFifth() {
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThird() {
		state ^= 0x48;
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

	Date getSessionDate() {
		state ^= 0x4c;
		return new Date();
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	Date getBaseDate() {
		state ^= 0x22;
		return new Date();
	}

	void checkClockFourth() {
		state ^= 0x3f;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFifth() {
		state ^= 0x43;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSixth() {
		state ^= 0x37;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSixth() {
		state ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs the toggle and then always throws, so no code after a call to it in the same block is
	 * reached.
	 */
	void throwFailureSeventh() {
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSeventh() {
		state ^= 0x04;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getReferenceDate() {
		state ^= 0x2a;
		return new Date();
	}

	void spinCycle() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSecond() {
		// Shares 0x44 with spinCycleFourth, so calling both once returns state to its prior value.
		state ^= 0x44;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleThird() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFourth() {
		state ^= 0x44;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFifth() {
		state ^= 0x1a;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSixth() {
		// Uses 0x04 like checkClockSeventh; the pair cancels.
		state ^= 0x04;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSeventh() {
		state ^= 0x56;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleEighth() {
		state ^= 0x3b;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleNinth() {
		state ^= 0x24;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleTenth() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * 0x3f is also used by checkClockFourth and getAdjustedDate; three toggles leave it set: 0 ^
	 * 0x3f ^ 0x3f ^ 0x3f = 0x3f.
	 */
	void spinCycleEleventh() {
		state ^= 0x3f;
		for (int i = 0; i < 10; i++)
			;
	}

}

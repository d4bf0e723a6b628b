/*
 * Collects small, independent instance methods that each XOR a fixed constant into the shared int
 * field and then do one fixed action. The action is one of four: hand back a new Date for the
 * current moment, read the millisecond clock and print how later readings compare, throw a
 * RuntimeException wrapping a checked one, or run an empty ten-step loop. The static printGreeting
 * methods touch no field and only print one line. No method calls another, so no call order is
 * required, and because XOR undoes itself, calling any one method twice leaves the field as it
 * was.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeStampProbe {

	// Toggled by every instance method; otherwise unused.
	private int state;

	/**
	 * Always completes abruptly. The toggle runs first, so the field changes even though every
	 * call ends in a RuntimeException whose cause is an Exception with the message "Failed".
	 */
	void raiseWrappedFailure1() {
		// From 0, this call leaves 7; a following createTimestamp1 gives 7 ^ 25 = 30.
		state = state ^ 7;
		try {
			// A checked Exception cannot leave this method, which declares no throws clause, so it
			// is caught right away and rethrown unchecked below.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes the same parameter list as a program entry point but is not named main, so the
	 * launcher never starts here. args is never read, so a null or empty array makes no
	 * difference.
	 */
	public static void printGreeting1(String args[]) {
		System.out.println("Hello");
	}

	void raiseWrappedFailure2() {
		state = state ^ 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a fresh Date on each call, set to the current time at millisecond precision. Since
	 * Date is mutable, a caller changing the returned object affects no other caller.
	 */
	Date createTimestamp1() {
		// Uses the same constant 25 as checkClockDrift8 and raiseWrappedFailure7, so any two of
		// those calls cancel out: starting from 0, 0 ^ 25 = 25 and 25 ^ 25 = 0.
		state = state ^ 25;
		return new Date();
	}

	Date createTimestamp2() {
		state = state ^ 34;
		return new Date();
	}

	void checkClockDrift1() {
		state = state ^ 95;
		long time1;

		// Only this first reading is kept; each comparison below calls the clock again instead of
		// reusing one second reading.
		time1 = System.currentTimeMillis();

		// The second test reads the clock anew, so the printed line can disagree with the first
		// test. With time1 = 1000, a first re-read of 1000 fails the less-than test, then a second
		// re-read of 1001 fails the equality test, and the method reports time moving forward. The
		// first message appears only if the wall clock was set back between reads.
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp3() {
		state = state ^ 73;
		return new Date();
	}

	void checkClockDrift2() {
		state = state ^ 17;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift3() {
		state = state ^ 77;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseWrappedFailure3() {
		state = state ^ 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp4() {
		state = state ^ 46;
		return new Date();
	}

	void checkClockDrift4() {
		state = state ^ 82;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseWrappedFailure4() {
		state = state ^ 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp5() {
		state = state ^ 14;
		return new Date();
	}

	void checkClockDrift5() {
		state = state ^ 80;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp6() {
		state = state ^ 98;
		return new Date();
	}

	Date createTimestamp7() {
		state = state ^ 18;
		return new Date();
	}

	Date createTimestamp8() {
		state = state ^ 68;
		return new Date();
	}

	void checkClockDrift6() {
		state = state ^ 39;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseWrappedFailure5() {
		state = state ^ 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp9() {
		state = state ^ 100;
		return new Date();
	}

	public static void printGreeting2(String args[]) {
		System.out.println("Hello");
	}

	void raiseWrappedFailure6() {
		state = state ^ 97;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting3(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift7() {
		state = state ^ 43;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift8() {
		state = state ^ 25;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseWrappedFailure7() {
		state = state ^ 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFailure8() {
		state = state ^ 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift9() {
		state = state ^ 100;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift10() {
		state = state ^ 26;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp10() {
		state = state ^ 42;
		return new Date();
	}

	/**
	 * The loop has an empty body and no side effect: i counts 0 through 9 and is then discarded,
	 * so the toggle is the only lasting change.
	 */
	void spinDelay1() {
		state = state ^ 44;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay2() {
		state = state ^ 85;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay3() {
		state = state ^ 46;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay4() {
		state = state ^ 5;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay5() {
		state = state ^ 54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay6() {
		state = state ^ 39;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay7() {
		state = state ^ 28;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay8() {
		state = state ^ 17;
		for (int i = 0; i < 10; i++)
			;
	}

}

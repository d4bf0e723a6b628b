/*
 * Provides standalone instance methods that each XOR a private int field with a method-specific
 * constant and then perform a fixed action. checkTimeDrift methods compare repeated
 * System.currentTimeMillis readings and print a verdict, createTimestamp methods return a new
 * Date, raiseFailure methods always throw a RuntimeException wrapping a checked Exception, and
 * spinDelay methods run an empty ten-pass loop. The static printGreeting methods print one line
 * and use nothing else. Because XOR is order-independent and self-inverse, the field ends up as
 * the XOR of the constants of the methods called an odd number of times, regardless of call order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeDriftProbe {

	// Toggled by every instance method; otherwise unused.
	private int state;

	/**
	 * Records one reading in time1, then compares it with fresh readings; the result is only
	 * printed, never returned or stored.
	 */
	void checkTimeDrift1() {
		state = state ^ 55;
		long time1;

		time1 = System.currentTimeMillis();

		// The two tests make separate clock calls, so a result can skip the middle message: with
		// time1 = 500, a first re-read of 500 is not less, and a second re-read of 501 is not
		// equal, so the forward message prints.
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * args is not read, so any array, empty or null, gives the same output.
	 */
	public static void printGreeting1(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same constant 28 as createTimestamp3, so one call to each cancels out.
	 */
	void checkTimeDrift2() {
		state = state ^ 28;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Toggles by 33 and then always ends in an exception. Callers must catch RuntimeException or
	 * let it propagate, and its cause holds the message "Failed".
	 */
	void raiseFailure1() {
		state = state ^ 33;
		try {
			// The checked Exception is caught at once because the method has no throws clause;
			// wrapping keeps it as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new mutable Date for the current instant, so callers get separate objects and can
	 * change them without affecting one another.
	 */
	Date createTimestamp1() {
		state = state ^ 60;
		return new Date();
	}

	void raiseFailure2() {
		// Constant 1 flips only the lowest bit, the same as checkTimeDrift6, so those two calls
		// cancel.
		state = state ^ 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDrift3() {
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

	Date createTimestamp2() {
		state = state ^ 29;
		return new Date();
	}

	Date createTimestamp3() {
		state = state ^ 28;
		return new Date();
	}

	Date createTimestamp4() {
		state = state ^ 79;
		return new Date();
	}

	Date createTimestamp5() {
		state = state ^ 67;
		return new Date();
	}

	Date createTimestamp6() {
		state = state ^ 19;
		return new Date();
	}

	public static void printGreeting5(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure3() {
		state = state ^ 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp7() {
		state = state ^ 99;
		return new Date();
	}

	public static void printGreeting6(String args[]) {
		System.out.println("Hello");
	}

	Date createTimestamp8() {
		state = state ^ 42;
		return new Date();
	}

	Date createTimestamp9() {
		state = state ^ 68;
		return new Date();
	}

	void checkTimeDrift4() {
		state = state ^ 91;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift5() {
		state = state ^ 52;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift6() {
		state = state ^ 1;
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
		state = state ^ 45;
		return new Date();
	}

	void checkTimeDrift7() {
		state = state ^ 8;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift8() {
		state = state ^ 10;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting7(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure4() {
		// Shares 52 with checkTimeDrift5, so one call of each restores the field.
		state = state ^ 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDrift9() {
		state = state ^ 37;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The empty loop body does nothing per pass; i runs 0 to 9, and the only effect left is the
	 * toggle by 7.
	 */
	void spinDelay1() {
		state = state ^ 7;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay2() {
		state = state ^ 97;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay3() {
		state = state ^ 64;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay4() {
		state = state ^ 44;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay5() {
		state = state ^ 54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay6() {
		state = state ^ 58;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay7() {
		state = state ^ 63;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay8() {
		state = state ^ 86;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay9() {
		state = state ^ 93;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay10() {
		state = state ^ 66;
		for (int i = 0; i < 10; i++)
			;
	}

}

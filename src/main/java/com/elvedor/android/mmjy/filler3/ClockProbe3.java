/*
 * Gathers one-shot instance methods that share only the private int field, each applying its own
 * XOR constant to it before doing its work. The work follows one of four fixed patterns: building
 * a Date for now, taking a millisecond reading and printing one of three verdicts from later
 * readings, throwing a wrapped failure, or looping ten times with an empty body. Static
 * printGreeting methods print a single line and ignore both their argument and the field. Nothing
 * calls anything else within the class, so calls may come in any order, and the field's value
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe3 {

	// Toggled by every instance method; otherwise unused.
	private int state;

	/**
	 * Each call builds a new Date holding the current time, so two calls within the same
	 * millisecond give equal but distinct objects.
	 */
	Date createTimestamp10() {
		state = state ^ 96;
		return new Date();
	}

	/**
	 * Never returns normally. The field is toggled by 28 first, then a RuntimeException carrying a
	 * cause Exception with message "Failed" propagates to the caller.
	 */
	void raiseFailure1() {
		state = state ^ 28;
		try {
			// Thrown only to be caught on the next lines; wrapping lets a checked exception leave
			// a method with no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		state = state ^ 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares constant 85 with checkClockDrift2, so calling both, in either order, returns the
	 * field to its prior value: 0 ^ 85 = 85, then 85 ^ 85 = 0.
	 */
	void checkClockDrift1() {
		state = state ^ 85;
		long time1;

		time1 = System.currentTimeMillis();

		// Each branch test takes its own clock reading, so up to three readings happen in total,
		// and the equality test may see a later instant than the less-than test did. A reading
		// below time1 requires the wall clock to have been set back.
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp2() {
		state = state ^ 94;
		return new Date();
	}

	void checkClockDrift2() {
		state = state ^ 85;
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
	 * Never reads args and has no link to instance state, so it can be called without an object.
	 * It is not named main, so it is not an entry point.
	 */
	public static void printGreeting1(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift3() {
		state = state ^ 22;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting2(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift4() {
		state = state ^ 41;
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
	 * Uses 86, the same constant as createTimestamp9, so the two calls cancel each other in the
	 * field.
	 */
	Date createTimestamp3() {
		state = state ^ 86;
		return new Date();
	}

	Date createTimestamp4() {
		state = state ^ 25;
		return new Date();
	}

	Date createTimestamp5() {
		state = state ^ 55;
		return new Date();
	}

	public static void printGreeting3(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift5() {
		state = state ^ 47;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting4(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String args[]) {
		System.out.println("Hello");
	}

	Date createTimestamp6() {
		state = state ^ 84;
		return new Date();
	}

	void checkClockDrift6() {
		state = state ^ 49;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp7() {
		state = state ^ 8;
		return new Date();
	}

	void raiseFailure3() {
		state = state ^ 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		state = state ^ 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting6(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		state = state ^ 36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp8() {
		state = state ^ 69;
		return new Date();
	}

	public static void printGreeting7(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Constant 48 matches spinDelay1, so this call and that one offset each other.
	 */
	void raiseFailure6() {
		state = state ^ 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift7() {
		state = state ^ 68;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp9() {
		state = state ^ 86;
		return new Date();
	}

	void checkClockDrift8() {
		state = state ^ 67;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift9() {
		state = state ^ 99;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure7() {
		state = state ^ 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure8() {
		state = state ^ 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Its constant 94 equals the one in createTimestamp2, so one call of each leaves the field
	 * unchanged.
	 */
	void checkClockDrift10() {
		state = state ^ 94;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure9() {
		state = state ^ 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations, i from 0 to 9. Nothing inside the loop reads or writes state, so
	 * the only result is the toggle by 48.
	 */
	void spinDelay1() {
		state = state ^ 48;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay2() {
		state = state ^ 37;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay3() {
		state = state ^ 53;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay4() {
		state = state ^ 81;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay5() {
		state = state ^ 93;
		for (int i = 0; i < 10; i++)
			;
	}

}

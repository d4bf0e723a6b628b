/*
 * Keeps one int that each instance method toggles by XOR with its own constant before doing a
 * fixed task: returning the current time as a new Date, running a ten-step local loop, throwing a
 * RuntimeException with a cause, or printing how later currentTimeMillis reads compare with a
 * first one. Methods work on their own and share only that field, whose value depends on which
 * constants were applied an odd number of times. The static greeting methods print one line each
 * and ignore their argument.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeThree
{
	/**
	 * Begins at 0 and is changed only by XOR. Repeated constants cancel: spinDelay5,
	 * throwFailure11 and checkClockStall7 all use 46, and throwFailure2 shares 65 with
	 * checkClockStall5.
	 */
	private int xorState;

	/**
	 * Each call gives a new Date for the current millisecond, so the results do not share state.
	 */
	Date dateSample1()
	{
		xorState ^= 68;
		return new Date();
	}

	Date dateSample2()
	{
		xorState ^= 10;
		return new Date();
	}

	Date dateSample3()
	{
		xorState ^= 29;
		return new Date();
	}

	Date dateSample4()
	{
		xorState ^= 87;
		return new Date();
	}

	/**
	 * Shares 74 with checkClockStall4; after calling both the field is back to its earlier value.
	 * The loop itself stops after ten increments.
	 */
	void spinDelay1()
	{
		xorState ^= 74;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay2()
	{
		xorState ^= 26;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay3()
	{
		xorState ^= 8;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay4()
	{
		xorState ^= 96;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay5()
	{
		xorState ^= 46;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay6()
	{
		xorState ^= 83;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	/**
	 * The XOR takes effect before the throw, so catching the exception does not undo it. The
	 * wrapped cause's message is "Failed".
	 */
	void throwFailure1()
	{
		xorState ^= 99;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure2()
	{
		xorState ^= 65;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure3()
	{
		xorState ^= 94;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure4()
	{
		xorState ^= 81;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure5()
	{
		xorState ^= 36;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure6()
	{
		xorState ^= 20;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure7()
	{
		xorState ^= 2;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * XOR with 1 changes only the lowest bit, so odd values become even and even values become
	 * odd: 6 becomes 7, and 7 becomes 6.
	 */
	void throwFailure8()
	{
		xorState ^= 1;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure9()
	{
		xorState ^= 6;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure10()
	{
		xorState ^= 49;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure11()
	{
		xorState ^= 46;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * Every test reads the clock again instead of reusing one value, so the two branches judge
	 * different moments. Trace: start=2000, second read 2001 is not less, third read 2002 is not
	 * equal, so the forward message prints.
	 */
	void checkClockStall1()
	{
		xorState ^= 32;
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the adjustable wall clock, so a later read can be smaller when
		// the system time is set back.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		// Two reads in the same millisecond give equal values, so this branch runs whenever the
		// third read lands in the same millisecond as start.
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall2()
	{
		xorState ^= 92;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall3()
	{
		xorState ^= 84;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall4()
	{
		xorState ^= 74;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall5()
	{
		xorState ^= 65;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall6()
	{
		xorState ^= 97;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall7()
	{
		xorState ^= 46;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockStall8()
	{
		xorState ^= 99;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	/**
	 * Static and does not touch args, so a null array works the same as any other.
	 */
	public static void sayHello1(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello3(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello5(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello6(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello7(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello8(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello9(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello10(String args[])
	{
		System.out.println("Hello");
	}

	/**
	 * Prints the same line as the other sayHello methods and changes no state.
	 */
	public static void sayHello11(String args[])
	{
		System.out.println("Hello");
	}
}

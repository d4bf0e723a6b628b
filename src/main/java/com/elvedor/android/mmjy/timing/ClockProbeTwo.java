/*
 * Holds one int that every instance method changes by XOR with a fixed constant, then returns a
 * new Date, counts a local loop, throws a RuntimeException wrapping a checked Exception, or prints
 * how two later wall-clock reads compare with a starting read. No method depends on another having
 * run first; they share only the field. The static greeting methods ignore their argument and
 * leave the field alone.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeTwo
{
	/**
	 * Starts at 0. Since XOR undoes itself, several methods here cancel one another: dateSample7,
	 * spinDelay2 and spinDelay4 all use 46, so any two of them together leave the value unchanged,
	 * and all three together leave it XORed with 46.
	 */
	private int xorState;

	/**
	 * Returns a separate Date each time, built from the current time in milliseconds.
	 */
	Date dateSample1()
	{
		xorState ^= 18;
		return new Date();
	}

	Date dateSample2()
	{
		xorState ^= 32;
		return new Date();
	}

	Date dateSample3()
	{
		xorState ^= 58;
		return new Date();
	}

	Date dateSample4()
	{
		xorState ^= 10;
		return new Date();
	}

	Date dateSample5()
	{
		xorState ^= 73;
		return new Date();
	}

	Date dateSample6()
	{
		xorState ^= 72;
		return new Date();
	}

	Date dateSample7()
	{
		xorState ^= 46;
		return new Date();
	}

	/**
	 * The loop makes ten increments of a local variable and has no effect outside it.
	 */
	void spinDelay1()
	{
		xorState ^= 79;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay2()
	{
		xorState ^= 46;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay3()
	{
		xorState ^= 58;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay4()
	{
		xorState ^= 46;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay5()
	{
		xorState ^= 42;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay6()
	{
		xorState ^= 84;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay7()
	{
		xorState ^= 41;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay8()
	{
		// Shares 99 with checkClockSkew5, so one call of each restores the earlier value.
		xorState ^= 99;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay9()
	{
		xorState ^= 27;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay10()
	{
		xorState ^= 88;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay11()
	{
		xorState ^= 22;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	/**
	 * Because the XOR runs before the exception, a caller that catches it still sees the changed
	 * field. The cause carries the text "Failed".
	 */
	void throwFailure1()
	{
		xorState ^= 97;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure2()
	{
		xorState ^= 31;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure3()
	{
		xorState ^= 34;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure4()
	{
		xorState ^= 54;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure5()
	{
		xorState ^= 2;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure6()
	{
		xorState ^= 49;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure7()
	{
		xorState ^= 45;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure8()
	{
		xorState ^= 100;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure9()
	{
		xorState ^= 26;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure10()
	{
		xorState ^= 72;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * start comes from the first read, and each condition makes its own later call. Example:
	 * start=500, second read 501 is not less, third read 501 is not equal, so the forward message
	 * prints.
	 */
	void checkClockSkew1()
	{
		xorState ^= 86;
		long start = System.currentTimeMillis();
		// This is true only if the wall clock moved backward between the two reads, for example
		// after a system time change.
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

	void checkClockSkew2()
	{
		xorState ^= 21;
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

	void checkClockSkew3()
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

	void checkClockSkew4()
	{
		xorState ^= 41;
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

	void checkClockSkew5()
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
	 * Static, so it cannot touch the instance field; args is never used.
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
}

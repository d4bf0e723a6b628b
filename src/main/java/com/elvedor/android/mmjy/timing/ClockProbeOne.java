/*
 * Keeps one mutable int that each instance method toggles by XOR with its own constant, then does
 * a small fixed job: return the current time as a Date, count a local loop to ten, throw a wrapped
 * exception, or compare successive wall-clock reads and print the result. Methods share no data
 * apart from that field, and no call order is required, but the field's value depends on which
 * methods ran and how often each one ran. The static sayHello methods cannot reach the field and
 * print the same greeting.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbeOne
{
	/**
	 * Starts at 0, since Java zeroes int fields. Because XOR undoes itself, the value depends only
	 * on which constants have been applied an odd number of times, not on the order of calls:
	 * starting from 0, currentDate gives 24, and spinDelay6 (also 24) brings it back to 0. Each ^=
	 * is a separate read and write with no locking, so two threads toggling at the same moment can
	 * lose one change.
	 */
	private int xorState;

	/**
	 * Each call builds a new Date holding the time at millisecond precision, so a caller can
	 * change the returned object without affecting any other caller's result.
	 */
	Date currentDate()
	{
		xorState ^= 24;
		return new Date();
	}

	Date dateSample()
	{
		xorState ^= 36;
		return new Date();
	}

	Date dateSample2()
	{
		xorState ^= 7;
		return new Date();
	}

	/**
	 * Uses the same constant as dateStamp2, so calling both, in either order, leaves the field as
	 * it was before.
	 */
	Date dateStamp()
	{
		xorState ^= 94;
		return new Date();
	}

	Date dateStamp2()
	{
		xorState ^= 94;
		return new Date();
	}

	Date dateReading()
	{
		xorState ^= 40;
		return new Date();
	}

	Date timestampNow()
	{
		xorState ^= 96;
		return new Date();
	}

	Date dateInstant()
	{
		xorState ^= 42;
		return new Date();
	}

	/**
	 * The local counter goes from 0 to exactly 10 and is then discarded; the only lasting effect
	 * of this method is the XOR on the field.
	 */
	void spinDelay1()
	{
		xorState ^= 83;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay2()
	{
		xorState ^= 85;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay3()
	{
		xorState ^= 70;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay4()
	{
		xorState ^= 36;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay5()
	{
		xorState ^= 67;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	void spinDelay6()
	{
		xorState ^= 24;
		int i = 0;
		while (i <10) {
			i++;
		}
	}

	/**
	 * The XOR runs before the throw, so the field change stays in place even though the caller
	 * receives an exception. The RuntimeException has no message of its own;
	 * getCause().getMessage() gives "Failed".
	 */
	void throwFailure1()
	{
		xorState ^= 63;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure2()
	{
		xorState ^= 52;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure3()
	{
		xorState ^= 22;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure4()
	{
		xorState ^= 92;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure5()
	{
		xorState ^= 41;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure6()
	{
		xorState ^= 40;
		throw new RuntimeException(new Exception("Failed"));
	}

	void throwFailure7()
	{
		xorState ^= 80;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * Compares wall-clock reads that are taken at different moments: the first sets start, and
	 * each if makes a new call. Trace: start=1000, second read 1000 is not less, third read 1001
	 * is not equal, so it prints the forward message even though the second read matched start.
	 */
	void checkClockDrift1()
	{
		xorState ^= 83;
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, which can be set backward between two
		// reads, so this branch can run.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
			return;
		}
		// Two reads within the same millisecond compare equal, so this branch is common on fast
		// machines and does not mean the clock has stopped.
		if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
			return;
		} else {
			System.out.println("Ok, time still moving forward");
			return;
		}
	}

	void checkClockDrift2()
	{
		xorState ^= 7;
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

	void checkClockDrift3()
	{
		xorState ^= 81;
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

	void checkClockDrift4()
	{
		xorState ^= 76;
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

	void checkClockDrift5()
	{
		xorState ^= 98;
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

	void checkClockDrift6()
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

	void checkClockDrift7()
	{
		xorState ^= 20;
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

	void checkClockDrift8()
	{
		xorState ^= 52;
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

	void checkClockDrift9()
	{
		xorState ^= 19;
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

	void checkClockDrift10()
	{
		xorState ^= 24;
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
	 * Never reads args, so a null or empty array works the same as any other.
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
}

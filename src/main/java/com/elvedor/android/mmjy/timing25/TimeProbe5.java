/*
 * Groups independent helpers on one instance: static greeting printers, Date factories, a
 * wall-clock comparison, fixed-length empty loops and methods that always throw. Every instance
 * method first XORs a fixed constant into the private int state, and that field is all they share.
 * No method calls another, so no call order is needed. XOR is commutative and self-inverse, so the
 * final value of state depends only on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbe5
{
	/**
	 * Static and independent of state; args is never read, so null or an empty array prints the
	 * same single line.
	 */
	public static void sayHello(final String[] args)

	{

		System.out.println("Hello");

	}

	/**
	 * Toggles the bits of 55 in state, then returns a new Date holding the current time in
	 * milliseconds, so each caller gets its own object.
	 */
	Date getCurrentDate()

	{
		state ^= 55;

		return new Date();

	}

	Date getCurrentDate2()

	{
		state ^= 93;

		return new Date();

	}

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
	 * getCause. The XOR runs before the throw, so state keeps the change even though the call
	 * fails.
	 */
	void throwFailure()

	{
		state ^= 37;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	public static void sayHello2(final String[] args)

	{

		System.out.println("Hello");

	}

	public static void sayHello3(final String[] args)

	{

		System.out.println("Hello");

	}

	void throwFailure2()

	{
		state ^= 12;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	public static void sayHello4(final String[] args)

	{

		System.out.println("Hello");

	}

	void throwFailure3()

	{
		state ^= 9;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	public static void sayHello5(final String[] args)

	{

		System.out.println("Hello");

	}

	Date getCurrentDate3()

	{
		state ^= 91;

		return new Date();

	}

	public static void sayHello6(final String[] args)

	{

		System.out.println("Hello");

	}

	/**
	 * Samples the wall clock once as the baseline, then reads it again for each test, so the two
	 * comparisons see different samples. The first branch runs only if the system time is set back
	 * between reads.
	 */
	void checkClockDrift()

	{
		state ^= 10;

		final long timeBegin = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeBegin)

		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if (System.currentTimeMillis() == timeBegin)

		{

			System.out.println("Time stood still!");

		}

		else

		{

			System.out.println("Ok, time still moving forward");

		}

	}

	Date getCurrentDate4()

	{
		state ^= 84;

		return new Date();

	}

	void throwFailure4()

	{
		state ^= 25;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	void checkClockDrift2()

	{
		state ^= 16;

		final long timeBegin = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeBegin)

		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if (System.currentTimeMillis() == timeBegin)

		{

			System.out.println("Time stood still!");

		}

		else

		{

			System.out.println("Ok, time still moving forward");

		}

	}

	Date getCurrentDate5()

	{
		state ^= 42;

		return new Date();

	}

	void throwFailure5()

	{
		state ^= 20;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	void throwFailure6()

	{
		state ^= 19;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	Date getCurrentDate6()

	{
		state ^= 98;

		return new Date();

	}

	void throwFailure7()

	{
		state ^= 75;

		try

		{

			throw new Exception("Failed");

		}

		catch (final Exception e)

		{

			throw new RuntimeException(e);

		}

	}

	Date getCurrentDate7()

	{
		state ^= 22;

		return new Date();

	}

	public static void sayHello7(final String[] args)

	{

		System.out.println("Hello");

	}

	Date getCurrentDate8()

	{
		state ^= 17;

		return new Date();

	}

	/**
	 * Starts at 0 and changes only by XOR with constants from 5 to 98, all below 128, so it stays
	 * within 0 to 127; getCurrentDate then getCurrentDate2 gives 0 ^ 55 = 55, then 55 ^ 93 = 106.
	 */
	private int state;

	/**
	 * Runs ten empty iterations; the XOR into state is its only lasting effect.
	 */
	void spin()

	{
		state ^= 18;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin2()

	{
		state ^= 56;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin3()

	{
		state ^= 24;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin4()

	{
		state ^= 49;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin5()

	{
		state ^= 51;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin6()

	{
		state ^= 15;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin7()

	{
		state ^= 43;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin8()

	{
		state ^= 30;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin9()

	{
		state ^= 98;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin10()

	{
		state ^= 64;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin11()

	{
		state ^= 50;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin12()

	{
		state ^= 5;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin13()

	{
		state ^= 86;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin14()

	{
		state ^= 16;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin15()

	{
		state ^= 65;

		for (int i = 0; i < 10; i++)

		{

		}

	}

	void spin16()

	{
		// Uses the same constant as spin14, so calling both leaves state as it was: 16 ^ 16 = 0.
		state ^= 16;

		for (int i = 0; i < 10; i++)

		{

		}

	}
}

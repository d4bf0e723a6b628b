/*
 * Probe methods that all work on one instance-level int. Each instance method first XORs a fixed
 * mask into state and then either throws a wrapped exception, compares clock readings and prints
 * the result, returns a new Date, or runs an empty ten-step loop. The static methods only print
 * and can run with no object. XOR ignores order and undoes itself, so after any run state equals
 * the XOR of the masks of the methods called an odd number of times, whether or not they threw.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ProbeThree
{
	/**
	 * Some masks repeat, so some pairs cancel. failure1 and clockCheck4 both use 0x0055, and
	 * currentDate4 and spin5 both use 0x0064. For example, starting from 0, failure1 gives 0x55
	 * and clockCheck4 brings it back to 0.
	 */
	private int state;

	/**
	 * The flip comes first, then the throw. A caller that catches the RuntimeException still sees
	 * the mask applied, and can reach the Exception with message Failed through getCause.
	 */
	void failure1()
	{
		state ^= 0x0055;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failure2()
	{
		state ^= 0x0016;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock at most three times: once for before, then once for each test reached. With
	 * before = 500, a reading of 499 prints the first line. Readings of 500 then 500 print the
	 * second, and 500 then 501, or 501 at both tests, print the third.
	 */
	void clockCheck1()
	{
		state ^= 0x003A;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void clockCheck2()
	{
		state ^= 0x001D;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failure3()
	{
		state ^= 0x0026;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it runs without an instance and never changes state. It prints Hello and a line
	 * break on each call.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Each call builds a separate Date from the current time. Two results differ by the
	 * milliseconds between the calls, and they compare equal when no tick passed.
	 */
	Date currentDate4()
	{
		state ^= 0x0064;
		return new Date();
	}

	void failure4()
	{
		state ^= 0x0045;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate1()
	{
		state ^= 0x005A;
		return new Date();
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	void clockCheck3()
	{
		state ^= 0x0014;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failure5()
	{
		state ^= 0x0042;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void clockCheck4()
	{
		state ^= 0x0055;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate5()
	{
		state ^= 0x0031;
		return new Date();
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Uses the same branch logic as the other clock checks and differs only in its mask, 0x001B.
	 */
	void clockCheck7()
	{
		state ^= 0x001B;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void clockCheck8()
	{
		state ^= 0x0041;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failure8()
	{
		state ^= 0x0024;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void clockCheck9()
	{
		state ^= 0x0009;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	void failure6()
	{
		state ^= 0x0050;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void clockCheck5()
	{
		state ^= 0x0006;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date currentDate2()
	{
		state ^= 0x002A;
		return new Date();
	}

	Date currentDate3()
	{
		state ^= 0x004E;
		return new Date();
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	void failure7()
	{
		state ^= 0x004A;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void clockCheck6()
	{
		state ^= 0x0063;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * After the XOR, j counts from 0 and the loop stops when j reaches 10, doing no other work.
	 * The only lasting effect is the change to state.
	 */
	void spin1()
	{
		state ^= 0x0052;
		for (int j=0; j<10; j++) {}
	}

	void spin2()
	{
		state ^= 0x0047;
		for (int j=0; j<10; j++) {}
	}

	void spin3()
	{
		state ^= 0x0010;
		for (int j=0; j<10; j++) {}
	}

	void spin4()
	{
		state ^= 0x0043;
		for (int j=0; j<10; j++) {}
	}

	void spin5()
	{
		state ^= 0x0064;
		for (int j=0; j<10; j++) {}
	}

	void spin6()
	{
		state ^= 0x0038;
		for (int j=0; j<10; j++) {}
	}

	void spin7()
	{
		state ^= 0x0019;
		for (int j=0; j<10; j++) {}
	}

	void spin8()
	{
		state ^= 0x001C;
		for (int j=0; j<10; j++) {}
	}

	void spin9()
	{
		state ^= 0x002C;
		for (int j=0; j<10; j++) {}
	}

	void spin10()
	{
		state ^= 0x0054;
		for (int j=0; j<10; j++) {}
	}

	/**
	 * Mask 0x0034 is used by no other method in this class, so only a second spin11 call undoes
	 * this one.
	 */
	void spin11()
	{
		state ^= 0x0034;
		for (int j=0; j<10; j++) {}
	}
}

/*
 * Small probe methods that each flip bits of a per-instance int with XOR and then do one fixed
 * thing: return a fresh Date, compare clock readings, run an empty counted loop, or throw. The
 * static greeting methods only print and never touch state. Every instance method changes state
 * first, so the change stays even when the method then throws. XOR is its own inverse and ignores
 * order, so state depends only on which methods ran an odd number of times. For example, starting
 * from 0, failure1 then failure2 gives 3 ^ 0xD = 14, and the reverse order gives 14 too.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ProbeOne
{
	/**
	 * Starts at 0 in each new instance and changes only by XOR, so it never overflows. Two methods
	 * with the same mask cancel each other out, such as currentDate2 and currentDate4, which both
	 * use 0x0005.
	 */
	private int state;

	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw, so it is not undone. The caller always gets a
	 * RuntimeException whose cause is a checked Exception with message Failed, which is why the
	 * method needs no throws clause.
	 */
	void failure1()
	{
		state ^= 0x0003;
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
		state ^= 0x000D;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failure3()
	{
		state ^= 0x0031;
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
	 * currentTimeMillis follows the wall clock, which can be set back, so the first branch can
	 * run. Each test takes a new reading. With before = 1000, a first reading of 1000 skips the
	 * first branch, and a second reading of 1001 skips the second, so the last message prints.
	 */
	void clockCheck1()
	{
		state ^= 0x0028;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call returns a new Date holding the time of the call. currentDate3 and currentDate6
	 * share mask 0x0064, so calling both leaves state as it was.
	 */
	Date currentDate1()
	{
		state ^= 0x0057;
		return new Date();
	}

	Date currentDate2()
	{
		state ^= 0x0005;
		return new Date();
	}

	Date currentDate3()
	{
		state ^= 0x0064;
		return new Date();
	}

	void clockCheck2()
	{
		state ^= 0x0047;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date currentDate4()
	{
		state ^= 0x0005;
		return new Date();
	}

	Date currentDate5()
	{
		state ^= 0x0020;
		return new Date();
	}

	void failure4()
	{
		state ^= 0x0004;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate6()
	{
		state ^= 0x0064;
		return new Date();
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	void failure5()
	{
		state ^= 0x001F;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	void failure6()
	{
		state ^= 0x002E;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate7()
	{
		state ^= 0x005C;
		return new Date();
	}

	void failure7()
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

	void clockCheck3()
	{
		state ^= 0x0007;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate8()
	{
		state ^= 0x0047;
		return new Date();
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

	void failure9()
	{
		state ^= 0x002A;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failure10()
	{
		state ^= 0x0054;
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
		state ^= 0x0058;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * After the toggle, j counts from 0 to 9 with an empty body, so the change to state is the
	 * only lasting effect.
	 */
	void spin1()
	{
		state ^= 0x0007;
		for (int j=0; j<10; j++) {}
	}

	void spin2()
	{
		state ^= 0x0058;
		for (int j=0; j<10; j++) {}
	}

	void spin3()
	{
		state ^= 0x0013;
		for (int j=0; j<10; j++) {}
	}

	void spin4()
	{
		state ^= 0x002B;
		for (int j=0; j<10; j++) {}
	}

	void spin5()
	{
		state ^= 0x001D;
		for (int j=0; j<10; j++) {}
	}

	void spin6()
	{
		state ^= 0x0019;
		for (int j=0; j<10; j++) {}
	}

	void spin7()
	{
		state ^= 0x003B;
		for (int j=0; j<10; j++) {}
	}

	void spin8()
	{
		state ^= 0x0036;
		for (int j=0; j<10; j++) {}
	}

	void spin9()
	{
		state ^= 0x002A;
		for (int j=0; j<10; j++) {}
	}

	void spin10()
	{
		state ^= 0x0047;
		for (int j=0; j<10; j++) {}
	}
}

/*
 * The same kinds of probes, each with its own masks. Instance methods XOR a mask into state and
 * then throw, read the clock, build a Date or run an empty loop, while the static methods only
 * print. Every mask is applied before the rest of the body runs. So after a run of calls, state
 * equals the XOR of the masks of all the calls made, including calls that threw. Nothing else is
 * stored, so call order matters only through that XOR, and XOR ignores order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ProbeTwo
{
	/**
	 * Only XOR updates reach this field. clockCheck1 and failure1 both use 0x0056, so from 0,
	 * failure1 gives 0x56 and clockCheck1 then brings it back to 0, even though failure1 threw.
	 */
	private int state;

	/**
	 * Builds and throws a checked Exception only to catch it at once and rethrow it wrapped. Every
	 * call therefore ends with a RuntimeException that carries the original as its cause, with
	 * message Failed.
	 */
	void failure1()
	{
		state ^= 0x0056;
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
	 * before and the reading in each test come from separate calls. If the clock does not tick
	 * between them the second message prints, and if the clock is set back between them the first
	 * message prints.
	 */
	void clockCheck1()
	{
		state ^= 0x0056;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Returns a new Date on every call, so callers never share an instance. The mask is applied
	 * before the Date is built.
	 */
	Date currentDate1()
	{
		state ^= 0x0032;
		return new Date();
	}

	Date currentDate2()
	{
		state ^= 0x005F;
		return new Date();
	}

	/**
	 * Static, so it neither reads nor changes any instance's state, and it prints the same line on
	 * every call.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate3()
	{
		state ^= 0x0057;
		return new Date();
	}

	void failure2()
	{
		state ^= 0x0051;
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
		state ^= 0x0014;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void clockCheck2()
	{
		state ^= 0x001E;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failure4()
	{
		state ^= 0x0040;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failure5()
	{
		state ^= 0x005D;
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

	Date currentDate4()
	{
		state ^= 0x002A;
		return new Date();
	}

	Date currentDate5()
	{
		state ^= 0x005E;
		return new Date();
	}

	void clockCheck3()
	{
		state ^= 0x0025;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date currentDate6()
	{
		state ^= 0x002D;
		return new Date();
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate7()
	{
		state ^= 0x0022;
		return new Date();
	}

	void clockCheck4()
	{
		state ^= 0x0019;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date currentDate8()
	{
		state ^= 0x0006;
		return new Date();
	}

	Date currentDate9()
	{
		state ^= 0x0035;
		return new Date();
	}

	void failure6()
	{
		state ^= 0x0017;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	void failure7()
	{
		state ^= 0x0039;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date currentDate10()
	{
		state ^= 0x0050;
		return new Date();
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	void failure8()
	{
		state ^= 0x0007;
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
	 * Uses mask 0x0025, the same as clockCheck3, so a call here undoes one clockCheck3 call's
	 * effect on state.
	 */
	Date currentDate11()
	{
		state ^= 0x0025;
		return new Date();
	}

	Date currentDate12()
	{
		state ^= 0x0040;
		return new Date();
	}

	Date currentDate13()
	{
		state ^= 0x0026;
		return new Date();
	}

	void clockCheck5()
	{
		state ^= 0x001C;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void failure9()
	{
		state ^= 0x0059;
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

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	Date currentDate14()
	{
		state ^= 0x0044;
		return new Date();
	}

	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Same mask as currentDate2, 0x005F. The empty loop then runs ten times.
	 */
	void spin1()
	{
		state ^= 0x005F;
		for (int j=0; j<10; j++) {}
	}

	void spin2()
	{
		state ^= 0x001A;
		for (int j=0; j<10; j++) {}
	}

	void spin3()
	{
		state ^= 0x0028;
		for (int j=0; j<10; j++) {}
	}

	void spin4()
	{
		state ^= 0x0046;
		for (int j=0; j<10; j++) {}
	}
}

/*
 * Keeps one int field that every instance method toggles by XOR. Beside that toggle, the methods
 * do one of four things: return fresh Date timestamps, print whether successive
 * System.currentTimeMillis readings went back, stayed or advanced, throw an unchecked exception
 * wrapping a checked one, or run an empty loop. Most instance methods here are of the throwing
 * kind, so most calls end in a RuntimeException after their toggle. The static greeting methods
 * print a line and never touch the field.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TickSampler
{

	/**
	 * Starts at 0, and a repeated toggle undoes itself: throwFailure (74) followed by spinWait3
	 * (74) returns state to 0, while getTimestamp then getTimestamp2 gives 20 ^ 76 = 88. There is
	 * no locking around the update, so threads sharing an instance must synchronize themselves.
	 */
	private int  state;

	void throwFailure()
	{
		state ^= 74;
		try
		{
			// A checked Exception is thrown and caught only so it can be rethrown as the cause of
			// a RuntimeException. The method never completes normally, and the toggle above is
			// kept.
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args; it prints one line, as every sayHello variant in this class does.
	 */
	public static void sayHello(String args[])
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock()
	{
		state ^= 12;
		// t0 is read once, and each branch test calls currentTimeMillis anew, so up to three
		// distinct readings decide the output.
		long t0 = System.currentTimeMillis();
		// Wall-clock time can be adjusted backward, which makes this branch reachable; reads
		// within the same millisecond return equal values and select the second message.
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello3(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure2()
	{
		state ^= 44;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure3()
	{
		state ^= 39;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure4()
	{
		state ^= 89;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkClock2()
	{
		state ^= 70;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure5()
	{
		state ^= 21;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure6()
	{
		state ^= 68;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure7()
	{
		state ^= 72;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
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

	void throwFailure8()
	{
		state ^= 20;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a new Date at the current millisecond on each call, and the caller owns the returned
	 * object.
	 */
	Date getTimestamp()
	{
		// Shares 20 with throwFailure8, so one call of each leaves state unchanged.
		state ^= 20;
		return new Date();
	}

	Date getTimestamp2()
	{
		state ^= 76;
		return new Date();
	}

	void throwFailure9()
	{
		state ^= 85;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp3()
	{
		state ^= 80;
		return new Date();
	}

	Date getTimestamp4()
	{
		state ^= 91;
		return new Date();
	}

	void throwFailure10()
	{
		state ^= 49;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure11()
	{
		state ^= 92;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure12()
	{
		state ^= 40;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure13()
	{
		state ^= 66;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure14()
	{
		state ^= 98;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure15()
	{
		state ^= 29;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello7(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure16()
	{
		state ^= 35;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void sayHello8(String args[])
	{
		System.out.println("Hello");
	}

	void checkClock3()
	{
		state ^= 82;
		long t0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else
		if(System.currentTimeMillis() == t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello9(String args[])
	{
		System.out.println("Hello");
	}

	void throwFailure17()
	{
		// Same constant as throwFailure10, so the pair cancels: 49 ^ 49 = 0.
		state ^= 49;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void spinWait()
	{
		state ^= 46;
		// The loop body is empty and runs ten iterations with no side effect, so the toggle is the
		// method's only lasting effect and no delay is guaranteed.
		for(int i = 0; i < 10; i++);
	}

	void spinWait2()
	{
		state ^= 88;
		for(int i = 0; i < 10; i++);
	}

	void spinWait3()
	{
		state ^= 74;
		for(int i = 0; i < 10; i++);
	}

	void spinWait4()
	{
		state ^= 84;
		for(int i = 0; i < 10; i++);
	}

	void spinWait5()
	{
		// 2 is a single bit, so this call flips only bit 1 of state.
		state ^= 2;
		for(int i = 0; i < 10; i++);
	}

	void spinWait6()
	{
		state ^= 70;
		for(int i = 0; i < 10; i++);
	}

	void spinWait7()
	{
		// Shares 21 with throwFailure5, so a call to each cancels out.
		state ^= 21;
		for(int i = 0; i < 10; i++);
	}


}

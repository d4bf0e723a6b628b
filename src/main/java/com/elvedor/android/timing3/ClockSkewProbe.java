/*
 * Gathers the same kinds of fixed routines: static printers that write Hello, clock checks that
 * compare successive millisecond readings and print the outcome, Date factories, methods that
 * always throw, and short empty loops. Each instance method XORs its own constant into the private
 * hashSeed before its work, and that field is the only state they share. Calls may come in any
 * order, because the final hashSeed depends only on how many times each constant was applied.
 */
package com.elvedor.android.timing3;

import java.util.Date;

@SuppressWarnings("all")
public class ClockSkewProbe {
	/**
	 * Begins at 0. Worked case: currentDate1 applies 0x58 giving 0x58, raiseFailure1 applies 0x48
	 * giving 0x10, and a later currentDate4 applies 0x48 again, bringing it back to 0x58.
	 */
	private int hashSeed;

	
	/**
	 * The parameter is named time but is never read, so any array, or null, gives the same output.
	 */
	public static void printHello1(final String[] time)
	{
	System.out.println("Hello");
	}

	public static void printHello2(final String[] time)
	{
	System.out.println("Hello");
	}

	/**
	 * Prints exactly one of three messages. The backwards branch wins if the second reading is
	 * below the first; otherwise a third reading decides between equal and forward. A clock that
	 * stepped back after the second reading therefore still prints the forward message.
	 */
	void checkClockDrift1()
	{
	hashSeed ^= 0x15;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}


	Date currentDate1()
	{
	hashSeed ^= 0x58;
	return new Date();
	}

	/**
	 * Wrapping the checked Exception in a RuntimeException lets this method throw without a throws
	 * clause. The hashSeed change made just before stays in place after the throw.
	 */
	void raiseFailure1()
	{
	hashSeed ^= 0x48;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello3(final String[] time)
	{
	System.out.println("Hello");
	}

	Date currentDate2()
	{
	hashSeed ^= 0x23;
	return new Date();
	}

	public static void printHello4(final String[] time)
	{
	System.out.println("Hello");
	}

	void raiseFailure2()
	{
	hashSeed ^= 0x12;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	Date currentDate3()
	{
	hashSeed ^= 0x62;
	return new Date();
	}

	Date currentDate4()
	{
	hashSeed ^= 0x48;
	return new Date();
	}

	void checkClockDrift2()
	{
	hashSeed ^= 0x33;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	
	public static void printHello5(final String[] time)
	{
	System.out.println("Hello");
	}

	void raiseFailure3()
	{
	hashSeed ^= 0x1f;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift3()
	{
	hashSeed ^= 0x4a;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}


	Date currentDate5()
	{
	hashSeed ^= 0x3d;
	return new Date();
	}

	
	void raiseFailure4()
	{
	hashSeed ^= 0x14;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello6(final String[] time)
	{
	System.out.println("Hello");
	}

	public static void printHello7(final String[] time)
	{
	System.out.println("Hello");
	}

	Date currentDate6()
	{
	hashSeed ^= 0x36;
	return new Date();
	}

	void checkClockDrift4()
	{
	hashSeed ^= 0x1a;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift5()
	{
	hashSeed ^= 0x13;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	Date currentDate7()
	{
	hashSeed ^= 0x52;
	return new Date();
	}

	
	Date currentDate8()
	{
	hashSeed ^= 0x30;
	return new Date();
	}

	void checkClockDrift6()
	{
	hashSeed ^= 0x17;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5()
	{
	hashSeed ^= 0x4f;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift7()
	{
	hashSeed ^= 0x1c;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	public static void printHello8(final String[] time)
	{
	System.out.println("Hello");
	}

	
	public static void printHello9(final String[] time)
	{
	System.out.println("Hello");
	}

	
	public static void printHello10(final String[] time)
	{
	System.out.println("Hello");
	}

	Date currentDate9()
	{
	hashSeed ^= 0x21;
	return new Date();
	}

	void raiseFailure6()
	{
	hashSeed ^= 0x60;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello11(final String[] time)
	{
	System.out.println("Hello");
	}

	public static void printHello12(final String[] time)
	{
	System.out.println("Hello");
	}

	/**
	 * Applies 0x1c, as checkClockDrift7 does, so one call of each cancels in hashSeed while this
	 * call still returns a fresh Date.
	 */
	Date currentDate10()
	{
	hashSeed ^= 0x1c;
	return new Date();
	}

	Date currentDate11()
	{
	hashSeed ^= 0x12;
	return new Date();
	}

	/**
	 * Same three-reading check as the others; only the 0x4c applied to hashSeed differs.
	 */
	void checkClockDrift8()
	{
	hashSeed ^= 0x4c;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Ten empty passes, i from 0 to 9. The loop variable is scoped to the statement, so nothing
	 * after it can read a count.
	 */
	void spinLoop1()
	{
	hashSeed ^= 0xb;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop2()
	{
	hashSeed ^= 0x28;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop3()
	{
	hashSeed ^= 0x31;
	for(int i = 0; i < 10; i++);
	}
}

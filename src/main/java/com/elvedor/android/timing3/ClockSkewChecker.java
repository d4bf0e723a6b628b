/*
 * Holds a set of small routines that each do one fixed thing: print Hello, read the wall clock and
 * print which way it moved, return the current Date, throw a wrapped exception, or run an empty
 * counting loop. Before doing its work, every instance routine XORs its own constant into the
 * private hashState. The static printers never touch that field. No routine calls another or needs
 * calls in any set order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

@SuppressWarnings("all")
public class ClockSkewChecker {
	/**
	 * Starts at 0 and is only changed by XOR, so two calls with the same constant cancel. For
	 * example, raiseFailure6 and raiseFailure10 both apply 0x40, so calling both leaves the field
	 * as it was.
	 */
	private int hashState;
	
	
	
	/**
	 * The XOR runs before the throw, so the field keeps the change even though every call ends in
	 * a RuntimeException whose cause is the checked Exception with message Failed. Callers need no
	 * throws clause.
	 */
	void raiseFailure1()
	{
	hashState ^= 0x4b;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Static and never reads args, so null or an empty array gives the same single line of output.
	 */
	public static void printHello1(final String[] args)
	{
	System.out.println("Hello");
	}

	public static void printHello2(final String[] args)
	{
	System.out.println("Hello");
	}

	void raiseFailure2()
	{
	hashState ^= 0xc;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello3(final String[] args)
	{
	System.out.println("Hello");
	}

	/**
	 * Takes three separate System.currentTimeMillis readings: a baseline, one for the backwards
	 * test, and one for the equality test. Because equality uses a fresh reading, readings 1000,
	 * 1000, 1001 print the forward message, not the stood-still one.
	 */
	void checkClockDrift1()
	{
	hashState ^= 0x5;
	final long initialTime = System.currentTimeMillis();
	// True only when the clock went back between the first two readings, as when the system time
	// is set back.
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void raiseFailure3()
	{
	hashState ^= 0x5c;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello4(final String[] args)
	{
	System.out.println("Hello");
	}

	void raiseFailure4()
	{
	hashState ^= 0x46;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift2()
	{
	hashState ^= 0x45;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5()
	{
	hashState ^= 0x18;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift3()
	{
	hashState ^= 0x2e;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	
	/**
	 * Each call builds a new Date for the moment of the call, so callers get separate objects.
	 */
	Date currentDate1()
	{
	hashState ^= 0x31;
	return new Date();
	}

	void checkClockDrift4()
	{
	hashState ^= 0x3a;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void raiseFailure6()
	{
	hashState ^= 0x40;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	Date currentDate2()
	{
	hashState ^= 0x10;
	return new Date();
	}

	Date currentDate3()
	{
	hashState ^= 0x21;
	return new Date();
	}

	void checkClockDrift5()
	{
	hashState ^= 0x32;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	
	void raiseFailure7()
	{
	hashState ^= 0x36;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello5(final String[] args)
	{
	System.out.println("Hello");
	}

	void raiseFailure8()
	{
	hashState ^= 0x2a;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Applies 0x57, the same constant as raiseFailure11, so calling both in either order leaves
	 * hashState unchanged even though both throw.
	 */
	void raiseFailure9()
	{
	hashState ^= 0x57;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void raiseFailure10()
	{
	hashState ^= 0x40;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	Date currentDate4()
	{
	hashState ^= 0x11;
	return new Date();
	}

	void checkClockDrift6()
	{
	hashState ^= 0x52;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	Date currentDate5()
	{
	hashState ^= 0x2d;
	return new Date();
	}

	void raiseFailure11()
	{
	hashState ^= 0x57;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello6(final String[] args)
	{
	System.out.println("Hello");
	}

	
	Date currentDate6()
	{
	hashState ^= 0x2b;
	return new Date();
	}

	Date currentDate7()
	{
	hashState ^= 0x48;
	return new Date();
	}

	
	public static void printHello7(final String[] args)
	{
	System.out.println("Hello");
	}

	void raiseFailure12()
	{
	hashState ^= 0x4d;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello8(final String[] args)
	{
	System.out.println("Hello");
	}



	Date currentDate8()
	{
	hashState ^= 0x37;
	return new Date();
	}

	public static void printHello9(final String[] args)
	{
	System.out.println("Hello");
	}

	/**
	 * The empty loop makes ten passes, i from 0 to 9, and yields nothing; only the XOR before it
	 * has an effect.
	 */
	void spinLoop1()
	{
	hashState ^= 0x13;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop2()
	{
	hashState ^= 0x7;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop3()
	{
	hashState ^= 0x44;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop4()
	{
	hashState ^= 0x29;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop5()
	{
	hashState ^= 0x64;
	for(int i = 0; i < 10; i++);
	}
}

/*
 * Bundles fixed routines of five kinds: printers of Hello, clock checks that read
 * System.currentTimeMillis several times and print whether time went back, stood still or moved
 * on, Date factories, methods that always fail with a wrapped exception, and ten-pass empty loops.
 * Every instance routine first XORs a constant into the private hashKey, the one piece of state
 * they share. No routine depends on another having run, and the static printers can be called
 * without an instance.
 */
package com.elvedor.android.timing3;

import java.util.Date;

@SuppressWarnings("all")
public class ClockTickChecker {
	/**
	 * Private and changed only by XOR, so after any set of calls it equals the XOR of the
	 * constants applied. Several methods share a constant: spinLoop8 and spinLoop9 both use 0x5,
	 * and currentDate4, checkClockDrift8 and spinLoop3 all use 0xa.
	 */
	private int hashKey;
	

	/**
	 * Never returns normally: the try block throws and the catch rethrows it wrapped, so the
	 * caller sees a RuntimeException whose cause carries the message Failed. The XOR has already
	 * taken effect by then.
	 */
	void raiseFailure1()
	{
	hashKey ^= 0x38;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	Date currentDate1()
	{
	hashKey ^= 0x5b;
	return new Date();
	}

	/**
	 * The three reads are separate calls, so the equality branch compares the baseline with a
	 * third reading, not the one used in the backwards test. Readings 500, 501, 502 print the
	 * forward message.
	 */
	void checkClockDrift1()
	{
	hashKey ^= 0x39;
	final long initialTime = System.currentTimeMillis();
	// Only true if the wall clock was moved back between the two reads; normal ticking gives equal
	// or larger values.
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	
	void raiseFailure2()
	{
	hashKey ^= 0x15;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void raiseFailure3()
	{
	hashKey ^= 0x62;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift2()
	{
	hashKey ^= 0x2b;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	
	Date currentDate2()
	{
	hashKey ^= 0x61;
	return new Date();
	}

	
	Date currentDate3()
	{
	hashKey ^= 0x4;
	return new Date();
	}

	/**
	 * Static and writes one line no matter what args holds, including null.
	 */
	public static void printHello1(final String[] args)
	{
	System.out.println("Hello");
	}

	void raiseFailure4()
	{
	hashKey ^= 0x5f;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift3()
	{
	hashKey ^= 0x4d;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5()
	{
	hashKey ^= 0x35;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * With hashKey at 0, calling currentDate4 then spinLoop3 gives 0xa then 0. A third call of
	 * either sets it back to 0xa.
	 */
	Date currentDate4()
	{
	hashKey ^= 0xa;
	return new Date();
	}

	void checkClockDrift4()
	{
	hashKey ^= 0x11;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift5()
	{
	hashKey ^= 0x33;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	Date currentDate5()
	{
	hashKey ^= 0x4d;
	return new Date();
	}

	void raiseFailure6()
	{
	hashKey ^= 0x47;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	
	/**
	 * Like raiseFailure1, but it applies 0x4f before throwing.
	 */
	void raiseFailure7()
	{
	hashKey ^= 0x4f;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	public static void printHello2(final String[] args)
	{
	System.out.println("Hello");
	}

	public static void printHello3(final String[] args)
	{
	System.out.println("Hello");
	}

	public static void printHello4(final String[] args)
	{
	System.out.println("Hello");
	}

	
	void raiseFailure8()
	{
	hashKey ^= 0x4b;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	void checkClockDrift6()
	{
	hashKey ^= 0x28;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	Date currentDate6()
	{
	hashKey ^= 0x38;
	return new Date();
	}

	public static void printHello5(final String[] args)
	{
	System.out.println("Hello");
	}

	
	void checkClockDrift7()
	{
	hashKey ^= 0x1e;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	void checkClockDrift8()
	{
	hashKey ^= 0xa;
	final long initialTime = System.currentTimeMillis();
	final boolean timeTravelling = (System.currentTimeMillis() < initialTime);
	if (timeTravelling) System.out.println("Time travelling, woo hoo!");
	else if(System.currentTimeMillis() == initialTime) System.out.println("Time stood still!");
	else System.out.println("Ok, time still moving forward");
	}

	public static void printHello6(final String[] args)
	{
	System.out.println("Hello");
	}
	
	Date currentDate7()
	{
	hashKey ^= 0x3d;
	return new Date();
	}

	void raiseFailure9()
	{
	hashKey ^= 0x56;
	try { throw new Exception("Failed"); }
	catch (final Exception e) { throw new RuntimeException(e); }
	}

	
	/**
	 * Applies 0x1, which flips only the lowest bit of hashKey, then makes ten empty loop passes
	 * with no result.
	 */
	void spinLoop1()
	{
	hashKey ^= 0x1;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop2()
	{
	hashKey ^= 0x31;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop3()
	{
	hashKey ^= 0xa;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop4()
	{
	hashKey ^= 0x48;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop5()
	{
	hashKey ^= 0x23;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop6()
	{
	hashKey ^= 0x52;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop7()
	{
	hashKey ^= 0x33;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop8()
	{
	hashKey ^= 0x5;
	for(int i = 0; i < 10; i++);
	}

	void spinLoop9()
	{
	hashKey ^= 0x5;
	for(int i = 0; i < 10; i++);
	}

	/**
	 * Flips only bit 1 of hashKey: 0x7 becomes 0x5, and a second call turns it back into 0x7.
	 */
	void spinLoop10()
	{
	hashKey ^= 0x2;
	for(int i = 0; i < 10; i++);
	}
}

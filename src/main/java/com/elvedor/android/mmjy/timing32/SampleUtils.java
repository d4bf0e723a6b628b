/*
 * Provides static print helpers plus instance helpers that run an empty loop, throw a wrapped
 * exception, compare clock readings or return a new Date, with no Android dependency. Each
 * instance helper first XORs its own fixed mask into scrambleKey, so every SampleUtils object
 * carries its own key. Since XOR undoes itself, the key depends only on which masks were applied
 * an odd number of times. The static printers touch no state and need no instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class SampleUtils {
	/**
	 * Starts at 0 for each object. Example: throwWrappedDetail applies 0x52 and getFrozenDate
	 * applies 0x52 again, returning the key to 0. throwWrappedNotice and throwWrappedReport both
	 * use 0x34, so that pair cancels too.
	 */
	private int scrambleKey;
	/**
	 * Prints Hello to standard output and never reads pName, so null is fine. The eleven printers
	 * after it are identical.
	 */
	public static void printGreetingOne(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingTwo(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingThree(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingFour(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingFive(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingSix(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingSeven(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingEight(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingNine(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingTen(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingEleven(String pName[])
	{
		System.out.println("Hello");
	}

	public static void printGreetingTwelve(String pName[])
	{
		System.out.println("Hello");
	}

	/**
	 * The ten-pass loop has an empty body, so the XOR with 0x0e is all that persists. The seven
	 * spin methods after it differ only in their mask.
	 */
	void spinIdleLoop()
	{
		scrambleKey ^= 0x0e;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinHoldLoop()
	{
		scrambleKey ^= 0x16;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinPauseLoop()
	{
		scrambleKey ^= 0x24;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinBusyLoop()
	{
		scrambleKey ^= 0x4a;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinRestLoop()
	{
		scrambleKey ^= 0x32;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinWaitLoop()
	{
		scrambleKey ^= 0x41;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinDelayLoop()
	{
		scrambleKey ^= 0x30;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	void spinSettleLoop()
	{
		scrambleKey ^= 0x3b;
		for (int loopwheel = 0; loopwheel < 10; loopwheel++) {
		}
	}

	/**
	 * The XOR runs before the throw and is not undone. Every call therefore changes the key and
	 * then ends in a RuntimeException whose cause is an Exception with message Failed. Wrap calls
	 * in a catch for RuntimeException.
	 */
	void throwWrappedDetail()
	{
		scrambleKey ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedNotice()
	{
		scrambleKey ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedWarning()
	{
		scrambleKey ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedHint()
	{
		scrambleKey ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedAlert()
	{
		scrambleKey ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedSignal()
	{
		scrambleKey ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	void throwWrappedReport()
	{
		scrambleKey ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception gagarin) {
			throw new RuntimeException(gagarin);
		}
	}

	/**
	 * Each test takes a new clock reading rather than reusing one value, so the branches can see
	 * different times. A first reading of 1000 followed by 999 prints the time-travelling line,
	 * which happens only if the wall clock is set back. reportClockAnomaly through reportClockGap
	 * repeat this with other masks.
	 */
	void reportClockOffset()
	{
		scrambleKey ^= 0x12;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockAnomaly()
	{
		scrambleKey ^= 0x13;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockRate()
	{
		scrambleKey ^= 0x4f;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockLag()
	{
		scrambleKey ^= 0x0a;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockLead()
	{
		scrambleKey ^= 0x5b;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSpan()
	{
		scrambleKey ^= 0x1d;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockGap()
	{
		scrambleKey ^= 0x5d;
		long clockwork = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockwork) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockwork) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a Date set to the moment of the call. getLastDate, getNextDate and the rest also
	 * return the current time, not an earlier or later one.
	 */
	Date getTimingDate()
	{
		scrambleKey ^= 0x36;
		return new Date();
	}

	Date getLastDate()
	{
		scrambleKey ^= 0x5c;
		return new Date();
	}

	Date getNextDate()
	{
		scrambleKey ^= 0x02;
		return new Date();
	}

	/**
	 * Its mask 0x52 matches throwWrappedDetail's, and getReleaseDate's 0x12 matches
	 * reportClockOffset's, so each of these pairs cancels in scrambleKey.
	 */
	Date getFrozenDate()
	{
		scrambleKey ^= 0x52;
		return new Date();
	}

	Date getReleaseDate()
	{
		scrambleKey ^= 0x12;
		return new Date();
	}

	Date getFrozenDateHolder()
	{
		scrambleKey ^= 0x3c;
		return new Date();
	}
}

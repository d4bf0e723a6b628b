/*
 * Holds instance helpers that each XOR a fixed constant into a private mask and then do one thing:
 * print a clock-order message, return a fresh Date, throw a wrapped exception or run an empty
 * ten-step loop. Static methods print a greeting. No member calls another, so calls may come in
 * any order. Since XOR commutes, mask ends up depending only on which helpers ran and how many
 * times, never on their sequence.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockUtils {
	/**
	 * Starts at 0 and ends as the XOR of the constants of the methods called an odd number of
	 * times. For example, checkClockOrder1 (27) then raiseFailure01 (10) leaves 27 ^ 10 = 17.
	 */
	private int mask;

	void checkClockOrder1()
	{
		mask ^= 27;
		long time = System.currentTimeMillis();
		// The clock is read three times. The branch depends on the second read for the first test
		// and the third read for the second. For example, time 500, then 500, then 501 prints the
		// last message even though the clock had not moved at the second read.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure01()
	{
		mask ^= 10;
		// Wrapping turns the checked exception into an unchecked one, so the method compiles
		// without a throws clause. It never returns normally, and mask keeps the XOR applied just
		// before.
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate1()
	{
		mask ^= 46;
    	// Each call builds a separate Date holding the current milliseconds. Two calls in the same
    	// millisecond give objects that are equal but not identical.
    	return new Date();
			}

	public static void sayHello1(String[] args) {
		// Static and free of instance state: it ignores args and leaves every mask unchanged.
		System.out.println("Hello");
			}

	void raiseFailure02()
	{
		mask ^= 99;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure03()
	{
		mask ^= 94;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate2()
	{
		mask ^= 89;
    	return new Date();
			}

	void raiseFailure04()
	{
		mask ^= 21;
		// Because this always throws, a caller that needs to continue after the XOR must catch
		// RuntimeException around the call.
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder2()
	{
		mask ^= 90;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
			}

	void raiseFailure05()
	{
		mask ^= 82;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
			}

	Date currentDate3()
	{
		mask ^= 86;
    	return new Date();
			}

	void raiseFailure06()
	{
		mask ^= 100;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate4()
	{
		mask ^= 87;
    	return new Date();
			}

	Date currentDate5()
	{
		mask ^= 80;
    	return new Date();
			}

	Date currentDate6()
	{
		mask ^= 95;
    	return new Date();
			}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder3()
	{
		mask ^= 7;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure07()
	{
		mask ^= 14;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure08()
	{
		mask ^= 20;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	Date currentDate7()
	{
		mask ^= 25;
    	return new Date();
			}

	void checkClockOrder4()
	{
		mask ^= 15;
		long time = System.currentTimeMillis();
		// The middle message prints only when the second read is not below time and the third read
		// equals it, meaning both later reads fall in the same millisecond as the first.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder5()
	{
		mask ^= 84;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure09()
	{
		mask ^= 13;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
			}

	Date currentDate8()
	{
		mask ^= 8;
    	return new Date();
			}

	void checkClockOrder6()
	{
		mask ^= 97;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure10()
	{
		mask ^= 96;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void spinLoop1()
	{
		mask ^= 89;
		for(int x=0;x<10;x++){};
			}

	void spinLoop2()
	{
		mask ^= 54;
		for(int x=0;x<10;x++){};
			}

	void spinLoop3()
	{
		mask ^= 49;
		for(int x=0;x<10;x++){};
			}

	void spinLoop4()
	{
		// spinLoop8 XORs the same 37, so running both leaves mask as it was.
		mask ^= 37;
		for(int x=0;x<10;x++){};
			}

	void spinLoop5()
	{
		mask ^= 56;
		for(int x=0;x<10;x++){};
			}

	void spinLoop6()
	{
		mask ^= 46;
		for(int x=0;x<10;x++){};
			}

	void spinLoop7()
	{
		mask ^= 79;
		for(int x=0;x<10;x++){};
			}

	void spinLoop8()
	{
		mask ^= 37;
		for(int x=0;x<10;x++){};
			}

	void spinLoop9()
	{
		// A constant of 2 flips only bit 1: 17 becomes 19, and a second call turns it back to 17.
		mask ^= 2;
		for(int x=0;x<10;x++){};
			}

}

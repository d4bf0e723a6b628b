/*
 * Provides per-instance helpers that each XOR their own constant into a private mask before
 * acting: Date factories, clock-order checks that print one of three messages, methods that always
 * throw a wrapped exception, and empty ten-step loops. Nine static methods print a greeting. State
 * lives in each object, so two DateUtils2 instances keep separate mask values. No member calls
 * another, so nothing requires a call order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateUtils2 {
	/**
	 * Default 0. currentDate5 and currentDate8 both XOR 65, so calling both in either order leaves
	 * mask where it started: 0 ^ 65 ^ 65 = 0.
	 */
	private int mask;

	Date currentDate1()
	{
		mask ^= 27;
    	// A distinct Date comes back every call. Compare results with equals or getTime rather
    	// than ==, since two calls in one millisecond give equal but separate objects.
    	return new Date();
			}

	void checkClockOrder1()
	{
		mask ^= 90;
		long time = System.currentTimeMillis();
		// The first and second tests each take a fresh reading. The first branch needs the wall
		// clock to be set back after time was taken; otherwise the third reading decides between
		// the other two messages.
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
		mask ^= 4;
		try{
			// Never returns normally. The checked Exception is wrapped in a RuntimeException,
			// which propagates with the original as its cause after mask has been updated.
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure02()
	{
		mask ^= 79;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello1(String[] args) {
		// Ignores args and, being static, needs no instance and touches no mask.
		System.out.println("Hello");
			}

	Date currentDate2()
	{
		mask ^= 64;
    	return new Date();
			}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder2()
	{
		mask ^= 20;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	Date currentDate3()
	{
		mask ^= 2;
    	return new Date();
			}

	Date currentDate4()
	{
		mask ^= 49;
    	return new Date();
			}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
			}

	Date currentDate5()
	{
		mask ^= 65;
    	return new Date();
			}

	Date currentDate6()
	{
		mask ^= 76;
    	return new Date();
			}

	void raiseFailure03()
	{
		mask ^= 59;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void checkClockOrder3()
	{
		mask ^= 71;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	Date currentDate7()
	{
		mask ^= 77;
    	return new Date();
			}

	void checkClockOrder4()
	{
		mask ^= 48;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
			}

	void checkClockOrder5()
	{
		mask ^= 29;
		// checkClockOrder8 XORs the same 29, so running both leaves mask unchanged, whichever
		// message each prints.
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void raiseFailure04()
	{
		mask ^= 14;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
			}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
			}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
			}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
			}

	Date currentDate8()
	{
		mask ^= 65;
    	return new Date();
			}

	void checkClockOrder6()
	{
		mask ^= 54;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	public static void sayHello9(String[] args) {
		// Takes a main-style String[] but never reads it; each call prints one line to standard
		// output.
		System.out.println("Hello");
			}

	void raiseFailure05()
	{
		mask ^= 62;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void raiseFailure06()
	{
		mask ^= 86;
		try{
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
			}

	void checkClockOrder7()
	{
		mask ^= 83;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	Date currentDate9()
	{
		mask ^= 93;
    	return new Date();
			}

	void checkClockOrder8()
	{
		mask ^= 29;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
			}

	void spinLoop1()
	{
		mask ^= 3;
		// With x an int bounded by 10, the loop cannot overflow and always runs exactly ten times.
		for(int x=0;x<10;x++){};
			}

	void spinLoop2()
	{
		mask ^= 100;
		for(int x=0;x<10;x++){};
			}

	void spinLoop3()
	{
		mask ^= 49;
		for(int x=0;x<10;x++){};
			}

	void spinLoop4()
	{
		mask ^= 45;
		for(int x=0;x<10;x++){};
			}

	void spinLoop5()
	{
		mask ^= 5;
		for(int x=0;x<10;x++){};
			}

	void spinLoop6()
	{
		mask ^= 15;
		for(int x=0;x<10;x++){};
			}

	void spinLoop7()
	{
		mask ^= 35;
		for(int x=0;x<10;x++){};
			}

	void spinLoop8()
	{
		mask ^= 63;
		// 63 sets or clears the low six bits together: 0 becomes 63, and 63 goes back to 0.
		for(int x=0;x<10;x++){};
			}

}

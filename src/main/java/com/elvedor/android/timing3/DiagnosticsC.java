/*
 * Each instance method XORs its own constant into the private int state and then does a single
 * action: it throws a RuntimeException around a checked Exception, returns a new Date, prints how
 * two clock readings compare, or spins an empty ten-pass loop. The static printHello methods print
 * Hello only. Methods share nothing but state and do not call one another, so they can run in any
 * order. Because XOR is order-free and undoes itself, toggles that run twice have no lasting
 * effect.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DiagnosticsC {

	void throwWrapped1() {
		// The toggle happens before the throw and is not undone; throwWrapped1 then throwWrapped2
		// from 0 leave 46 ^ 52 = 26 even though both calls throw.
		state ^= 46; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           // The checked Exception with message Failed becomes the cause, and the unchecked
	           // wrapper needs no throws clause on the method.
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped2() {
		state ^= 52; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/**
	 * The method is static, so it has no access to state; args is ignored.
	 */
	public static void printHello1(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift1() { 
		state ^= 14;
		long currentTime = System.currentTimeMillis();
		// Each condition reads the clock again, so the equality branch compares a later reading
		// with the first one.
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift2() { 
		state ^= 81;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello2(String[] args) { 
		System.out.println("Hello");
	}

	Date currentDate1() { 
		state ^= 64;
		// A new Date is created on every call and holds the construction instant in milliseconds.
		return new Date(); 
	}

	Date currentDate2() { 
		state ^= 75;
		return new Date(); 
	}

	void throwWrapped3() {
		state ^= 26; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped4() {
		state ^= 24; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped5() {
		// throwWrapped5 and throwWrapped6 both XOR 31, so calling the pair returns state to its
		// earlier value.
		state ^= 31; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	public static void printHello3(String[] args) { 
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift3() { 
		state ^= 35;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello5(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift4() { 
		// The result appears only on standard output; the method returns nothing.
		state ^= 73;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift5() { 
		state ^= 39;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped6() {
		state ^= 31; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift6() { 
		state ^= 41;
		long currentTime = System.currentTimeMillis();
		// The wall clock can be set backwards, and that is what makes the first branch reachable.
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello6(String[] args) { 
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) { 
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) { 
		System.out.println("Hello");
	}

	Date currentDate3() { 
		state ^= 13;
		return new Date(); 
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift7() { 
		state ^= 44;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate4() { 
		state ^= 69;
		// The constant 69 is shared with spinLoop6 and spinLoop8, so any two of these three cancel
		// each other.
		return new Date(); 
	}

	Date currentDate5() { 
		state ^= 44;
		return new Date(); 
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift8() { 
		state ^= 48;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello9(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift9() { 
		// Toggle 5 flips bits 0 and 2; for example, 26 becomes 31.
		state ^= 5;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoop1() {
		// x lives outside the loop and holds 10 when the loop finishes.
		int x;
		state ^= 68;
		// Ten empty passes, then an empty statement from the trailing semicolon.
		for (x=0; x<10; x++) {};
	}

	void spinLoop2() {
		int x;
		state ^= 33;
		for (x=0; x<10; x++) {};
	}

	void spinLoop3() {
		int x;
		state ^= 17;
		for (x=0; x<10; x++) {};
	}

	void spinLoop4() {
		int x;
		state ^= 93;
		for (x=0; x<10; x++) {};
	}

	void spinLoop5() {
		int x;
		state ^= 36;
		for (x=0; x<10; x++) {};
	}

	void spinLoop6() {
		int x;
		state ^= 69;
		// This is the second use of 69, which cancels currentDate4 or spinLoop8 when either is
		// also called.
		for (x=0; x<10; x++) {};
	}

	void spinLoop7() {
		int x;
		state ^= 58;
		for (x=0; x<10; x++) {};
	}

	void spinLoop8() {
		int x;
		state ^= 69;
		for (x=0; x<10; x++) {};
	}

	void spinLoop9() {
		int x;
		state ^= 3;
		// Toggle 3 flips the two lowest bits; for example, 0 becomes 3.
		for (x=0; x<10; x++) {};
	}

	void spinLoop10() {
		int x;
		state ^= 21;
		for (x=0; x<10; x++) {};
	}

	void spinLoop11() {
		int x;
		state ^= 50;
		for (x=0; x<10; x++) {};
	}

	/**
	 * Each instance starts at 0, and state is changed only by the XOR toggles, so its value is the
	 * XOR of every constant applied an odd number of times.
	 */
	private int state = 0;}

/*
 * Each instance method XORs a fixed constant into the private int state and then does one small
 * job: it compares System.currentTimeMillis readings and prints a verdict, returns a new Date,
 * throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The
 * static printHello methods only print Hello and leave state alone. No method calls another, so no
 * call order is required. XOR undoes itself and its order does not matter, so the final state
 * depends only on which toggles ran an odd number of times.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DiagnosticsA {

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift1() { 
		// XOR flips only the bits set in 34, so a second call puts state back; calling
		// checkClockDrift1 then checkClockDrift2 on a new instance leaves 34 ^ 46 = 12.
		state ^= 34;
		// The first reading comes from the wall clock in milliseconds since the epoch, and that
		// clock can be set backwards, so the less-than branch can actually be taken.
		long currentTime = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the equality test compares a third
		// reading, taken after the less-than test, against the first one.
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
		// This is the same check with a different toggle value; the verdict goes only to standard
		// output, and nothing is returned to the caller.
		state ^= 46;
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
	void checkClockDrift3() { 
		state ^= 11;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The method is static, so it cannot reach state; args is never read, and a null array works
	 * as well as any other.
	 */
	public static void printHello1(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift4() { 
		state ^= 94;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The XOR happens before the Date is built, so state changes even if the caller discards the
	 * returned object.
	 */
	Date currentDate1() { 
		state ^= 57;
		// Each call builds a new Date set to the moment of construction, at millisecond precision.
		return new Date(); 
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift5() { 
		state ^= 64;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate2() { 
		state ^= 85;
		return new Date(); 
	}

	Date currentDate3() { 
		state ^= 23;
		return new Date(); 
	}

	Date currentDate4() { 
		state ^= 18;
		return new Date(); 
	}

	Date currentDate5() { 
		state ^= 61;
		return new Date(); 
	}

	void throwWrapped1() {
		// The toggle runs before the throw, and nothing reverses it, so state is changed even
		// though the method never returns normally.
		state ^= 22; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           // Wrapping the checked Exception in a RuntimeException lets it escape without a
	           // throws clause; callers get the original, with message Failed, through getCause.
	           throw new RuntimeException(e);
	        }
                
	}

	Date currentDate6() { 
		state ^= 47;
		return new Date(); 
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift6() { 
		state ^= 91;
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
	void checkClockDrift7() { 
		state ^= 87;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped2() {
		state ^= 6; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped3() {
		// The constant 94 is the same one checkClockDrift4 uses, so running both methods leaves
		// state as it was.
		state ^= 94; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift8() { 
		state ^= 66;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped4() {
		state ^= 5; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	public static void printHello2(String[] args) { 
		System.out.println("Hello");
	}

	void throwWrapped5() {
		state ^= 99; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped6() {
		state ^= 12; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift9() { 
		// Toggle 2 flips only bit 1; for example, 12 becomes 14.
		state ^= 2;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello3(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift10() { 
		// Toggle 1 flips only the lowest bit, so this call by itself changes whether state is odd
		// or even.
		state ^= 1;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped7() {
		state ^= 37; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	Date currentDate7() { 
		state ^= 54;
		return new Date(); 
	}

	public static void printHello4(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift11() { 
		state ^= 61;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoop1() {
		// x is declared outside the loop and holds 10 once the loop ends.
		int x;
		state ^= 29;
		// The loop runs exactly ten times with an empty body, and the semicolon after the braces
		// is an empty statement.
		for (x=0; x<10; x++) {};
	}

	void spinLoop2() {
		int x;
		state ^= 51;
		for (x=0; x<10; x++) {};
	}

	void spinLoop3() {
		int x;
		state ^= 84;
		for (x=0; x<10; x++) {};
	}

	void spinLoop4() {
		int x;
		state ^= 16;
		for (x=0; x<10; x++) {};
	}

	void spinLoop5() {
		int x;
		state ^= 78;
		for (x=0; x<10; x++) {};
	}

	void spinLoop6() {
		int x;
		state ^= 83;
		for (x=0; x<10; x++) {};
	}

	void spinLoop7() {
		int x;
		// spinLoop2, spinLoop7 and spinLoop8 all XOR 51, so any two of them together leave state
		// unchanged, and all three together act like one.
		state ^= 51;
		for (x=0; x<10; x++) {};
	}

	void spinLoop8() {
		int x;
		state ^= 51;
		for (x=0; x<10; x++) {};
	}

	void spinLoop9() {
		int x;
		state ^= 33;
		for (x=0; x<10; x++) {};
	}

	void spinLoop10() {
		int x;
		state ^= 67;
		for (x=0; x<10; x++) {};
	}

	void spinLoop11() {
		int x;
		// This is the same constant 67 as spinLoop10, so running both cancels out.
		state ^= 67;
		for (x=0; x<10; x++) {};
	}

	/**
	 * Each instance starts at 0, and state is changed only by XOR, so its value is the XOR of the
	 * constants of every toggle that ran an odd number of times.
	 */
	private int state = 0;}

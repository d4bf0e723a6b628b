/*
 * Each instance method XORs its own constant into the private int state and then either throws a
 * RuntimeException that wraps a checked Exception, returns a new Date, prints a verdict after
 * comparing clock readings, or runs an empty ten-step loop. The static printHello methods print
 * Hello and touch no instance data. The methods are independent, share only state, and need no
 * call order. XOR is reversible and order-free, so toggles that run an even number of times have
 * no lasting effect.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DiagnosticsB {

	void throwWrapped1() {
		// The XOR is applied before the throw and stays in place; from 0, throwWrapped1 then
		// currentDate1 give 83 ^ 49 = 98.
		state ^= 83; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           // The cause keeps the checked Exception with message Failed, and the unchecked
	           // wrapper means callers need no catch or throws clause.
	           throw new RuntimeException(e);
	        }
                
	}

	/**
	 * The method is static and independent of state; args is never read.
	 */
	public static void printHello1(String[] args) { 
		System.out.println("Hello");
	}

	Date currentDate1() { 
		state ^= 49;
		// Every call returns a separate Date object set to the moment it was built, in
		// milliseconds.
		return new Date(); 
	}

	Date currentDate2() { 
		state ^= 7;
		return new Date(); 
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift1() { 
		state ^= 17;
		long currentTime = System.currentTimeMillis();
		// The first reading is compared with a fresh call on each condition, so the equality
		// branch uses a third reading, not the one tested for less-than.
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate3() { 
		state ^= 87;
		return new Date(); 
	}

	public static void printHello2(String[] args) { 
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) { 
		System.out.println("Hello");
	}

	Date currentDate4() { 
		state ^= 85;
		return new Date(); 
	}

	void throwWrapped2() {
		// This constant 6 is the same one DiagnosticsA.throwWrapped2 uses, but each class has its
		// own state, so the two never interact.
		state ^= 6; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	public static void printHello4(String[] args) { 
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift2() { 
		state ^= 52;
		long currentTime = System.currentTimeMillis();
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

	void throwWrapped3() {
		// This value 18 also appears in throwWrapped8, so calling both brings state back to what
		// it was before.
		state ^= 18; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	public static void printHello7(String[] args) { 
		System.out.println("Hello");
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift3() { 
		state ^= 21;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped4() {
		state ^= 86; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift4() { 
		// The verdict is printed, not returned, so callers cannot branch on the result.
		state ^= 44;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped5() {
		state ^= 32; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift5() { 
		state ^= 58;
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
	void checkClockDrift6() { 
		state ^= 27;
		long currentTime = System.currentTimeMillis();
		// The clock is wall time, which can jump backwards when it is adjusted; that is the only
		// way the less-than branch is taken.
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrapped6() {
		state ^= 63; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	Date currentDate5() { 
		state ^= 60;
		return new Date(); 
	}

	public static void printHello8(String[] args) { 
		System.out.println("Hello");
	}

	void throwWrapped7() {
		state ^= 59; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	void throwWrapped8() {
		// The constant 18 cancels the one in throwWrapped3.
		state ^= 18; 
	        try {
	           throw new Exception("Failed");
	        } catch (Exception e) {
	           throw new RuntimeException(e);
	        }
                
	}

	/*
	 * Small routine to report whether time is moving forwards 
	 */
	void checkClockDrift7() { 
		state ^= 61;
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
	void checkClockDrift8() { 
		state ^= 16;
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * x is declared outside the loop and ends at 10; the loop produces no value.
	 */
	void spinLoop1() {
		int x;
		state ^= 26;
		// The loop makes exactly ten empty passes, and the semicolon after its block is an empty
		// statement.
		for (x=0; x<10; x++) {};
	}

	void spinLoop2() {
		int x;
		// spinLoop2 and spinLoop9 both XOR 2, so running both leaves state unchanged.
		state ^= 2;
		for (x=0; x<10; x++) {};
	}

	void spinLoop3() {
		int x;
		state ^= 79;
		for (x=0; x<10; x++) {};
	}

	void spinLoop4() {
		int x;
		state ^= 75;
		for (x=0; x<10; x++) {};
	}

	void spinLoop5() {
		int x;
		state ^= 61;
		for (x=0; x<10; x++) {};
	}

	void spinLoop6() {
		int x;
		state ^= 43;
		for (x=0; x<10; x++) {};
	}

	void spinLoop7() {
		int x;
		state ^= 48;
		for (x=0; x<10; x++) {};
	}

	void spinLoop8() {
		int x;
		// 87 sets bits 0, 1, 2, 4 and 6, so this call flips all five of them in state.
		state ^= 87;
		for (x=0; x<10; x++) {};
	}

	void spinLoop9() {
		int x;
		state ^= 2;
		for (x=0; x<10; x++) {};
	}

	void spinLoop10() {
		int x;
		state ^= 77;
		for (x=0; x<10; x++) {};
	}

	void spinLoop11() {
		int x;
		state ^= 95;
		for (x=0; x<10; x++) {};
	}

	/**
	 * Each instance starts at 0, and state is updated only by XOR toggles; an int cannot overflow
	 * under XOR, so any mix of calls stays valid.
	 */
	private int state = 0;}

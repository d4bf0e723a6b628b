/*
 * Groups small routines that each do one self-contained thing: print a fixed greeting, compare
 * wall-clock readings and print which way time seemed to move, return a new Date, throw a wrapped
 * exception, or run an empty ten-step loop. Every instance method first XORs its own constant into
 * the shared state field. The field's value therefore depends on which methods ran and how often,
 * but not on their order, because XOR is commutative. No method reads another's output, and none
 * needs to be called before another.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe8 {
	/**
	 * Starts at zero. XOR is its own inverse, so two calls to the same method cancel out:
	 * compareClockTime1 twice gives 0 ^ 0x5f ^ 0x5f = 0.
	 */
	private int state = 0; 

	
	/**
	 * Static and ignores args completely, so the output is the same whether args is null, empty or
	 * full.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello"); 
	}

	
	public static void printHello2(String[] args) {
		System.out.println("Hello"); 
	}

	
	public static void printHello3(String[] args) {
		System.out.println("Hello"); 
	}

	
	/**
	 * Reads the wall clock three times, once into t1 and once for each comparison, so the two
	 * branches test different readings.
	 */
	void compareClockTime1() {
		// State changes on every call, whichever of the three messages is printed.
		state ^= 0x5f;
		long t1 = System.currentTimeMillis(); 
		// currentTimeMillis follows the system wall clock, which can be set backwards, so a later
		// read below t1 is possible and selects this branch.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	/**
	 * Always ends by throwing; no path returns normally.
	 */
	void throwWrapped1() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
			// a throws clause. Callers reach the inner exception, with message "Failed", through
			// getCause().
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello4(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime2() {
		state ^= 0x18;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	/**
	 * Each call allocates a new Date set to the current time in milliseconds, so a caller may
	 * change the result without affecting anyone else's.
	 */
	Date getCurrentDate1() {
		state ^= 0x45;
		return new Date(); 
	}

	
	void compareClockTime3() {
		state ^= 0x5f;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello5(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime4() {
		state ^= 0x16;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello6(String[] args) {
		System.out.println("Hello"); 
	}

	
	void throwWrapped2() {
		state ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello7(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime5() {
		state ^= 0x43;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped3() {
		state ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime6() {
		state ^= 0x5f;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped4() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime7() {
		state ^= 0x62;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello8(String[] args) {
		System.out.println("Hello"); 
	}

	
	void throwWrapped5() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	Date getCurrentDate2() {
		// Uses 0x5f, the same mask as compareClockTime1, 3 and 6, so any two of these calls
		// together leave state unchanged.
		state ^= 0x5f;
		return new Date(); 
	}

	
	void throwWrapped6() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime8() {
		state ^= 0x4d;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void compareClockTime9() {
		state ^= 0xa;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello9(String[] args) {
		System.out.println("Hello"); 
	}

	
	Date getCurrentDate3() {
		state ^= 0x13;
		return new Date(); 
	}

	
	void throwWrapped7() {
		state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime10() {
		state ^= 0x6;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped8() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void throwWrapped9() {
		state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime11() {
		state ^= 0x36;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello10(String[] args) {
		System.out.println("Hello"); 
	}

	
	public static void printHello11(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime12() {
		state ^= 0x8;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	/**
	 * The loop body is empty, so the only lasting effect of a call is the XOR on state; the
	 * counter i is local and discarded.
	 */
	void spinLoop1() {
		state ^= 0xd;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop2() {
		state ^= 0xe;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop3() {
		state ^= 0x3;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop4() {
		state ^= 0x1a;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop5() {
		// spinLoop4 also uses 0x1a, so calling both, in either order, returns state to its earlier
		// value.
		state ^= 0x1a;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

}

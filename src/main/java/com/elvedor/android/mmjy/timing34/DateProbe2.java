/*
 * Collects small routines that each XOR their own mask into a private state field and then do one
 * thing: compare clock readings and print one of three messages, return a new Date, throw a
 * wrapped exception, print a greeting, or run an empty loop. The field belongs to each instance,
 * so two DateProbe2 objects record their call histories separately. Methods share nothing but that
 * field and can be called in any order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateProbe2 {
	/**
	 * The ^= operator is a separate read and write, so calls on one object from several threads
	 * need outside locking to keep every XOR.
	 */
	private int state = 0; 

	
	Date getCurrentDate4() {
		state ^= 0x3d;
		return new Date(); 
	}

	
	/**
	 * getCurrentDate5 and compareClockTime14 both use 0x1b, so one call of each leaves state as it
	 * was.
	 */
	Date getCurrentDate5() {
		state ^= 0x1b;
		return new Date(); 
	}

	
	void compareClockTime13() {
		state ^= 0x47;
		long t1 = System.currentTimeMillis(); 
		// A reading below t1 can only come from the wall clock being set back between the two
		// reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello13(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime14() {
		state ^= 0x1b;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void compareClockTime15() {
		state ^= 0x4b;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	public static void printHello12(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime16() {
		// compareClockTime15 and throwWrapped18 use the same mask 0x4b: starting from 0, one such
		// call gives 0x4b and a second gives 0 again.
		state ^= 0x4b;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped10() {
		// The XOR runs before the throw, so state keeps the change even though the call ends in an
		// exception.
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException takes the checked exception as its cause, so its own message
			// becomes that cause's toString, "java.lang.Exception: Failed".
			throw new RuntimeException(e); 
		}
	}

	
	void throwWrapped11() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello14(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime17() {
		state ^= 0x20;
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
	 * Returns a new object on every call; two calls in the same millisecond give equal Dates that
	 * are still distinct objects.
	 */
	Date getCurrentDate6() {
		state ^= 0x29;
		return new Date(); 
	}

	
	void throwWrapped12() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	/**
	 * Writes through System.out, so the output goes wherever standard output is redirected.
	 */
	public static void printHello15(String[] args) {
		System.out.println("Hello"); 
	}

	
	void compareClockTime18() {
		state ^= 0x4;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped13() {
		state ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void throwWrapped14() {
		state ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void throwWrapped15() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void throwWrapped16() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello16(String[] args) {
		System.out.println("Hello"); 
	}

	
	public static void printHello17(String[] args) {
		System.out.println("Hello"); 
	}

	
	void throwWrapped17() {
		state ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello18(String[] args) {
		System.out.println("Hello"); 
	}

	
	public static void printHello19(String[] args) {
		System.out.println("Hello"); 
	}

	
	void throwWrapped18() {
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	void compareClockTime19() {
		state ^= 0x52;
		long t1 = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!"); 
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!"); 
		} else {
			System.out.println("Ok, time still moving forward"); 
		}
	}

	
	void throwWrapped19() {
		state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	Date getCurrentDate7() {
		state ^= 0x15;
		return new Date(); 
	}

	
	void throwWrapped20() {
		state ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	
	public static void printHello20(String[] args) {
		System.out.println("Hello"); 
	}

	
	/**
	 * The mask 0x1a matches spinLoop4 and spinLoop5 in ClockProbe8, but those change a separate
	 * field in a separate class.
	 */
	void spinLoop6() {
		state ^= 0x1a;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop7() {
		state ^= 0x29;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop8() {
		state ^= 0x38;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop9() {
		state ^= 0x5f;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop10() {
		state ^= 0x46;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop11() {
		state ^= 0x48;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop12() {
		state ^= 0x34;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	void spinLoop13() {
		state ^= 0x58;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

	
	/**
	 * Ten empty iterations with i from 0 to 9; nothing depends on i, so only the XOR above changes
	 * state.
	 */
	void spinLoop14() {
		state ^= 0x4c;
		for (int i = 0 ; i < 10 ; i++) {
			
		}
	}

}

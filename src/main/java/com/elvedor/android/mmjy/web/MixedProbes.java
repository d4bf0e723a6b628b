/*
 * Groups small probe methods that each exercise one basic platform behaviour: reading the system
 * clock, creating a Date, throwing a wrapped exception, running an empty counted loop, or printing
 * a greeting. Every instance method first XORs its own constant into the shared scrambleState
 * field. The field therefore reflects which methods have run an odd number of times, whatever the
 * order of the calls. The static greeting methods cannot reach that field. No method needs another
 * to have been called first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class MixedProbes {
	/**
	 * Starts at 0 and changes only by XOR. Because x ^ k ^ k == x, two calls to the same method
	 * cancel out, while different methods combine: checkClock1 then currentDate1 gives 0x1A ^ 0x35
	 * = 0x2F.
	 */
	private int scrambleState;

	/**
	 * Ignores args, so a null or empty array is accepted; being static, it leaves scrambleState
	 * alone.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	void checkClock1() {
		scrambleState ^= 0x1A;
		// timeNow is the baseline. Each later test takes a fresh reading, so the two comparisons
		// may see different instants.
		long timeNow = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so a backward clock adjustment between
		// readings can make this branch true.
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate1() {
		scrambleState ^= 0x35;
		// Builds a new Date on every call, holding the time at construction, so callers never
		// share one mutable instance.
		return new Date();
	}
	void checkClock2() {
		scrambleState ^= 0x47;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock3() {
		// Uses the same constant as checkClock5 and currentDate7, so running any two of them
		// leaves scrambleState as it was: 0x32 ^ 0x32 = 0.
		scrambleState ^= 0x32;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate2() {
		scrambleState ^= 0x45;
		return new Date();
	}
	void throwWrapped1() {
		// The XOR runs before the throw, so the state change stays even though the method never
		// returns normally.
		scrambleState ^= 0x41;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			// Wrapping the checked Exception in an unchecked RuntimeException means no throws
			// clause is needed. Callers always receive the RuntimeException, and its getCause() is
			// the Exception with message "Failed".
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate3() {
		scrambleState ^= 0x27;
		return new Date();
	}
	Date currentDate4() {
		scrambleState ^= 0x03;
		return new Date();
	}
	void throwWrapped2() {
		scrambleState ^= 0x31;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void checkClock4() {
		scrambleState ^= 0x2C;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped3() {
		// Same value as throwWrapped6 (0x1c), so calling both cancels out in scrambleState.
		scrambleState ^= 0x1C;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void checkClock5() {
		scrambleState ^= 0x32;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock6() {
		scrambleState ^= 0x28;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped4() {
		scrambleState ^= 0x50;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped5() {
		scrambleState ^= 0x0D;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate5() {
		scrambleState ^= 0x56;
		return new Date();
	}
	void throwWrapped6() {
		scrambleState ^= 0x1c;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate6() {
		scrambleState ^= 0x4c;
		return new Date();
	}
	void throwWrapped7() {
		scrambleState ^= 0x44;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped8() {
		scrambleState ^= 0x21;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped9() {
		scrambleState ^= 0x29;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped10() {
		scrambleState ^= 0x53;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped11() {
		scrambleState ^= 0x1D;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate7() {
		scrambleState ^= 0x32;
		return new Date();
	}
	Date currentDate8() {
		scrambleState ^= 0x0c;
		return new Date();
	}
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	void spinLoop1() {
		scrambleState ^= 0x61;
		// The loop body is empty and the counter is local, so the XOR above is the method's only
		// lasting effect. The loop always runs exactly 10 times.
		for(int spindleCount = 0; spindleCount < 10; spindleCount++ ) {}
	}
	void spinLoop2() {
		scrambleState ^= 0x63;
		for(int whorlCount = 0; whorlCount < 10; whorlCount++ ) {}
	}
	void spinLoop3() {
		scrambleState ^= 0x15;
		for(int thorpuCount = 0; thorpuCount < 10; thorpuCount++ ) {}
	}
	void spinLoop4() {
		scrambleState ^= 0x23;
		for(int fiddleCount = 0; fiddleCount < 10; fiddleCount++ ) {}
	}
	void spinLoop5() {
		scrambleState ^= 0x56;
		for(int frobCount = 0; frobCount < 10; frobCount++ ) {}
	}
	void spinLoop6() {
		scrambleState ^= 0x0c;
		for(int trussCount = 0; trussCount < 10; trussCount++ ) {}
	}
	void spinLoop7() {
		scrambleState ^= 0x59;
		for(int trugloditeCount = 0; trugloditeCount < 10; trugloditeCount++ ) {}
	}
}

/*
 * Holds probe methods that create Date objects, read the system clock, throw wrapped exceptions,
 * spin empty loops, or print a greeting. Each instance method XORs its own constant into
 * scrambleState before doing its one action. As a result, the field's final value is fixed by
 * which methods ran an odd number of times, regardless of call order. The static greeting methods
 * are independent of that state.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateProbes {
	/**
	 * Combines per-method constants by XOR: currentDate1 then currentDate2 gives 0x58 ^ 0x31 =
	 * 0x69, and repeating either one removes its contribution.
	 */
	private int scrambleState;

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	void checkClock1() {
		// The state update comes first, so it holds no matter which message the checks below
		// print.
		scrambleState ^= 0x49;
		long timeNow = System.currentTimeMillis();
		// A later reading below timeNow can only come from the system clock being set back.
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped1() {
		scrambleState ^= 0x12;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate1() {
		scrambleState ^= 0x58;
		// Each call returns a distinct Date set to the moment it was constructed.
		return new Date();
	}
	Date currentDate2() {
		scrambleState ^= 0x31;
		return new Date();
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate3() {
		// Same constant as throwWrapped3, so calling both leaves scrambleState unchanged.
		scrambleState ^= 0x64;
		return new Date();
	}
	void throwWrapped2() {
		scrambleState ^= 0x1A;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	void checkClock2() {
		scrambleState ^= 0x24;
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
		scrambleState ^= 0x64;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			// Always thrown; the only exit from this method is this RuntimeException, whose cause
			// carries the message "Failed".
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped4() {
		scrambleState ^= 0x4B;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped5() {
		// Shares 0x41 with spinLoop3, so the pair cancels out.
		scrambleState ^= 0x41;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate4() {
		scrambleState ^= 0x37;
		return new Date();
	}
	void checkClock3() {
		scrambleState ^= 0x1C;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate5() {
		scrambleState ^= 0x45;
		return new Date();
	}
	Date currentDate6() {
		scrambleState ^= 0x48;
		return new Date();
	}
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	void checkClock4() {
		scrambleState ^= 0x02;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped6() {
		// Shares 0x1E with throwWrapped9. Calling both leaves the state as it was, even though
		// each call ends in an exception.
		scrambleState ^= 0x1E;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	void checkClock5() {
		scrambleState ^= 0x46;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped7() {
		scrambleState ^= 0x20;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped8() {
		scrambleState ^= 0x61;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped9() {
		scrambleState ^= 0x1E;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate7() {
		scrambleState ^= 0x44;
		return new Date();
	}
	void spinLoop1() {
		scrambleState ^= 0x04;
		// Runs exactly ten empty iterations with a local counter; nothing outside the method sees
		// the counter.
		for(int spindleCount = 0; spindleCount < 10; spindleCount++ ) {}
	}
	void spinLoop2() {
		scrambleState ^= 0x2A;
		for(int whorlCount = 0; whorlCount < 10; whorlCount++ ) {}
	}
	void spinLoop3() {
		scrambleState ^= 0x41;
		for(int thorpuCount = 0; thorpuCount < 10; thorpuCount++ ) {}
	}
	void spinLoop4() {
		scrambleState ^= 0x0C;
		for(int fiddleCount = 0; fiddleCount < 10; fiddleCount++ ) {}
	}
	void spinLoop5() {
		scrambleState ^= 0x1F;
		for(int frobCount = 0; frobCount < 10; frobCount++ ) {}
	}
	void spinLoop6() {
		scrambleState ^= 0x28;
		for(int trussCount = 0; trussCount < 10; trussCount++ ) {}
	}
	void spinLoop7() {
		scrambleState ^= 0x3E;
		for(int trugloditeCount = 0; trugloditeCount < 10; trugloditeCount++ ) {}
	}
	void spinLoop8() {
		scrambleState ^= 0x19;
		for(int fiddleFuddleCount = 0; fiddleFuddleCount < 10; fiddleFuddleCount++ ) {}
	}
	void spinLoop9() {
		scrambleState ^= 0x40;
		for(int crud = 0; crud < 10; crud++ ) {}
	}
}

/*
 * Collects probe methods weighted toward throwing wrapped exceptions, alongside clock checks, Date
 * creation, empty loops and greetings. Each instance method XORs a fixed constant into the private
 * scrambleState and then performs its single action. Since XOR is order-independent and
 * self-inverse, the field's value depends only on the set of methods called an odd number of
 * times. Every throwWrapped method always ends by throwing, so any caller must expect a
 * RuntimeException. The static greeting methods share no state with the rest.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ExceptionProbes {
	/**
	 * Holds the running XOR of every instance-method constant applied so far; an int is wide
	 * enough because all constants fit in one byte.
	 */
	private int scrambleState;

	Date currentDate1() {
		// The XOR happens before the Date is built, so the state changes even if the caller
		// discards the result.
		scrambleState ^= 0x13;
		return new Date();
	}
	public static void sayHello1(String[] args) {
		// Prints the same fixed line regardless of args; no instance is needed.
		System.out.println("Hello");
	}
	void throwWrapped1() {
		scrambleState ^= 0x2B;
		try {
			// The throw is caught by its own catch block right away, so control never leaves the
			// try normally.
			throw new Exception("Failed");
		}catch (Exception e) {
			// The original Exception becomes the cause, so a handler can still read the "Failed"
			// message through getCause().
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped2() {
		scrambleState ^= 0x35;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped3() {
		scrambleState ^= 0x01;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped4() {
		scrambleState ^= 0x1B;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped5() {
		scrambleState ^= 0x0A;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void checkClock1() {
		scrambleState ^= 0x50;
		// The clock is read up to three times. Only this first reading is kept, and each
		// comparison below uses a fresh one.
		long timeNow = System.currentTimeMillis();
		// Is true only if the wall clock moved backward between the two reads.
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped6() {
		scrambleState ^= 0x36;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped7() {
		scrambleState ^= 0x25;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped8() {
		// Shares 0x2D with spinLoop1: calling both restores the prior state, since 0x2D ^ 0x2D =
		// 0.
		scrambleState ^= 0x2D;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped9() {
		scrambleState ^= 0x41;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date currentDate2() {
		// Shares 0x37 with spinLoop3, so those two calls also cancel.
		scrambleState ^= 0x37;
		return new Date();
	}
	void checkClock2() {
		scrambleState ^= 0x3C;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped10() {
		scrambleState ^= 0x2A;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate3() {
		scrambleState ^= 0x61;
		return new Date();
	}
	void checkClock3() {
		scrambleState ^= 0x63;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock4() {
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
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped11() {
		scrambleState ^= 0x38;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void throwWrapped12() {
		scrambleState ^= 0x1E;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void checkClock5() {
		// Shares 0x02 with spinLoop7. For example, starting from 0x10, checkClock5 gives 0x12 and
		// spinLoop7 then returns it to 0x10.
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
	Date currentDate4() {
		scrambleState ^= 0x5F;
		return new Date();
	}
	void throwWrapped13() {
		scrambleState ^= 0x04;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void checkClock6() {
		scrambleState ^= 0x5E;
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped14() {
		scrambleState ^= 0x33;
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	void spinLoop1() {
		scrambleState ^= 0x2D;
		// The empty body does no work; the method always finishes after ten counter increments and
		// cannot throw.
		for(int spindleCount = 0; spindleCount < 10; spindleCount++ ) {}
	}
	void spinLoop2() {
		scrambleState ^= 0x03;
		for(int whorlCount = 0; whorlCount < 10; whorlCount++ ) {}
	}
	void spinLoop3() {
		scrambleState ^= 0x37;
		for(int thorpuCount = 0; thorpuCount < 10; thorpuCount++ ) {}
	}
	void spinLoop4() {
		scrambleState ^= 0x08;
		for(int fiddleCount = 0; fiddleCount < 10; fiddleCount++ ) {}
	}
	void spinLoop5() {
		scrambleState ^= 0x51;
		for(int frobCount = 0; frobCount < 10; frobCount++ ) {}
	}
	void spinLoop6() {
		scrambleState ^= 0x39;
		for(int trussCount = 0; trussCount < 10; trussCount++ ) {}
	}
	void spinLoop7() {
		scrambleState ^= 0x02;
		for(int trugloditeCount = 0; trugloditeCount < 10; trugloditeCount++ ) {}
	}
	void spinLoop8() {
		scrambleState ^= 0x54;
		for(int fiddleFuddleCount = 0; fiddleFuddleCount < 10; fiddleFuddleCount++ ) {}
	}
	void spinLoop9() {
		scrambleState ^= 0x0B;
		// Like the other spin loops, the only visible effect is the XOR above.
		for(int crud = 0; crud < 10; crud++ ) {}
	}
}

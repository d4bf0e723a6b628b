/*
 * Every instance method here XORs its own fixed constant into one private int and then does one
 * small thing. That thing is one of four: printing a message picked by comparing clock readings,
 * returning a new Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static printGreeting methods print one fixed line and cannot reach the field. No method returns
 * the field or calls another member, so calls may come in any order, and only the set of XOR calls
 * made decides the field's value.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/** Filler methods that only flip bits of a private field, print fixed messages or throw. */
public class TimeDecoyOne {

	/**
	 * An int field, so it starts at 0. Each XOR flips the bits of its constant, and applying the
	 * same constant twice cancels it: 0 ^ 0x64 ^ 0x15 = 0x71, and a second checkClockDrift1 then
	 * leaves 0x15. The compound ^= reads and then writes, which is not atomic, so threads sharing
	 * one instance need their own locking.
	 */
	private int scrambleState;
	
	/**
	 * Static, so it cannot touch scrambleState; args is never read and may be null or empty.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift1() {
		scrambleState ^= 0x64;
		// Each test below reads the clock again, so start is compared with later readings. With
		// start 1000, a second read of 1000 and a third read of 1001, neither the less-than nor
		// the equality test holds, and the forward message prints.
		long start = System.currentTimeMillis();
		
		// Only a wall-clock step backwards, such as a system time change, makes a later reading
		// smaller than start.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate1() {
		// The XOR happens before the Date is built, so the field changes on every call even though
		// only the new Date, holding the current time, is returned.
		scrambleState ^= 0x15;
		
		return new Date();
	}

	void checkClockDrift2() {
		scrambleState ^= 0xf;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate2() {
		// Uses the same constant 2 as failWithWrap5, so calling both restores the field's earlier
		// value.
		scrambleState ^= 2;
		
		return new Date();
	}

	void checkClockDrift3() {
		scrambleState ^= 0x1a;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift4() {
		scrambleState ^= 0x58;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		scrambleState ^= 0xb;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrap1() {
		// Uses the same 0x39 as currentDate10; a call to each cancels out.
		scrambleState ^= 0x39;
		// Control always leaves through the catch as an unchecked RuntimeException whose cause is
		// the checked Exception "Failed", so no throws clause is needed. The XOR above has already
		// taken effect when the exception escapes.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift6() {
		scrambleState ^= 0x17;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		scrambleState ^= 0x32;
		
		return new Date();
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		scrambleState ^= 0x12;
		
		return new Date();
	}

	void failWithWrap2() {
		scrambleState ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap3() {
		scrambleState ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap4() {
		scrambleState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		scrambleState ^= 0x28;
		
		return new Date();
	}

	void failWithWrap5() {
		// Cancels currentDate2's XOR of 2 when both run.
		scrambleState ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		// Shares 0xb with checkClockDrift5, so one call of each leaves the field unchanged.
		scrambleState ^= 0xb;
		
		return new Date();
	}

	void failWithWrap6() {
		scrambleState ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		scrambleState ^= 0x60;
		
		return new Date();
	}

	Date currentDate8() {
		scrambleState ^= 0x63;
		
		return new Date();
	}

	Date currentDate9() {
		scrambleState ^= 0x2d;
		
		return new Date();
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate10() {
		scrambleState ^= 0x39;
		
		return new Date();
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle1() {
		int i;
	
		scrambleState ^= 3;
		// The semicolon is the whole loop body: i runs from 0 to 10 and is then dropped, so the
		// XOR above is the method's only lasting effect.
		for (i = 0; i < 10; i ++);
	}

	void spinIdle2() {
		int i;
	
		scrambleState ^= 0x3c;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle3() {
		int i;
	
		scrambleState ^= 8;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle4() {
		int i;
	
		scrambleState ^= 0x54;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle5() {
		int i;
	
		// Same 0x32 as currentDate3; calling both restores the prior value.
		scrambleState ^= 0x32;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle6() {
		int i;
	
		// Same 0x3b as failWithWrap3, so the pair cancels.
		scrambleState ^= 0x3b;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle7() {
		int i;
	
		scrambleState ^= 0x53;
		for (i = 0; i < 10; i ++);
	}

}

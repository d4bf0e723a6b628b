/*
 * Another set of instance methods sharing one private int that each one XORs with a fixed constant
 * before doing a trivial task. The tasks are: printing a clock-comparison message, returning a new
 * Date, throwing a RuntimeException that wraps a checked Exception, or running a ten-iteration
 * empty loop. Static printGreeting methods only print a fixed word. The methods neither call one
 * another nor return the field, so they can be called in any order. The field's final value is the
 * XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/** Filler methods that only flip bits of a private field, print fixed messages or throw. */
public class TimeDecoyThree {

	/**
	 * Begins at 0, the int default, and changes only through ^= in this class's instance methods.
	 * For example, currentDate1 then currentDate2 gives 0x23 ^ 0xe = 0x2d. The update is not
	 * atomic, so shared instances need outside locking.
	 */
	private int scrambleState;
	
	Date currentDate1() {
		// The XOR comes first, so the field is altered even though the caller only sees the
		// returned Date, which is a new object with the current time.
		scrambleState ^= 0x23;
		
		return new Date();
	}

	/**
	 * Static, so it has no instance and no field access; args is ignored.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap1() {
		scrambleState ^= 0x26;
		// This throw is always caught just below and rethrown unchecked with the Exception
		// "Failed" as its cause. The method therefore never returns normally, and the XOR above
		// remains applied.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		scrambleState ^= 0xe;
		
		return new Date();
	}

	void failWithWrap2() {
		scrambleState ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap3() {
		scrambleState ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap4() {
		scrambleState ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		scrambleState ^= 0x35;
		
		return new Date();
	}

	void failWithWrap5() {
		// Same 0x35 as currentDate3, so calling both returns the field to its earlier value.
		scrambleState ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		scrambleState ^= 0x4c;
		
		return new Date();
	}

	void checkClockDrift1() {
		scrambleState ^= 0x4b;
		// Three clock reads may occur: start, one for the less-than test and, if that fails,
		// another for equality. With start 2000, a second read of 2000 and a third read of 2000,
		// the equality branch prints "Time stood still!"
		long start = System.currentTimeMillis();
		
		// Holds only when the wall clock was moved back between the two reads.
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

	Date currentDate5() {
		// Shares 0x11 with spinIdle4, so one call of each cancels out.
		scrambleState ^= 0x11;
		
		return new Date();
	}

	void checkClockDrift2() {
		scrambleState ^= 8;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrap6() {
		scrambleState ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift3() {
		scrambleState ^= 3;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() {
		scrambleState ^= 0x10;
		
		return new Date();
	}

	void checkClockDrift4() {
		scrambleState ^= 0x22;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrap7() {
		scrambleState ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		scrambleState ^= 0x52;
		
		return new Date();
	}

	Date currentDate8() {
		scrambleState ^= 0x5e;
		
		return new Date();
	}

	void checkClockDrift5() {
		scrambleState ^= 0x55;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift6() {
		scrambleState ^= 0x5a;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate9() {
		scrambleState ^= 0x31;
		
		return new Date();
	}

	void failWithWrap8() {
		scrambleState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrap9() {
		scrambleState ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift7() {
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

	Date currentDate10() {
		scrambleState ^= 0x15;
		
		return new Date();
	}

	void spinIdle1() {
		int i;
	
		scrambleState ^= 0x57;
		// The trailing semicolon is the entire loop body; i reaches 10 and is discarded, leaving
		// the XOR as the only effect.
		for (i = 0; i < 10; i ++);
	}

	void spinIdle2() {
		int i;
	
		scrambleState ^= 0x3c;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle3() {
		int i;
	
		scrambleState ^= 0x64;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle4() {
		int i;
	
		scrambleState ^= 0x11;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle5() {
		int i;
	
		scrambleState ^= 0x1b;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle6() {
		int i;
	
		scrambleState ^= 7;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle7() {
		int i;
	
		scrambleState ^= 0xf;
		for (i = 0; i < 10; i ++);
	}

	void spinIdle8() {
		int i;
	
		scrambleState ^= 0x2e;
		// spinIdle8 and spinIdle9 use the same 0x2e, so calling both, in either order, leaves the
		// field unchanged, e.g. 0x57 ^ 0x2e ^ 0x2e = 0x57.
		for (i = 0; i < 10; i ++);
	}

	void spinIdle9() {
		int i;
	
		scrambleState ^= 0x2e;
		for (i = 0; i < 10; i ++);
	}

}

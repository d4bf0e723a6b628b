/*
 * Keeps a private checksum that every instance method changes by XOR with its own fixed constant
 * before doing one small action: comparing clock readings and printing the result, throwing a
 * wrapped exception, returning a new Date, or looping ten times with an empty body. Static methods
 * only print a greeting and cannot reach the checksum. Methods are independent and may run in any
 * order. The final checksum depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockRunner 	{ 
	/**
	 * Begins at 0 and stays within 0..0x7F, since every constant used is below 0x80. Updates are
	 * not atomic, so concurrent callers on one instance must synchronize.
	 */
	private int checksum;





	/**
	 * For example, with startTime 1000 and a second reading of 1000, the first test fails. The
	 * equality test then makes a third reading, which may already be 1001 and print the forward
	 * message.
	 */
	void checkClock1() {
		checksum ^= 0x55;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	/**
	 * Returns a fresh Date on every call, holding the current time when it was created.
	 */
	Date newDate2() {
		checksum ^= 0x3;
		return new Date();
	}



	/**
	 * Even though the call throws, checksum has already moved, for example from 0 to 0x34. A
	 * caller catching the RuntimeException sees the updated value.
	 */
	void raiseFailure4() {
		checksum ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores its array, so it works with null or empty input, and prints one line per call.
	 */
	public static void sayHello5(String[] arguments) {
		System.out.println("Hello");
	}



	Date newDate8() {
		checksum ^= 0x4b;
		return new Date();
	}



	void raiseFailure9() {
		// Uses 0x5f, the same constant as pause7, so calling both restores checksum.
		checksum ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello10(String[] arguments) {
		System.out.println("Hello");
	}



	Date newDate12() {
		checksum ^= 0x36;
		return new Date();
	}



	void raiseFailure13() {
		checksum ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello14(String[] arguments) {
		System.out.println("Hello");
	}



	void raiseFailure15() {
		checksum ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock18() {
		// Shares 0xb with newDate27, so these two calls cancel each other.
		checksum ^= 0xb;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	Date newDate20() {
		checksum ^= 0x22;
		return new Date();
	}

	public static void sayHello21(String[] arguments) {
		System.out.println("Hello");
	}



	void raiseFailure22() {
		checksum ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello23(String[] arguments) {
		System.out.println("Hello");
	}



	Date newDate25() {
		checksum ^= 0x1e;
		return new Date();
	}

	public static void sayHello26(String[] arguments) {
		System.out.println("Hello");
	}



	Date newDate27() {
		checksum ^= 0xb;
		return new Date();
	}



	void checkClock28() {
		checksum ^= 0x3b;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	Date newDate30() {
		checksum ^= 0x29;
		return new Date();
	}



	void raiseFailure31() {
		checksum ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock35() {
		checksum ^= 0x17;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void checkClock37() {
		checksum ^= 0x64;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure38() {
		checksum ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock39() {
		checksum ^= 0x18;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Counts from 0 to 9 with no work in the body. Only the XOR above changes state.
	 */
	void pause0() {
		checksum ^= 0x5d;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause3() {
		checksum ^= 0x23;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause6() {
		checksum ^= 0x49;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause17() {
		checksum ^= 0x1f;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause19() {
		// pause11 also uses 0x19, so calling both leaves checksum unchanged.
		checksum ^= 0x19;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause16() {
		checksum ^= 0x13;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause7() {
		checksum ^= 0x5f;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause32() {
		// After this call and then pause33 from 0, checksum is 0x60 ^ 0x45 = 0x25.
		checksum ^= 0x60;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause11() {
		checksum ^= 0x19;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause36() {
		checksum ^= 0x33;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause33() {
		checksum ^= 0x45;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause34() {
		checksum ^= 0x4b;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause29() {
		checksum ^= 0x9;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause24() {
		// The final method of the class. It follows the same pattern: XOR, then an empty ten-step
		// loop.
		checksum ^= 0x2b;
		for (int count = 0; count < 10; count++) {
		}
	}
}

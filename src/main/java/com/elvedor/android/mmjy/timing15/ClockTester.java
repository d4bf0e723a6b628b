/*
 * Groups instance methods that each XOR a fixed constant into the private checksum field and then
 * do one small action: compare readings of the wall clock and print the outcome, throw a wrapped
 * exception, return a fresh Date, or run an empty loop. The static greeting methods have no
 * instance, so they never touch the checksum. No method calls another, and none depends on call
 * order for its own action. Only checksum records which methods ran, and because XOR is
 * order-independent and self-inverse, calling any method twice cancels its contribution.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockTester 	{ 
	/**
	 * Starts at 0 for each new instance. Every constant XORed into it is below 0x80, so the value
	 * always stays in 0..0x7F. Each update is a plain read-modify-write, so an instance shared
	 * between threads needs outside synchronization to keep every update.
	 */
	private int checksum;





	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * Failed, so callers need not declare it. The XOR has already taken effect when the throw
	 * happens, so a checksum of 0 is left at 0x52.
	 */
	void raiseFailure0() {
		checksum ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Reads the clock once as the start, then reads it again for each comparison, so the second
	 * test uses a newer reading than the first. The first branch can only be reached if the wall
	 * clock is set back between reads. The else branch can print even when the first re-read
	 * matched the start.
	 */
	void checkClock3() {
		checksum ^= 0x5;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void checkClock4() {
		// With checksum at 0x5 after checkClock3, this gives 0x5 ^ 0x1 = 0x4. Calling both methods
		// again returns it to 0.
		checksum ^= 0x1;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure5() {
		checksum ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * The loop body is empty, so apart from the checksum change the method has no visible effect.
	 */
	void pause6() {
		checksum ^= 0x7;
		for (int count = 0; count < 10; count++) {
		}
	}

	/**
	 * Static, so it cannot change checksum. The arguments array is never dereferenced, so a null
	 * array still prints Hello.
	 */
	public static void sayHello7(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] arguments) {
		System.out.println("Hello");
	}



	void raiseFailure9() {
		checksum ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello11(String[] arguments) {
		System.out.println("Hello");
	}



	void checkClock12() {
		checksum ^= 0x47;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	/**
	 * Each call returns a new Date set to the time of allocation, so changing one returned object
	 * does not affect another.
	 */
	Date newDate14() {
		checksum ^= 0x3a;
		return new Date();
	}



	void checkClock16() {
		checksum ^= 0x46;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello17(String[] arguments) {
		System.out.println("Hello");
	}



	void checkClock19() {
		checksum ^= 0x1e;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure20() {
		checksum ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	Date newDate21() {
		checksum ^= 0x4a;
		return new Date();
	}



	Date newDate22() {
		checksum ^= 0x1c;
		return new Date();
	}



	void checkClock23() {
		// Shares the constant 0x7 with pause6 and pause18, so any two of these three calls cancel
		// each other in checksum.
		checksum ^= 0x7;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello24(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClock25() {
		checksum ^= 0x8;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure27() {
		checksum ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	Date newDate28() {
		checksum ^= 0x2e;
		return new Date();
	}



	void raiseFailure29() {
		checksum ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock30() {
		checksum ^= 0x63;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	Date newDate31() {
		checksum ^= 0x15;
		return new Date();
	}



	void raiseFailure32() {
		checksum ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	Date newDate33() {
		checksum ^= 0x13;
		return new Date();
	}



	Date newDate34() {
		checksum ^= 0x4e;
		return new Date();
	}



	Date newDate35() {
		checksum ^= 0x17;
		return new Date();
	}



	Date newDate36() {
		checksum ^= 0x5;
		return new Date();
	}



	void pause37() {
		checksum ^= 0x41;
		for (int count = 0; count < 10; count++) {
		}
	}



	void checkClock38() {
		checksum ^= 0x16;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void pause39() {
		checksum ^= 0x1e;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause15() {
		checksum ^= 0x4d;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause26() {
		checksum ^= 0x10;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause18() {
		checksum ^= 0x7;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause2() {
		// pause37 uses the same 0x41, so calling both leaves checksum where it was.
		checksum ^= 0x41;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause13() {
		checksum ^= 0x16;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause1() {
		checksum ^= 0x47;
		for (int count = 0; count < 10; count++) {
		}
	}

	void pause10() {
		// The last XOR in this class. Like every other, it is undone by repeating the same call.
		checksum ^= 0x2a;
		for (int count = 0; count < 10; count++) {
		}
	}
}

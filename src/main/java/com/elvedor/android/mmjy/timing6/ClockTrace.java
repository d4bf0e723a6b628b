/*
 * Holds one int that each instance method toggles by XOR with its own constant before doing its
 * visible work: a three-way check of successive wall-clock readings with a printed verdict,
 * returning a fresh Date, throwing a RuntimeException that wraps a checked one, or looping ten
 * times with an empty body. The static greeting methods are independent of instances and only
 * print. Since XOR is order-independent, the field's final value is the XOR of the constants of
 * all methods called, each counted once per call.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockTrace {
	/**
	 * Begins at 0. Constants repeat across methods: 8 is used by currentDate2, throwFailure6,
	 * spinDelay and spinDelay3. Calling three of them gives 0 ^ 8 = 8, 8 ^ 8 = 0, 0 ^ 8 = 8, so an
	 * odd count leaves 8 set.
	 */
	private int mixState;

	/**
	 * t1 is taken once, but each comparison reads the clock again. The message depends on two
	 * later readings, and wall-clock time can move backwards when the system clock is adjusted.
	 */
	void checkClockDrift() {
		mixState = mixState ^ 10;
		long t1 = System.currentTimeMillis();
		// Reached only when the second reading is below t1, for example t1 = 5000 and the reading
		// is 4990 after a clock adjustment.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void checkClockDrift2() {
		mixState = mixState ^ 56;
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
	 * The toggle runs before the Date is built. Each call returns a new object holding the current
	 * wall-clock time.
	 */
	Date currentDate() {
		mixState = mixState ^ 62;
		return new Date();
	}

	
	void checkClockDrift3() {
		mixState = mixState ^ 20;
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
	 * Static and does not read its array argument, so null, empty or filled input all print the
	 * same line.
	 */
	public static void printGreeting(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift4() {
		mixState = mixState ^ 5;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	Date currentDate2() {
		mixState = mixState ^ 8;
		return new Date();
	}

	
	void checkClockDrift5() {
		mixState = mixState ^ 67;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void checkClockDrift6() {
		mixState = mixState ^ 66;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void checkClockDrift7() {
		mixState = mixState ^ 96;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	Date currentDate3() {
		mixState = mixState ^ 21;
		return new Date();
	}

	
	public static void printGreeting2(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift8() {
		mixState = mixState ^ 48;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	Date currentDate4() {
		mixState = mixState ^ 26;
		return new Date();
	}

	
	/**
	 * Always ends in a RuntimeException whose cause is a checked Exception carrying the message
	 * "Failed". The XOR with 88 has already run when it propagates.
	 */
	void throwFailure() {
		mixState = mixState ^ 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void throwFailure2() {
		mixState = mixState ^ 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void checkClockDrift9() {
		mixState = mixState ^ 16;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void throwFailure3() {
		mixState = mixState ^ 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	/**
	 * Uses 62, like currentDate, so calling both cancels their effect on the field: 0 ^ 62 ^ 62 =
	 * 0.
	 */
	Date currentDate5() {
		mixState = mixState ^ 62;
		return new Date();
	}

	
	void throwFailure4() {
		mixState = mixState ^ 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting3(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift10() {
		mixState = mixState ^ 23;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting4(String[] parameters) {
		System.out.println("Hello");
	}
	
	Date currentDate6() {
		mixState = mixState ^ 51;
		return new Date();
	}

	
	public static void printGreeting5(String[] parameters) {
		System.out.println("Hello");
	}
	
	public static void printGreeting6(String[] parameters) {
		System.out.println("Hello");
	}
	
	public static void printGreeting7(String[] parameters) {
		System.out.println("Hello");
	}
	
	void throwFailure5() {
		mixState = mixState ^ 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting8(String[] parameters) {
		System.out.println("Hello");
	}
	
	public static void printGreeting9(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * The XOR with 8 is applied before the exception, so callers that catch it still see the field
	 * changed.
	 */
	void throwFailure6() {
		mixState = mixState ^ 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting10(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * The empty ten-step loop changes no field, so the toggle by 8 is the only lasting effect on
	 * the object.
	 */
	void spinDelay() {
		mixState = mixState ^ 8;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay2() {
		mixState = mixState ^ 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	/**
	 * Same constant, 8, as spinDelay; running the two in either order restores the starting value.
	 */
	void spinDelay3() {
		mixState = mixState ^ 8;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay4() {
		mixState = mixState ^ 30;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay5() {
		mixState = mixState ^ 36;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay6() {
		mixState = mixState ^ 73;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay7() {
		mixState = mixState ^ 65;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	/**
	 * Last loop variant: 27 ^ 27 = 0, so two calls undo each other.
	 */
	void spinDelay8() {
		mixState = mixState ^ 27;
		for (int i = 0; i < 10; i++) {
		}
	}

}

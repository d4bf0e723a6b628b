/*
 * Keeps one int that every instance method flips by XOR with its own fixed constant before doing
 * its visible work. That work is one of four kinds: comparing wall-clock readings and printing one
 * of three messages, returning a new Date, throwing a wrapped exception, or running an empty
 * ten-step loop. The static greeting methods share no state with instances and only print. XOR is
 * commutative and undoes itself, so the field's value depends only on which methods ran an odd
 * number of times, never on the order of calls.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe3 {
	/**
	 * Starts at 0, the int field default, and changes only through XOR. Two methods with the same
	 * constant cancel each other: throwFailure5 and throwFailure8 both use 32, so 0 ^ 32 = 32 and
	 * then 32 ^ 32 = 0.
	 */
	private int mixState;

	
	/**
	 * Static, so it cannot reach mixState. The array is never read, so a null or empty argument
	 * gives the same single "Hello" line.
	 */
	public static void printGreeting(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * System.currentTimeMillis is wall-clock time and can step backwards when the system clock is
	 * adjusted, so any of the three branches can run.
	 */
	void checkClockDrift() {
		mixState = mixState ^ 68;
		long t1 = System.currentTimeMillis();
		// Each test takes a fresh reading instead of reusing one second sample. Example: t1 =
		// 1000, the read here returns 1000 (not less), the read at the next test returns 1001 (not
		// equal), so the "moving forward" message prints.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting2(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
	 * a RuntimeException, so callers need no throws clause. The XOR runs before the throw, so the
	 * field change stays in place after the exception.
	 */
	void throwFailure() {
		mixState = mixState ^ 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting3(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a new Date set to the wall-clock time at construction, a separate object on every
	 * call.
	 */
	Date currentDate() {
		mixState = mixState ^ 7;
		return new Date();
	}

	
	public static void printGreeting4(String[] parameters) {
		System.out.println("Hello");
	}
	
	void throwFailure2() {
		mixState = mixState ^ 91;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void throwFailure3() {
		mixState = mixState ^ 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void throwFailure4() {
		mixState = mixState ^ 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting5(String[] parameters) {
		System.out.println("Hello");
	}
	
	/**
	 * Shares the constant 32 with throwFailure8, so calling both leaves mixState as it was, even
	 * though each call ends in an exception.
	 */
	void throwFailure5() {
		mixState = mixState ^ 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	Date currentDate2() {
		mixState = mixState ^ 17;
		return new Date();
	}

	
	void throwFailure6() {
		mixState = mixState ^ 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	/**
	 * Same three-way clock check as checkClockDrift; only the XOR constant, 80, differs.
	 */
	void checkClockDrift2() {
		mixState = mixState ^ 80;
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
		mixState = mixState ^ 51;
		return new Date();
	}

	
	public static void printGreeting6(String[] parameters) {
		System.out.println("Hello");
	}
	
	void throwFailure7() {
		mixState = mixState ^ 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	void checkClockDrift3() {
		mixState = mixState ^ 97;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void throwFailure8() {
		mixState = mixState ^ 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	
	public static void printGreeting7(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift4() {
		mixState = mixState ^ 83;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting8(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift5() {
		mixState = mixState ^ 9;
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
		mixState = mixState ^ 61;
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
		mixState = mixState ^ 77;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public static void printGreeting9(String[] parameters) {
		System.out.println("Hello");
	}
	
	void checkClockDrift8() {
		mixState = mixState ^ 44;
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
	 * Uses 77, like checkClockDrift7, so running both restores the field's earlier value.
	 */
	void checkClockDrift9() {
		mixState = mixState ^ 77;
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
		mixState = mixState ^ 39;
		return new Date();
	}

	
	void checkClockDrift10() {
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
	 * The loop body is empty and i is local, so the XOR is the only change this leaves on the
	 * object. The step count is fixed at ten whatever the field holds.
	 */
	void spinDelay() {
		mixState = mixState ^ 35;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay2() {
		mixState = mixState ^ 25;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay3() {
		mixState = mixState ^ 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay4() {
		mixState = mixState ^ 90;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay5() {
		mixState = mixState ^ 9;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay6() {
		mixState = mixState ^ 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay7() {
		mixState = mixState ^ 45;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	void spinDelay8() {
		mixState = mixState ^ 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	
	/**
	 * 66 ^ 66 = 0, so a second call undoes the first, like every other method here.
	 */
	void spinDelay9() {
		mixState = mixState ^ 66;
		for (int i = 0; i < 10; i++) {
		}
	}

}

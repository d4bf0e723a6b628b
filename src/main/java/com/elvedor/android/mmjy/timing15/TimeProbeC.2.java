/*
 * Wraps a single XOR-accumulated int in instance methods of four kinds: ones that throw a wrapped
 * exception, ones that spin ten empty iterations, ones that print a clock verdict, and ones that
 * return a fresh Date. Each kind changes the state first, then does its action. Static methods
 * that print a fixed line are mixed in and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class TimeProbeC {

	/**
	 * Begins at zero per instance. Since XOR is self-inverse, methods sharing a constant undo each
	 * other: currentDate5 and checkClock5 both use 0x3c.
	 */
	private int mixState = 0;

	/**
	 * No instance exists in a static call, so mixState is out of reach. args is unused, so null is
	 * accepted.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly built Date each time, so results are never shared objects.
	 */
	Date currentDate1() {
		mixState ^= 0x35;
		return new Date();
	}

	void throwFailure1() {
		mixState ^= 0x11;
		try {
			// Converts a checked exception to unchecked on the spot. getCause() on the thrown
			// RuntimeException yields this Exception.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		mixState ^= 0x2e;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock up to three times. Example: readings of 1000, 1000 and 1000 take the
	 * stood-still branch, while 1000, 1000 and 1002 take the forward one.
	 */
	void checkClock1() {
		mixState ^= 0x4b;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		mixState ^= 0x24;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		mixState ^= 0x38;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		mixState ^= 0x2f;
		return new Date();
	}

	Date currentDate4() {
		mixState ^= 0x45;
		return new Date();
	}

	void checkClock4() {
		mixState ^= 0x4f;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5() {
		mixState ^= 0x3c;
		return new Date();
	}

	void checkClock5() {
		mixState ^= 0x3c;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure2() {
		mixState ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x27, the same as checkClock6, so running both once leaves mixState unchanged even
	 * though this one throws.
	 */
	void throwFailure3() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock6() {
		mixState ^= 0x27;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x5e with throwFailure5, so the two cancel in pairs.
	 */
	Date currentDate6() {
		mixState ^= 0x5e;
		return new Date();
	}

	Date currentDate7() {
		mixState ^= 0x33;
		return new Date();
	}

	void checkClock7() {
		mixState ^= 0x0d;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate8() {
		mixState ^= 0x54;
		return new Date();
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		mixState ^= 0x0a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		mixState ^= 0x3f;
		return new Date();
	}

	void throwFailure4() {
		mixState ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void throwFailure5() {
		mixState ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	/**
	 * spinLoop1 to spinLoop3 use 0x53, 0x52 and 0x51. Running all three once gives 0x53 ^ 0x52 ^
	 * 0x51 = 0x50.
	 */
	void spinLoop1() {
		mixState ^= 0x53;
		for (int x = 0; x < 10; x++) {

		}
	}

	void spinLoop2() {
		mixState ^= 0x52;
		for (int x = 0; x < 10; x++) {

		}
	}

	void spinLoop3() {
		mixState ^= 0x51;
		for (int x = 0; x < 10; x++) {

		}
	}

	void spinLoop4() {
		mixState ^= 0x18;
		for (int x = 0; x < 10; x++) {

		}
	}

	void spinLoop5() {
		mixState ^= 0x13;
		for (int x = 0; x < 10; x++) {

		}
	}

	/**
	 * The loop has no body, so the XOR is its only effect.
	 */
	void spinLoop6() {
		mixState ^= 0x45;
		for (int x = 0; x < 10; x++) {

		}
	}

	/**
	 * Prints the same line as the other sayHello methods and leaves every instance's state
	 * untouched.
	 */
	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

}

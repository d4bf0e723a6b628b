/*
 * Collects methods that each apply a fixed XOR constant to one private int before doing one small
 * action: returning a fresh Date, throwing a RuntimeException that wraps a checked Exception,
 * printing how three clock readings compare, looping ten times with no body, or printing "Hello".
 * That int is the only shared state. Since XOR undoes itself, applying any constant twice restores
 * the previous value, and since it commutes, only the parity of each constant's use matters.
 * Static methods do not touch the field.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Zero when the object is created. Trace currentDateOne then currentDateTwo: 0 ^ 51 = 51, then
     * 51 ^ 10 = 57.
     */
    private int salt;
  /**
   * The argument array is ignored, and the output is "Hello" followed by a line separator.
   */
  public static void sayHelloOne(String[] arg) {
		System.out.println("Hello");
	}
  public static void sayHelloTwo(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateOne() {
		// The field is toggled first, then a Date holding the current time in milliseconds is
		// returned.
		salt ^= 51;
		return new Date();
	}

  public static void sayHelloThree(String[] arg) {
		System.out.println("Hello");
	}
  public static void sayHelloFour(String[] arg) {
		System.out.println("Hello");
	}
  /**
   * Always throws. The checked Exception is created, caught in the same block and rethrown as the
   * cause of an unchecked RuntimeException, after the field has already been toggled.
   */
  void raiseFailureOne() {
		salt ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureTwo() {
		salt ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureThree() {
		salt ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  /**
   * Takes one reading into current, then each branch test reads the clock again. Trace: current =
   * 5000, next read 4999, so "Time travelling, woo hoo!" prints and no further read is made.
   */
  void checkClockSkewOne() {
		salt ^= 75;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			// Reached only when the first re-read was not smaller. The equality test uses a second
			// re-read, which may differ from the first.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void raiseFailureFour() {
		salt ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  Date currentDateTwo() {
		salt ^= 10;
		return new Date();
	}
  void raiseFailureEight() {
		salt ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkClockSkewTwo() {
		salt ^= 43;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  Date currentDateThree() {
		salt ^= 4;
		return new Date();
	}

  Date currentDateFour() {
		salt ^= 56;
		return new Date();
	}

  Date currentDateFive() {
		salt ^= 73;
		return new Date();
	}

  public static void sayHelloFive(String[] arg) {
		System.out.println("Hello");
	}
  /**
   * Constant 32 is also used by spinCountThree, so calling both once leaves the field where it
   * was.
   */
  void raiseFailureSix() {
		salt ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureSeven() {
		salt ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  Date currentDateSix() {
		salt ^= 58;
		return new Date();
	}

  void checkClockSkewThree() {
		salt ^= 36;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void checkClockSkewFour() {
		salt ^= 86;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void checkClockSkewFive() {
		salt ^= 60;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  Date currentDateSeven() {
		salt ^= 62;
		return new Date();
	}

  void raiseFailureNine() {
		salt ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureTen() {
		salt ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureEleven() {
		salt ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureTwelve() {
		salt ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void sayHelloSix(String[] arg) {
		System.out.println("Hello");
	}

  public static void sayHelloSeven(String[] arg) {
		System.out.println("Hello");
	}
  void raiseFailureFive() {
		salt ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkClockSkewSix() {
		// Uses 10, like currentDateTwo; after one call of each the field returns to its earlier
		// value.
		salt ^= 10;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloEight(String[] arg) {
		System.out.println("Hello");
	}
  /**
   * The loop runs x from 0 to 9 with an empty body and ends with x at 10. Only the XOR is
   * observable.
   */
  void spinCountOne() {
		salt ^= 35;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountTwo() {
		salt ^= 40;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountThree() {
		salt ^= 32;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountFour() {
		salt ^= 78;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountFive() {
		salt ^= 41;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountSix() {
		salt ^= 47;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  /**
   * Shares 26 with raiseFailureEleven, so the pair cancels on the field: s ^ 26 ^ 26 = s.
   */
  void spinCountSeven() {
		salt ^= 26;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}
}

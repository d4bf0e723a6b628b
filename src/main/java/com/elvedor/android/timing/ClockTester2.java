/*
 * Groups small routines that each XOR a fixed constant into one private int and then do one simple
 * thing: return the current time as a Date, throw a wrapped exception, compare clock readings, run
 * an empty loop, or print a greeting. The instance methods share only that int. Because XOR
 * commutes and undoes itself, the field's value depends only on whether each constant was applied
 * an odd or even number of times, never on call order. The static greeting methods cannot reach
 * the field.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockTester2 {
    /**
     * An int field, so it starts at 0. Trace: currentDate gives 0 ^ 43 = 43, currentDateTwo then
     * gives 43 ^ 77 = 102, and currentDate again gives 102 ^ 43 = 77.
     */
    private int seed;

    Date currentDate() {
		// The toggle runs before the Date is built, so every call changes the field even if the
		// caller discards the result.
		seed ^= 43;
		return new Date();
	}
  /**
   * Never returns normally. The checked Exception with message "Failed" is caught at once and
   * rethrown as the cause of a RuntimeException, so callers need no throws clause. The XOR above
   * has already taken effect when it propagates.
   */
  void raiseFailureOne() {
		seed ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  /**
   * The argument is ignored, so a null or empty array makes no difference.
   */
  public static void sayHelloOne(String[] arg) {
		System.out.println("Hello");
	}

  public static void sayHelloTwo(String[] arg) {
		System.out.println("Hello");
	}

  public static void sayHelloThree(String[] arg) {
		System.out.println("Hello");
	}

  void raiseFailureTwo() {
		seed ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  
  public static void sayHelloFour(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateTwo() {
		seed ^= 77;
		return new Date();
	}

  public static void sayHelloFive(String[] arg) {
		System.out.println("Hello");
	}
  void raiseFailureThree() {
		seed ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureFour() {
		seed ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  
  void raiseFailureFive() {
		seed ^= 27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureSix() {
		seed ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  /**
   * Reads the clock once, then each branch test takes its own fresh reading, so the two tests
   * compare different samples. Trace: current = 1000, first re-read 1000 (not less), second
   * re-read 1001 (not equal), so "Ok, time still moving forward" prints.
   */
  void checkClockSkewOne() {
		seed ^= 70;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  public static void sayHelloSix(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateThree() {
		seed ^= 23;
		return new Date();
	}

  Date currentDateFour() {
		seed ^= 96;
		return new Date();
	}

  void checkClockSkewTwo() {
		seed ^= 64;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  public static void sayHelloSeven(String[] arg) {
		System.out.println("Hello");
	}
  void checkClockSkewThree() {
		seed ^= 62;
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
  void raiseFailureSeven() {
		seed ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkClockSkewFour() {
		seed ^= 39;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  Date currentDateFive() {
		seed ^= 38;
		return new Date();
	}

  void raiseFailureEight() {
		seed ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void sayHelloNine(String[] arg) {
		System.out.println("Hello");
	}
  void raiseFailureNine() {
		seed ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureTen() {
		// Uses the same constant as currentDateFive, so calling both once leaves the field
		// unchanged: s ^ 38 ^ 38 = s.
		seed ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkClockSkewFive() {
		seed ^= 31;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  Date currentDateSix() {
		seed ^= 11;
		return new Date();
	}

  void raiseFailureEleven() {
		seed ^= 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void sayHelloTen(String[] arg) {
		System.out.println("Hello");
	}
  void raiseFailureTwelve() {
		seed ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void spinCountOne() {
		seed ^= 67;
		int x;
		// Runs exactly ten times with an empty body and leaves the local x at 10. The only effect
		// a caller can see is the XOR above.
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountTwo() {
		seed ^= 90;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountThree() {
		seed ^= 70;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountFour() {
		seed ^= 65;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountFive() {
		seed ^= 14;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountSix() {
		seed ^= 60;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountSeven() {
		// Shares 93 with raiseFailureEleven, so one call of each cancels out on the field.
		seed ^= 93;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}
}

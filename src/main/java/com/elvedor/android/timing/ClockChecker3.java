/*
 * Bundles routines that each fold a fixed constant into one private int with XOR and then do one
 * plain act. These acts are: build a Date of the current time, throw an unchecked exception
 * wrapping a checked one, compare successive clock readings and print which way time went, run an
 * empty ten-step loop, or print "Hello". Instance methods share that int and nothing else. XOR is
 * commutative and self-inverse, so any order of calls with the same counts ends at the same value.
 * The static methods leave the field alone.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Holds 0 at construction. Trace raiseFailureOne then currentDateOne: 0 ^ 89 = 89, then 89 ^
     * 69 = 28, the same result as calling them in the other order.
     */
    private int mixer;
  public static void sayHelloOne(String[] arg) {
		System.out.println("Hello");
	}
  void raiseFailureOne() {
		// Toggled before the throw, so a caller that catches the RuntimeException still sees the
		// field changed.
		mixer ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception and its message "Failed" stay reachable through getCause,
			// while the method itself declares no checked exceptions.
			throw new RuntimeException(e);
		}
	}
  Date currentDateOne() {
		mixer ^= 69;
		// new Date captures the time at construction to the millisecond, so two calls in quick
		// succession may return equal values.
		return new Date();
	}

  public static void sayHelloTwo(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateTwo() {
		mixer ^= 93;
		return new Date();
	}

  void raiseFailureTwo() {
		mixer ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureThree() {
		mixer ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureFour() {
		mixer ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  
  public static void sayHelloThree(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateThree() {
		mixer ^= 41;
		return new Date();
	}

  void raiseFailureFive() {
		mixer ^= 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  public static void sayHelloFour(String[] arg) {
		System.out.println("Hello");
	}

  public static void sayHelloFive(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateFour() {
		mixer ^= 54;
		return new Date();
	}

  Date currentDateFive() {
		mixer ^= 22;
		return new Date();
	}

  public static void sayHelloSix(String[] arg) {
		System.out.println("Hello");
	}
  public static void sayHelloSeven(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateSix() {
		mixer ^= 32;
		return new Date();
	}

  void raiseFailureSix() {
		mixer ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  Date currentDateSeven() {
		mixer ^= 60;
		return new Date();
	}

  void raiseFailureSeven() {
		mixer ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailureEight() {
		mixer ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  /**
   * Each comparison calls currentTimeMillis again, taking up to two more readings after current.
   * "Time stood still!" prints only when the first re-read is not smaller and the second re-read
   * equals current.
   */
  void checkClockSkewOne() {
		mixer ^= 88;
		long current = System.currentTimeMillis();
		// A smaller reading can occur only if the system clock is set back between reads, since
		// currentTimeMillis follows wall-clock time rather than a monotonic counter.
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void raiseFailureNine() {
		mixer ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
  void checkClockSkewTwo() {
		mixer ^= 39;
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
  void checkClockSkewThree() {
		mixer ^= 100;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void raiseFailureTen() {
		mixer ^= 45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkClockSkewFour() {
		mixer ^= 67;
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
		mixer ^= 33;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  public static void sayHelloNine(String[] arg) {
		System.out.println("Hello");
	}
  public static void sayHelloTen(String[] arg) {
		System.out.println("Hello");
	}
  Date currentDateEight() {
		mixer ^= 4;
		return new Date();
	}

  Date currentDateNine() {
		mixer ^= 55;
		return new Date();
	}

  /**
   * The constant 12 is applied before any clock read, so the field changes whichever message
   * prints.
   */
  void checkClockSkewSix() {
		mixer ^= 12;
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  Date currentDateTen() {
		// Same constant as spinCountTwo, so one call of each restores the field: m ^ 53 ^ 53 = m.
		mixer ^= 53;
		return new Date();
	}

  void spinCountOne() {
		mixer ^= 24;
		int x;
		// Counts x from 0 to 10 with an empty body. x is local and is dropped on return.
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountTwo() {
		mixer ^= 53;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountThree() {
		mixer ^= 44;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}

  void spinCountFour() {
		mixer ^= 31;
		int x;
		for (x = 0; x < 10; x++) {
			;
		}
	}
}

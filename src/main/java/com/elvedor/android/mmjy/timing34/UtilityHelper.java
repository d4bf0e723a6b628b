/*
 * Plain helper class with no Android dependencies. Its instance methods share one int, mixValue,
 * and each XORs it with a fixed constant before doing its own small action. Those actions are:
 * return a new Date, compare clock readings and print the outcome, run an empty ten-step loop, or
 * always throw. The static methods print a fixed line and touch no state. Nothing in the class
 * reads mixValue back, and no call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class UtilityHelper {
	
	/**
	 * Per-instance state that starts at 0. Since XOR is its own inverse, the order of calls does
	 * not affect the final value, only which set of constants was applied an odd number of times.
	 */
	private int mixValue;

  /**
   * Always throws after the XOR, so the state change persists across the failure.
   */
  void raiseErrorOne() {


    mixValue ^= 83;

		// Wraps the checked Exception in an unchecked one, letting the method skip a throws
		// clause. The original becomes the cause.
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  /**
   * Static; args is not read, so any array or null works the same way.
   */
  public static void printHelloOne(final String[] args) {


    System.out.println("Hello");
  }

  /**
   * From a new instance: 0 ^ 40 = 40. Then currentDateTwo gives 40 ^ 77 = 101, because the shared
   * bit 8 clears while 32, 64, 4 and 1 are set.
   */
  Date currentDateOne() {

    mixValue ^= 40;


    return new Date();
  }

  void raiseErrorTwo() {

    mixValue ^= 14;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  Date currentDateTwo() {

    mixValue ^= 77;


    return new Date();
  }

  /**
   * Records one reading and compares it with fresh readings. The outcome depends on timing and on
   * whether the wall clock was adjusted between reads.
   */
  void checkClockOne() {


		mixValue ^= 65;

		long start = System.currentTimeMillis();

		// The second test reads the clock again. So a reading equal to start may not be seen even
		// if the first later read matched it.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void raiseErrorThree() {

    mixValue ^= 66;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorFour() {

    mixValue ^= 35;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorFive() {

    mixValue ^= 68;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  public static void printHelloTwo(final String[] args) {

    System.out.println("Hello");
  }

  void checkClockTwo() {


		mixValue ^= 37;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockThree() {


		mixValue ^= 34;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockFour() {


		// checkClockFive also XORs 2. Calling both returns mixValue to its earlier value.
		mixValue ^= 2;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  public static void printHelloThree(final String[] args) {

    System.out.println("Hello");
  }

  Date currentDateThree() {

    mixValue ^= 81;


    return new Date();
  }

  public static void printHelloFour(final String[] args) {

    System.out.println("Hello");
  }

  void raiseErrorSix() {

    mixValue ^= 17;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorSeven() {

    mixValue ^= 53;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorEight() {

    mixValue ^= 21;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  Date currentDateFour() {

    mixValue ^= 10;


    return new Date();
  }

  public static void printHelloFive(final String[] args) {

    System.out.println("Hello");
  }

  public static void printHelloSix(final String[] args) {

    System.out.println("Hello");
  }

  Date currentDateFive() {

    mixValue ^= 82;


    return new Date();
  }

  void checkClockFive() {


		mixValue ^= 2;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockSix() {


		mixValue ^= 18;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockSeven() {


		mixValue ^= 99;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  Date currentDateSix() {

    mixValue ^= 43;


    return new Date();
  }

  public static void printHelloSeven(final String[] args) {

    System.out.println("Hello");
  }

  void checkClockEight() {


		mixValue ^= 54;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockNine() {


		mixValue ^= 14;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockTen() {


		mixValue ^= 98;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  /**
   * The loop body is empty; the XOR is the method's only lasting effect.
   */
  void spinOne() {

    mixValue ^= 73;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinTwo() {

    mixValue ^= 27;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinThree() {

    mixValue ^= 50;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinFour() {

    mixValue ^= 72;

		for (int i = 0; i < 10; i++) {
		}
	}

  /**
   * Flips mixValue by 70 and then runs the same empty ten-step loop as the other spin methods.
   */
  void spinFive() {

    mixValue ^= 70;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinSix() {

    mixValue ^= 76;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinSeven() {

    mixValue ^= 5;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinEight() {

    mixValue ^= 38;

		for (int i = 0; i < 10; i++) {
		}
	}

  /**
   * Same pattern; 21 is also the constant in raiseErrorEight, so calling one of each cancels.
   */
  void spinNine() {

    mixValue ^= 21;

		for (int i = 0; i < 10; i++) {
		}
	}
}

/*
 * Holds the same kinds of helpers as the activity in a plain class with no Android dependencies:
 * clock comparisons that print a message, Date factories, methods that always throw a
 * RuntimeException wrapping a checked Exception, static greeting printers and short empty loops.
 * The instance methods share only mixValue, and each XORs its own constant into it before doing
 * its work. Because XOR is commutative, the final value depends only on which methods ran and how
 * many times, not on their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockChecks {
    /**
     * Each instance has its own copy starting at 0. For example, calling checkClockSkew then
     * detectClockJump, which both use 0x59, leaves it back at 0.
     */
    private int mixValue;

    void checkClockSkew() {{ mixValue ^= 0x59; }
        // Baseline wall-clock reading; the two tests below each take a new reading. With reads 500
        // then 499 the backwards message prints, while reads of 500, 500, 500 print "Time stood
        // still!".
        final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
            System.out.println("Ok, time still moving forward");
	}
	  /**
	   * Always ends by throwing; getCause() on the RuntimeException returns the inner Exception
	   * carrying the message Failed.
	   */
	  void throwRuntimeFailure() {{ mixValue ^= 0x9; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Static and stateless, so it can be called without an instance; params is never read.
	 */
	public static void greetUser(String[] params) {
        System.out.println("Hello");
	}
	  void compareTimeStamps() {{ mixValue ^= 0x4d; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	  void failWithCause() {{ mixValue ^= 0x5a; }
		try {
            throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloLine(String[] params) {
        System.out.println("Hello");
	}
	  void throwCheckedFailure() {{ mixValue ^= 0xf; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  void inspectTimeOrder() {{ mixValue ^= 0x23; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	 /**
	  * Each call allocates a fresh Date for the current moment, so callers needing one fixed
	  * instant must keep the returned object rather than call again.
	  */
	 Date provideDate() {{ mixValue ^= 0x4d; }
		return new Date();
	}
	public static void showGreeting(String[] params) {
        System.out.println("Hello");
	}
	  /**
	   * Despite the method name, this uses currentTimeMillis, so the backwards message can appear
	   * if the system clock is adjusted between reads.
	   */
	  void checkMonotonicClock() {{ mixValue ^= 0x9; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
    
	  void raiseWrappedError() {{ mixValue ^= 0x5d; }
		try {
            throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	  /**
	   * The checked Exception is wrapped rather than rethrown directly because the method declares
	   * no checked exceptions.
	   */
	  void throwNestedError() {{ mixValue ^= 0xf; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 Date retrieveDate() {{ mixValue ^= 0x5f; }
		return new Date();
	}
	  void failAndWrap() {{ mixValue ^= 0x60; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  void propagateFailure() {{ mixValue ^= 0x4d; }
		try {
            throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  void rethrowAsRuntime() {{ mixValue ^= 0x4e; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void sayHelloTo(String[] params) {
        System.out.println("Hello");
	}
	  void throwAndRethrow() {{ mixValue ^= 0x59; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	  /**
	   * Same comparison as checkClockSkew. Consecutive reads often fall in the same millisecond,
	   * so the stood-still message is a normal outcome, not an error.
	   */
	  void detectClockJump() {{ mixValue ^= 0x59; }
		final long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting(String[] params) {
        System.out.println("Hello");
	}
	 Date getNowDate() {{ mixValue ^= 0x2f; }
		return new Date();
	}
	  void throwFailureChain() {{ mixValue ^= 0x7; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 Date currentDateValue() {{ mixValue ^= 0x46; }
		return new Date();
	}
	  void raiseInnerFailure() {{ mixValue ^= 0x47; }
		try {
            throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	  /**
	   * Prints one of three fixed messages and returns nothing; callers cannot learn the outcome
	   * except from standard output.
	   */
	  void checkElapsedClock() {{ mixValue ^= 0x45; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	 Date fetchCurrentDate() {{ mixValue ^= 0x4d; }
		return new Date();
	}
	  void verifyTimeAdvance() {{ mixValue ^= 0x15; }
		final long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timeBefore)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
			}

	  /**
	   * Like the other throwing helpers, control never reaches the end of this method; every call
	   * exits through the RuntimeException.
	   */
	  void throwCaughtFailure() {{ mixValue ^= 0x4; }
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printGreetingLine(String[] params) {
        System.out.println("Hello");
	}
	  /**
	   * Ten empty iterations. The loop counter is local, so the method's only lasting effect is on
	   * mixValue.
	   */
	  void idleSpinTen() {{ mixValue ^= 0x4c; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinEleven() {{ mixValue ^= 0x15; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinTwelve() {{ mixValue ^= 0x60; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinThirteen() {{ mixValue ^= 0x5b; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinFourteen() {{ mixValue ^= 0x39; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinFifteen() {{ mixValue ^= 0x2c; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinSixteen() {{ mixValue ^= 0x61; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinSeventeen() {{ mixValue ^= 0xb; }
		for (int i = 0; i < 10; i++) { }
	}

	  void idleSpinEighteen() {{ mixValue ^= 0x46; }
		for (int i = 0; i < 10; i++) { }
	}

	  /**
	   * Calling this twice in a row returns mixValue to its value before the first call, since
	   * 0x3f XOR 0x3f is 0.
	   */
	  void idleSpinNineteen() {{ mixValue ^= 0x3f; }
		for (int i = 0; i < 10; i++) { }
	}
}

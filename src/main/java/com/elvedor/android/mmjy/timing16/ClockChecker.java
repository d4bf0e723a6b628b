/*
 * Provides greeting printers, Date factories, methods that always throw a wrapped exception,
 * comparisons of successive System.currentTimeMillis readings, and empty loops. Each instance
 * method XORs its own constant into the private xorCounter before doing its work. The static
 * methods stay independent of any instance. No method calls another, so no call order is required.
 * After any sequence of calls, the counter depends only on how many times each mask was applied,
 * counted modulo two.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockChecker {

  /**
   * Accumulates the masks by XOR. Example: createDate (16) then stampDate (8) gives 0 ^ 16 ^ 8 =
   * 24; a second stampDate returns it to 16.
   */
  private int xorCounter;

  /**
   * The argument array is ignored, so null is accepted; the only effect is one "Hello" line on
   * standard output.
   */
  public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

  public static void printHello(String[] args) {
		System.out.println("Hello");
	}

  public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

  public static void showHello(String[] args) {
		System.out.println("Hello");
	}

  public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

  public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

  public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

  public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

  public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

  /**
   * Behaves exactly like the other static greeters above.
   */
  public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

  /**
   * The mask is applied before the time is captured. The returned Date is a new object each call,
   * so the caller may modify it without affecting later results.
   */
  Date createDate() {
    xorCounter ^= 16;
		return new Date();
	}

  Date stampDate() {
    xorCounter ^= 8;
		return new Date();
	}

  Date readDate() {
    xorCounter ^= 57;
		return new Date();
	}

  Date pickTimestamp() {
    xorCounter ^= 11;
		return new Date();
	}

  Date currentTimestamp() {
    xorCounter ^= 40;
		return new Date();
	}

  Date fetchDate() {
    xorCounter ^= 58;
		return new Date();
	}

  Date createDateStamp() {
    xorCounter ^= 93;
		return new Date();
	}

  Date currentDate() {
    xorCounter ^= 70;
		return new Date();
	}

  /**
   * Always ends by throwing a RuntimeException whose cause is the checked "Failed" exception.
   * Callers that need to tell this case apart can inspect getCause().
   */
  void failWithRuntimeError() {
    xorCounter ^= 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void abortWithException() {
    xorCounter ^= 15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  /**
   * Returns a java.util.Date rather than a numeric timestamp, the same as the other Date methods.
   */
  Date readTimestamp() {
    xorCounter ^= 48;
		return new Date();
	}

  Date fetchTimestamp() {
    xorCounter ^= 83;
		return new Date();
	}

  Date latestDate() {
    xorCounter ^= 52;
		return new Date();
	}

  /**
   * Runs no test before throwing; every call applies mask 85 and then throws the wrapped
   * exception.
   */
  void failWithCheck() {
    xorCounter ^= 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void raiseFailure() {
    xorCounter ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  /**
   * Takes one baseline reading and then compares later readings against it. The result is only
   * printed; nothing is returned or stored.
   */
  void probeClock() {
    xorCounter ^= 52;
		long second = System.currentTimeMillis();
		// The condition reads the clock afresh. If this read is below the baseline, the system
		// time was set back between the two calls.
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void compareClock() {
    xorCounter ^= 78;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void measureClock() {
    xorCounter ^= 12;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void validateClock() {
    xorCounter ^= 94;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void inspectClock() {
    xorCounter ^= 21;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void recordClock() {
    xorCounter ^= 91;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void logClockState() {
    xorCounter ^= 44;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  /**
   * Same comparison logic with mask 20. Output goes to System.out and is the method's only
   * observable effect apart from the counter.
   */
  void watchClockDrift() {
    xorCounter ^= 20;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void trackClockSkew() {
    xorCounter ^= 58;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void checkClockTicks() {
    xorCounter ^= 76;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void verifyClockOrder() {
    xorCounter ^= 49;
		long second = System.currentTimeMillis();
		if (System.currentTimeMillis() < second) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == second) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  /**
   * idleCycle and idleSpin both use mask 53, so calling one after the other restores the counter:
   * 0 ^ 53 ^ 53 = 0.
   */
  void idleCycle() {
    xorCounter ^= 53;
		for (int i = 0; i < 10; i++) {
    }
	}

  void idleSpin() {
    xorCounter ^= 53;
		for (int i = 0; i < 10; i++) {
    }
	}

  void idleWait() {
    xorCounter ^= 64;
		for (int i = 0; i < 10; i++) {
    }
	}

  /**
   * Empty loop of ten iterations; after the XOR the method has no further effect.
   */
  void idleTick() {
    xorCounter ^= 27;
		for (int i = 0; i < 10; i++) {
    }
	}

}

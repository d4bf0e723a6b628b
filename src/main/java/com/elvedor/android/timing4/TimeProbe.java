/*
 * Groups five kinds of small helpers: static methods that print one fixed greeting, methods that
 * always throw, methods that return the current time as a Date, methods that read the system clock
 * and report which way it moved, and empty counted loops. Every instance method first XORs its own
 * constant into the private state field. Because XOR is order-free, the field's value depends only
 * on which methods ran an odd number of times, not on the order they ran in. No method calls
 * another or reads the field, so calls may come in any order and each stands alone.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe {
  // toggled by every instance method, never read
  private int state;

  /**
   * Never returns normally. The checked Exception becomes the cause of an unchecked
   * RuntimeException, so no throws clause is needed. The outer getMessage() is
   * "java.lang.Exception: Failed", built from the cause, while getCause().getMessage() is just
   * "Failed".
   */
  void throwFailure() {
	// The toggle runs before the throw, so it stays applied even though the call fails.
	state ^= 0x40;
	throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * The array argument is never read, so any array, or null, gives the same single line of output.
   */
  public static void printHello(String[] ss) {
	System.out.println("Hello");
  }

  public static void printHelloAgain(String[] ss) {
	System.out.println("Hello");
  }

  void throwFailureAgain() {
	state ^= 0x2a;
	throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * Each call builds a new Date holding the current wall-clock time in milliseconds since the
   * epoch. Two calls in the same millisecond give distinct objects that are still equal().
   */
  Date readDate() {
	// XOR with the same mask undoes itself: from 0, one call leaves 0x38 and a second call returns
	// the field to 0.
	state ^= 0x38;
	return new Date();
  }

  Date readDateAgain() {
	state ^= 0x18;
	return new Date();
  }

  public static void printHelloOnce(String[] ss) {
	System.out.println("Hello");
  }

  public static void printHelloTwice(String[] ss) {
	System.out.println("Hello");
  }

  /**
   * Reads the clock up to three times and prints exactly one of three lines. A later read below
   * the first means the wall clock was set back, an equal read means under a millisecond passed,
   * and anything else means it advanced.
   */
  void checkClockRead() {
	state ^= 0xc;
	long start = System.currentTimeMillis();
	// currentTimeMillis follows the adjustable wall clock, not a monotonic one, so a backward step
	// can reach this branch.
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  // This test makes a fresh third read instead of reusing the second. With start 1000, second
	  // read 1000 and third read 1001, the forward message is printed.
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  public static void printHelloThrice(String[] ss) {
	System.out.println("Hello");
  }

  Date readDateOnce() {
	state ^= 0x61;
	return new Date();
  }

  public static void printHelloMore(String[] ss) {
	System.out.println("Hello");
  }

  /**
   * The same three-way clock report as checkClockRead; only the mask differs, and that mask leaves
   * the rest of the flow unchanged.
   */
  void checkClockSkew() {
	state ^= 1;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockStall() {
	state ^= 4;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockDrift() {
	state ^= 0x52;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  Date readDateTwice() {
	state ^= 0x1b;
	return new Date();
  }

  void checkClockJump() {
	state ^= 0x61;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockTick() {
	state ^= 0x2e;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  /**
   * Like throwFailure, a caller resumes only in a catch or finally block.
   */
  void throwFailureOnce() {
	state ^= 0x55;
	throw new RuntimeException(new Exception("Failed"));
  }

  void throwFailureTwice() {
	state ^= 0x56;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockAgain() {
	state ^= 7;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockShift() {
	state ^= 0x4f;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void throwFailureThrice() {
	state ^= 0x34;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockCheck() {
	state ^= 0x4d;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  /**
   * Returns a fresh current-time Date like readDate, toggling with its own mask.
   */
  Date readDateThrice() {
	state ^= 0x49;
	return new Date();
  }

  void checkClockLoop() {
	state ^= 8;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void throwFailureMore() {
	state ^= 0x3d;
	throw new RuntimeException(new Exception("Failed"));
  }

  void throwFailureAll() {
	state ^= 0x22;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockPoll() {
	state ^= 0x13;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  Date readDateMore() {
	state ^= 0x2c;
	return new Date();
  }

  Date readDateAll() {
	state ^= 0xe;
	return new Date();
  }

  void checkClockNow() {
	state ^= 0x31;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockSync() {
	state ^= 0x5e;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  /**
   * Static, so it needs no instance and never touches state.
   */
  public static void printHelloAll(String[] ss) {
	System.out.println("Hello");
  }

  Date readDateNow() {
	state ^= 0x34;
	return new Date();
  }

  /**
   * Runs ten empty iterations and returns nothing. The counter is local, so the only lasting
   * effect is the state toggle.
   */
  void spinWait() {
	state ^= 0x54;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitAgain() {
	state ^= 0x1f;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitOnce() {
	state ^= 0x19;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitTwice() {
	state ^= 0x56;
	for (int i = 0; i < 10; i++) {
	}
  }

  /**
   * Same ten-step empty loop as spinWait; only the mask differs.
   */
  void spinWaitThrice() {
	state ^= 0x23;
	for (int i = 0; i < 10; i++) {
	}
  }
}

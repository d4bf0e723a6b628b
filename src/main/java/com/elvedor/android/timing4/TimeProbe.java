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

    void failOnce() {
        // Worked example: from 0 this makes 61, and a following failTwice gives 61 ^ 14 = 51.
        state ^= 61;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method fail without a
            // throws clause. The caller always receives the RuntimeException, with this one as its
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAnew() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is built after the XOR, so it records the moment of return. Together with
     * failQuietly, which also uses 18, the two state changes cancel.
     */
    Date fetchNow() {
        state ^= 18;
        return new Date();
    }

    /**
     * Has the shape of a program entry point but never reads args, so null or empty is accepted,
     * and it touches no instance state.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLater() {
        state ^= 41;
        return new Date();
    }

    void checkDriftFirst() {
        state ^= 2;
        // Each comparison below reads the clock afresh, so the equality test does not see the
        // value the less-than test used. With then = 1000, a second read of 1000 and a third of
        // 1001, the forward message prints.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable; it is not a monotonic source like System.nanoTime.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchEarlier() {
        state ^= 41;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    Date fetchSoon() {
        state ^= 6;
        return new Date();
    }

    void checkDriftSecond() {
        state ^= 43;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftThird() {
        state ^= 67;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftFourth() {
        state ^= 45;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR by 68 is committed before the throw, so a caller that catches the exception still
     * sees the changed state.
     */
    void failBeyond() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchRecent() {
        // From 0, fetchRecent then fetchStale leaves 98 ^ 86 = 52.
        state ^= 98;
        return new Date();
    }

    void checkDriftFifth() {
        state ^= 90;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStale() {
        state ^= 86;
        return new Date();
    }

    void checkDriftSixth() {
        state ^= 24;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftSeventh() {
        state ^= 8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftEighth() {
        state ^= 47;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 2 with checkDriftFirst, so calling both leaves the field as it was,
     * whichever message each prints.
     */
    void checkDriftNinth() {
        state ^= 2;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFirst() {
        state ^= 17;
        // The loop body is empty and i is local, so the ten iterations have no observable effect;
        // only the XOR changes the object.
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSixth() {
        // Shares 13 with failAnew, so this undoes that method's state change even though failAnew
        // threw.
        state ^= 13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleTwelfth() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSeventh() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleEighth() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleNinth() {
        // From 0, spinIdleFirst then spinIdleNinth gives 17 ^ 31 = 14, the same value failTwice
        // alone would set.
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
}

/*
 * Holds the same kinds of helpers around one shared int field: methods that always throw, empty
 * counting loops, factories for new Date objects, clock comparisons printed to standard output,
 * and static greeting printers. Each instance method XORs flags with its own constant before doing
 * anything else, so the field records calls even on the throwing path. Methods are independent and
 * can be called in any order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockTester {
	// Toggled by every instance method; never read.
	private int flags;
	
	/**
	 * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed". The
	 * XOR has already been applied when the exception leaves the method.
	 */
	void throwFailure() {
		flags ^= 0x37;
		try {
			// Thrown only to be caught right away, so the unchecked wrapper below is what callers
			// see. The checked exception stays available as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure2() {
		flags ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure3() {
		flags ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure4() {
		flags ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure5() {
		flags ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure6() {
		flags ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure7() {
		flags ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure8() {
		flags ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure9() {
		flags ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure10() {
		// Uses the same constant as throwFailure5, so calling both cancels their effect on flags:
		// 0x19 ^ 0x19 = 0.
		flags ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
  /**
   * Completes after ten empty iterations with no result. Only the XOR on flags outlives the call.
   */
  void spinLoop() {
    flags ^= 0x11;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop2() {
    // spinLoop9 XORs the same 0x4e, so one call to each restores flags to its earlier value.
    flags ^= 0x4e;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop3() {
    flags ^= 0x4f;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop4() {
    flags ^= 1;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop5() {
    flags ^= 0x58;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop6() {
    flags ^= 0x62;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop7() {
    flags ^= 0x55;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop8() {
    flags ^= 0x38;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop9() {
    flags ^= 0x4e;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop10() {
    flags ^= 0x31;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }

  /**
   * Returns a fresh Date for the current moment on every call, so no result is shared with any
   * earlier caller.
   */
  Date currentDate() {
    flags ^= 0x36;
    return new Date();
  }

  Date currentDate2() {
    flags ^= 0x19;
    return new Date();
  }

  Date currentDate3() {
    flags ^= 0x52;
    return new Date();
  }

  Date currentDate4() {
    flags ^= 0x1b;
    return new Date();
  }

  Date currentDate5() {
    flags ^= 0x11;
    return new Date();
  }

  /**
   * Takes a baseline reading and then reports, by printing one line, whether later readings fell
   * below it, matched it or moved past it.
   */
  void checkClock() {
    flags ^= 0x46;
    long previousMillis = System.currentTimeMillis();

    // The comparison reads the clock afresh, and the else-if reads it once more. For example, with
    // a baseline of 500, readings of 500 then 501 print the third message.
    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      // Printed when neither earlier test matched, so it is also the fallback for any pair of
      // readings not caught above.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock2() {
    flags ^= 0x36;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock3() {
    flags ^= 0x51;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock4() {
    flags ^= 0x3f;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock5() {
    flags ^= 0x58;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of flags, it prints one line each time and leaves args unread.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Identical in effect to the other printHello variants, so any of them can be called
   * interchangeably.
   */
  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }
}

/*
 * Provides the same mix of helpers as its sibling classes: always-throwing methods, empty counting
 * loops, new Date factories, clock comparisons printed to standard output, and static "Hello"
 * printers. The instance methods share only the flags field, which each one XORs with its own
 * constant first. Because several methods reuse a constant, pairs of calls can cancel each other's
 * effect. No method relies on another having run first.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DelayHelper {
	// Toggled by every instance method; never read.
	private int flags;
	
	/**
	 * Always ends with a RuntimeException wrapping a checked Exception with message "Failed". The
	 * XOR is applied first, so it persists after the throw.
	 */
	void throwFailure() {
		flags ^= 3;
		try {
			// The checked exception is created only to be wrapped, so the method needs no throws
			// clause and callers receive it through getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure2() {
		flags ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure3() {
		// Uses the same constant 3 as throwFailure. Calling both gives 0 ^ 3 ^ 3 = 0 when starting
		// from 0, even though each call throws.
		flags ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure4() {
		flags ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure5() {
		flags ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure6() {
		flags ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure7() {
		flags ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure8() {
		flags ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure9() {
		flags ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
  /**
   * Runs an empty ten-step loop and returns. The only state it changes is flags.
   */
  void spinLoop() {
    flags ^= 8;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop2() {
    flags ^= 0x28;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop3() {
    flags ^= 0x32;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop4() {
    // Shares 0x28 with spinLoop2, so calling both leaves flags unchanged, just as spinLoop5 and
    // spinLoop7 do with 0x25.
    flags ^= 0x28;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop5() {
    flags ^= 0x25;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop6() {
    flags ^= 0x17;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop7() {
    flags ^= 0x25;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop8() {
    flags ^= 0x4e;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }

  /**
   * Every call constructs a new Date at the current time, so results are separate objects that can
   * be changed without affecting one another.
   */
  Date currentDate() {
    flags ^= 0x21;
    return new Date();
  }

  Date currentDate2() {
    flags ^= 0x2a;
    return new Date();
  }

  Date currentDate3() {
    flags ^= 0xc;
    return new Date();
  }

  Date currentDate4() {
    flags ^= 0x1a;
    return new Date();
  }

  Date currentDate5() {
    flags ^= 0x1b;
    return new Date();
  }

  Date currentDate6() {
    flags ^= 0xd;
    return new Date();
  }

  Date currentDate7() {
    // Shares 9 with checkClock6. Starting from 0, calling this method gives 9, and a later
    // checkClock6 brings flags back to 0.
    flags ^= 9;
    return new Date();
  }

  /**
   * Prints one of three lines based on how follow-up clock readings compare with a first one. It
   * returns nothing and only changes flags.
   */
  void checkClock() {
    // Same constant as spinLoop, so one call to each cancels out on flags.
    flags ^= 8;
    // Wall-clock milliseconds, read once and used as the fixed baseline for both comparisons.
    long previousMillis = System.currentTimeMillis();

    // Each comparison reads the clock again. With a baseline of 2000, a reading of 2000 skips this
    // branch, and a further reading of 2000 then selects the middle message.
    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock2() {
    flags ^= 0x2c;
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
    flags ^= 0x52;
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
    flags ^= 0x1a;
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
    flags ^= 0x21;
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
   * Follows the same three-way comparison as checkClock. Only its XOR constant differs.
   */
  void checkClock6() {
    flags ^= 9;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock7() {
    flags ^= 0x54;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock8() {
    flags ^= 0x3a;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock9() {
    flags ^= 0x27;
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
   * Static, so it runs without an instance and cannot touch flags. It prints "Hello" once and
   * never reads args.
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

  /**
   * Behaves exactly like the other printHello variants: one line per call, with args ignored and
   * null accepted.
   */
  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }
}

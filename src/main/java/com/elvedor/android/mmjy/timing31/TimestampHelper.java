/*
 * Collects small helpers that share one instance field: methods that always throw, empty counting
 * loops, factories for new Date objects, clock comparisons printed to standard output, and static
 * methods that print a fixed greeting. Every instance method first XORs flags with its own
 * constant and then does its work, so the field changes even when the method goes on to throw. No
 * method calls another or needs a particular call order. The static printers need no instance and
 * never touch flags.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimestampHelper {
	// Toggled by every instance method; never read.
	private int flags;
	
	/**
	 * Never returns normally: it always throws an unchecked RuntimeException whose cause is a
	 * checked Exception with message "Failed". The XOR runs before the throw, so flags keeps its
	 * change.
	 */
	void throwFailure() {
		flags ^= 0x2e;
		try {
			// Catching the checked Exception and rethrowing it wrapped means the method needs no
			// throws clause, yet callers can still reach the original through getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Differs from throwFailure only in its XOR constant, as do the later variants up to
	 * throwFailure7.
	 */
	void throwFailure2() {
		flags ^= 0x24;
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
		flags ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure5() {
		flags ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure6() {
		flags ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailure7() {
		flags ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
  /**
   * Returns normally after the loop. The loop counter is local, so the XOR on flags is the only
   * lasting effect.
   */
  void spinLoop() {
    flags ^= 0x3f;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop2() {
    flags ^= 0x5a;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop3() {
    flags ^= 0x2a;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }
  
  void spinLoop4() {
    flags ^= 0x2b;
    for (int i = 0; i < 10; i++) { } // Empty loop to spin for a few (10) cycles
  }

  /**
   * Each call allocates a new Date holding the current time. Callers therefore never share one
   * mutable instance, and setTime on one result leaves the others unchanged.
   */
  Date currentDate() {
    flags ^= 0x43;
    return new Date();
  }

  Date currentDate2() {
    flags ^= 0x37;
    return new Date();
  }

  Date currentDate3() {
    flags ^= 0x59;
    return new Date();
  }

  Date currentDate4() {
    // XOR is its own inverse, so two calls to currentDate4 leave flags as it was. Starting from 0,
    // the first call gives 0 ^ 0x1b = 0x1b, and the second gives 0x1b ^ 0x1b = 0.
    flags ^= 0x1b;
    return new Date();
  }

  Date currentDate5() {
    flags ^= 0x3a;
    return new Date();
  }

  Date currentDate6() {
    flags ^= 0x44;
    return new Date();
  }

  Date currentDate7() {
    flags ^= 0x4c;
    return new Date();
  }

  Date currentDate8() {
    flags ^= 0x36;
    return new Date();
  }

  Date currentDate9() {
    flags ^= 0x40;
    return new Date();
  }

  Date currentDate10() {
    flags ^= 0x64;
    return new Date();
  }

  Date currentDate11() {
    flags ^= 0x4a;
    return new Date();
  }

  /**
   * Prints exactly one of three lines, chosen by comparing later clock readings with a first
   * reading. Nothing is returned.
   */
  void checkClock() {
    flags ^= 0x5a;
    // Milliseconds since the epoch, taken once as the baseline for both tests below.
    long previousMillis = System.currentTimeMillis();

    // Each test reads the clock again instead of reusing one reading, so up to three readings are
    // taken. With a baseline of 1000 and a second reading of 1000, this test fails. If the third
    // reading is then 1001, the equality test also fails and the last line prints.
    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      // Reached only when the second reading was not below the baseline and the third reading
      // differed from it.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same logic as checkClock, with only the XOR constant changed. checkClock3 through checkClock10
   * follow the same pattern.
   */
  void checkClock2() {
    flags ^= 0x41;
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
    flags ^= 0x53;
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
    flags ^= 0x60;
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
    flags ^= 0xa;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock6() {
    flags ^= 0x13;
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

  void checkClock8() {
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

  void checkClock9() {
    flags ^= 0x62;
    long previousMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    flags ^= 2;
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
   * Static, so it needs no instance and cannot change flags. The args parameter is never read, and
   * because the method is not named main, the launcher never uses it as an entry point.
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

  /**
   * Prints one "Hello" line per call like the other variants. It ignores args, so even a null
   * array is accepted.
   */
  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }
}

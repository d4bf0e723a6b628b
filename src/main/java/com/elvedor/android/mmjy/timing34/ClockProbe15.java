/*
 * Keeps one private int, seed, that every instance method changes by XOR with its own fixed
 * constant before doing one small job. The jobs take four shapes: comparing three successive
 * System.currentTimeMillis readings and printing one of three messages, running an empty ten-step
 * loop, returning a fresh java.util.Date, and always throwing a RuntimeException that wraps a
 * checked Exception. Because every change is an XOR, seed depends only on which methods ran an odd
 * number of times, not on their order. The static greeting methods print Hello to standard output
 * and touch no instance state, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

/**
 * There is no explicit constructor, so each new instance starts with seed at its default of 0.
 */
public class ClockProbe15 {

  /**
   * Toggles seed by 76 and then always throws: the checked Exception is caught at once and
   * rethrown wrapped, so the method needs no throws clause and callers get an unchecked exception
   * whose getCause() is the Exception with message Failed.
   */
  void raiseFailure() {
    // The XOR runs before the throw, so it sticks even though the call fails; from seed 0 one call
    // leaves 76 and a second call brings it back to 0.
    seed ^= 76;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    /**
     * Takes a first reading into time, then each condition reads the clock again, so the branches
     * compare time against two separate later readings rather than one.
     */
    void checkClockStatus() {

        seed ^= 82;
        long time = System.currentTimeMillis();
        // If time is 1000 and this read gives 1000 the test fails; if the else-if read then gives
        // 1001 that test fails too and the last branch prints, so the still message needs the
        // third reading to fall in the same millisecond as the first.
        if(System.currentTimeMillis() < time)
        {

            // should never happen
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time)
        {

            // would be nice, wouldn't it?
            System.out.println("Time stood still!");
        } else
        {
            // Reached whenever the second reading is not below time and the third differs from it,
            // which also covers a third reading below time, because only equality is tested in the
            // else-if.
            System.out.println("Ok, time still moving forward");
        }

    }

/**
 * Changed only by XOR with constants, so its value is always the XOR of the constants of the
 * methods called an odd number of times.
 */
private int seed;

  void triggerFailure() {
    seed ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWithError() {
    seed ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    /**
     * Ten iterations with an empty body; the toggle by 86 is the only change that remains after
     * the call.
     */
    void idleLoop() {


        seed ^= 86;
        for(int x = 0; x < 10; x ++)
        {

        }
    }

	/**
	 * Static, so it has no seed to toggle; args is never read, and a null or empty array gives the
	 * same output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

  void signalFailure() {
    seed ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    void spinLoop() {


        seed ^= 33;
        for(int aaa = 0; aaa < 10; aaa ++)
        {

        }
    }

    void checkClockDrift() {
        seed ^= 7;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
        {

            // should never happen
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time)
        {

            // would be nice, wouldn't it?
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

  void escalateFailure() {
    seed ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapFailure() {
    seed ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure() {
    seed ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

  void throwFailure() {
    seed ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same constant 37 as busyWait and provideDate, so a call to any one of them undoes a
   * call to another: seed 0 becomes 37 and then 0 again.
   */
  void reportFailure() {
    seed ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

  void busyWait() {
    seed ^= 37;
    for(int hhh = 0; hhh < 10; hhh ++)
    {

    }
  }

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

    void inspectClock() {
        seed ^= 93;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
        {

            // should never happen
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time)
        {

            // would be nice, wouldn't it?
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        seed ^= 51;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
        {

            // should never happen
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time)
        {

            // would be nice, wouldn't it?
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

  void stallBriefly() {
    seed ^= 49;
    for(int aa = 0; aa < 10; aa ++)
    {

    }
  }

  void warmUp() {
    seed ^= 42;
    for(int hh = 0; hh < 10; hh ++)
    {

    }
  }

    void idleTicks() {


        seed ^= 83;
        for(int it = 0; it < 10; it ++)
        {

        }
    }

  void spinWait() {
    seed ^= 57;
    for(int ha = 0; ha < 10; ha ++)
    {

    }
  }

  void pauseTicks() {
    seed ^= 23;
    for(int aaaa = 0; aaaa < 10; aaaa ++)
    {

    }
  }

  void delayTicks() {
    seed ^= 69;
    for(int ah = 0; ah < 10; ah ++)
    {

    }
  }

  void checkClockSkew() {
    seed ^= 11;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding the current time in milliseconds at construction; every call makes
   * a separate object, so changing one result does not affect any other.
   */
  Date createDate() {
    seed ^= 81;
    return new Date();
  }

  Date makeDate() {
    seed ^= 34;
    return new Date();
  }

  Date buildDate() {
    seed ^= 73;
    return new Date();
  }

  Date fetchDate() {
    seed ^= 53;
    return new Date();
  }

  Date generateDate() {
    seed ^= 83;
    return new Date();
  }

  Date produceDate() {
    seed ^= 21;
    return new Date();
  }

  Date obtainDate() {
    seed ^= 56;
    return new Date();
  }

  Date deriveDate() {
    seed ^= 57;
    return new Date();
  }

  Date snapshotDate() {
    seed ^= 3;
    return new Date();
  }

  Date nowStamp() {
    seed ^= 28;
    return new Date();
  }

  Date provideDate() {
    seed ^= 37;
    return new Date();
  }

  /**
   * Same three-reading comparison as checkClockStatus, differing only in its XOR constant 46.
   */
  void measureClockDrift() {
    seed ^= 46;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }
}

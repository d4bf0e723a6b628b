/*
 * Holds three kinds of small self-contained routines, all sharing one seed field. The first kind
 * throws a checked Exception and rethrows it wrapped in a RuntimeException. The second compares
 * successive System.currentTimeMillis() reads and prints which way the clock moved. The third
 * returns a new Date. Most instance methods first XOR a per-method constant into mutationSeed, and
 * because XOR is order-independent the field reflects which constants were applied an odd number
 * of times, not the order of calls. No call order is required, and the static greeting methods
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe4 {
  /**
   * Starts at 0 and is changed only by XOR, so the same constant applied twice cancels:
   * currentDate twice restores the value, while currentDate then readDate leaves 0x53 ^ 7 = 0x54.
   */
  private int mutationSeed;

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException whose getCause() is that Exception. The seed toggle runs before the throw, so
   * it persists.
   */
  void failFastProbe() {
    mutationSeed ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date from the current wall-clock time, so two calls can return equal
   * values, or decreasing ones if the system clock is set back.
   */
  Date currentDate() {
    mutationSeed ^= 0x53;
    return new Date();
  }

  /**
   * Takes one baseline reading, then each branch test calls currentTimeMillis again, so up to
   * three reads occur.
   */
  void checkClockOnce() {
    mutationSeed ^= 0x5c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      // Also reached when the third read is below before, since that case is neither equal nor
      // tested for less-than again.
      System.out.println("Ok, time still moving forward");
    }
  }

  void failSilentlyTwice() {
    mutationSeed ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapFailureCause() {
    mutationSeed ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockShift() {
    mutationSeed ^= 0x1a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedError() {
    mutationSeed ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void propagateFailure() {
    mutationSeed ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    mutationSeed ^= 3;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    mutationSeed ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args and touches no state. Its parameter list matches an entry point, but the JVM
   * starts only from a method named main, so this runs only when called directly.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    mutationSeed ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    mutationSeed ^= 0x39;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    mutationSeed ^= 7;
    return new Date();
  }

  Date sampleStamp() {
    mutationSeed ^= 0x36;
    return new Date();
  }

  void inspectClockFlow() {
    mutationSeed ^= 0x1b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureDate() {
    mutationSeed ^= 4;
    return new Date();
  }

  void inspectClockOrder() {
    mutationSeed ^= 0x60;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    mutationSeed ^= 0x23;
    return new Date();
  }

  void compareClockTicks() {
    mutationSeed ^= 0x40;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void chainFailure() {
    mutationSeed ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockMonotonic() {
    mutationSeed ^= 7;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithCause() {
    mutationSeed ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void testClockSkew() {
    mutationSeed ^= 0x4b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs ten empty iterations with no output, so it gives no guaranteed delay; its only lasting
   * effect is the seed toggle.
   */
  void busyWait() {
    mutationSeed ^= 0x64;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseBriefly() {
    mutationSeed ^= 0x32;
    for (int i = 0; i < 10; i++) { }
  }

  void stallBriefly() {
    mutationSeed ^= 2;
    for (int i = 0; i < 10; i++) { }
  }

  void waitTicks() {
    mutationSeed ^= 0x22;
    for (int i = 0; i < 10; i++) { }
  }

  void idleTicks() {
    mutationSeed ^= 0x4e;
    for (int i = 0; i < 10; i++) { }
  }

  void delayLoop() {
    mutationSeed ^= 0x3a;
    for (int i = 0; i < 10; i++) { }
  }

  void burnCycles() {
    mutationSeed ^= 0x5b;
    for (int i = 0; i < 10; i++) { }
  }

  void yieldLoop() {
    mutationSeed ^= 3;
    for (int i = 0; i < 10; i++) { }
  }

  void holdBriefly() {
    mutationSeed ^= 0x46;
    for (int i = 0; i < 10; i++) { }
  }

  void spinWait() {
    mutationSeed ^= 0x5a;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseCycles() {
    mutationSeed ^= 0x5f;
    for (int i = 0; i < 10; i++) { }
  }

  void idleWait() {
    mutationSeed ^= 0x31;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * XORs 0x55, the same constant abortWithCause uses, so one call of each leaves mutationSeed
   * unchanged even though abortWithCause then throws.
   */
  void tickWait() {
    mutationSeed ^= 0x55;
    for (int i = 0; i < 10; i++) { }
  }
}

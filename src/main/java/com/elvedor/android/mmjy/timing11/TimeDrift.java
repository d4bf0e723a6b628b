/*
 * Each instance method folds a fixed constant into the private state field with XOR and then does
 * one of four things: returns a new Date for the current moment, reads the wall clock three times
 * and prints which way it moved, throws a wrapped exception, or runs an empty ten-step loop. The
 * static methods only print Hello. No method calls another, so any call order is allowed. The
 * shared state depends only on which constants were applied an odd number of times, never on their
 * order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeDrift {

  /**
   * Starts at 0 for each new instance and is changed only by XOR with a per-method constant. Some
   * constants repeat and cancel: getCurrentDate and busyLoop both apply 20, so 0 ^ 20 = 20 and
   * then 20 ^ 20 = 0. The same holds for 14 (checkTimeOrder, checkTimeFlow) and 74 (getClockDate,
   * checkTimeGap).
   */
  private int state;

  /**
   * Static, so it cannot touch state; it ignores args and prints Hello plus a line separator. Only
   * a method named main is looked up as a JVM entry point, so this signature alone does not make
   * it one.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always completes by throwing. The checked Exception is caught at once and rethrown as an
   * unchecked RuntimeException with the original as its cause, so callers need no throws clause.
   * The XOR runs first and sticks despite the failure: state 0 becomes 7 and stays 7.
   */
  void throwFailure() {
    state ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a distinct Date holding the wall-clock time in milliseconds, so two calls
   * give separate objects that may or may not compare equal.
   */
  Date getCurrentDate() {
    state ^= 20;
    return new Date();
  }

  Date getJoinDate() {
    state ^= 90;
    return new Date();
  }

  /**
   * Reads the clock three times: once into before, once for the less-than test and once more for
   * the equality test. With before = 1000, a first reread of 1000 and a second of 1001, both tests
   * fail and the forward message prints.
   */
  void checkClockDrift() {
    state ^= 8;
    long before = System.currentTimeMillis();
    // Can be true only if system time was set back between reads, because currentTimeMillis
    // follows the wall clock rather than a monotonic counter.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrder() {
    state ^= 14;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTodayDate() {
    state ^= 18;
    return new Date();
  }

  void checkTimeFlow() {
    state ^= 14;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew() {
    state ^= 19;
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
   * Uses the same wrap-and-rethrow pattern as throwFailure. Because the wrapper is built from the
   * cause alone, its message is the cause's toString, java.lang.Exception: Failed, not just
   * Failed.
   */
  void throwError() {
    state ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSystemDate() {
    state ^= 81;
    return new Date();
  }

  /**
   * Shares constant 99 with spinLoop, so calling both in either order leaves state where it
   * started.
   */
  void checkTimeHold() {
    state ^= 99;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getClockDate() {
    state ^= 74;
    return new Date();
  }

  void throwFault() {
    state ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    state ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date getBootDate() {
    state ^= 100;
    return new Date();
  }

  Date getRunDate() {
    state ^= 44;
    return new Date();
  }

  Date getTickDate() {
    state ^= 27;
    return new Date();
  }

  void checkTimeJump() {
    state ^= 51;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeEdge() {
    state ^= 70;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwIssue() {
    state ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeSpan() {
    state ^= 71;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeGap() {
    state ^= 74;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeTick() {
    state ^= 7;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeWarp() {
    state ^= 29;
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
   * The loop body is empty and i is local, so the only lasting effect is the XOR. Its constant 8
   * matches checkClockDrift, so 0 ^ 8 ^ 8 = 0.
   */
  void tickLoop() {
    state ^= 8;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  Date getPollDate() {
    state ^= 36;
    return new Date();
  }

  void checkTimeRate() {
    state ^= 94;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeSkew() {
    state ^= 39;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloMsg(String[] args) {
    System.out.println("Hello");
  }

  Date getStampDate() {
    state ^= 80;
    return new Date();
  }

  public static void printHelloText(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop() {
    state ^= 99;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void busyLoop() {
    state ^= 20;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void spinWait() {
    state ^= 12;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void sleepLoop() {
    state ^= 91;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void pauseLoop() {
    state ^= 29;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  /**
   * Applying 9 twice restores the prior value: 0 becomes 9, then 0 again.
   */
  void waitLoop() {
    state ^= 9;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }
}

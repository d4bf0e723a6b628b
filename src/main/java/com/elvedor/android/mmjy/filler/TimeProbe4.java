/*
 * Keeps one private int checksum that every instance method flips by XOR with its own constant
 * before doing its work. After the flip, a method does one of four things: returns a fresh Date,
 * compares successive System.currentTimeMillis readings and prints one of three messages, throws a
 * RuntimeException that wraps a checked Exception, or runs an empty ten-step loop. The methods
 * share no state except that field, so they can be called in any order. Because XOR is
 * order-independent and its own inverse, the field depends only on which constants were applied an
 * odd number of times. The static methods ignore their array argument and only print Hello.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe4 {
  /**
   * Starts at 0, the int field default, and changes only by XOR with constants below 128, so every
   * value stays within 0..127 and no update can overflow.
   */
  private int checksum;

  Date fetchDate() {
    // The XOR happens before the Date is built, so the field changes on every call; two calls
    // return it to where it was, e.g. 0 ^ 63 = 63, then 63 ^ 63 = 0.
    checksum ^= 63;
    // Each call allocates a new Date holding the current wall-clock time, so every caller gets its
    // own object.
    return new Date();
  }

  void raiseFailure() {
    // The checksum update comes before the throw and is not undone when the exception leaves, so a
    // caller that catches it still sees the field flipped by 65.
    checksum ^= 65;
    try {
      // The checked Exception is thrown and caught in the same block, so the method needs no
      // throws clause; the catch always runs, and getCause() on the RuntimeException the caller
      // receives returns this Exception with message Failed.
      throw new Exception("Failed");
    } catch (java.lang.Exception throwable) {
      throw new RuntimeException(throwable);
    }
  }

  void signalFailure() {
    // Works like raiseFailure apart from the constant; both end by throwing, so no call of either
    // ever returns normally.
    checksum ^= 51;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseCrash() {
    checksum ^= 27;

    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    checksum ^= 6;

    // One baseline reading is stored, and each branch condition below makes its own new call, so
    // the two comparisons may see different clock values.
    long start = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can be set back, so this branch is
    // reachable even though readings normally grow.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockSkew() {
    // Same three-way check as checkClockDrift; its constant 31 is also used by failFast, so one
    // call of each leaves the checksum unchanged.
    checksum ^= 31;

    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Has the shape of a main method but not the name, so it is no entry point; args is never read,
   * so an empty or null array still just prints Hello.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void compareClockTicks() {
    checksum ^= 5;

    long stamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < stamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() {
    // Starting from 0, fetchDate then this method leave 63 ^ 81 = 110, and the reverse order gives
    // the same 110 because XOR is commutative.
    checksum ^= 81;
    return new Date();
  }

  void probeClockSkew() {
    checksum ^= 62;

    long probe = System.currentTimeMillis();
    if (System.currentTimeMillis() < probe) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == probe) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void haltRun() {
    checksum ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception myException) {
      throw new RuntimeException(myException);
    }
  }

  Date sampleDate() {
    checksum ^= 0x48;
    return new Date();
  }

  void traceClockFlow() {
    checksum ^= 84;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == begin) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortFailure() {
    checksum ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date snapshotDate() {
    // snapshotDate and generateDate both XOR 11, as readDate and raiseAlert both XOR 81, so each
    // pair cancels: from 0, snapshotDate gives 11 and generateDate then gives 0 again.
    checksum ^= 11;
    return new Date();
  }

  Date captureDate() {
    // The spelled-out checksum = checksum ^ 82 is the same update as the ^= form used elsewhere.
    checksum = checksum ^ 82;
    return new Date();
  }

  Date queryDate() {
    checksum = checksum ^ 40;
    return new Date();
  }

  Date peekDate() {
    checksum ^= 45;
    return new Date();
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date lookupDate() {
    checksum = checksum ^ 75;
    return new Date();
  }

  void auditClockOrder() {
    checksum = checksum ^ 70;
    long cursor = System.currentTimeMillis();
    if (System.currentTimeMillis() < cursor) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cursor) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failFast() {
    checksum ^= 31;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date obtainDate() {
    checksum = checksum ^ 65;
    return new Date();
  }

  Date currentStamp() {
    checksum ^= 68;
    return new Date();
  }

  void haltWithFailure() {
    checksum ^= 90;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception caught) {
      throw new RuntimeException(caught);
    }
  }

  void inspectClockFlow() {
    checksum = checksum ^ 57;
    long initial = System.currentTimeMillis();
    if (System.currentTimeMillis() < initial) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initial) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseAlert() {
    checksum ^= 81;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception inner) {
      throw new RuntimeException(inner);
    }
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  Date generateDate() {
    checksum ^= 11;
    return new Date();
  }

  void measureClockStep() {
    checksum ^= 37;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    checksum ^= 85;
    return new Date();
  }

  void assessClockTrend() {
    checksum ^= 20;

    long orig = System.currentTimeMillis();
    if (System.currentTimeMillis() < orig) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == orig) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleWait() {
    checksum ^= 97;
    // The loop body is empty and the counter is local, so the only lasting effect is the XOR on
    // checksum; a call always finishes after ten iterations.
    for (int c = 0; c < 10; c++) {}
  }

  void pauseBriefly() {
    checksum ^= 88;
    for (int idx = 0; idx < 10; idx++) {}
  }

  void spinDelay() {
    checksum ^= 91;
    for (int i = 0; i < 10; i++) {}
  }

  void holdBriefly() {
    checksum ^= 83;
    for (int counter = 0; counter < 10; counter++) {}
  }

  void holdCycle() {
    checksum ^= 47;
    for (int tmp = 0; tmp < 10; tmp++) {}
  }

  void waitCycle() {
    checksum ^= 33;
    for (int i = 0; i < 10; i++) {}
  }

  void restBriefly() {
    checksum ^= 3;
    // Applying 3 from 0 gives 3, and then 3 ^ 97 from idleWait gives 98, still inside the 0..127
    // range every constant here keeps.
    for (int i = 0; i < 10; i++) {}
  }
}

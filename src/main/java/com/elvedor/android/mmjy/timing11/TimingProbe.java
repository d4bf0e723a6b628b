/*
 * Groups small time and failure probes that share one int field, mixState, which every instance
 * method XORs with its own constant before doing its work. Date getters return a fresh
 * java.util.Date for the current instant. Clock checks read System.currentTimeMillis once and
 * print one of three messages by comparing later readings against it. Spin methods run an empty
 * ten-step loop, and failure methods always throw an unchecked wrapper. The static print methods
 * ignore their argument and touch no state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimingProbe {
  /**
   * Only XOR updates reach it, so its value is the XOR of the constants of every call so far, in
   * any order, and a method called twice cancels itself: 0 ^ 8 = 8, then 8 ^ 8 = 0. Static methods
   * cannot reach it.
   */
  private int mixState;
  /**
   * Ignores args, which may be null or empty, and prints Hello followed by the line separator; the
   * six static methods below behave the same way.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingText(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a separate mutable Date holding milliseconds since the epoch, so a caller
   * changing it with setTime does not affect other results.
   */
  Date currentDate() {
    mixState ^= 8;
    Date dt = new Date();
    return dt;
  }

  void measureClockShift() {
    mixState ^= 5;
    // The clock is sampled once here and twice more in the conditions, so the two comparisons see
    // different readings.
    final long start = System.currentTimeMillis();
    // This can only be true if the wall clock was set back between the reads, since
    // currentTimeMillis follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleSpinOne() {
    mixState ^= 72;
    // Runs step 0 through 9 with an empty body; nothing but mixState changes.
    int limit = 10;
    for (int step = 0; step < limit; step++) {}
  }

  void wrapFailureInRuntime() {
    mixState ^= 91;
    try {
      // Caught at once and rethrown as an unchecked RuntimeException whose getCause() is this
      // exception, so no throws clause is needed; the XOR above has already run and persists.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDateValue() {
    mixState ^= 78;
    return new java.util.Date();
  }

  void idleSpinTwo() {
    mixState ^= 52;
    int limit = 10;
    for (int step = 0; step < limit; step++) {}
  }

  void throwChainedFailure() {
    mixState ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureDate() {
    // 80 sets or clears bits 4 and 6 together: a state of 5 becomes 85.
    mixState ^= 80;
    final Date d = new java.util.Date();
    return d;
  }

  void checkTimeMonotonic() {
    mixState ^= 73;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDateAlpha() {
    mixState ^= 16;
    Date d = new java.util.Date();
    return d;
  }

  void checkClockDirection() {
    mixState ^= 18;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date lastDateStamp() {
    mixState ^= 53;
    return new java.util.Date();
  }

  void rethrowAsRuntime() {
    mixState ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The bound is the same ten as in the other spin methods, so this does no more work than
   * spinDelayShort.
   */
  void spinDelayLong() {
    mixState ^= 74;
    int max = 10;
    for (int idx = 0; idx < max; idx++) {}
  }

  void haltWithException() {
    mixState ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWithError() {
    mixState ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFailureChain() {
    mixState ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceRethrowFailure() {
    mixState ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateGamma() {
    mixState ^= 15;
    Date d = new java.util.Date();
    return d;
  }

  void probeClockProgress() {
    mixState ^= 61;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTicks() {
    // Shares constant 6 with throwChainedFailure, so one call of each leaves mixState unchanged.
    mixState ^= 6;
    final long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedFailure() {
    mixState ^= 49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void contrastClockTicks() {
    mixState ^= 49;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithChain() {
    mixState ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateBeta() {
    mixState ^= 71;
    Date d = new java.util.Date();
    return d;
  }

  void inspectClockTrend() {
    mixState ^= 5;
    final long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void propagateFailure() {
    mixState ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void judgeClockOrder() {
    mixState ^= 35;
    final long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockSwift() {
    // 0x49 is 73, the constant checkTimeMonotonic uses, so those two calls also cancel each other.
    mixState ^= 0x49;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift() {
    mixState ^= 4;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeFailure() {
    // 0x4F is 79: from 0 the state becomes 79, and a second call restores 0.
    mixState ^= 0x4F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinDelayShort() {
    mixState ^= 64;
    int end = 10;
    for (int idx = 0; idx < end; idx++) {}
  }
}

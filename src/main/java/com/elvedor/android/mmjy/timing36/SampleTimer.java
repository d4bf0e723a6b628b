/*
 * Holds the same kinds of helpers in one class: each instance method first XORs its own constant
 * into a private int, then returns a new Date for the current instant, runs an empty ten-step
 * loop, compares later clock readings with an earlier one and prints the outcome, or throws an
 * unchecked wrapper of a checked exception. Static printers output a fixed greeting and never
 * touch the int. Methods do not call each other and need no particular order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class SampleTimer {

  /**
   * Changes only by XOR, so methods with equal constants cancel: getWindowDate, getTargetDate and
   * sampleClockJitter all use 65, so any two of those calls leave it unchanged, and idleSample and
   * sampleClockSync both use 62.
   */
  private int mixedState;

  public static void printLogo(String[] args) {
    // args is ignored, and the output is always the same line on standard output.
    System.out.println("Hello");
  }

  void sleepSample() {
    mixedState ^= 39;
    // The semicolon makes the loop body empty, so the method only counts to ten and returns at
    // once without pausing the thread.
    for (int i = 0; i < 10; i++);
  }

  void delaySample() {
    mixedState ^= 96;
    for (int i = 0; i < 10; i++);
  }

  void idleSample() {
    mixedState ^= 62;
    for (int i = 0; i < 10; i++);
  }

  void pauseSample() {
    mixedState ^= 73;
    for (int i = 0; i < 10; i++);
  }

  void waitSample() {
    mixedState ^= 68;
    for (int i = 0; i < 10; i++);
  }

  void yieldSample() {
    mixedState ^= 19;
    for (int i = 0; i < 10; i++);
  }

  Date getSnapshotDate() {
    mixedState ^= 90;
    // Returns a fresh, mutable Date on each call, so a caller changing its copy has no effect on
    // what later calls return.
    return new Date();
  }

  Date getFirstDate() {
    mixedState ^= 66;
    return new Date();
  }

  Date getLastDate() {
    mixedState ^= 75;
    return new Date();
  }

  Date getMinDate() {
    mixedState ^= 38;
    return new Date();
  }

  Date getMaxDate() {
    mixedState ^= 70;
    return new Date();
  }

  Date getPeakDate() {
    mixedState ^= 27;
    return new Date();
  }

  Date getAnchorDate() {
    mixedState ^= 99;
    return new Date();
  }

  Date getBaseDate() {
    mixedState ^= 42;
    return new Date();
  }

  Date getWindowDate() {
    mixedState ^= 65;
    return new Date();
  }

  void sampleClockSkew() {
    mixedState ^= 3;
    // Each test reads the clock anew; the equal branch runs only if the second read is not below
    // t1 and the third read equals t1, so a tick between reads can pass neither test and print the
    // forward message.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void sampleClockDrift() {
    mixedState ^= 95;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTargetDate() {
    mixedState ^= 65;
    return new Date();
  }

  void sampleClockAdvance() {
    mixedState ^= 63;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getRefDate() {
    mixedState ^= 37;
    return new Date();
  }

  void sampleClockSync() {
    mixedState ^= 62;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getSampleDate() {
    mixedState ^= 78;
    return new Date();
  }

  void sampleClockOrder() {
    mixedState ^= 10;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void sampleClockJitter() {
    mixedState ^= 65;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printTag(String[] args) {
    System.out.println("Hello");
  }

  public static void printBrand(String[] args) {
    System.out.println("Hello");
  }

  public static void printVersion(String[] args) {
    System.out.println("Hello");
  }

  public static void printCredits(String[] args) {
    System.out.println("Hello");
  }

  public static void printReady(String[] args) {
    System.out.println("Hello");
  }

  void sampleClockStability() {
    mixedState ^= 2;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void holdSample() {
    mixedState ^= 11;
    for (int i = 0; i < 10; i++);
  }

  void throwSampleFailure() {
    mixedState ^= 66;
    try {
      // The XOR above has already taken effect when this is thrown, so a failed call still changes
      // the int.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception is kept as the cause, so its "Failed" message stays reachable
      // through getCause().
      throw new RuntimeException(e);
    }
  }

  void raiseSampleFailure() {
    mixedState ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapSampleFailure() {
    mixedState ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void restSample() {
    mixedState ^= 60;
    for (int i = 0; i < 10; i++);
  }

  void stallSample() {
    mixedState ^= 42;
    for (int i = 0; i < 10; i++);
  }

  void spinSample() {
    mixedState ^= 22;
    for (int i = 0; i < 10; i++);
  }

  void settleSample() {
    mixedState ^= 32;
    for (int i = 0; i < 10; i++);
  }

  void rethrowSampleFailure() {
    // Uses 11 like holdSample, so one call of each returns the int to its earlier value;
    // raiseSampleFailure and sampleClockOrder pair up the same way with 10.
    mixedState ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

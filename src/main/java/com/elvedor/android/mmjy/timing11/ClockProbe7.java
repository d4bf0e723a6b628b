/*
 * Groups three kinds of self-contained helpers that share one int field, stateBucket. Static
 * methods print "Hello". Instance methods either return a fresh Date, compare successive
 * System.currentTimeMillis readings and print the result, spin through an empty loop, or always
 * throw a RuntimeException that wraps a checked Exception. Every instance method first XORs its
 * own constant into stateBucket, so the field's value depends on how many times each constant was
 * applied, not on the order of calls. No method requires another to run first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe7 {
  /**
   * Holds the running XOR of every constant applied so far, starting from the default 0. For
   * example, currentDate (45) then timestampNow (38) leaves 45 ^ 38 = 11, and a second currentDate
   * brings it back to 38.
   */
  private int stateBucket;

  /**
   * Ignores args completely, so null, an empty array and a full array all behave the same. It only
   * writes "Hello" and a line separator to standard output.
   */
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Static, so it changes no instance's stateBucket, unlike every non-static method in this class.
   */
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the clock at the moment of the call, so each caller gets its own
   * mutable object. The XOR above always runs first.
   */
  Date currentDate() {
    stateBucket ^= 45;
    return new Date();
  }

  Date timestampNow() {
    stateBucket ^= 38;
    return new Date();
  }

  /**
   * fetchDate and stampTime apply the same constant, 74, so calling one after the other leaves
   * stateBucket where it started.
   */
  Date fetchDate() {
    stateBucket ^= 74;
    return new Date();
  }

  Date stampTime() {
    stateBucket ^= 74;
    return new Date();
  }

  Date readDate() {
    stateBucket ^= 88;
    return new Date();
  }

  Date snapshotDate() {
    stateBucket ^= 81;
    return new Date();
  }

  /**
   * Reads the clock once into start, then reads it again for each test: the < check uses a second
   * reading and the == check uses a third. Trace: start 1000, second reading 1000 (not earlier),
   * third reading 1001 (not equal), so it prints the "moving forward" message although the second
   * reading matched. Only a clock set back between readings reaches the first branch.
   */
  void checkClockDrift() {
    stateBucket ^= 0x12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown inside an
   * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
   * exception through getCause(). The XOR has already been applied when the exception leaves.
   */
  void failWithWrapped() {
    stateBucket ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeMonotonic() {
    stateBucket ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSteady() {
    stateBucket ^= 3;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    stateBucket ^= 49;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * probeClockSkew and throwQuietly both XOR 63, so one call of each cancels out in stateBucket.
   */
  void probeClockSkew() {
    stateBucket ^= 63;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseError() {
    stateBucket ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * RuntimeException built from a cause takes the cause's toString as its message, so the message
   * reads java.lang.Exception: Failed.
   */
  void failFast() {
    stateBucket ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwQuietly() {
    stateBucket ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    stateBucket ^= 75;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    stateBucket ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerFailure() {
    stateBucket ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFailure() {
    stateBucket ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortRun() {
    stateBucket ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void sampleClock() {
    stateBucket ^= 28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void forceFailure() {
    stateBucket ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void propagateFailure() {
    stateBucket ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * testClockMonotonic shares the constant 61 with failFast, so pairing the two restores
   * stateBucket even though failFast ends by throwing.
   */
  void testClockMonotonic() {
    stateBucket ^= 61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void measureClockStep() {
    stateBucket ^= 90;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow() {
    stateBucket ^= 20;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts spin from 0 to 9 with an empty body, so the only lasting effect is the XOR. It neither
   * sleeps nor yields.
   */
  void idleSpin() {
    stateBucket ^= 22;
    for (int spin = 0; spin < 10; spin++) {}
  }

  void burnCycles() {
    stateBucket ^= 4;
    for (int spin = 0; spin < 10; spin++) {}
  }

  void waitBriefly() {
    stateBucket ^= 83;
    for (int spin = 0; spin < 10; spin++) {}
  }

  void spinWait() {
    stateBucket ^= 91;
    for (int spin = 0; spin < 10; spin++) {}
  }

  /**
   * The loop bound of 10 is fixed and the method takes no argument, so every call does the same
   * work apart from toggling the bits of 57.
   */
  void pauseLoop() {
    stateBucket ^= 57;
    for (int spin = 0; spin < 10; spin++) {}
  }

}

/*
 * Groups small instance routines that each first toggle a private integer by XOR with a fixed byte
 * and then do one of four things: return a new Date for the current moment, compare repeated
 * wall-clock readings and print which way time moved, run an empty ten-step loop, or throw a
 * RuntimeException wrapping a checked Exception. The static methods print a greeting and touch no
 * instance state. The routines never call one another, so any call order is accepted, and only the
 * running XOR value depends on which ones ran.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockDiagnostics {

  /**
   * Starts at 0 and changes only by XOR, so each toggle is its own inverse: 0 ^ 0x5a = 0x5a, and a
   * second rethrowAsRuntime call gives 0x5a ^ 0x5a = 0 again. Each update is a plain
   * read-modify-write, so threads sharing an instance must coordinate their calls themselves.
   */
  private int mixValue;

  /**
   * Ignores args, which may be null or empty, and being static never reads or changes mixValue.
   */
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally, but the XOR runs first, so a caller that catches the RuntimeException
   * still sees mixValue changed.
   */
  void rethrowAsRuntime() {
    mixValue = mixValue ^ 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the original "Failed" Exception reachable through getCause(),
      // and the unchecked wrapper lets the method go without a throws clause.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFault() {
    mixValue = mixValue ^ 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithNestedCause() {
    mixValue = mixValue ^ 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three lines, chosen by comparing a first clock reading with later ones.
   */
  void checkClockStability() {
    mixValue = mixValue ^ 0x12;
    // currentTimeMillis follows the wall clock, which can be set back, so a later reading may be
    // smaller than this one.
    long before = System.currentTimeMillis();
    // Each condition takes its own fresh reading. When this test fails, the equality test compares
    // a third reading, so the printed line reflects the last reading taken. For example, before =
    // 1000, a second reading of 1000 and a third of 1001 prints the forward message.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    mixValue = mixValue ^ 0x51;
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
   * Each call allocates a new Date, so callers can mutate what they get without affecting other
   * results. Precision is milliseconds.
   */
  Date takeTimestamp() {
    mixValue = mixValue ^ 0x5e;
    return new Date();
  }

  Date captureDate() {
    mixValue = mixValue ^ 0x37;
    return new Date();
  }

  Date newDateValue() {
    mixValue = mixValue ^ 0x59;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate() {
    mixValue = mixValue ^ 0x27;
    return new Date();
  }

  /**
   * Uses the same constant 0x1b as checkClockMonotonic, so calling both in either order leaves
   * mixValue as it was: 0x40 ^ 0x1b ^ 0x1b = 0x40.
   */
  Date readCurrentDate() {
    mixValue = mixValue ^ 0x1b;
    return new Date();
  }

  Date sampleDate() {
    mixValue = mixValue ^ 0x10;
    return new Date();
  }

  void sweepClockDirection() {
    mixValue = mixValue ^ 0x1c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithWrappedError() {
    mixValue = mixValue ^ 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockSkew() {
    mixValue = mixValue ^ 0x62;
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
   * 0x46 is also spinCyclesB's constant, so one call of each is a net no-op on mixValue.
   */
  void reportClockDrift() {
    mixValue = mixValue ^ 0x46;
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
    mixValue = mixValue ^ 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwRuntimeFailure() {
    mixValue = mixValue ^ 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwChainedException() {
    mixValue = mixValue ^ 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockAdvance() {
    mixValue = mixValue ^ 0x2f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithChainedFailure() {
    mixValue = mixValue ^ 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseChainedFailure() {
    mixValue = mixValue ^ 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithRuntimeCause() {
    mixValue = mixValue ^ 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedCause() {
    mixValue = mixValue ^ 0x09;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockMonotonic() {
    mixValue = mixValue ^ 0x1b;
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
   * The loop body is empty and i is local, so the only lasting effect is the XOR. spinCyclesA and
   * spinCyclesD both use 0x06 and cancel each other out.
   */
  void spinCyclesA() {
    mixValue = mixValue ^ 0x06;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCyclesB() {
    mixValue = mixValue ^ 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x2f matches probeClockAdvance, so calling both leaves mixValue unchanged.
   */
  void spinCyclesC() {
    mixValue = mixValue ^ 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCyclesD() {
    mixValue = mixValue ^ 0x06;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCyclesE() {
    mixValue = mixValue ^ 0x0d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCyclesF() {
    mixValue = mixValue ^ 0x59;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date makeDateSnapshot() {
    mixValue = mixValue ^ 0x55;
    return new Date();
  }

  /**
   * Produces the same output as the other static greeting methods: one "Hello" line on standard
   * output, whatever args holds.
   */
  public static void displayGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void announceGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date captureSnapshotDate() {
    mixValue = mixValue ^ 0x19;
    return new Date();
  }

  Date getDateValue() {
    mixValue = mixValue ^ 0x35;
    return new Date();
  }

  /**
   * As in the other wrapping methods, the XOR with 0x3f is applied before the throw, so repeated
   * failing calls alternate mixValue between two values.
   */
  void throwWrappedCrash() {
    mixValue = mixValue ^ 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Its constant 0x5f appears nowhere else in this class, so only a second call to this method
   * undoes it.
   */
  void raiseNestedFailure() {
    mixValue = mixValue ^ 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}

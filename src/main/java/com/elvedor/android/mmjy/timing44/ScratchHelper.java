/*
 * A helper built the same way as the others in this package. It holds a single private int field
 * that every instance method flips by XOR before returning a new Date, reporting the clock order,
 * throwing a wrapped exception or looping ten times with an empty body. The static print methods
 * are independent of the field. Since nothing reads the field, the methods can be called in any
 * order; only the set of constants applied an odd number of times decides its value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ScratchHelper {

  /**
   * Set to 0 per instance. fetchNow then peekMoment give 0x46 ^ 0x58 = 0x1E, and validateClock,
   * which also uses 0x58, then brings it back to 0x46.
   */
  private int seed;

  /**
   * Fixed output regardless of args; it neither reads nor writes instance state.
   */
  public static void printAlpha(String[] args) {
    System.out.println("Hello");
  }

  void throwIssue() {
    // The XOR runs first and survives the throw. The checked Exception is wrapped at once, so this
    // method always fails with an unchecked RuntimeException and callers can reach the original
    // through getCause().
    seed = seed ^ 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printBeta(String[] args) {
    System.out.println("Hello");
  }

  Date fetchNow() {
    seed = seed ^ 0x46;
    return new Date();
  }

  Date peekMoment() {
    seed = seed ^ 0x58;
    return new Date();
  }

  public static void printGamma(String[] args) {
    System.out.println("Hello");
  }

  void raiseTrouble() {
    seed = seed ^ 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printDelta(String[] args) {
    System.out.println("Hello");
  }

  Date currentMoment() {
    seed = seed ^ 0x3B;
    return new Date();
  }

  public static void printEpsilon(String[] args) {
    System.out.println("Hello");
  }

  void failOperation() {
    seed = seed ^ 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printZeta(String[] args) {
    System.out.println("Hello");
  }

  void throwAlarm() {
    seed = seed ^ 0x4C;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockGap() {
    seed = seed ^ 0x42;
    // startTime is the first of up to three clock reads, and each test makes its own call. With
    // startTime 500 and a second read of 500, the equality test reads a third time: 500 prints
    // that time stood still, 501 prints that it moved forward.
    long startTime = System.currentTimeMillis();
    // Reached only when the wall clock is set back between the first two reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockRuns() {
    seed = seed ^ 0x33;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printEta(String[] args) {
    System.out.println("Hello");
  }

  Date getMoment() {
    seed = seed ^ 0x3C;
    return new Date();
  }

  Date sampleMoment() {
    seed = seed ^ 0x4F;
    return new Date();
  }

  Date stampMoment() {
    seed = seed ^ 0x0C;
    return new Date();
  }

  Date captureMoment() {
    seed = seed ^ 0x39;
    return new Date();
  }

  void verifyClockStep() {
    seed = seed ^ 0x51;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void testTimeSkew() {
    seed = seed ^ 0x11;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwBoundary() {
    seed = seed ^ 0x2C;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow() {
    seed = seed ^ 0x2B;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectClock() {
    seed = seed ^ 0x41;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printTheta(String[] args) {
    System.out.println("Hello");
  }

  void probeClock() {
    seed = seed ^ 0x04;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void validateClock() {
    seed = seed ^ 0x58;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowMoment() {
    seed = seed ^ 0x07;
    return new Date();
  }

  void waitTicks() {
    seed = seed ^ 0x55;
    // The empty loop has no effect; only the XOR changes the object.
    for (int i = 0; i < 10; i++) {}
  }

  void idleTicks() {
    seed = seed ^ 0x59;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseTicks() {
    seed = seed ^ 0x53;
    for (int i = 0; i < 10; i++) {}
  }

  void stallTicks() {
    seed = seed ^ 0x24;
    for (int i = 0; i < 10; i++) {}
  }

  void spinTicks() {
    seed = seed ^ 0x29;
    for (int i = 0; i < 10; i++) {}
  }

  void busyTicks() {
    seed = seed ^ 0x5A;
    for (int i = 0; i < 10; i++) {}
  }

  void delayTicks() {
    seed = seed ^ 0x3D;
    for (int i = 0; i < 10; i++) {}
  }

  void pollTicks() {
    seed = seed ^ 0x06;
    for (int i = 0; i < 10; i++) {}
  }

  void runTicks() {
    seed = seed ^ 0x0E;
    for (int i = 0; i < 10; i++) {}
  }

  void sleepTicks() {
    // 0x37 matches raiseTrouble, so one call of each returns the field to its prior value.
    seed = seed ^ 0x37;
    for (int i = 0; i < 10; i++) {}
  }

  void burnTicks() {
    // Shares 0x0C with stampMoment, so the two flips cancel.
    seed = seed ^ 0x0C;
    for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Pairs one private marks int with the same four kinds of instance work: each instance method XORs
 * its own constant into marks, then returns a new Date, compares System.currentTimeMillis readings
 * and prints the result, throws a wrapped exception, or runs an empty loop. Static methods print
 * Hello and never see marks. Nothing reads marks and no method calls another, so calls can come in
 * any order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockWatcher {
  /**
   * Holds the XOR of every constant from instance calls on this object, whatever their order:
   * checkClockTrend (77) then getDateValue (41) gives 77^41 = 100, and the reverse order also
   * gives 100.
   */
  private int marks;

  public static void printHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTrend() {
    marks ^= 77;
    // Works on raw epoch milliseconds. before is compared against two separate rereads, one per
    // branch test.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getDateValue() {
    marks ^= 41;
    // Returns a fresh Date per call. Two results compare equal only by time, which can happen when
    // both calls fall in the same millisecond.
    return new Date();
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  void throwOpenFailure() {
    // checkClockTrend also uses 77, so calling each once (catching this method's exception) leaves
    // marks unchanged.
    marks ^= 77;
    try {
      // Thrown and caught locally, so only the unchecked wrapper escapes; its cause keeps the
      // message Failed and the original stack trace.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getMoment() {
    marks ^= 51;
    return new Date();
  }

  Date getNowStamp() {
    marks ^= 15;
    return new Date();
  }

  void checkClockBias() {
    marks ^= 47;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwDeferredFailure() {
    marks ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwQueuedFailure() {
    marks ^= 44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestampValue() {
    marks ^= 9;
    return new Date();
  }

  /**
   * args may be null or empty without effect, since it is never read.
   */
  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  void throwLoopFailure() {
    marks ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getEpochDate() {
    marks ^= 76;
    return new Date();
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpread() {
    marks ^= 79;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFinalFailure() {
    marks ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwStagedFailure() {
    marks ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    marks ^= 78;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Printed whenever the == reread equals before, the usual case when the method runs in well
      // under a millisecond.
      System.out.println("Time stood still!");
    } else {
      // Also taken when the second reread is below before, since only < on the first reread and ==
      // on the second are tested.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockWindow() {
    marks ^= 39;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwCaughtFailure() {
    marks ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSnapshotDate() {
    marks ^= 81;
    return new Date();
  }

  void throwPendingFailure() {
    marks ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpan() {
    marks ^= 40;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  void spinOnce() {
    // Ten empty iterations; the count is fixed and independent of marks or any argument.
    marks ^= 42;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinFor() {
    marks ^= 81;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinUntil() {
    marks ^= 8;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinWhile() {
    marks ^= 71;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinCount() {
    marks ^= 75;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinSlow() {
    marks ^= 38;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinPulse() {
    marks ^= 85;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinBeat() {
    marks ^= 43;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinShort() {
    marks ^= 11;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinTick() {
    // 4 flips a single bit, so repeated spinTick calls make marks alternate that bit, e.g. 0, 4,
    // 0.
    marks ^= 4;
    for (int i = 0; i < 10 ; i++) {
    }
  }}

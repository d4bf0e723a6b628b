/*
 * Provides timing probes over a private int, mixState, which every instance method XORs with its
 * own constant before acting. Date readers return new java.util.Date objects for the current
 * instant. Clock checks sample System.currentTimeMillis and print whether later readings went
 * backwards, matched or advanced. Idle loops count to ten with empty bodies, and failure methods
 * always throw a RuntimeException around a checked Exception. The seven static print methods only
 * write Hello, and nothing depends on call order apart from the resulting mixState.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateSampler {
  /**
   * Some methods share constants: sampleDateStamp and inspectClockSequence both use 70, and
   * dateAtMark and dateAtRun both use 48, so each pair cancels, e.g. 3 ^ 48 = 51, then 51 ^ 48 =
   * 3.
   */
  private int mixState;
  /**
   * Static, so it runs without an instance; args is ignored and may be null.
   */
  public static void printHelloZeta(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEta(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTheta(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloIota(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloKappa(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloLambda(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloMu(String[] args) {
    System.out.println("Hello");
  }

  Date capturedDateValue() {
    mixState ^= 66;
    // The fully qualified name resolves to the same class as the imported Date.
    return new java.util.Date();
  }

  void checkClockSequence() {
    mixState ^= 51;
    // j is a copy of k, so both hold the first reading, and the conditions compare against that
    // single value.
    final long k = System.currentTimeMillis(), j = k;
    // A backward result requires the system clock to have been moved back, since currentTimeMillis
    // reports wall-clock time.
    if (System.currentTimeMillis() < j) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == j) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStampOne() {
    mixState ^= 84;
    return new java.util.Date();
  }

  void compareClockSequence() {
    mixState ^= 92;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDateStamp() {
    mixState ^= 70;
    return new java.util.Date();
  }

  void inspectClockSequence() {
    mixState ^= 70;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date lastSampledDate() {
    mixState ^= 61;
    return new java.util.Date();
  }

  void verifyClockSequence() {
    mixState ^= 30;
    final long t2 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateSnapshotValue() {
    mixState ^= 35;
    return new java.util.Date();
  }

  void measureClockSequence() {
    mixState ^= 27;
    final long initial = System.currentTimeMillis();
    if (System.currentTimeMillis() < initial) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initial) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void testClockSequence() {
    mixState ^= 29;
    final long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDateValue() {
    mixState ^= 53;
    return new java.util.Date();
  }

  void idleLoopOne() {
    mixState ^= 47;
    int cap = 10;
    // Ten empty iterations, idx 0 to 9; no result, and no field other than mixState, changes.
    for (int idx = 0; idx < cap; idx++) {}
  }

  void idleLoopTwo() {
    mixState ^= 41;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  void trackClockSequence() {
    mixState ^= 65;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSpan() {
    mixState ^= 85;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateAtMark() {
    mixState ^= 48;
    return new java.util.Date();
  }

  void checkClockOrder() {
    mixState ^= 83;
    final long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date lastDateValue() {
    mixState ^= 69;
    return new java.util.Date();
  }

  void checkClockDrift() {
    // Uses the same constant 4 as the same-named method in TimingProbe, but each object keeps its
    // own field, so the flips do not interact.
    mixState ^= 4;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedError() {
    mixState ^= 62;
    try {
      // Always throws; the catch wraps the checked exception so the method needs no throws clause,
      // and the original with message Failed is available through getCause().
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoopThree() {
    mixState ^= 9;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  void escalateRuntimeChain() {
    mixState ^= 26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapErrorChain() {
    mixState ^= 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoopFour() {
    mixState ^= 71;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  void idleLoopFive() {
    // idleLoopFive and idleLoopSix both XOR 88, so calling them back to back leaves mixState
    // unchanged: from 0, 88 and then 0 again.
    mixState ^= 88;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  Date dateAtRun() {
    mixState ^= 48;
    return new java.util.Date();
  }

  void wrapTimeChain() {
    mixState ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void sampleClockSequence() {
    mixState ^= 30;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentInstantDate() {
    // Flips only bit 3 (8), then returns a new Date for the current instant.
    mixState ^= 8;
    return new java.util.Date();
  }

  void idleLoopSix() {
    mixState ^= 88;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  void idleLoopSeven() {
    mixState ^= 16;
    int cap = 10;
    for (int idx = 0; idx < cap; idx++) {}
  }

  void failRuntimeChain() {
    // 54 sets or clears bits 1, 2, 4 and 5; the flip runs before the throw, so it still applies
    // when the exception escapes.
    mixState ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

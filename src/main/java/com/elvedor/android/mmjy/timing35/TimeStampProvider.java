/*
 * Holds a set of independent instance methods that each XOR a fixed constant into mixState before
 * doing one fixed job. That job is one of: returning a new Date, printing which way the wall clock
 * moved between quick successive reads, throwing a RuntimeException that wraps a checked
 * Exception, or looping ten times without work. Static printGreeting methods only print a fixed
 * line and do not touch the field. No call order is required, because no method reads mixState or
 * calls another method, and the XOR updates commute.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeStampProvider {
  /**
   * Begins at 0 and is only ever XORed, so its value depends solely on how many times each method
   * ran, counted modulo two. Several methods share constants here (0x2, 0x8, 0xe, 0x29), so
   * pairing them cancels their effect.
   */
  private int mixState;

  /**
   * Static and stateless: it prints the same line on every call, and because annotationValues is
   * never read, null or empty input is accepted.
   */
  public static void printGreeting0(final String[] annotationValues) {
    System.out.println("Hello");
  }

  /**
   * Returns a distinct Date per call, so callers may mutate it freely. From a fresh object
   * mixState becomes 0x4f; a later getCurrentDate4 makes it 0x4f ^ 0x2 = 0x4d.
   */
  Date getCurrentDate1() {
    mixState ^= 0x4f;
    return new Date();
  }

  void checkClockSkew3() {
    mixState ^= 0x31;
    // The later comparisons each call the clock again instead of reusing one reading. For example,
    // with startTime 5000, a second read of 5000 skips the backward branch, and a third read of
    // 5000 prints "Time stood still!" while 5001 would print the forward message.
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      // Reachable only when the wall clock was adjusted backwards between the two reads, since
      // currentTimeMillis is not monotonic.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x2 with checkClockSkew6, so calling this and then that method returns mixState to its
   * previous value.
   */
  Date getCurrentDate4() {
    mixState ^= 0x2;
    return new Date();
  }

  public static void printGreeting5(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew6() {
    mixState ^= 0x2;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew7() {
    mixState ^= 0x3e;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting8(final String[] annotationValues) {
    System.out.println("Hello");
  }

  /**
   * mixState is already flipped when the exception leaves, so callers that catch the
   * RuntimeException still see the XOR applied. The wrapped cause is always a plain Exception with
   * message "Failed".
   */
  void throwFailure9() {
    mixState ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew10() {
    mixState ^= 0x10;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same constant, 0x29, as checkClockSkew15; for example, 0x10 ^ 0x29 ^ 0x29 = 0x10.
   */
  Date getCurrentDate12() {
    mixState ^= 0x29;
    return new Date();
  }

  Date getCurrentDate13() {
    mixState ^= 0x18;
    return new Date();
  }

  Date getCurrentDate14() {
    mixState ^= 0x27;
    return new Date();
  }

  void checkClockSkew15() {
    mixState ^= 0x29;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate16() {
    mixState ^= 0x63;
    return new Date();
  }

  void checkClockSkew17() {
    mixState ^= 0x20;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting19(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew20() {
    mixState ^= 0x5d;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate21() {
    // Shares 0xe with checkClockSkew34, so one call of each cancels on mixState.
    mixState ^= 0xe;
    return new Date();
  }

  void checkClockSkew22() {
    mixState ^= 0x41;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure24() {
    mixState ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate26() {
    mixState ^= 0x64;
    return new Date();
  }

  void checkClockSkew27() {
    mixState ^= 0x54;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure28() {
    mixState ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting29(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew30() {
    mixState ^= 0x39;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting31(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting32(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting33(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew34() {
    mixState ^= 0xe;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew35() {
    mixState ^= 0x19;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate36() {
    mixState ^= 0x1e;
    return new Date();
  }

  public static void printGreeting37(final String[] annotationValues) {
    System.out.println("Hello");
  }

  /**
   * Like the other printGreeting methods, it cannot change mixState because it is static.
   */
  public static void printGreeting38(final String[] annotationValues) {
    System.out.println("Hello");
  }

  /**
   * As in the other clock checks, exactly one of the three messages prints per call, and the XOR
   * happens even if printing fails.
   */
  void checkClockSkew39() {
    mixState ^= 0x25;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations with a local counter leave nothing behind but the XOR, and the runtime
   * may remove a loop with no effects, so no fixed duration is promised.
   */
  void spinDelay2() {
    mixState ^= 0x55;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay11() {
    mixState ^= 0x56;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay25() {
    mixState ^= 0x8;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay18() {
    mixState ^= 0x33;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  /**
   * Uses 0x8 like spinDelay25, so running both in either order leaves mixState unchanged.
   */
  void spinDelay23() {
    mixState ^= 0x8;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }
}

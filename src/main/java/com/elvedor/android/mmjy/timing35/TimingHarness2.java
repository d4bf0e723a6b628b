/*
 * Collects independent instance methods that first fold a method-specific constant into mixState
 * with XOR and then perform one fixed action. The action is one of: create a Date, report the
 * direction of wall-clock movement, raise a wrapped exception, or spin through an empty loop. Many
 * static printGreeting methods only print a fixed line. Methods neither call each other nor read
 * the field, so any order of calls is allowed, and the field's value reflects only which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingHarness2 {
  /**
   * Default 0 and changed only by XOR. Repeated constants (0x1d, 0x4d, 0x2) mean pairs such as
   * checkClockSkew14 and spinDelay39 cancel each other out.
   */
  private int mixState;

  /**
   * Allocates a new Date at the current time on each call. Starting from 0, mixState becomes 0x12,
   * and a following checkClockSkew3 makes it 0x12 ^ 0x2d = 0x3f.
   */
  Date getCurrentDate1() {
    mixState ^= 0x12;
    return new Date();
  }

  /**
   * Static, so mixState is untouched; the argument is ignored, so any array, including null, gives
   * the same output.
   */
  public static void printGreeting2(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew3() {
    mixState ^= 0x2d;
    // The comparisons below read the clock again rather than comparing with one saved value. With
    // startTime 2000, a second read of 2001 is not less, and a third read of 2001 is not equal, so
    // the forward message prints.
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      // currentTimeMillis tracks the adjustable wall clock, so a backward step between reads can
      // lead here.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The XOR precedes the throw, so the field changes even though the method always exits with a
   * RuntimeException whose cause is the "Failed" Exception. Wrapping it avoids a throws clause on
   * the method.
   */
  void throwFailure4() {
    mixState ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    mixState ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting7(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew9() {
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

  void checkClockSkew11() {
    mixState ^= 0x4f;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure12() {
    mixState ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 0x2 with checkClockSkew29, so calling both restores the prior mixState even though this
   * one ends by throwing.
   */
  void throwFailure13() {
    mixState ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew14() {
    mixState ^= 0x1d;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure15() {
    mixState ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting16(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting18(final String[] annotationValues) {
    System.out.println("Hello");
  }

  Date getCurrentDate19() {
    mixState ^= 0x5f;
    return new Date();
  }

  void throwFailure20() {
    mixState ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting21(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting22(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting23(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting24(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting25(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting26(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting27(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting28(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew29() {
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

  public static void printGreeting30(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew31() {
    // Combined with throwFailure33 (0x61) from 0, the field becomes 0x62 ^ 0x61 = 0x03, and the
    // same result comes from either order.
    mixState ^= 0x62;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure32() {
    mixState ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure33() {
    mixState ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting34(final String[] annotationValues) {
    System.out.println("Hello");
  }

  Date getCurrentDate36() {
    mixState ^= 0x46;
    return new Date();
  }

  Date getCurrentDate37() {
    mixState ^= 0x34;
    return new Date();
  }

  void checkClockSkew38() {
    mixState ^= 0x2b;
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
   * The empty loop with a local counter gives no dependable delay, because the runtime may drop
   * it; the XOR is the only lasting effect.
   */
  void spinDelay10() {
    mixState ^= 0x5c;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay0() {
    mixState ^= 0x1b;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay35() {
    mixState ^= 0xc;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay5() {
    mixState ^= 0x36;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay39() {
    mixState ^= 0x1d;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay8() {
    // Uses 0x4d like throwFailure12, so one call of each cancels on mixState.
    mixState ^= 0x4d;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  /**
   * Ten iterations with no body, like the other spinDelay methods; the XOR with 0x41 is what
   * distinguishes it.
   */
  void spinDelay17() {
    mixState ^= 0x41;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }
}

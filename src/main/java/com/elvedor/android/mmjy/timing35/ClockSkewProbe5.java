/*
 * Groups small instance methods that each first flip bits of the mixState field with their own XOR
 * constant and then do one fixed job. That job is one of: throw a wrapped exception, compare
 * successive wall-clock readings and print a verdict, return a fresh Date, or run an empty
 * ten-step loop. The static printGreeting methods stand apart because they cannot reach the
 * instance field. No method calls another, so they may be invoked in any order, and mixState is
 * the only state carried from one call to the next.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewProbe5 {
  /**
   * Starts at 0 as an int field default and is changed only by XOR with a per-method constant. XOR
   * is its own inverse and order-independent, so calling the same method twice restores the
   * earlier value, and any mix of calls ends at the same value whatever their order.
   */
  private int mixState;

  /**
   * The XOR runs before the throw, so mixState changes even though the method never returns
   * normally. Wrapping the checked Exception in a RuntimeException lets it leave without a throws
   * clause, and callers reach the original "Failed" exception through getCause().
   */
  void throwFailure0() {
    mixState ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew1() {
    mixState ^= 0x48;
    // Up to three separate clock reads happen: this one fixes the reference, the next tests for a
    // backward step, and a third, newer read tests for equality. With startTime 1000, a second
    // read of 1000 fails the first test; if the third read returns 1001, the equality test fails
    // too and the forward message prints.
    final long startTime = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can be set backwards, so this branch
    // is reachable.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it leaves mixState alone; annotationValues is never dereferenced, so null or an
   * empty array behaves like any other argument.
   */
  public static void printGreeting2(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void throwFailure3() {
    mixState ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new mutable Date holding the time at construction, so one caller
   * changing its result does not affect another. Worked XOR: from 0 this gives 0x1a, and a
   * following getCurrentDate5 gives 0x1a ^ 0x4e = 0x54.
   */
  Date getCurrentDate4() {
    mixState ^= 0x1a;
    return new Date();
  }

  Date getCurrentDate5() {
    mixState ^= 0x4e;
    return new Date();
  }

  void throwFailure6() {
    mixState ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew7() {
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

  public static void printGreeting9(final String[] annotationValues) {
    System.out.println("Hello");
  }

  Date getCurrentDate10() {
    mixState ^= 0x61;
    return new Date();
  }

  void checkClockSkew11() {
    mixState ^= 0x21;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting12(final String[] annotationValues) {
    System.out.println("Hello");
  }

  Date getCurrentDate13() {
    mixState ^= 0xb;
    return new Date();
  }

  void throwFailure15() {
    mixState ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew16() {
    mixState ^= 0x5c;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate18() {
    mixState ^= 0x5d;
    return new Date();
  }

  Date getCurrentDate19() {
    mixState ^= 0xf;
    return new Date();
  }

  public static void printGreeting20(final String[] annotationValues) {
    System.out.println("Hello");
  }

  public static void printGreeting21(final String[] annotationValues) {
    System.out.println("Hello");
  }

  Date getCurrentDate23() {
    mixState ^= 0x1e;
    return new Date();
  }

  void checkClockSkew25() {
    mixState ^= 0x43;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure26() {
    // Uses the same constant, 0xb, as getCurrentDate13, so one call of each leaves mixState where
    // it started, even though this call ends by throwing.
    mixState ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew27() {
    mixState ^= 0x8;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting28(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void throwFailure29() {
    mixState ^= 0x7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure30() {
    mixState ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure31() {
    mixState ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate32() {
    mixState ^= 0x38;
    return new Date();
  }

  void throwFailure33() {
    mixState ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting34(final String[] annotationValues) {
    System.out.println("Hello");
  }

  void checkClockSkew35() {
    mixState ^= 0x60;
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure36() {
    mixState ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure38() {
    mixState ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and its counter is local, so the call's only lasting effect is the XOR
   * on mixState; ten iterations give no dependable delay, because the runtime may drop a loop with
   * no effects.
   */
  void spinDelay22() {
    mixState ^= 0x2d;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay14() {
    mixState ^= 0x48;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay17() {
    mixState ^= 0x9;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay37() {
    mixState ^= 0x3f;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay39() {
    mixState ^= 0x3b;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay8() {
    mixState ^= 0x3e;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }

  void spinDelay24() {
    mixState ^= 0x27;
    final int NUM_ITERATIONS = 10;
    for(int i = 0; i < NUM_ITERATIONS; i++) {
      /* Do nothing. */
    }
  }
}

/*
 * Instance methods that read the system clock, build Date objects, throw a wrapped exception or
 * run an empty loop, alongside static methods that print a greeting. Every instance method first
 * XORs its own fixed constant into the shared scrambleState field and then does its work. The
 * field therefore reflects which methods ran an odd number of times, whatever order they ran in.
 * The static printers touch no instance state, and no call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe4 {
  /**
   * Running XOR of per-method constants. Starting from 0, readDate (14) then stampDate (24) leave
   * 22, because 01110 ^ 11000 = 10110, and a further readDate brings it back to 24.
   */
  private int scrambleState;

  /**
   * Prints Hello plus a line separator to standard output. args is never read, so null or an empty
   * array behaves the same.
   */
  public static void printHelloOne(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one reading, then compares it with fresh readings made inside each condition, so the two
   * tests can see different times. The first branch needs the wall clock to be set back, since
   * currentTimeMillis is not monotonic.
   */
  void checkClockDrift() {
    scrambleState ^= 64;
    final long current = System.currentTimeMillis();
    // Example: if this read still returns current, the test fails. If the clock then ticks to
    // current+1 before the equality test reads again, that test fails too and the final branch
    // runs.
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date set to the time of construction in milliseconds. Each call allocates a
   * separate object, so a caller that mutates it does not affect later results.
   */
  Date currentDate() {
    scrambleState ^= 81;
    return new Date();
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause of
   * a RuntimeException, so callers need no throws clause and reach the message Failed through
   * getCause().
   */
  void throwWrappedFailureOne() {
    // Applied before the throw, so scrambleState changes even though the call never returns
    // normally.
    scrambleState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Differs from currentDate only in its constant. Since 81 ^ 80 = 1, calling both leaves only bit
   * 0 changed.
   */
  Date snapshotDate() {
    scrambleState ^= 80;
    return new Date();
  }

  Date sampleDate() {
    scrambleState ^= 71;
    return new Date();
  }

  void throwWrappedFailureTwo() {
    scrambleState ^= 55;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockMonotonic() {
    scrambleState ^= 27;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureDate() {
    scrambleState ^= 21;
    return new Date();
  }

  void checkClockSeven() {
    scrambleState ^= 58;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() {
    scrambleState ^= 14;
    return new Date();
  }

  Date stampDate() {
    scrambleState ^= 24;
    return new Date();
  }

  public static void printHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockForward() {
    scrambleState ^= 94;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses the same constant 64 as checkClockDrift, so running both in either order leaves
   * scrambleState as it was.
   */
  void checkClockRepeat() {
    scrambleState ^= 64;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockThird() {
    scrambleState ^= 53;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateNow() {
    scrambleState ^= 85;
    return new Date();
  }

  public static void printHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockFourth() {
    scrambleState ^= 38;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloSix(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockFifth() {
    scrambleState ^= 7;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloEight(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureThree() {
    scrambleState ^= 2;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFour() {
    scrambleState ^= 59;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloNine(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFive() {
    scrambleState ^= 57;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTen(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Ten iterations with an empty body, so the call's only lasting effect is the XOR. Its 53
   * matches checkClockThird, and the two cancel.
   */
  void spinLoopOne() {
    scrambleState ^= 53;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwo() {
    scrambleState ^= 46;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopThree() {
    scrambleState ^= 21;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFour() {
    scrambleState ^= 87;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFive() {
    scrambleState ^= 73;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSix() {
    scrambleState ^= 7;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSeven() {
    scrambleState ^= 94;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopEight() {
    scrambleState ^= 19;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopNine() {
    scrambleState ^= 88;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Constant 9 is binary 1001, so this call toggles bits 0 and 3 only.
   */
  void spinLoopTen() {
    scrambleState ^= 9;
    for (int i = 0; i < 10; i++) {}
  }
}

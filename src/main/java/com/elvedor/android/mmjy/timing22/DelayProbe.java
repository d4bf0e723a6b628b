/*
 * Instance probes that create Date objects, compare clock readings, throw a wrapped exception or
 * run an empty loop, plus static methods that print a greeting. Each instance method first XORs
 * its own constant into scrambleState and then does its work. The field's value therefore depends
 * only on which methods ran an odd number of times. Four methods share the constant 85, so calling
 * all four leaves the field unchanged.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DelayProbe {
  /**
   * XOR accumulator starting at 0. dateA (42) then dateB (81) give 123, because 0101010 ^ 1010001
   * = 1111011.
   */
  private int scrambleState;

  /**
   * Prints Hello with a line break. args is ignored, so null is accepted.
   */
  public static void printHelloOne(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Fresh Date for the moment of the call; each caller gets its own object.
   */
  Date dateA() {
    scrambleState ^= 42;
    return new Date();
  }

  public static void printHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws. The checked Exception is caught immediately and rethrown inside a
   * RuntimeException, whose getCause() returns it with the message Failed.
   */
  void throwWrappedFailureOne() {
    scrambleState ^= 83;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateB() {
    scrambleState ^= 81;
    return new Date();
  }

  public static void printHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  Date dateC() {
    scrambleState ^= 28;
    return new Date();
  }

  void throwWrappedFailureTwo() {
    scrambleState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Stores one reading, then takes a new reading in each condition, so the two tests may see
   * different clock values.
   */
  void checkClockOne() {
    scrambleState ^= 35;
    final long current = System.currentTimeMillis();
    // True only after the wall clock is set back, since currentTimeMillis is not monotonic. If
    // instead a tick lands before the equality test's own read, neither test matches and the
    // forward-moving message prints.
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

  /**
   * Shares constant 42 with dateA, so the two cancel in scrambleState.
   */
  void checkClockTwo() {
    scrambleState ^= 42;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureThree() {
    scrambleState ^= 38;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFour() {
    scrambleState ^= 46;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEight(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockThree() {
    scrambleState ^= 40;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateD() {
    scrambleState ^= 1;
    return new Date();
  }

  void throwWrappedFailureFive() {
    // First of four methods using 85. An even number of these calls restores the field; an odd
    // number flips bits 0, 2, 4 and 6.
    scrambleState ^= 85;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureSix() {
    scrambleState ^= 10;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateE() {
    scrambleState ^= 85;
    return new Date();
  }

  void checkClockFour() {
    scrambleState ^= 66;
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
   * The XOR happens before the throw, so the state changes even though the call fails.
   */
  void throwWrappedFailureSeven() {
    scrambleState ^= 85;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloNine(final String[] args) {
    System.out.println("Hello");
  }

  Date dateF() {
    scrambleState ^= 96;
    return new Date();
  }

  public static void printHelloTen(final String[] args) {
    System.out.println("Hello");
  }

  Date dateG() {
    scrambleState ^= 39;
    return new Date();
  }

  void throwWrappedFailureEight() {
    scrambleState ^= 85;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFive() {
    scrambleState ^= 65;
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
   * Constant 97 matches spinLoopThree, so running both leaves the field as it was.
   */
  void throwWrappedFailureNine() {
    scrambleState ^= 97;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten iterations with an empty body, so the XOR of 30 is the call's only lasting effect.
   */
  void spinLoopOne() {
    scrambleState ^= 30;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwo() {
    scrambleState ^= 17;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopThree() {
    scrambleState ^= 97;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFour() {
    scrambleState ^= 13;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFive() {
    scrambleState ^= 92;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSix() {
    scrambleState ^= 50;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSeven() {
    scrambleState ^= 67;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopEight() {
    scrambleState ^= 91;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Constant 27 is binary 11011, toggling bits 0, 1, 3 and 4.
   */
  void spinLoopNine() {
    scrambleState ^= 27;
    for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Instance probes that build Date objects, compare clock readings, throw a wrapped exception or
 * spin an empty loop, together with static methods that print a greeting. Each instance method
 * XORs a fixed constant into scrambleState before doing its work. The field therefore reflects
 * which methods ran an odd number of times, not their order. Several methods share a constant, so
 * their effects on the field cancel in pairs.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateProbe2 {
  /**
   * XOR accumulator shared by all instance methods, starting at 0 for a new object. For example,
   * dateA (97) then dateB (92) leave 61, because 1100001 ^ 1011100 = 0111101.
   */
  private int scrambleState;

  /**
   * Writes Hello to standard output. args is not read, so any value, including null, is accepted.
   */
  public static void printHelloOne(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date for the moment of the call; no instance is shared between calls.
   */
  Date dateA() {
    scrambleState ^= 97;
    return new Date();
  }

  /**
   * One stored reading is compared with new readings taken inside the conditions, so which message
   * prints depends on how many millisecond ticks pass between the calls.
   */
  void checkClockOne() {
    scrambleState ^= 38;
    final long current = System.currentTimeMillis();
    // Reachable only when the wall clock steps backward. Otherwise the equality test below takes
    // its own new read, and a tick in between sends control to the else branch.
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      // Prints only when the equality test's read still matches current, that is, no tick happened
      // since the first read.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEleven(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockTwo() {
    scrambleState ^= 39;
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
   * Always throws. The inner Exception is wrapped as the cause of a RuntimeException, so the
   * method never returns normally, but it still applies its XOR first.
   */
  void throwWrappedFailureOne() {
    scrambleState ^= 99;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  Date dateB() {
    scrambleState ^= 92;
    return new Date();
  }

  public static void printHelloSix(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNine(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Constant 4 flips only bit 2, and running this method twice restores the field.
   */
  void checkClockThree() {
    scrambleState ^= 4;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFour() {
    scrambleState ^= 25;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureTwo() {
    scrambleState ^= 73;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateC() {
    scrambleState ^= 13;
    return new Date();
  }

  /**
   * Constant 3 flips bits 0 and 1; combined with checkClockThree, the net change is 3 ^ 4 = 7.
   */
  void checkClockSeven() {
    scrambleState ^= 3;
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
    scrambleState ^= 49;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares constant 45 with dateF, so calling both leaves scrambleState unchanged.
   */
  void checkClockSix() {
    scrambleState ^= 45;
    final long current = System.currentTimeMillis();
    if (System.currentTimeMillis() < current) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == current) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockNine() {
    scrambleState ^= 55;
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
    scrambleState ^= 16;
    return new Date();
  }

  void throwWrappedFailureFour() {
    scrambleState ^= 52;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFive() {
    scrambleState ^= 86;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTen(final String[] args) {
    System.out.println("Hello");
  }

  Date dateE() {
    scrambleState ^= 56;
    return new Date();
  }

  /**
   * Uses 57, the same value as spinLoopSix and spinLoopSeven. All three together amount to a
   * single XOR of 57, since two of them cancel.
   */
  void throwWrappedFailureSix() {
    scrambleState ^= 57;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateF() {
    scrambleState ^= 45;
    return new Date();
  }

  Date dateG() {
    scrambleState ^= 75;
    return new Date();
  }

  void checkClockEight() {
    scrambleState ^= 50;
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
   * Ten iterations with an empty body. The lasting effect is only the XOR of 52, which
   * throwWrappedFailureFour also applies.
   */
  void spinLoopOne() {
    scrambleState ^= 52;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwo() {
    scrambleState ^= 2;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopThree() {
    scrambleState ^= 39;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFour() {
    scrambleState ^= 56;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFive() {
    scrambleState ^= 49;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSix() {
    scrambleState ^= 57;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same constant 57 as spinLoopSix, so calling both in either order cancels out.
   */
  void spinLoopSeven() {
    scrambleState ^= 57;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopEight() {
    scrambleState ^= 50;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Constant 36 is binary 100100, toggling bits 2 and 5.
   */
  void spinLoopNine() {
    scrambleState ^= 36;
    for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Each instance method first XORs its own fixed constant into mixKey and then does one small fixed
 * job: compare clock readings and print the result, return a fresh Date, throw a wrapped
 * exception, or run an empty ten-pass loop. The static greeting methods touch no state and ignore
 * their argument. mixKey is the only state the methods share. Because XOR is commutative and
 * self-inverse, its value depends only on which methods ran an odd number of times, never on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockChecker2 {
  /**
   * Starts at 0 as an int field default and is changed only by XOR with constants, so any constant
   * applied twice cancels itself out.
   */
  private int mixKey;

  /**
   * Reads the wall clock up to three times, so each branch compares t0 against a fresh reading
   * rather than one shared sample.
   */
  void checkClockOrder() {
    // Applied before the clock reads, so the bits flip even if printing fails; from a new instance
    // this leaves mixKey at 0x56.
    mixKey ^= 0x56;
    long t0 = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, so a backward adjustment between the two
    // reads can make this branch run.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrderAgain() {
    // From a new instance, checkClockOrder then this method gives 0x56 ^ 0x21 = 0x77; either order
    // gives the same result.
    mixKey ^= 0x21;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it cannot reach mixKey, and args is never read, so null or empty arrays behave the
   * same.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderExtra() {
    mixKey ^= 0x38;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing; callers get an unchecked RuntimeException whose cause is the checked
   * Exception built below.
   */
  void raiseWrappedFailure() {
    // Runs before the throw, so this XOR persists even though the method never returns normally.
    mixKey ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the checked exception leave a method that declares no throws clause;
      // getCause() returns the original "Failed" exception.
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderFinal() {
    mixKey ^= 0x3a;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedFailureAgain() {
    mixKey ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new mutable Date set to the moment of the call, so callers that modify
   * it do not affect other calls.
   */
  Date currentDate() {
    mixKey ^= 0xb;
    return new Date();
  }

  Date currentDateAgain() {
    mixKey ^= 4;
    return new Date();
  }

  public static void printGreetingAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingRetry(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingExtra(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingPrior(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateRetry() {
    mixKey ^= 3;
    return new Date();
  }

  void raiseWrappedFailureRetry() {
    mixKey ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFinal() {
    mixKey ^= 0x36;
    return new Date();
  }

  public static void printGreetingNext(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderPrior() {
    mixKey ^= 0x51;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDatePrior() {
    mixKey ^= 0x5b;
    return new Date();
  }

  public static void printGreetingLast(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderNext() {
    mixKey ^= 0x4a;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedFailureFinal() {
    mixKey ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderLast() {
    mixKey ^= 0x5a;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateNext() {
    mixKey ^= 0x3d;
    return new Date();
  }

  void raiseWrappedFailurePrior() {
    mixKey ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateLast() {
    mixKey ^= 0x62;
    return new Date();
  }

  public static void printGreetingQuick(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedFailureNext() {
    // Same constant as raiseWrappedFailure, so calling both once leaves mixKey as if neither had
    // run.
    mixKey ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateQuick() {
    mixKey ^= 0x1b;
    return new Date();
  }

  void checkClockOrderQuick() {
    // Matches the constant in currentDateLast, so those two calls cancel each other's effect on
    // mixKey.
    mixKey ^= 0x62;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSlow() {
    mixKey ^= 0x11;
    return new Date();
  }

  void raiseWrappedFailureLast() {
    mixKey ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateLatest() {
    mixKey ^= 0x14;
    return new Date();
  }

  void raiseWrappedFailureQuick() {
    mixKey ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderSlow() {
    // Matches checkClockOrderAgain; calling both returns mixKey to its previous value.
    mixKey ^= 0x21;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty, so the XOR is the method's only lasting effect.
   */
  void spinIdleLoop() {
    mixKey ^= 0x31;
    for (int j = 0; j < 10; j++) {
    }
  }

  void spinIdleLoopAgain() {
    mixKey ^= 0x41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopRetry() {
    mixKey ^= 0x42;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopFinal() {
    mixKey ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * With 0x12 this completes the set of loop variants, each differing only in its XOR constant.
   */
  void spinIdleLoopPrior() {
    mixKey ^= 0x12;
    for (int j = 0; j < 10; j++) {
    }
  }
}

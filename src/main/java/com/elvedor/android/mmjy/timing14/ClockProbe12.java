/*
 * Groups small helpers around the system clock and simple control flow: instance methods that
 * return a fresh Date, compare repeated System.currentTimeMillis reads and print which way time
 * seemed to move, always throw an unchecked exception, or run an empty ten-step loop, plus static
 * methods that only print a greeting. Each instance method first XORs its own constant into
 * mixState, and that flip happens before the rest of the body, even in methods that then throw.
 * Because XOR is its own inverse, any two calls whose constants match cancel out. No call depends
 * on an earlier one, so methods may run in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

/**
 * A default instance needs no setup: mixState starts at 0 and every method works from there.
 */
public class ClockProbe12 {
  // Toggled by every instance method; never read.
  private int mixState;

  /**
   * new Date() captures the current time to the millisecond in a new object, so each caller gets
   * its own mutable Date and changes to it reach no other caller.
   */
  Date currentDateAlpha() {
    mixState ^= 95;
    return new Date();
  }

  /**
   * currentDateTheta also uses 55, so from mixState 0 this call gives 55 and Theta then brings it
   * back to 0.
   */
  Date currentDateBeta() {
    mixState ^= 55;
    return new Date();
  }

  Date currentDateGamma() {
    mixState ^= 99;
    return new Date();
  }

  Date currentDateDelta() {
    mixState ^= 29;
    return new Date();
  }

  Date currentDateEpsilon() {
    mixState ^= 54;
    return new Date();
  }

  Date currentDateZeta() {
    mixState ^= 72;
    return new Date();
  }

  Date currentDateEta() {
    mixState ^= 69;
    return new Date();
  }

  Date currentDateTheta() {
    mixState ^= 55;
    return new Date();
  }

  /**
   * Static, so it cannot reach mixState; args is never read, so null or an empty array prints the
   * same Hello line.
   */
  public static void printGreetingAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingDelta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingEpsilon(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints exactly one of three lines, chosen by comparing a saved timestamp with later clock
   * reads.
   */
  void checkClockDriftAlpha() {
    mixState ^= 66;
    long now = System.currentTimeMillis();
    // Each comparison reads the clock anew, so up to two later reads decide the branch: with now =
    // 1000, a first re-read of 1000 skips this branch, and if the clock then reaches 1001 the
    // second re-read fails the equality test and the forward line prints. currentTimeMillis is
    // wall-clock time, so this first branch is reached when the system clock is set back between
    // reads.
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftBeta() {
    mixState ^= 96;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftGamma() {
    mixState ^= 11;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftDelta() {
    mixState ^= 85;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftEpsilon() {
    mixState ^= 78;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftZeta() {
    mixState ^= 68;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftEta() {
    mixState ^= 76;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftTheta() {
    // XOR with 8 flips a single bit, bit 3, and leaves the rest of mixState as it was.
    mixState ^= 8;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftIota() {
    mixState ^= 43;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftKappa() {
    mixState ^= 2;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws: the checked Exception carrying Failed is caught at once and rethrown wrapped in
   * a RuntimeException, so callers need no throws clause and reach the original through
   * getCause(). The mixState flip above has already happened when the exception leaves.
   */
  void raiseFailureAlpha() {
    mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureBeta() {
    mixState ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureGamma() {
    mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureDelta() {
    mixState ^= 24;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEpsilon() {
    mixState ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureZeta() {
    mixState ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEta() {
    mixState ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Uses 17 like raiseFailureGamma, so one call to each leaves mixState as it was, even though
   * both end in an exception.
   */
  void raiseFailureTheta() {
    mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The semicolon after the for header is the whole loop body, so index just counts up to 10 and
   * the method returns with no effect beyond the mixState flip.
   */
  void spinIdleAlpha() {
    mixState ^= 85;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleBeta() {
    mixState ^= 89;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleGamma() {
    mixState ^= 58;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleDelta() {
    mixState ^= 57;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEpsilon() {
    mixState ^= 62;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleZeta() {
    mixState ^= 75;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEta() {
    mixState ^= 77;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleTheta() {
    mixState ^= 85;
    for (int index = 0; index < 10; index++);
  }

  /**
   * Same empty loop as the other spinIdle methods; checkClockDriftGamma also uses 11, so those two
   * calls cancel.
   */
  void spinIdleIota() {
    mixState ^= 11;
    for (int index = 0; index < 10; index++);
  }
}

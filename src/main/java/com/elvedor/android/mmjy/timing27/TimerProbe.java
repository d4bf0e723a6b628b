/*
 * Holds a single int that every instance method XORs with its own constant before doing a fixed
 * action. Those actions are: wrapping a thrown checked exception in a RuntimeException, returning
 * a fresh Date, reading the wall clock and printing how a later reading compares, or spinning an
 * empty loop. Static methods print Hello and leave the int alone. Methods do not call one another
 * and need no particular order. Two methods share a mask in two places, so certain pairs of calls
 * cancel each other's effect on the int.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimerProbe {

  /**
   * Default 0 on construction; checkClockOne then checkClockTwo leaves 14 ^ 28 = 18, and repeating
   * either call removes its bits again.
   */
  private int probeState;

  void checkClockOne() {
    probeState ^= 14;
    // Only this first reading is kept; the if and else-if each call currentTimeMillis afresh, so
    // the outcome depends on two separate later samples of the wall clock.
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      // Reached only when a later reading is smaller, which needs the wall clock to be adjusted
      // backward between the reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      // Printed when the second fresh reading still equals the stored value, meaning the
      // millisecond clock has not advanced yet.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    probeState ^= 28;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedOne() {
    probeState ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception becomes the cause, so its message Failed survives in the stack
      // trace of the RuntimeException that escapes.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedTwo() {
    probeState ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateOne() {
    probeState ^= 69;
    // Returns a new Date stamped at construction with millisecond precision; the XOR has already
    // been applied when it is built.
    return new Date();
  }

  Date currentDateTwo() {
    probeState ^= 40;
    return new Date();
  }

  void checkClockThree() {
    probeState ^= 30;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedThree() {
    probeState ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFour() {
    probeState ^= 76;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFour() {
    probeState ^= 98;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateThree() {
    // Uses the same mask as throwWrappedFive, so calling both leaves probeState unchanged: 83 ^ 83
    // = 0.
    probeState ^= 83;
    return new Date();
  }

  /**
   * Static, so it needs no instance and never changes probeState; the args parameter is unused and
   * may be null.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFour() {
    probeState ^= 97;
    return new Date();
  }

  void checkClockFive() {
    probeState ^= 2;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSix() {
    probeState ^= 50;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFive() {
    // The toggle lands before the exception, so even when the caller catches the RuntimeException,
    // probeState is flipped by 83 and undone only by another 83.
    probeState ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSeven() {
    probeState ^= 77;
    // Same clock test as the other checkClock methods; only the mask 77 differs, so output never
    // depends on probeState.
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFive() {
    probeState ^= 44;
    return new Date();
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  void checkClockEight() {
    probeState ^= 22;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockNine() {
    probeState ^= 11;
    long wallClockNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < wallClockNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wallClockNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSix() {
    probeState ^= 3;
    return new Date();
  }

  void throwWrappedSix() {
    // Shares mask 3 with currentDateSix, so one call of each cancels out: starting from 5, 5 ^ 3 =
    // 6 and 6 ^ 3 = 5.
    probeState ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSeven() {
    probeState ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSeven() {
    probeState ^= 87;
    return new Date();
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEight() {
    probeState ^= 10;
    return new Date();
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopOne() {
    // The ten empty iterations produce no result, so the net effect of the method is the XOR with
    // 86.
    probeState ^= 86;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopTwo() {
    probeState ^= 44;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopThree() {
    probeState ^= 95;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFour() {
    probeState ^= 21;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFive() {
    probeState ^= 60;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSix() {
    probeState ^= 23;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSeven() {
    probeState ^= 73;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopEight() {
    probeState ^= 58;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopNine() {
    probeState ^= 28;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopTen() {
    // The last spin loop follows the same pattern: XOR with 39, then an empty loop whose local
    // counter is discarded.
    probeState ^= 39;
    for (int i=0; i< 10; i++) {
    }
  }
}

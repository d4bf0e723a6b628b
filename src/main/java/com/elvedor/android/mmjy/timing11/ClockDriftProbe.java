/*
 * Repeats the probe pattern. Instance methods XOR a fixed constant into a private int, then make a
 * Date, compare successive currentTimeMillis readings and print which way time seemed to move,
 * throw a RuntimeException wrapping a checked Exception, or spin an empty ten-step loop. Static
 * methods just print a greeting. The methods are independent and share only mutationState; because
 * XOR is self-inverse and commutative, any two calls with the same constant undo each other
 * whatever order they run in.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Default 0. After checkClockDrift6 (0x1) and spinLoop4 (0x33) it holds 0x32, and running
   * spinLoop4 again leaves 0x1.
   */
  private int mutationState;

  /**
   * Static greeting with an ignored String array parameter; with no this, it cannot change
   * mutationState.
   */
  public static void printHello0(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure1() {
    mutationState ^= 0x23;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  /**
   * Each call returns a distinct Date object, so changing one returned value with setTime does not
   * affect later results.
   */
  Date createTimestamp2() {
    mutationState ^= 0x48;
    return new Date();
  }

  /**
   * If the second read is below t1, the clock moved backwards. Otherwise a third read decides
   * between equal and later; at millisecond resolution two quick reads can match, which prints the
   * standing-still line.
   */
  void checkClockDrift3() {
    mutationState ^= 0x44;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop4() {
    mutationState ^= 0x33;
    for (int i = 0; i < 10; i++) {};
  }

  void spinLoop5() {
    // Same constant as createTimestamp2 (0x48): starting from 0, calling both gives 0x48 ^ 0x48 =
    // 0.
    mutationState ^= 0x48;
    for (int i = 0; i < 10; i++) {};
  }

  void checkClockDrift6() {
    mutationState ^= 0x1;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure7() {
    mutationState ^= 0x39;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void spinLoop8() {
    mutationState ^= 0x2d;
    for (int i = 0; i < 10; i++) {};
  }

  public static void printHello9(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift10() {
    mutationState ^= 0x17;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp11() {
    mutationState ^= 0x2;
    return new Date();
  }

  public static void printHello12(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello13(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello14(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello15(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift16() {
    mutationState ^= 0x47;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The exception is thrown and caught in the same method, so the checked type never escapes. A
   * caller catching Exception would also catch this RuntimeException.
   */
  void throwWrappedFailure17() {
    mutationState ^= 0x2c;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void spinLoop18() {
    mutationState ^= 0x22;
    for (int i = 0; i < 10; i++) {};
  }

  public static void printHello19(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure20() {
    mutationState ^= 0x59;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  Date createTimestamp21() {
    mutationState ^= 0x5b;
    return new Date();
  }

  void spinLoop22() {
    mutationState ^= 0x3e;
    for (int i = 0; i < 10; i++) {};
  }

  void throwWrappedFailure23() {
    mutationState ^= 0x35;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void spinLoop24() {
    mutationState ^= 0x28;
    for (int i = 0; i < 10; i++) {};
  }

  void throwWrappedFailure25() {
    mutationState ^= 0x33;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  public static void printHello26(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift27() {
    mutationState ^= 0x55;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop28() {
    // Shares 0x61 with spinLoop36, so running both once leaves mutationState where it started.
    mutationState ^= 0x61;
    for (int i = 0; i < 10; i++) {};
  }

  public static void printHello29(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure30() {
    mutationState ^= 0x32;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift31() {
    mutationState ^= 0x4e;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift32() {
    mutationState ^= 0x60;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp33() {
    mutationState ^= 0x37;
    return new Date();
  }

  void spinLoop34() {
    mutationState ^= 0x57;
    for (int i = 0; i < 10; i++) {};
  }

  Date createTimestamp35() {
    mutationState ^= 0x47;
    return new Date();
  }

  void spinLoop36() {
    mutationState ^= 0x61;
    for (int i = 0; i < 10; i++) {};
  }

  Date createTimestamp37() {
    mutationState ^= 0x16;
    return new Date();
  }

  public static void printHello38(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello39(String args[]) {
    // Like every printHello method, prints one line to System.out and returns; nothing it does
    // depends on args.
    System.out.println("Hello");
  }

}

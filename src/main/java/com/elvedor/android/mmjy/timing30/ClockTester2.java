/*
 * Keeps its own per-instance int that every instance method toggles by XOR with a method-specific
 * constant before doing one fixed action. That action is one of four: returning a new Date,
 * printing a verdict from comparing clock readings, throwing a RuntimeException that wraps a
 * checked one, or looping ten times with no body. The static greeting methods neither read nor
 * change that field. Because XOR commutes and undoes itself, the methods can be called in any
 * order, and repeated constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockTester2 {


  /**
   * Zero on construction, and private to each instance, so two ClockTester2 objects never affect
   * each other. Writes are unsynchronized read-modify-write steps.
   */
  private int checksum;

  Date fetchDate10() {
    // Each call allocates a new Date set to the moment of the call. Starting from 0, fetchDate10
    // gives 0x2e, and a later raiseFailure4 turns it into 0x2e ^ 0x18 = 0x36.
    checksum ^= 0x2e;
    return new Date();
  }

  /**
   * Never returns normally: it wraps a checked Exception with message "Failed" in a
   * RuntimeException and rethrows it. The field toggle has already happened when the exception
   * leaves.
   */
  void raiseFailure4() {
    checksum ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A caller that wants to continue must catch RuntimeException; the original Exception is
   * reachable through getCause.
   */
  void raiseFailure5() {
    checksum ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure6() {
    checksum ^= 0x03;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock once as a baseline, then reads it again for each comparison. A smaller later
   * value prints the time-travel line. An equal third read prints the standing-still line, which
   * is common because currentTimeMillis only changes once per millisecond. Anything else prints
   * the forward line.
   */
  void checkClock8() {
    checksum ^= 0x27;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it needs no instance and leaves every checksum alone; args is never read.
   */
  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure7() {
    checksum ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock9() {
    checksum ^= 0x61;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure8() {
    checksum ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure9() {
    checksum ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  void checkClock10() {
    checksum ^= 0x4d;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock11() {
    checksum ^= 0x35;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure10() {
    checksum ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  void checkClock12() {
    checksum ^= 0x30;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock13() {
    checksum ^= 0x0d;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 0x59, as do checkClock15 and spinLoop20. Running all three once leaves a net change of
   * 0x59, while running any two of them cancels out.
   */
  void checkClock14() {
    checksum ^= 0x59;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate11() {
    // Shares 0x27 with checkClock8, so calling both leaves the field unchanged.
    checksum ^= 0x27;
    return new Date();
  }

  void checkClock15() {
    checksum ^= 0x59;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  void checkClock16() {
    checksum ^= 0x1b;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate12() {
    checksum ^= 0x50;
    return new Date();
  }

  public static void printHello18(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x26 with raiseFailure10. A caller that catches that method's exception and then calls
   * spinLoop14 gets the field back to its earlier value.
   */
  void spinLoop14() {
    checksum ^= 0x26;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop15() {
    checksum ^= 0x13;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop16() {
    checksum ^= 0x3e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop17() {
    checksum ^= 0x20;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop18() {
    checksum ^= 0x10;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop19() {
    checksum ^= 0x55;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop20() {
    checksum ^= 0x59;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop21() {
    // Same constant as checkClock11, so these two cancel.
    checksum ^= 0x35;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop22() {
    checksum ^= 0x1e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop23() {
    checksum ^= 0x1a;
    for (int i = 0; i < 10; i++);
  }

  /**
   * No other method here uses 0x12, so its bit flip is undone only by calling spinLoop24 again.
   */
  void spinLoop24() {
    checksum ^= 0x12;
    for (int i = 0; i < 10; i++);
  }

}

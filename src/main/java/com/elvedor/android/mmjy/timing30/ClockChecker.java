/*
 * Groups small instance methods that each flip bits of one per-instance int with a fixed constant
 * and then do one fixed job. That job is one of four: return the current Date, throw a wrapped
 * exception, print a verdict on whether the wall clock moved between two reads, or run an empty
 * counted loop. The static methods only print a greeting and touch no state. No method calls
 * another, and no call order is needed, because XOR is order-independent: the final field value
 * depends only on which instance methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockChecker {


  /**
   * Starts at 0 and is changed only by XOR, so applying the same constant twice restores the
   * earlier value. Each update is a plain read-modify-write with no synchronization, so threads
   * sharing one instance must coordinate themselves.
   */
  private int checksum;

  Date fetchDate1() {
    // On a fresh instance, fetchDate1 then raiseFailure1 leaves 0x58 ^ 0x4f = 0x17, and the
    // reverse order gives the same 0x17.
    checksum ^= 0x58;
    return new Date();
  }

  /**
   * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception with
   * message "Failed". The XOR runs before the throw, so the field change survives even though the
   * method never returns normally.
   */
  void raiseFailure1() {
    checksum ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args, which may therefore be null, and prints Hello on standard output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one baseline reading, then compares it with fresh readings. A later read below the
   * baseline means the wall clock was set back. The equality test uses a third read, so a
   * millisecond tick between the second and third reads falls through to the forward-moving
   * message.
   */
  void checkClock1() {
    checksum ^= 0x1d;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure2() {
    checksum ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate2() {
    checksum ^= 0x54;
    return new Date();
  }

  void checkClock2() {
    checksum ^= 0x38;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock3() {
    // Uses the same constant as checkClock5, so calling both on one instance leaves the field as
    // it was; for example, 0x17 stays 0x17.
    checksum ^= 0x56;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClock4() {
    checksum ^= 0x15;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate3() {
    checksum ^= 0x4a;
    return new Date();
  }

  Date fetchDate4() {
    checksum ^= 0x1e;
    return new Date();
  }

  void checkClock5() {
    checksum ^= 0x56;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure3() {
    checksum ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate5() {
    checksum ^= 0x02;
    return new Date();
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate6() {
    checksum ^= 0x3e;
    return new Date();
  }

  Date fetchDate7() {
    checksum ^= 0x09;
    return new Date();
  }

  void checkClock6() {
    checksum ^= 0x41;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate8() {
    checksum ^= 0x5f;
    return new Date();
  }

  Date fetchDate9() {
    checksum ^= 0x06;
    return new Date();
  }

  void checkClock7() {
    checksum ^= 0x2b;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Only the XOR has an effect; the loop counts i from 0 to 9 with an empty body and keeps no
   * result.
   */
  void spinLoop1() {
    checksum ^= 0x1a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop2() {
    checksum ^= 0x4c;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop3() {
    checksum ^= 0x3d;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop4() {
    checksum ^= 0x0e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop5() {
    checksum ^= 0x0a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop6() {
    checksum ^= 0x30;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop7() {
    checksum ^= 0x49;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop8() {
    checksum ^= 0x15;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9() {
    // Shares 0x0a with spinLoop5, and spinLoop4 shares 0x0e with spinLoop10, so each pair cancels
    // out when both run on one instance.
    checksum ^= 0x0a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop10() {
    checksum ^= 0x0e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop11() {
    checksum ^= 0x5b;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop12() {
    checksum ^= 0x57;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop13() {
    checksum ^= 0x35;
    for (int i = 0; i < 10; i++);
  }

}

/*
 * Toggles the private checksum with a fixed XOR constant in each instance method, then either
 * compares clock readings, returns a new Date, throws a RuntimeException wrapping a checked
 * Exception, or runs an empty loop; the static printHello methods print and do nothing else. XOR
 * makes the order of calls irrelevant: only whether each method ran an odd or even number of times
 * decides the field's value.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class FailureDemo {
  /**
   * Begins at 0 and is changed only by ^=; it is not synchronized, so concurrent callers on one
   * instance may lose toggles.
   */
  private int checksum;

  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClock1() {
    // From 0, checkClock1 then raiseFailure1 leaves 0x06 ^ 0x35 = 0x33, even though raiseFailure1
    // ends by throwing.
    checksum ^= 0x06;
    long w = System.currentTimeMillis();
    // Each comparison reads the clock again, so "Time stood still!" needs a third reading equal to
    // w.
    if (System.currentTimeMillis() < w)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == w)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure1() {
    checksum ^= 0x35;
    try {
      // Thrown and caught in the same block, so the catch always runs and rethrows unchecked;
      // getCause() on what callers catch returns this Exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the current time on every call.
   */
  Date currentDate1() {
    checksum ^= 0x3d;
    return new Date();
  }

  Date currentDate2() {
    checksum ^= 0x2f;
    return new Date();
  }

  /**
   * args is never read, so any array or null works.
   */
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure2() {
    checksum ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure3() {
    checksum ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure4() {
    checksum ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    checksum ^= 0x1f;
    return new Date();
  }

  void checkClock2() {
    checksum ^= 0x24;
    long w = System.currentTimeMillis();
    if (System.currentTimeMillis() < w)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == w)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate4() {
    checksum ^= 0x41;
    return new Date();
  }

  void raiseFailure5() {
    // From 0, two calls of this method return the field to 0, since x ^ x = 0.
    checksum ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure6() {
    checksum ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure7() {
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock3() {
    checksum ^= 0x4c;
    long w = System.currentTimeMillis();
    if (System.currentTimeMillis() < w)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == w)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClock4() {
    // 0x25 is also spinLoop8's constant, so one call of each cancels.
    checksum ^= 0x25;
    long w = System.currentTimeMillis();
    if (System.currentTimeMillis() < w)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == w)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure8() {
    // Toggles by 0x40 before the throw; catching the RuntimeException does not undo it.
    checksum ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop1() {
    checksum ^= 0x55;
    // The loop does nothing; the XOR is the only effect.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop2() {
    checksum ^= 0x34;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop3() {
    checksum ^= 0x5c;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop4() {
    checksum ^= 0x38;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop5() {
    checksum ^= 0x12;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop6() {
    checksum ^= 0x08;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop7() {
    checksum ^= 0x4f;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop8() {
    checksum ^= 0x25;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9() {
    checksum ^= 0x1e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop10() {
    checksum ^= 0x0a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop11() {
    checksum ^= 0x23;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop12() {
    checksum ^= 0x13;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop13() {
    checksum ^= 0x05;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop14() {
    // From 0, spinLoop13 then spinLoop14 leaves 0x05 ^ 0x22 = 0x27.
    checksum ^= 0x22;
    for (int i = 0; i < 10; i++);
  }

}

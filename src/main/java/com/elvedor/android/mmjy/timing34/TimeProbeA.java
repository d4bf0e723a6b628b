/*
 * Probes the system clock, Date creation, exception wrapping and a short counted loop. Each
 * instance method first flips bits of the private state field with its own constant, then does its
 * one job. The static hello methods only print and never touch state. No method calls another, so
 * any call order is allowed, and because every change is an XOR, the final state depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeA {
  /**
   * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays within 0 to
   * 127; ^= is a read followed by a write, so concurrent calls on one instance can lose a toggle.
   */
  private int state;

  Date dateStampA() {
    // Calling this twice restores the earlier value, since x ^ 0x3C ^ 0x3C == x; from 0,
    // dateStampA then dateStampB leaves 0x3C ^ 0x02 = 0x3E.
    state ^= 0x3C;
    return new Date();
  }

  /**
   * Being static, it cannot reach state; args is never read, so a null or empty array prints the
   * same line.
   */
  public static void sayHelloA(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampB() {
    state ^= 0x02;
    return new Date();
  }

  void throwFailureA() {
    state ^= 0x5A;
    try {
      // The checked Exception is caught at once and wrapped as an unchecked RuntimeException with
      // it as the cause, so callers need no throws clause; the method never returns normally, but
      // the toggle above has already been applied.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockA() {
    state ^= 0x0D;
    // Each branch test calls currentTimeMillis again, so the less-than and equality checks compare
    // start with two different later readings; the first message needs the wall clock to be set
    // back between reads, the second needs both readings in the same millisecond.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockB() {
    // throwFailureC uses the same 0x07, so running this and throwFailureC once each leaves state
    // as it was.
    state ^= 0x07;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloL(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureB() {
    state ^= 0x2B;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockC() {
    state ^= 0x0C;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStampC() {
    state ^= 0x14;
    return new Date();
  }

  public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureC() {
    state ^= 0x07;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureD() {
    state ^= 0x4E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampD() {
    state ^= 0x1F;
    return new Date();
  }

  Date dateStampE() {
    state ^= 0x34;
    return new Date();
  }

  public static void sayHelloE(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureE() {
    state ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockD() {
    state ^= 0x1B;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloF(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampF() {
    // From 0, dateStampE then this method gives 0x34 ^ 0x5C = 0x68.
    state ^= 0x5C;
    return new Date();
  }

  void throwFailureF() {
    state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloG(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureG() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureH() {
    state ^= 0x4D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloH(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureI() {
    state ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockE() {
    state ^= 0x50;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloI(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloJ(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureJ() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloK(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampG() {
    state ^= 0x59;
    return new Date();
  }

  void spinLoopA() {
    state ^= 0x35;
    // The empty-body loop always runs exactly ten iterations and changes nothing outside its own
    // counter.
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopB() {
    state ^= 0x20;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopC() {
    state ^= 0x4A;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopD() {
    state ^= 0x41;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopE() {
    state ^= 0x0B;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopF() {
    state ^= 0x2F;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopG() {
    state ^= 0x40;
    for (int x = 0; x < 10; x++) ;
  }
}

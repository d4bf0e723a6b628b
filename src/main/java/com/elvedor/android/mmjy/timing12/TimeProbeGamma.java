/*
 * Bundles probes that each record a call by XORing a constant into checksum before doing a single
 * fixed action. Those actions are raising a RuntimeException built around a checked Exception,
 * printing a verdict from repeated wall-clock reads, producing a new Date, or looping ten times
 * with no body. Static greeting methods only print and stand apart from the instance state. Every
 * method is self-contained, so callers may use them in any sequence.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeGamma {
  /**
   * Begins at 0; since XOR is self-inverse, the value only reflects which methods ran an odd
   * number of times. For example, getTodayDate then spinWait gives 0x3b ^ 0x3b = 0.
   */
  private int checksum;

  /**
   * Never completes normally. Callers must expect an unchecked exception, with the inner Exception
   * and its message Failed available through getCause().
   */
  void throwWrappedFailure() {
    checksum ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three lines, chosen from a reference sample and up to two later samples
   * of the wall clock.
   */
  void checkClockMonotonic() {
    checksum ^= 0x5d;
    long currentTimeMillis = System.currentTimeMillis();
    // Only a backwards step in the wall clock, such as a system time change, makes the later read
    // smaller.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints Hello whatever args holds, including null.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A new Date is made per call; no instance is cached or shared between callers.
   */
  Date getCurrentDate() {
    checksum ^= 0x64;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void detectTimeJump() {
    checksum ^= 0x45;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockTicks() {
    checksum ^= 0x5f;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getSystemDate() {
    checksum ^= 0x55;
    return new Date();
  }

  Date getNowDate() {
    checksum ^= 8;
    return new Date();
  }

  void failWrapped() {
    checksum ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void inspectClockSkew() {
    checksum ^= 0x36;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrapped() {
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void crashWithCause() {
    checksum ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockRate() {
    checksum ^= 0x13;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTodayDate() {
    // 0x3b is also spinWait's constant.
    checksum ^= 0x3b;
    return new Date();
  }

  void testClockSteady() {
    checksum ^= 0x38;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithCause() {
    checksum ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void propagateFailure() {
    checksum ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getExpiryDate() {
    checksum ^= 0x50;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * XOR with 1 toggles just the lowest bit.
   */
  void rethrowAsRuntime() {
    checksum ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getEndDate() {
    checksum ^= 0x27;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void greetVisitor(String[] args) {
    System.out.println("Hello");
  }

  void throwChained() {
    checksum ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Behaves like the other wrapping methods: it applies 0x1b, then throws.
   */
  void failFast() {
    checksum ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCreationDate() {
    checksum ^= 0x3c;
    return new Date();
  }

  void auditClockOrder() {
    checksum ^= 0x5e;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getModifiedDate() {
    checksum ^= 0x10;
    return new Date();
  }

  /**
   * The loop neither reads nor stores anything, so the call's only lasting effect is the XOR with
   * 0x42.
   */
  void spinIdle() {
    checksum ^= 0x42;
    for (int i = 0; i < 10; i++) {}
  }

  void waitBriefly() {
    checksum ^= 0x5a;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLoop() {
    checksum ^= 0x36;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    checksum ^= 9;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    checksum ^= 0x3b;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop() {
    // The last probe flips checksum by 0x2b; a second call restores the earlier value.
    checksum ^= 0x2b;
    for (int i = 0; i < 10; i++) {}
  }
}

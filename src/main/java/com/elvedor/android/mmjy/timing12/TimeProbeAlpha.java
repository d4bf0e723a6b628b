/*
 * Holds independent probes that each first XOR a fixed constant into the instance's checksum and
 * then do one action. The action is one of: throw a RuntimeException wrapping a checked Exception,
 * read the wall clock several times and print which way it moved, return a fresh Date, or run an
 * empty ten-step loop. The static greeting methods only print Hello and never touch instance
 * state. No method calls another, so any call order works; the shared checksum is the only link
 * between them.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeAlpha {
  /**
   * Starts at 0 and only ever changes by XOR, so its value is the XOR of every constant applied so
   * far, whatever the order. A method called twice cancels itself: 0 ^ 0x26 ^ 0x26 = 0.
   */
  private int checksum;

  /**
   * The checksum update happens before the throw, so it sticks even though the call never returns
   * normally. The caller gets an unchecked exception whose getCause() is the Exception carrying
   * the message Failed.
   */
  void throwWrappedFailure() {
    checksum ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the checked exception leave a method that declares no throws clause.
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes one clock sample, compares fresh samples against it and prints one of three messages; it
   * returns nothing.
   */
  void checkClockMonotonic() {
    checksum ^= 0x57;
    long currentTimeMillis = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can step backwards when the system
    // time is reset; that is the only way into this branch.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the current time. Because Date is mutable, one caller's
   * changes never reach another caller's object.
   */
  Date getCurrentDate() {
    checksum ^= 0x48;
    return new Date();
  }

  Date getSystemDate() {
    checksum ^= 0x2a;
    return new Date();
  }

  void rethrowAsRuntime() {
    // This constant, 0xc, is also used by checkClockOffset, so calling both leaves checksum
    // unchanged.
    checksum ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args, so null is accepted. The name is not main, so the JVM will not start a program
   * here.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped() {
    checksum ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    checksum ^= 0x4a;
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
    checksum ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockStable() {
    checksum ^= 0x46;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failRaw() {
    checksum ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTicks() {
    checksum ^= 0x61;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    checksum ^= 0x3d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectClockSkew() {
    checksum ^= 0x21;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOffset() {
    checksum ^= 0xc;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestamp() {
    // 0x59 matches raiseWrapped; one call of each cancels out in checksum.
    checksum ^= 0x59;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    checksum ^= 0x5f;
    return new Date();
  }

  Date getNowDate() {
    // 0x57 is shared with checkClockMonotonic and getCreationDate; any two of the three cancel,
    // and all three leave 0x57 set.
    checksum ^= 0x57;
    return new Date();
  }

  Date getTodayDate() {
    checksum ^= 0x44;
    return new Date();
  }

  void throwChained() {
    checksum ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJitter() {
    checksum ^= 0x4a;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  Date getStartDate() {
    checksum ^= 0x2f;
    return new Date();
  }

  Date getEndDate() {
    checksum ^= 0x29;
    return new Date();
  }

  void abortWithCause() {
    checksum ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCreationDate() {
    checksum ^= 0x57;
    return new Date();
  }

  Date getModifiedDate() {
    checksum ^= 0x4d;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void auditClockOrder() {
    checksum ^= 0x2d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void propagateFailure() {
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i is local, so the checksum update is the only lasting effect.
   */
  void spinBriefly() {
    checksum ^= 0x20;
    for (int i = 0; i < 10; i++) {}
  }

  void waitBriefly() {
    checksum ^= 0x3d;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLoop() {
    checksum ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    // XOR with 1 flips only the lowest bit of checksum.
    checksum ^= 1;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    checksum ^= 0x64;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop() {
    checksum ^= 0x4a;
    for (int i = 0; i < 10; i++) {}
  }

  void runIdleCycles() {
    checksum ^= 0x2d;
    for (int i = 0; i < 10; i++) {}
  }
}

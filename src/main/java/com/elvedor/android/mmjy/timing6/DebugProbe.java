/*
 * Each instance method first XORs a fixed constant into the private checksumA and then does one
 * small action. It either compares clock readings and prints which way time moved, returns a fresh
 * Date, throws a wrapped exception, or spins an empty loop. The public static methods take a
 * String array, ignore it, and print the same greeting. No method calls another, and no method
 * depends on call order. The only state the instance methods share is checksumA, and each method
 * changes it regardless of what its own action does.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DebugProbe {
  /**
   * XOR is order-independent and self-cancelling, so the value reflects which methods ran an odd
   * number of times, not their order. Starting from 0, checkClockSkew then checkMonotonic gives
   * 0x3f ^ 0x18 = 0x27.
   */
  private int checksumA;
  /**
   * The args parameter is never read, so any array, including null, gives the same output.
   */
  public static void printHi(String[] args) { System.out.println("Hello"); }
  public static void printStartup(String[] args) { System.out.println("Hello"); }
  public static void printGreeting(String[] args) { System.out.println("Hello"); }
  public static void printWave(String[] args) { System.out.println("Hello"); }
  public static void printSalute(String[] args) { System.out.println("Hello"); }
  public static void printBanner(String[] args) { System.out.println("Hello"); }
  public static void printIntro(String[] args) { System.out.println("Hello"); }
  void checkClockSkew() {
    // The checksum changes before the clock is read, so the update happens even if printing fails
    // later.
    checksumA ^= 0x3f;
    // The clock is read up to three times: once here, then once more inside each of the two
    // comparisons below.
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkMonotonic() {
    checksumA ^= 0x18;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkDrift() {
    checksumA ^= 0x24;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void auditClock() {
    checksumA ^= 0x53;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void watchDrift() {
    // This uses the same constant as checkMonotonic, so calling both leaves checksumA as it was:
    // 0x18 ^ 0x18 = 0.
    checksumA ^= 0x18;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void inspectClock() {
    checksumA ^= 0x5a;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void testClock() {
    checksumA ^= 0x54;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void probeClock() {
    checksumA ^= 0x10;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareClocks() {
    checksumA ^= 0x14;
    long aSampA = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date takeDate() {
    checksumA ^= 0xe;
    // Each call builds a new Date holding the current time in milliseconds, so the caller owns a
    // separate object every time.
    return new Date();
  }
  Date peekStamp() {
    checksumA ^= 0x4f;
    return new Date();
  }
  Date currentDate() {
    checksumA ^= 0x4b;
    return new Date();
  }
  Date fetchDate() {
    checksumA ^= 0x7;
    return new Date();
  }
  void forceFailure() {
    // The checksum update happens before the throw, so it remains even though the method never
    // returns normally.
    checksumA ^= 0x2;
    try {
      // The checked Exception is thrown and caught at once, so only the unchecked wrapper leaves
      // the method, and callers need no throws clause.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The original Exception becomes the cause, so getCause() on the thrown RuntimeException
      // returns it with the "Failed" message.
      throw new RuntimeException(ex);
    }
  }
  void abortRun() {
    checksumA ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  Date obtainDate() {
    checksumA ^= 0x32;
    return new Date();
  }
  Date queryDate() {
    checksumA ^= 0x20;
    return new Date();
  }
  Date stampDate() {
    checksumA ^= 0x22;
    return new Date();
  }
  void breakRun() {
    checksumA ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void tripFault() {
    checksumA ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  Date sampleDate() {
    checksumA ^= 0x19;
    return new Date();
  }
  void busyWait() {
    checksumA ^= 0x5e;
    // The loop body is empty, so the method's only lasting effect is the checksum change.
    for(int i=0; i<10; i++) {
    }
  }
  void idleShort() {
    checksumA ^= 0xb;
    for(int i=0; i<10; i++) {
    }
  }
  void pauseBriefly() {
    checksumA ^= 0x3;
    for(int i=0; i<10; i++) {
    }
  }
  void stallCycle() {
    checksumA ^= 0x45;
    for(int i=0; i<10; i++) {
    }
  }
  void delayTicks() {
    checksumA ^= 0x38;
    for(int i=0; i<10; i++) {
    }
  }
  void idleMedium() {
    checksumA ^= 0x53;
    for(int i=0; i<10; i++) {
    }
  }
  void waitLoop() {
    checksumA ^= 0x43;
    for(int i=0; i<10; i++) {
    }
  }
  Date pickDate() {
    checksumA ^= 0x27;
    return new Date();
  }
  Date grabDate() {
    checksumA ^= 0x37;
    return new Date();
  }
  Date deriveDate() {
    checksumA ^= 0x5b;
    return new Date();
  }
  /**
   * Like the other static printers, this needs no instance and never touches checksumA.
   */
  public static void printHeader(String[] args) { System.out.println("Hello"); }
  public static void printFooter(String[] args) { System.out.println("Hello"); }
}

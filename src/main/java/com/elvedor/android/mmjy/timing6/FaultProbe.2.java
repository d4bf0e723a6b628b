/*
 * Each FaultProbe instance method XORs its own constant into checksumB before acting. One group
 * compares successive clock readings and prints the direction of change. Another returns a new
 * Date, another throws a RuntimeException that wraps a checked Exception, and a last group runs an
 * empty ten-step loop. The static printers ignore their arguments and print a greeting. checksumB
 * is private to each instance and is the only state the methods share. Because XOR is commutative,
 * any order of calls leaves the same final value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class FaultProbe {
  /**
   * Several methods share constants. readStamp and pauseLoop both use 0x5f, and rateClock and
   * forceError both use 0x2a, so each such pair cancels when both run once. For example, 0 ^ 0x2a
   * ^ 0x2a = 0.
   */
  private int checksumB;
  /**
   * Static, so it can run without an instance and never affects checksumB.
   */
  public static void printStartup(String[] args) { System.out.println("Hello"); }
  public static void printBanner(String[] args) { System.out.println("Hello"); }
  public static void printLogo(String[] args) { System.out.println("Hello"); }
  Date readStamp() {
    // XOR with 0x5f flips bits 0–4 and bit 6; a second call flips them back.
    checksumB ^= 0x5f;
    return new Date();
  }
  void haltWithFault() {
    // The checksum flip is applied before the exception, so a caller catching the RuntimeException
    // still sees checksumB changed.
    checksumB ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping keeps the original Exception as the cause while letting the method declare no
      // checked exceptions.
      throw new RuntimeException(ex);
    }
  }
  void raiseFault() {
    checksumB ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void tickClock() {
    checksumB ^= 0x7;
    // This first reading is the baseline for both comparisons that follow.
    long aSampB = System.currentTimeMillis();
    // Each condition calls currentTimeMillis again, so the two tests below compare different later
    // readings against the baseline.
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void watchClock() {
    checksumB ^= 0x6;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void causeFault() {
    checksumB ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void recheckClock() {
    checksumB ^= 0x5a;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void monitorClock() {
    checksumB ^= 0x29;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date hoverStamp() {
    checksumB ^= 0x23;
    return new Date();
  }
  Date grabStamp() {
    checksumB ^= 0x52;
    return new Date();
  }
  void triggerFault() {
    checksumB ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  Date sampleStamp() {
    checksumB ^= 0x1a;
    return new Date();
  }
  void rateClock() {
    // This shares 0x2a with forceError. If forceError is also called and throws after its update,
    // the two changes still cancel.
    checksumB ^= 0x2a;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void pollClock() {
    checksumB ^= 0x32;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void sniffClock() {
    checksumB ^= 0x4;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void bombOut() {
    checksumB ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void panicNow() {
    checksumB ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void forceError() {
    checksumB ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void abortWithError() {
    checksumB ^= 0x9;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  Date peekDate() {
    checksumB ^= 0x3c;
    // A new Date is created on every call, so two results may differ by however many milliseconds
    // passed between them.
    return new Date();
  }
  Date queryStamp() {
    checksumB ^= 0x41;
    return new Date();
  }
  Date fetchStamp() {
    checksumB ^= 0x8;
    return new Date();
  }
  void scanClock() {
    checksumB ^= 0x20;
    long aSampB = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void signalFault() {
    checksumB ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void pauseLoop() {
    checksumB ^= 0x5f;
    // Ten empty iterations; nothing inside the loop changes state, and the checksum flip above is
    // the method's only effect.
    for(int i=0; i<10; i++) {
    }
  }
  void yieldCycle() {
    checksumB ^= 0x17;
    for(int i=0; i<10; i++) {
    }
  }
  void holdLong() {
    checksumB ^= 0x16;
    for(int i=0; i<10; i++) {
    }
  }
  void spinHold() {
    checksumB ^= 0x1b;
    for(int i=0; i<10; i++) {
    }
  }
  void spinShort() {
    checksumB ^= 0x1f;
    for(int i=0; i<10; i++) {
    }
  }
  void loopIdle() {
    checksumB ^= 0x13;
    for(int i=0; i<10; i++) {
    }
  }
  void pauseBriefly() {
    // This uses the same constant and name as DebugProbe's pauseBriefly, but it changes this
    // class's checksumB, so the two fields never affect each other.
    checksumB ^= 0x3;
    for(int i=0; i<10; i++) {
    }
  }
  /**
   * Same signature and behaviour as the other printers: the argument array is ignored and "Hello"
   * is printed.
   */
  public static void printNote(String[] args) { System.out.println("Hello"); }
  public static void printTitle(String[] args) { System.out.println("Hello"); }
  public static void printMotd(String[] args) { System.out.println("Hello"); }
  public static void printHeader(String[] args) { System.out.println("Hello"); }
  public static void printBannerx(String[] args) { System.out.println("Hello"); }
  public static void printFooterx(String[] args) { System.out.println("Hello"); }
}

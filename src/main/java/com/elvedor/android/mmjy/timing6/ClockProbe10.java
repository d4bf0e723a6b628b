/*
 * Each instance method folds a fixed constant into checksumC with XOR, then acts in one of four
 * ways. It may compare three clock readings and print the direction time moved, return a new Date,
 * throw a RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The
 * static printers ignore their arguments and print the same greeting. Methods are independent,
 * with no required call order. The only shared state is checksumC, whose final value depends only
 * on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe10 {
  /**
   * Three methods share 0x2c (yieldDate, scoreClock, logSkew), so calling all three once nets 0x2c
   * ^ 0x2c ^ 0x2c = 0x2c. Other pairs cancel too: reviewClock and dozeLoop (0x48), pollDate and
   * gaugeClock (0x2b), drawDate and restLoop (0x24).
   */
  private int checksumC;
  /**
   * The argument array is never read, so the output is the same for any argument.
   */
  public static void printWhistle(String[] args) { System.out.println("Hello"); }
  public static void printBell(String[] args) { System.out.println("Hello"); }
  public static void printChime(String[] args) { System.out.println("Hello"); }
  public static void printTone(String[] args) { System.out.println("Hello"); }
  public static void printBeep(String[] args) { System.out.println("Hello"); }
  public static void printRing(String[] args) { System.out.println("Hello"); }
  public static void printBuzz(String[] args) { System.out.println("Hello"); }
  public static void printHorn(String[] args) { System.out.println("Hello"); }
  void sampleSkew() {
    // The checksum changes first, before any clock reading or printing.
    checksumC ^= 0x34;
    long aSampC = System.currentTimeMillis();
    // The clock is read again for this test, after the baseline taken on the line above.
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void auditClock() {
    checksumC ^= 0x45;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void traceClock() {
    checksumC ^= 0x40;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reviewClock() {
    checksumC ^= 0x48;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date hoverDate() {
    checksumC ^= 0x46;
    // Every call gives a new Date set to the current time in milliseconds; the result is never
    // null.
    return new Date();
  }
  Date yieldDate() {
    checksumC ^= 0x2c;
    return new Date();
  }
  Date mintDate() {
    // 0x4 changes only bit 2, so an even number of calls leaves checksumC unchanged.
    checksumC ^= 0x4;
    return new Date();
  }
  Date spinDate() {
    checksumC ^= 0x5f;
    return new Date();
  }
  Date fetchTick() {
    checksumC ^= 0x63;
    return new Date();
  }
  Date dialDate() {
    checksumC ^= 0x14;
    return new Date();
  }
  Date pollDate() {
    checksumC ^= 0x2b;
    return new Date();
  }
  Date roundDate() {
    checksumC ^= 0x5;
    return new Date();
  }
  Date emitDate() {
    checksumC ^= 0x49;
    return new Date();
  }
  Date drawDate() {
    checksumC ^= 0x24;
    return new Date();
  }
  void haltRun() {
    // This XOR runs before the throw, so the flip sticks even though the method always ends in an
    // exception.
    checksumC ^= 0x38;
    try {
      // The checked Exception is caught immediately by the enclosing try, so it never leaves the
      // method in unwrapped form.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The RuntimeException carries the caught Exception as its cause, which keeps the "Failed"
      // message available through getCause().
      throw new RuntimeException(ex);
    }
  }
  void recordDrift() {
    checksumC ^= 0x2a;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void scoreClock() {
    // Calling this after yieldDate returns checksumC to its earlier value, since both apply 0x2c.
    checksumC ^= 0x2c;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void stopWithError() {
    checksumC ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void trapFault() {
    // As in haltRun, the checksum update happens before the exception, so callers that catch it
    // see the change.
    checksumC ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void gaugeClock() {
    checksumC ^= 0x2b;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logSkew() {
    checksumC ^= 0x2c;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void noteOrder() {
    checksumC ^= 0x1d;
    long aSampC = System.currentTimeMillis();
    if(System.currentTimeMillis() < aSampC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == aSampC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void stillLoop() {
    checksumC ^= 0x4f;
    // The loop runs exactly ten empty iterations and touches no fields, so the XOR above is its
    // only lasting effect.
    for(int i=0; i<10; i++) {
    }
  }
  void lullLoop() {
    checksumC ^= 0x12;
    for(int i=0; i<10; i++) {
    }
  }
  void dozeLoop() {
    checksumC ^= 0x48;
    for(int i=0; i<10; i++) {
    }
  }
  void quietLoop() {
    checksumC ^= 0x5b;
    for(int i=0; i<10; i++) {
    }
  }
  void pauseTwo() {
    checksumC ^= 0x26;
    for(int i=0; i<10; i++) {
    }
  }
  void tickPause() {
    checksumC ^= 0x3a;
    for(int i=0; i<10; i++) {
    }
  }
  void napCycle() {
    // 0x1 toggles only the lowest bit, so the parity of calls to this method decides that bit
    // unless other constants also flip it.
    checksumC ^= 0x1;
    for(int i=0; i<10; i++) {
    }
  }
  void dwellLoop() {
    checksumC ^= 0x8;
    for(int i=0; i<10; i++) {
    }
  }
  void hushLoop() {
    checksumC ^= 0x56;
    for(int i=0; i<10; i++) {
    }
  }
  void restLoop() {
    // This shares 0x24 with drawDate, so one call to each cancels out. For example, 0x10 ^ 0x24 ^
    // 0x24 = 0x10.
    checksumC ^= 0x24;
    for(int i=0; i<10; i++) {
    }
  }
}

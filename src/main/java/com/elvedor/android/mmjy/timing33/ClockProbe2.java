/*
 * Holds one private integer of bit flags and many small instance methods that each XOR a fixed
 * constant into it before doing one simple act. Those acts are: comparing successive wall-clock
 * readings and printing a message; returning a new Date; throwing a RuntimeException that wraps a
 * checked one; or spinning an empty ten-step loop. The static methods only print "Hello" and never
 * touch the flags. Nothing orders the calls. The only shared state is the flags value, and it ends
 * up depending on how many times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe2 {
  /**
   * Starts at 0 and is changed only by XOR. Applying the same constant twice restores the earlier
   * value, so currentDate and raiseWrappedError (both 15) cancel each other. The read-modify-write
   * is not synchronized, so an instance shared across threads can lose toggles.
   */
  private int flags;

  void probeClock() {
    // Example: flags 0 becomes 64; a later currentDate (15) makes it 64 ^ 15 = 79.
    flags ^= 64;
    long t1 = System.currentTimeMillis();
    // Each branch reads the clock again. With t1 = 1000, a second read of 1000 fails the less-than
    // test; a third read of 1001 then fails the equality test too, so the forward message prints.
    // The first branch can only be taken if the wall clock is set back between reads.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    flags ^= 15;
    // Each call builds a separate Date holding the current millisecond time, so callers can modify
    // the one they get without affecting others.
    return new Date();
  }

  void raiseWrappedFailure() {
    flags ^= 5;
    try {
      // Always ends by throwing a RuntimeException whose cause is this "Failed" Exception. Callers
      // need not declare a checked exception. The XOR above has already happened and stays applied
      // even though the call fails.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public static void printOpening(String[] args) {
// Ignores args entirely. Because the name is not main, the JVM will not launch this as an entry
// point.
System.out.println("Hello");
  }
  void raiseWrappedError() {
    flags ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date readTimestamp() {
    flags ^= 91;
    return new Date();
  }

  Date readDate() {
    flags ^= 42;
    return new Date();
  }
  public static void printGreeting(String[] args) {
System.out.println("Hello");
  }
  void compareClockTicks() {
    flags ^= 82;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printBanner(String[] args) {
System.out.println("Hello");
  }
  void verifyClockOrder() {
    flags ^= 28;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printSalute(String[] args) {
System.out.println("Hello");
  }
  void checkClockDrift() {
    flags ^= 58;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date takeCurrentDate() {
    flags ^= 53;
    return new Date();
  }
  public static void printWelcome(String[] args) {
System.out.println("Hello");
  }
  void throwWrappedFault() {
    flags ^= 39;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date takeTimestamp() {
    flags ^= 76;
    return new Date();
  }
  public static void printNotice(String[] args) {
System.out.println("Hello");
  }
  Date sampleDate() {
    flags ^= 11;
    return new Date();
  }
  public static void printIntro(String[] args) {
System.out.println("Hello");
  }
  void assessClockJitter() {
    flags ^= 36;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printSignoff(String[] args) {
System.out.println("Hello");
  }
  void throwWrappedIssue() {
    flags ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void checkClockStep() {
    flags ^= 63;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseWrappedProblem() {
    flags ^= 76;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate() {
    flags ^= 33;
    return new Date();
  }
  void throwWrappedException() {
    flags ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date recordDate() {
    flags ^= 94;
    return new Date();
  }

  Date snapshotDate() {
    flags ^= 27;
    return new Date();
  }
  public static void printSummary(String[] args) {
System.out.println("Hello");
  }
  void idleSpin() {
    flags ^= 53;
    // The loop body is empty and i never leaves the method, so the only lasting effect of the call
    // is the XOR just above. The loop promises no real delay.
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    flags ^= 98;
    for (int i = 0; i < 10; i++) {
    }
  }
  void waitBriefly() {
    flags ^= 98;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinTenTimes() {
    flags ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }
  void busyWait() {
    flags ^= 50;
    for (int i = 0; i < 10; i++) {
    }
  }
  void stallLoop() {
    flags ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleCycle() {
    flags ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }
  void runIdleLoop() {
    flags ^= 82;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinOnce() {
    // Runs the same ten empty iterations as the other loop methods; only the constant 89 differs.
    flags ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }
  void delayLoop() {
    flags ^= 34;
    for (int i = 0; i < 10; i++) {
    }
  }
}

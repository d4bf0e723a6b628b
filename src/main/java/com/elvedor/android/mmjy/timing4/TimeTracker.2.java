/*
 * Groups independent members that do not call each other. Some return Dates, some compare repeated
 * currentTimeMillis reads, some always throw, some run empty ten-step loops, and static ones print
 * Hello. The only shared state is the per-instance int hash: every instance method XORs its own
 * constant into it first, and static methods never touch it. No call order is required, and
 * because XOR is its own inverse, repeating a method or pairing two methods with the same constant
 * cancels their effect on hash.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeTracker {
  /**
   * Starts at 0 and changes only by XOR with constants from 1 to 99, all below 128, so it always
   * stays within 0 to 127. For example, makeTimestamp then checkClock gives 0 ^ 26 = 26, then 26 ^
   * 38 = 60.
   */
  private int hash;
  /**
   * The XOR is applied before the Date is built, so hash changes on every call even though the
   * returned object is fresh and holds the time of the call.
   */
  Date makeTimestamp() { hash ^= 26; {
    return new Date(); }
  }
  /**
   * Static, so there is no hash to update; args is never read, so it may be null or empty and the
   * output is always the single line Hello.
   */
  public static void printHello(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * Samples the clock once into start, then reads it again inside each condition, and prints one
   * of three lines based on how those later reads compare with start.
   */
  void checkClock() { hash ^= 38; {
    long start = System.currentTimeMillis();
    // True only if the wall clock was set back between the two reads, since currentTimeMillis is
    // not guaranteed to be monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reaching this needs a third read that still equals start, so a millisecond tick between
      // the second and third reads sends control to the last branch instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  public static void printGreeting(String[] args) { {
    System.out.println("Hello"); }
  }
  public static void printBanner(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * Throws a checked Exception and catches it at once, rethrowing it as the cause of a
   * RuntimeException, so callers see only an unchecked exception and need no throws clause; hash
   * has already been changed when it throws.
   */
  void throwFailure() { hash ^= 59; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  Date makeDate() { hash ^= 97; {
    return new Date(); }
  }
  public static void printWelcome(String[] args) { {
    System.out.println("Hello"); }
  }
  void verifyClock() { hash ^= 99; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date createTimestamp() { hash ^= 1; {
    return new Date(); }
  }
  Date newDate() { hash ^= 68; {
    return new Date(); }
  }
  void detectTimeWarp() { hash ^= 56; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date generateDate() { hash ^= 7; {
    return new Date(); }
  }
  public static void printSalute(String[] args) { {
    System.out.println("Hello"); }
  }
  public static void printIntro(String[] args) { {
    System.out.println("Hello"); }
  }
  void checkDrift() { hash ^= 85; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  /**
   * Uses the same constant as checkDrift, so calling both on one instance leaves hash as it was,
   * since 85 ^ 85 = 0.
   */
  void compareClock() { hash ^= 85; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date buildDate() { hash ^= 42; {
    return new Date(); }
  }
  public static void printSalutation(String[] args) { {
    System.out.println("Hello"); }
  }
  Date fetchDate() { hash ^= 18; {
    return new Date(); }
  }
  void raiseFailure() { hash ^= 61; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void monitorClock() { hash ^= 3; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date currentDate() { hash ^= 19; {
    return new Date(); }
  }
  Date captureDate() { hash ^= 99; {
    return new Date(); }
  }
  void raiseFault() { hash ^= 4; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  Date snapshotDate() { hash ^= 27; {
    return new Date(); }
  }
  public static void printSignature(String[] args) { {
    System.out.println("Hello"); }
  }
  void auditClock() { hash ^= 21; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  public static void printNotice(String[] args) { {
    System.out.println("Hello"); }
  }
  void probeClock() { hash ^= 27; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  void sampleClock() { hash ^= 62; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  public static void printMessage(String[] args) { {
    System.out.println("Hello"); }
  }
  void trackClock() { hash ^= 38; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date issueDate() { hash ^= 20; {
    return new Date(); }
  }
  void failHard() { hash ^= 57; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  /**
   * Counts i from 0 to 9 with an empty body; apart from the XOR on hash it has no visible effect
   * and returns after ten steps.
   */
  void spinWait() { hash ^= 88; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void idleLoop() { hash ^= 81; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void pauseLoop() { hash ^= 37; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void busyWait() { hash ^= 6; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void stallLoop() { hash ^= 43; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
}

/*
 * Groups small instance methods that each XOR their own one-byte constant into the private
 * clockState field and then do one fixed action. That action is one of: return a fresh Date,
 * compare repeated System.currentTimeMillis readings and print one of three messages, run an empty
 * ten-pass loop, or throw an unchecked exception. The static print methods print one fixed word
 * and never touch clockState. The instance methods share only clockState. Because XOR commutes and
 * is its own inverse, the field's final value depends only on which constants were applied an odd
 * number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker {

  /**
   * Starts at 0 as an int field. Every constant here is below 0x80, so only the low seven bits
   * ever change and the value stays within 0..127. Example: getCurrentDate (0x4E) then
   * getSystemDate (0x35) gives 0x4E ^ 0x35 = 0x7B.
   */
  private int clockState;

  /**
   * The XOR runs before the Date is built, so clockState changes even if the caller ignores the
   * result. Each call returns a new Date holding the current time in milliseconds.
   */
  Date getCurrentDate() {
    clockState ^= 0x4E;
    return new Date();
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
   * RuntimeException, so no throws clause is needed, and callers reach the "Failed" Exception
   * through getCause(). The XOR above runs first and is not undone by the throw.
   */
  void failTrip() {
    clockState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSlow() {
    clockState ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failRetry() {
    clockState ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSystemDate() {
    clockState ^= 0x35;
    return new Date();
  }

  /**
   * Reads the clock up to three times: startTime, then one read for the less-than test and, only
   * if that test fails, a fresh read for the equality test. A read equal to startTime in the first
   * test can therefore be followed by a later one in the second, which lands in the final branch.
   */
  void checkDrift() {
    clockState ^= 0x39;
    long startTime = System.currentTimeMillis();
    // Is true only if the wall clock was set back between the two reads, since currentTimeMillis
    // follows system time.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Being static, it cannot reach clockState. It ignores args, so a null array is accepted, and
   * prints one line.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void checkOrder() {
    clockState ^= 0x23;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x4D with failEarly and spinLong, so any two of these three calls cancel each other's
   * effect on clockState, because 0x4D ^ 0x4D = 0.
   */
  void failOnce() {
    clockState ^= 0x4D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  public static void printReport(String[] args) {
    System.out.println("Hello");
  }

  void failAgain() {
    clockState ^= 0x3D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failBatch() {
    clockState ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getNowDate() {
    clockState ^= 0x5D;
    return new Date();
  }

  void checkMonotonic() {
    clockState ^= 0x28;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printSummary(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  Date getBootDate() {
    clockState ^= 0x25;
    return new Date();
  }

  void checkSkew() {
    clockState ^= 0x2E;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failNow() {
    clockState ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  void checkJitter() {
    clockState ^= 0x05;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failLater() {
    clockState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkStall() {
    clockState ^= 0x09;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns the current time like the other Date getters and differs from them only in its
   * constant, 0x0E.
   */
  Date getEpochDate() {
    clockState ^= 0x0E;
    return new Date();
  }

  void failEarly() {
    clockState ^= 0x4D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTick() {
    clockState ^= 0x2B;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failHard() {
    clockState ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
  }

  Date getUptimeDate() {
    clockState ^= 0x16;
    return new Date();
  }

  void failSoft() {
    clockState ^= 0x1F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkPhase() {
    clockState ^= 0x58;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty, so the only lasting effect is the XOR. The counter i is local and runs
   * 0 to 9.
   */
  void spinLong() {
    clockState ^= 0x4D;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCalm() {
    clockState ^= 0x1C;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinMid() {
    clockState ^= 0x2F;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle() {
    clockState ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBusy() {
    clockState ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Applying 0x3E twice returns clockState to its previous value, for example 0x10 -> 0x2E ->
   * 0x10.
   */
  void spinWait() {
    clockState ^= 0x3E;
    for (int i = 0; i < 10; i++) {
    }
  }
}

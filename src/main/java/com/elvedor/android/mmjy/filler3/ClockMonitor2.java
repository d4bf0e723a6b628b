/*
 * Keeps one private int, monitorState, which every instance method changes by XOR with its own
 * constant and then returns a new Date, prints a clock comparison, spins an empty ten-pass loop,
 * or throws. The static print methods print one fixed line and share nothing with the instance
 * methods. Calls can come in any order: XOR is order-free, so monitorState ends up as 0 XOR every
 * constant applied an odd number of times. Each XOR happens before the action, so a throwing
 * method still leaves its mark on the field.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockMonitor2 {

  /**
   * Stays within 0..127 because the largest constant is 0x64. Several constants repeat: failSlow,
   * checkJitter and getBootDate all use 0x1A, and getSystemDate and spinFull both use 0x5F. Three
   * 0x1A calls from 0 therefore leave 0x1A, not 0.
   */
  private int monitorState;

  /**
   * Static, so it has no access to monitorState. The args array is never dereferenced, so null is
   * accepted.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The exception is created and caught in the same method only to rewrap it. Every call throws a
   * RuntimeException whose getCause() is an Exception with message "Failed".
   */
  void failFast() {
    monitorState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMarker(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call toggles monitorState by 0x36 and hands back a distinct Date for the moment of the
   * call.
   */
  Date getCurrentDate() {
    monitorState ^= 0x36;
    return new Date();
  }

  /**
   * The equality branch compares a fresh read, not the one used in the less-than test. If both
   * reads stay in startTime's millisecond, "Time stood still!" prints; any later read selects the
   * last branch.
   */
  void checkDrift() {
    monitorState ^= 0x23;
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
   * Uses the largest constant here, 0x64. From 0x1A it yields 0x7E.
   */
  void checkOrder() {
    monitorState ^= 0x64;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkMonotonic() {
    monitorState ^= 0x44;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getSystemDate() {
    monitorState ^= 0x5F;
    return new Date();
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  Date getRecordDate() {
    monitorState ^= 0x60;
    return new Date();
  }

  void checkSkew() {
    monitorState ^= 0x3E;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkJitter() {
    monitorState ^= 0x1A;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkBurst() {
    monitorState ^= 0x2C;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTick() {
    monitorState ^= 0x21;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkPhase() {
    monitorState ^= 0x16;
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
   * Shares 0x1A with checkJitter and getBootDate, so pairing this call with either one cancels the
   * change, even though this one throws.
   */
  void failSlow() {
    monitorState ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failRetry() {
    monitorState ^= 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkLag() {
    monitorState ^= 0x1B;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printReport(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns the current time like the other getters, not a stored start time. Only the constant
   * 0x1A sets it apart.
   */
  Date getBootDate() {
    monitorState ^= 0x1A;
    return new Date();
  }

  Date getEpochDate() {
    monitorState ^= 0x3D;
    return new Date();
  }

  public static void printSummary(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  Date getUptimeDate() {
    monitorState ^= 0x27;
    return new Date();
  }

  void failOnce() {
    monitorState ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Follows the same three-read comparison as checkDrift, with 0x49 as its constant. Only the
   * printed text shows which branch ran.
   */
  void checkSpan() {
    monitorState ^= 0x49;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkGap() {
    monitorState ^= 0x1D;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getStampDate() {
    monitorState ^= 0x58;
    return new Date();
  }

  /**
   * The loop has no body, so the call costs ten increments and changes only bits 3, 4 and 5 of
   * monitorState through 0x38.
   */
  void spinShort() {
    monitorState ^= 0x38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinMid() {
    monitorState ^= 0x0B;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLong() {
    monitorState ^= 0x0E;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle() {
    monitorState ^= 0x1E;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBusy() {
    monitorState ^= 0x19;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    monitorState ^= 0x1F;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHalf() {
    monitorState ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x5F matches getSystemDate, so calling both restores monitorState.
   */
  void spinFull() {
    monitorState ^= 0x5F;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinSlow() {
    monitorState ^= 0x3C;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinQuick() {
    monitorState ^= 0x54;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x0F flips the low four bits. From 0x5F, after getSystemDate, it gives 0x50.
   */
  void spinRound() {
    monitorState ^= 0x0F;
    for (int i = 0; i < 10; i++) {
    }
  }
}

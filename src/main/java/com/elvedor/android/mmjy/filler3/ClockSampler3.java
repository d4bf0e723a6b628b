/*
 * Holds one int, samplerState, which every instance method toggles with its own XOR constant
 * before doing a fixed action. The action is one of: return a fresh Date, print which of three
 * relations held between quick successive System.currentTimeMillis reads, spin an empty ten-pass
 * loop, or throw a wrapped exception. The static print methods only print a greeting and cannot
 * touch the field. Because XOR commutes, the final samplerState depends only on which constants
 * were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSampler3 {

  /**
   * Stays within 0..127 because every constant is at most 0x62. Some constants repeat:
   * getSampleDate and failQuiet both use 0x14, failRetry and getStampDate both use 0x08, and
   * checkDrift and spinQuick both use 0x16. Calling both members of a pair leaves samplerState as
   * it was.
   */
  private int samplerState;

  /**
   * The try only turns the checked Exception into an unchecked one. The catch always runs, so
   * every call ends with a RuntimeException whose cause carries the message "Failed".
   */
  void failFast() {
    samplerState ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date on each call, so two results compare equal only when taken within the same
   * millisecond.
   */
  Date getSampleDate() {
    samplerState ^= 0x14;
    return new Date();
  }

  Date getProbeDate() {
    samplerState ^= 0x28;
    return new Date();
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void failSlow() {
    samplerState ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Nothing is returned or stored besides the XOR; the outcome goes only to System.out. The first
   * branch needs the clock to move backwards between reads, and the second needs the third read to
   * fall in startTime's millisecond.
   */
  void checkDrift() {
    samplerState ^= 0x16;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTickDate() {
    samplerState ^= 0x38;
    return new Date();
  }

  /**
   * Uses this class's largest constant, 0x62. Starting from 0, one call gives 0x62 (98) and a
   * second call restores 0.
   */
  void checkOrder() {
    samplerState ^= 0x62;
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
   * Its 0x08 cancels getStampDate's. For example, samplerState 0x08 after getStampDate becomes 0
   * after this call, even though this call then throws.
   */
  void failRetry() {
    samplerState ^= 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failQuiet() {
    samplerState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAgain() {
    samplerState ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and independent of samplerState. The args array is never read.
   */
  public static void printMarker(String[] args) {
    System.out.println("Hello");
  }

  void checkMonotonic() {
    samplerState ^= 0x34;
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

  Date getMarkDate() {
    samplerState ^= 0x1E;
    return new Date();
  }

  Date getStampDate() {
    samplerState ^= 0x08;
    return new Date();
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  void checkSkew() {
    samplerState ^= 0x3D;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  void checkJitter() {
    samplerState ^= 0x22;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failBatch() {
    samplerState ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
  }

  void checkStall() {
    samplerState ^= 0x1A;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkLapse() {
    samplerState ^= 0x2A;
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
   * The ten-pass loop has an empty body, so the XOR with 0x20 is the whole effect. That XOR sets
   * or clears only bit 5.
   */
  void spinShort() {
    samplerState ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinMid() {
    samplerState ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLong() {
    samplerState ^= 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle() {
    samplerState ^= 0x4D;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBusy() {
    samplerState ^= 0x23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    samplerState ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHalf() {
    samplerState ^= 0x4F;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinFull() {
    samplerState ^= 0x41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinSlow() {
    samplerState ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinQuick() {
    samplerState ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRound() {
    samplerState ^= 0x3A;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinPause() {
    samplerState ^= 0x2C;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHold() {
    samplerState ^= 0x03;
    // 0x03 flips only the two lowest bits. For example, 0x14 becomes 0x17.
    for (int i = 0; i < 10; i++) {
    }
  }
}

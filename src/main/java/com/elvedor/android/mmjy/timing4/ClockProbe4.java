/*
 * Gathers small clock and failure routines that each first flip bits of the per-instance mixState
 * with an XOR and then do one fixed job. That job is one of four: return a fresh Date, compare
 * successive readings of System.currentTimeMillis and print which way the clock moved, throw a
 * wrapped exception, or run an empty ten-step loop. No method calls another or branches on
 * mixState, so they can run in any order. The final bits of mixState depend only on how many times
 * each constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe4 {
  /**
   * Prints the same line as every other static print method here; args is never read, so a null or
   * empty array behaves the same.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Starts at 0 as an int field default. XOR is its own inverse, so applying a constant twice
   * restores the prior value, e.g. 0 ^ 0x40 = 0x40, then 0x40 ^ 0x40 = 0.
   */
  private int mixState;

  /**
   * Toggles mixState, then returns a new Date holding the current wall-clock time in milliseconds;
   * each call yields a separate object.
   */
  Date currentDate() {
    mixState ^= 0x40;
    return new Date();
  }

  void failFast() {
    mixState ^= 0x1f;
    // The checked exception is caught at once and rethrown as a RuntimeException with it as the
    // cause, so no throws clause is needed and every call ends abruptly; the toggle above has
    // already been applied and stays.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failFirst() {
    mixState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock into time1, then the if and the else-if each call currentTimeMillis again, so
   * up to three readings are used. Trace: time1 = 1000, first re-read 1000 (not less), second
   * re-read 1001 (not equal), so the forward message prints even though the first re-read matched.
   */
  void checkClockDrift() {
    mixState ^= 0x49;
    long time1 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back, so a later reading below
    // time1 can reach this branch.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithError() {
    mixState ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-reading comparison as checkClockDrift; its constant 0x29 equals that of failSoon,
   * so one call of each leaves mixState unchanged.
   */
  void checkClockSkew() {
    mixState ^= 0x29;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowStamp() {
    mixState ^= 0x2f;
    return new Date();
  }

  /**
   * Uses 0x53 like checkClockPause, so calling both flips the same bits back.
   */
  void checkClockJump() {
    mixState ^= 0x53;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTick() {
    mixState ^= 0x06;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Its 0x52 matches checkClockLag; the RuntimeException it throws carries a cause whose message
   * is Failed.
   */
  void failAlways() {
    mixState ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockShift() {
    mixState ^= 0x5b;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void failQuietly() {
    mixState ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockPause() {
    mixState ^= 0x53;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTwice() {
    mixState ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockGap() {
    mixState ^= 0x2a;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failLater() {
    mixState ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRate() {
    mixState ^= 0x16;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Differs from currentDate and nowStamp only in the constant XORed in; the Date reflects the
   * moment of this call.
   */
  Date dateSnapshot() {
    mixState ^= 0x44;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockLag() {
    mixState ^= 0x52;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failNow() {
    mixState ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  void failSoon() {
    mixState ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failBriefly() {
    mixState ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAgain() {
    mixState ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printSplash(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTrend() {
    mixState ^= 0x27;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStamp() {
    mixState ^= 0x36;
    return new Date();
  }

  /**
   * Toggles mixState, then counts idleIndex from 0 to 9 with an empty body; nothing else
   * observable changes.
   */
  void idleWait() {
    mixState ^= 0x3c;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleTock() {
    mixState ^= 0x4e;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleHold() {
    mixState ^= 0x51;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleHum() {
    mixState ^= 0x4a;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleRest() {
    mixState ^= 0x2f;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleDelay() {
    mixState ^= 0x56;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  /**
   * 0x18 equals failTwice's constant, so an idleBlock call undoes the mixState change of a
   * failTwice call, which is applied before that method throws.
   */
  void idleBlock() {
    mixState ^= 0x18;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }
}

/*
 * Another set of independent toggle-then-act methods. Each instance method XORs its own constant
 * into mixState, then returns a new Date, prints which way clock readings moved, throws a
 * RuntimeException wrapping a checked one, or loops ten empty times. Several constants recur, so
 * calls pair off: checkClockSkew and failWithError both use 0x51, and idleStall and idleMark both
 * use 0x1b, each pair leaving mixState as it was. The static print methods share nothing with the
 * instance methods.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockWorker {
  /**
   * Refers to mixState before its declaration below, which Java allows for fields used inside
   * method bodies; the 0x49 toggle matches checkClockJump.
   */
  void failFirstTry() {
    mixState ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints Hello whatever args holds, null included, since args is never read.
   */
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Per instance and 0 until the first toggle; its value after any calls is the XOR of the
   * constants applied, e.g. currentDate (0x16) then tickDate (0x1) gives 0x17.
   */
  private int mixState;

  /**
   * time1 is the reference, and the if and the else-if each read the clock again, so the equality
   * test uses a reading taken after the less-than test. Trace: time1 = 5000 with re-reads 5000 and
   * 5000 prints that time stood still.
   */
  void checkClockTick() {
    mixState ^= 0x19;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing; the RuntimeException keeps the original Exception as its cause, so
   * callers can still reach the Failed message through getCause.
   */
  void failFast() {
    mixState ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    mixState ^= 0x51;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithError() {
    mixState ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAlways() {
    mixState ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    mixState ^= 0x16;
    return new Date();
  }

  void checkClockJump() {
    mixState ^= 0x49;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    mixState ^= 0x22;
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
   * Returns a fresh Date for the current moment after toggling mixState by 0x43.
   */
  Date dateRoll() {
    mixState ^= 0x43;
    return new Date();
  }

  void checkClockShift() {
    mixState ^= 0x3c;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockPause() {
    mixState ^= 0x48;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failRetry() {
    mixState ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failOnce() {
    mixState ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 0x27 is shared with idleDelay, so the two calls together leave mixState unchanged.
   */
  void checkClockGap() {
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

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void failLater() {
    mixState ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date tickDate() {
    mixState ^= 0x1;
    return new Date();
  }

  Date stampDate() {
    mixState ^= 0x2f;
    return new Date();
  }

  void failNow() {
    mixState ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSoon() {
    mixState ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each idle method toggles mixState and then runs an empty ten-step loop, so its only lasting
   * effect is on that field.
   */
  void idleWait() {
    mixState ^= 0x45;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleSpin() {
    mixState ^= 0x15;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleHold() {
    mixState ^= 0x22;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idlePause() {
    mixState ^= 0x5f;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleRest() {
    mixState ^= 0x54;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleDelay() {
    mixState ^= 0x27;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleBlock() {
    mixState ^= 0x4f;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleStall() {
    mixState ^= 0x1b;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleYield() {
    mixState ^= 0x40;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleSleep() {
    mixState ^= 0x39;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleCount() {
    mixState ^= 0x54;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleTick() {
    mixState ^= 0x2f;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleLoop() {
    mixState ^= 0x3a;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleMark() {
    mixState ^= 0x1b;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  /**
   * 0x29 matches failFast, so the two calls together leave mixState unchanged.
   */
  void idleFinish() {
    mixState ^= 0x29;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }
}

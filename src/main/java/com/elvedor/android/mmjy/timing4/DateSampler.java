/*
 * Follows the same toggle-then-act pattern as ClockProbe4, weighted toward methods that return
 * Date objects. Each instance method XORs a constant into mixState and then returns a new Date,
 * prints how clock readings compared, throws a wrapped exception, or runs an empty ten-step loop.
 * The methods are independent and may be called in any order; mixState is the only state they
 * share.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateSampler {
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Per instance, starting at 0. Two calls sharing a constant cancel, e.g. stampDate and failLate
   * both use 0x5c: 0 ^ 0x5c ^ 0x5c = 0.
   */
  private int mixState;

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Compares a first reading against later ones, each taken by its own currentTimeMillis call, and
   * prints one of three lines. A clock set backwards gives the first line; readings in the same
   * millisecond give the second.
   */
  void checkClockMark() {
    mixState ^= 0x56;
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
   * The Date methods in this class differ only in the constant XORed in; each call returns a new
   * object.
   */
  Date dateTake() {
    mixState ^= 0x35;
    return new Date();
  }

  Date nowDate() {
    mixState ^= 0x1b;
    return new Date();
  }

  Date tickDate() {
    mixState ^= 0x0f;
    return new Date();
  }

  Date stampDate() {
    mixState ^= 0x5c;
    return new Date();
  }

  void checkClockEdge() {
    mixState ^= 0x14;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSlip() {
    mixState ^= 0x63;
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
   * Wrapping the checked Exception in a RuntimeException lets this method end abruptly without a
   * throws clause; the mixState toggle is kept because it runs first.
   */
  void failFast() {
    mixState ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateProbe() {
    mixState ^= 0x04;
    return new Date();
  }

  void failOnce() {
    mixState ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithError() {
    mixState ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 0x09 also appears in idleHalt, so one call of each restores mixState.
   */
  void checkClockNudge() {
    mixState ^= 0x09;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockHold() {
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

  Date dateCapture() {
    mixState ^= 0x5b;
    return new Date();
  }

  /**
   * Returns a Date taken at call time, so a later call gives an equal or greater time unless the
   * wall clock was set back in between.
   */
  Date dateProbeTwo() {
    mixState ^= 0x2d;
    return new Date();
  }

  void failLate() {
    mixState ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateSample() {
    mixState ^= 0x22;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date dateRead() {
    mixState ^= 0x34;
    return new Date();
  }

  void failQuietly() {
    mixState ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failRetry() {
    mixState ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  Date dateFetch() {
    mixState ^= 0x43;
    return new Date();
  }

  Date dateGrab() {
    mixState ^= 0x0b;
    return new Date();
  }

  Date dateObtain() {
    mixState ^= 0x45;
    return new Date();
  }

  void failLater() {
    mixState ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Runs ten empty iterations after the toggle; only mixState changes.
   */
  void idleWait() {
    mixState ^= 0x31;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleSpin() {
    mixState ^= 0x52;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleNap() {
    mixState ^= 0x32;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idlePause() {
    mixState ^= 0x01;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleRest() {
    mixState ^= 0x4a;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleDelay() {
    mixState ^= 0x2f;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleBlock() {
    mixState ^= 0x03;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleStall() {
    mixState ^= 0x5e;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  void idleYield() {
    mixState ^= 0x51;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }

  /**
   * After the toggle, the loop has no effect outside itself, the same as the other idle methods.
   */
  void idleHalt() {
    mixState ^= 0x09;
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
    }
  }
}

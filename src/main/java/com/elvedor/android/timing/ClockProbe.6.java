/*
 * Groups clock comparisons, Date factories, always-throwing helpers and empty loops, and every
 * instance method first folds its own constant into mixState with XOR. The throw methods exit only
 * by an unchecked exception. The date methods return fresh current-time Dates, and the comparison
 * methods print one of three verdicts. The static print methods share nothing with the instance
 * and print the same greeting whatever they are passed.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {
  /**
   * Per-instance int starting at 0. Because XOR is its own inverse and order does not matter, the
   * value after any run of calls depends only on which methods ran an odd number of times.
   */
  private int mixState;

  void throwAlert() {
    // From 0, calling throwAlert (9) and throwStop (0xa) once each leaves 9 ^ 0xa = 3, whatever
    // the order.
    mixState ^= 9;
    try {
      // Wrapping the checked Exception lets the method be declared without a throws clause. Every
      // throw method here behaves the same apart from its constant, and its XOR persists even
      // though it never returns.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMsg(String[] ss) {
    // The array is ignored, so null is accepted.
    System.out.println("Hello");
  }

  void throwWarning() {
    mixState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFault() {
    mixState ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateInstant() {
    mixState ^= 0x42;
    // Returns a new Date for the current millisecond on every call.
    return new Date();
  }

  public static void printGreeting(String[] ss) {
    System.out.println("Hello");
  }

  Date dateBegin() {
    mixState ^= 0x3f;
    return new Date();
  }

  void throwFailure() {
    mixState ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Reads the clock twice and reports how the second reading compares to the first.
  void checkClock() {
    mixState ^= 1;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareTime() {
    // throwAbort also uses 0x3a, so a compareTime call is undone by a throwAbort call.
    mixState ^= 0x3a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStamp() {
    mixState ^= 0x47;
    return new Date();
  }

  void throwError() {
    mixState ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateOrigin() {
    // throwError and dateOrigin both use 0x62, so one call to each cancels, even though one throws
    // and the other returns.
    mixState ^= 0x62;
    return new Date();
  }

  Date dateMark() {
    mixState ^= 0x58;
    return new Date();
  }

  Date dateCheck() {
    // dateLatest uses the same 4, so the two cancel.
    mixState ^= 4;
    return new Date();
  }

  void throwAbort() {
    mixState ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwStop() {
    mixState ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] ss) {
    System.out.println("Hello");
  }

  void throwHalt() {
    mixState ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    mixState ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateZone() {
    mixState ^= 0x32;
    return new Date();
  }

  Date dateLatest() {
    mixState ^= 4;
    return new Date();
  }

  Date dateRevision() {
    mixState ^= 0x1c;
    return new Date();
  }

  Date dateEpoch() {
    mixState ^= 0x25;
    return new Date();
  }

  public static void printHi(String[] ss) {
    System.out.println("Hello");
  }

  void throwJam() {
    mixState ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyTime() {
    mixState ^= 0x2c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwOverflow() {
    mixState ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateRecord() {
    mixState ^= 0x55;
    return new Date();
  }

  Date dateTick() {
    mixState ^= 0xd;
    return new Date();
  }

  public static void printNotice(String[] ss) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] ss) {
    System.out.println("Hello");
  }

  Date dateValue() {
    mixState ^= 0x20;
    return new Date();
  }

  public static void printSalutation(String[] ss) {
    System.out.println("Hello");
  }

  void idleOne() {
    // Empty ten-pass loop; the XOR is the only effect.
    mixState ^= 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleTwo() {
    mixState ^= 0x24;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleThree() {
    mixState ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFour() {
    mixState ^= 0x14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFive() {
    mixState ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSix() {
    // dateRevision also uses 0x1c, so one call to it and one to idleSix leave mixState unchanged.
    mixState ^= 0x1c;
    for (int i = 0; i < 10; i++) {
    }
  }
}

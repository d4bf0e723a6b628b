/*
 * The instance methods return fresh Dates, compare successive clock readings and print which of
 * three outcomes occurred, throw a RuntimeException around a checked Exception, or run empty
 * ten-step loops. The static methods take a String array, ignore it, and print "Hello". Every
 * instance method first XORs a fixed constant into mProbeToken, the one piece of shared state.
 * Methods never call each other, so they can run in any order. The field's value depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateSampler {
  /**
   * XOR is its own inverse and order-independent, so the value is the XOR of all constants
   * applied; e.g. dateOffer (0x30) then dateStamp (0x4a) leaves 0x7a, and one more dateOffer
   * leaves 0x4a.
   */
  private int mProbeToken;

  /**
   * Builds a new Date from the current time on each call, so storing or mutating the result cannot
   * change what later calls return.
   */
  Date dateOffer() {
    mProbeToken ^= 0x30;
    return new Date();
  }

  Date dateStamp() {
    mProbeToken ^= 0x4a;
    return new Date();
  }

  void checkClockLag() {
    // Makes three separate clock reads: one saved, one for the less-than test, and one for the
    // equality test. "Stood still" needs the third read to match beforeMs exactly, so if the clock
    // ticks between the second and third read, control falls to the forward message even though
    // the second read was equal.
    mProbeToken ^= 0x53;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Wraps a freshly thrown checked Exception in a RuntimeException, so the method always ends by
   * throwing, and the cause's stack trace points into this method.
   */
  void failNested() {
    mProbeToken ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints "Hello" and a line separator to System.out whatever args holds.
   */
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void failFlag() {
    mProbeToken ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date datePeek() {
    mProbeToken ^= 0x33;
    return new Date();
  }

  void checkClockNudge() {
    mProbeToken ^= 0x4e;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateKeep() {
    mProbeToken ^= 0x13;
    return new Date();
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpan() {
    mProbeToken ^= 0xd;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 0x32, the same constant as checkClockSkew, so one call of each toggles the same bits
   * twice and leaves mProbeToken as it was.
   */
  void checkClockHalt() {
    mProbeToken ^= 0x32;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failBoundary() {
    mProbeToken ^= 0x9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateMark() {
    mProbeToken ^= 0x1;
    return new Date();
  }

  Date dateSupply() {
    mProbeToken ^= 0x50;
    return new Date();
  }

  Date dateEmit() {
    mProbeToken ^= 0x5d;
    return new Date();
  }

  Date dateHold() {
    mProbeToken ^= 0x4b;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSync() {
    mProbeToken ^= 0x52;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockPause() {
    mProbeToken ^= 0xb;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateSnap() {
    mProbeToken ^= 0x59;
    return new Date();
  }

  /**
   * The toggle happens before the throw, so it persists even though the method exits by exception;
   * 0x52 matches checkClockSync, so one call of each cancels out.
   */
  void failCascade() {
    mProbeToken ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockPeriod() {
    mProbeToken ^= 0x59;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateLog() {
    mProbeToken ^= 0x47;
    return new Date();
  }

  public static void greetOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void sayBye(String[] args) {
    System.out.println("Hello");
  }

  public static void greetHome(String[] args) {
    System.out.println("Hello");
  }

  void failTrace() {
    mProbeToken ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAlert() {
    mProbeToken ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHey(String[] args) {
    System.out.println("Hello");
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    mProbeToken ^= 0x32;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void spinScan() {
    mProbeToken ^= 0x13; for (int i = 0; i < 10; i++) {}
  }

  void spinBurn() {
    mProbeToken ^= 0x6; for (int i = 0; i < 10; i++) {}
  }

  void spinLoad() {
    mProbeToken ^= 0xa; for (int i = 0; i < 10; i++) {}
  }

  void spinHold() {
    mProbeToken ^= 0x38; for (int i = 0; i < 10; i++) {}
  }

  /**
   * After toggling 0x58, i runs from 0 to 9 with an empty body and the loop ends when i reaches
   * 10.
   */
  void spinRest() {
    mProbeToken ^= 0x58; for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Bundles small probes of the system clock with helpers whose outcome never varies, all sharing
 * one instance field. Each instance method first XORs its own fixed constant into mixState. It
 * then does one of four things: compares successive clock readings and prints a verdict, returns a
 * fresh Date, throws a wrapped exception, or runs an empty loop. The static print methods touch no
 * state and need no instance. No method relies on another having been called first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe6 {
  /**
   * Starts at 0 for each instance and changes only by XOR with a per-method constant, so it
   * records which methods ran an odd number of times. Calling the same method twice restores the
   * earlier value, and methods sharing a constant cancel each other: warn then error gives 0x3b ^
   * 0x3b = 0.
   */
  private int mixState;

  // Reads the clock twice and reports how the second reading compares to the first.
  void checkClock() {
    // Shares 0x23 with idleOne, so from 0, calling checkClock then idleOne returns mixState to 0.
    mixState ^= 0x23;
    long start = System.currentTimeMillis();
    // Wall-clock milliseconds can step backwards when the system clock is adjusted, which is how
    // this branch can be reached.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * ss is never read, so a null or empty array still prints Hello; every static print method in
   * this class behaves the same way.
   */
  public static void printMsg(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date holding the current time to the millisecond, so callers never
   * share a returned instance, even when two calls land in the same millisecond.
   */
  Date dateNow() {
    mixState ^= 0x1e;
    return new Date();
  }

  Date dateTick() {
    mixState ^= 0x53;
    return new Date();
  }

  Date dateSnapshot() {
    mixState ^= 0x1f;
    return new Date();
  }

  void warn() {
    mixState ^= 0x3b;
    try {
      // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
      // callers need no throws clause and find Failed as the cause's message. The method never
      // returns normally, yet the XOR above has already taken effect.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void error() {
    // Same constant as warn, so calling warn and error once each leaves mixState as it was, even
    // though both throw.
    mixState ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] ss) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] ss) {
    System.out.println("Hello");
  }

  public static void printHi(String[] ss) {
    System.out.println("Hello");
  }

  void failure() {
    mixState ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateMark() {
    mixState ^= 0x21;
    return new Date();
  }

  public static void printNotice(String[] ss) {
    System.out.println("Hello");
  }

  void compareTime() {
    // compareTime and verifyTime both use 0x56, so one call to each cancels out.
    mixState ^= 0x56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateCapture() {
    // dateCapture and dateMark both use 0x21, and watchClock and inspectClock both use 0x2f, so
    // each of these pairs also cancels.
    mixState ^= 0x21;
    return new Date();
  }

  public static void printBanner(String[] ss) {
    System.out.println("Hello");
  }

  void verifyTime() {
    mixState ^= 0x56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void alert() {
    mixState ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalutation(String[] ss) {
    System.out.println("Hello");
  }

  void watchClock() {
    mixState ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void sampleClock() {
    mixState ^= 0x31;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void measureTime() {
    mixState ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fault() {
    mixState ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalute(String[] ss) {
    System.out.println("Hello");
  }

  void abort() {
    mixState ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateInstant() {
    mixState ^= 0x1c;
    return new Date();
  }

  void trackTime() {
    mixState ^= 0x46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStart() {
    mixState ^= 0x14;
    return new Date();
  }

  void inspectClock() {
    mixState ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateEnd() {
    mixState ^= 0x48;
    return new Date();
  }

  void idleOne() {
    mixState ^= 0x23;
    // The loop body is empty and runs ten times, so the XOR above is the method's only effect; the
    // idle methods differ only in their constant.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleTwo() {
    mixState ^= 0x4f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleThree() {
    mixState ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFour() {
    mixState ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFive() {
    mixState ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSix() {
    mixState ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSeven() {
    mixState ^= 0x4b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleEight() {
    mixState ^= 0x62;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleNine() {
    mixState ^= 0x5b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleTen() {
    // From a fresh instance, idleNine then idleTen leaves mixState at 0x5b ^ 0x44 = 0x1f, the same
    // value dateSnapshot alone produces.
    mixState ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
  }
}

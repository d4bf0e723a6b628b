/*
 * Holds many near-identical clock probes along with Date factories, always-throwing helpers and
 * empty loops. Every instance method XORs its own constant into the per-instance mixState before
 * doing its work. The clock probes read System.currentTimeMillis more than once and print one of
 * three verdicts. The failure helpers always leave by an unchecked exception, and the Date methods
 * return a fresh current-time object. The static print methods neither read their argument nor
 * touch the instance, and no call order is required.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class NoiseProbe {
  /**
   * Begins at 0 and is changed only by XOR, so a second call to any method restores the previous
   * value. Distinct methods that share a constant undo each other: measureTime and probeTime
   * (0x5f), dateStamp and bail (0x12), compareTime and idleSix (0x5e), crash and idleFive (0x4c),
   * and observeTime and idleOne (7).
   */
  private int mixState;

  void fail() {
    mixState ^= 0x5c;
    try {
      // The checked Exception is wrapped at once into a RuntimeException carrying it as cause, so
      // no throws clause is needed and the caller sees an unchecked exception whose cause message
      // is Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printProbe(String[] ss) {
    // ss is never read, so a null or empty array prints the same line.
    System.out.println("Hello");
  }

  // Reads the clock twice and reports how the second reading compares to the first.
  void checkClock() {
    mixState ^= 0x45;
    long start = System.currentTimeMillis();
    // Reachable only if the wall clock moves backwards between the two readings, as it can when
    // the system time is reset.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareTime() {
    mixState ^= 0x5e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] ss) {
    System.out.println("Hello");
  }

  void abort() {
    mixState ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyTime() {
    mixState ^= 0x3d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateProbe() {
    // From a fresh instance this leaves mixState at 8.
    mixState ^= 8;
    // Allocates a new Date on every call, so callers may modify it without affecting other
    // callers.
    return new Date();
  }

  public static void printWelcome(String[] ss) {
    System.out.println("Hello");
  }

  void watchClock() {
    mixState ^= 5;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void halt() {
    mixState ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void sampleClock() {
    mixState ^= 0x2a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void crash() {
    mixState ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateNow() {
    mixState ^= 0x64;
    return new Date();
  }

  Date dateTick() {
    mixState ^= 0x19;
    return new Date();
  }

  Date dateMark() {
    mixState ^= 0x36;
    return new Date();
  }

  void measureTime() {
    mixState ^= 0x5f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void trackTime() {
    // XOR with 1 flips only the lowest bit, so each call toggles mixState between odd and even and
    // leaves the other bits alone.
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

  public static void printHi(String[] ss) {
    System.out.println("Hello");
  }

  void inspectClock() {
    mixState ^= 0x1a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void readClock() {
    mixState ^= 0xe;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pollClock() {
    mixState ^= 0x23;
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
    mixState ^= 0x12;
    // bail uses the same 0x12, so a later bail call undoes this change before its exception
    // leaves.
    return new Date();
  }

  void testClock() {
    mixState ^= 0x16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printNotice(String[] ss) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] ss) {
    System.out.println("Hello");
  }

  void observeTime() {
    mixState ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printSalutation(String[] ss) {
    System.out.println("Hello");
  }

  void probeTime() {
    // Matches measureTime's 0x5f, so calling both once leaves mixState where it was.
    mixState ^= 0x5f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void scanClock() {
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

  void bail() {
    mixState ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // As in the other failure helpers, the method cannot complete normally, yet the XOR above
      // remains applied.
      throw new RuntimeException(e);
    }
  }

  void idleOne() {
    mixState ^= 7;
    // The loop runs ten times with an empty body; the XOR is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleTwo() {
    // idleTwo and idleThree both use 0x1d, so calling them back to back leaves mixState unchanged.
    mixState ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleThree() {
    mixState ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFour() {
    mixState ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleFive() {
    mixState ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSix() {
    // Shares 0x5e with compareTime, so one call to each cancels.
    mixState ^= 0x5e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSeven() {
    mixState ^= 0x41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleEight() {
    mixState ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleNine() {
    // idleNine's 0xf combined with idleOne's 7 gives 0xf ^ 7 = 8, the same value dateProbe
    // produces on its own from 0.
    mixState ^= 0xf;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Same pattern as the other classes: a private flags integer is XORed with a per-method constant
 * on every instance call, and then the method does one fixed thing. It reads the clock three times
 * and prints which of three orderings it saw, returns a fresh Date, throws a RuntimeException
 * wrapping a checked "Failed" Exception, or runs an empty counted loop. The static print methods
 * share no state with the instance methods and always print "Hello". No method reads flags back,
 * and no call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TickSampler {
  /**
   * Only XOR changes it, so its value is the XOR of the constants of every call made so far,
   * regardless of order. Example: throwWrappedCrash and checkClockLag both use 21, so calling both
   * gives 21 ^ 21 = 0 and leaves flags as it was.
   */
  private int flags;

  Date currentTimestamp() {
    // From 0 this gives 88; a second call, or checkClockTrend (also 88), brings it back to 0.
    flags ^= 88;
    return new Date();
  }
  public static void printHelloMessage(String[] args) {
// Prints the same fixed line each time and does not use args, so passing null or an empty array
// changes nothing.
System.out.println("Hello");
  }
  void throwWrappedCrash() {
    flags ^= 21;
    try {
      // The checked Exception is caught straight away and passed as the cause. Its "Failed"
      // message is still reachable through getCause on the RuntimeException that leaves the
      // method.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void checkClockRate() {
    flags ^= 43;
    long t1 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be adjusted backward. That is the only
    // way this first branch can be taken.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      // This is a fresh read, not the one tested just above, so a tick between the two reads skips
      // this message even if the earlier read matched t1.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseWrappedCrash() {
    flags ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockPulse() {
    flags ^= 72;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      // Printed whenever both later reads are past t1, for example t1 = 500 with reads of 501 and
      // 502.
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHeadline(String[] args) {
System.out.println("Hello");
  }
  void compareClockSkew() {
    flags ^= 62;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailure() {
    flags ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void checkClockSlip() {
    flags ^= 29;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readCurrentDate() {
    flags ^= 98;
    // Returns a new Date each time; two calls in the same millisecond give equal but distinct
    // objects.
    return new Date();
  }
  void checkClockLag() {
    flags ^= 21;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedCause() {
    flags ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getDateNow() {
    flags ^= 85;
    return new Date();
  }
  public static void printTagline(String[] args) {
System.out.println("Hello");
  }
  public static void printGreetingLine(String[] args) {
System.out.println("Hello");
  }
  public static void printFooter(String[] args) {
System.out.println("Hello");
  }
  void checkClockDelta() {
    flags ^= 7;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockHold() {
    flags ^= 22;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchTimestamp() {
    flags ^= 33;
    return new Date();
  }

  Date sampleCurrentDate() {
    flags ^= 24;
    return new Date();
  }
  void throwWrappedError() {
    flags ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Throws on every call, so any code placed after this method's try block could never run.
      throw new RuntimeException(ex);
    }
  }
  void checkClockGap() {
    flags ^= 41;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printCredits(String[] args) {
System.out.println("Hello");
  }
  void raiseWrappedIssue() {
    flags ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public static void printNote(String[] args) {
System.out.println("Hello");
  }
  public static void printDisclaimer(String[] args) {
System.out.println("Hello");
  }
  void throwWrappedTrouble() {
    flags ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void throwWrappedBreak() {
    flags ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date takeDateSnapshot() {
    flags ^= 44;
    return new Date();
  }
  void checkClockTrend() {
    flags ^= 88;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date recordTimestamp() {
    flags ^= 78;
    return new Date();
  }
  void throwWrappedSnag() {
    flags ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void raiseWrappedSnag() {
    flags ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printFarewell(String[] args) {
System.out.println("Hello");
  }
  void idleTick() {
    flags ^= 80;
    // Ten empty iterations with a local counter; after the call only the toggled flags value
    // remains.
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallTick() {
    flags ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }
  void busyLoop() {
    flags ^= 4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseTick() {
    flags ^= 64;
    for (int i = 0; i < 10; i++) {
    }
  }
  void stallCycle() {
    flags ^= 68;
    // Like the other loop methods, the only lasting effect is the XOR with 68; flags is still
    // never read.
    for (int i = 0; i < 10; i++) {
    }
  }
}

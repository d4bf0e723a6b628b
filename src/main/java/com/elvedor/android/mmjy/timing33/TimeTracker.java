/*
 * Keeps a private bit-flag integer that every instance method changes by XOR with its own
 * constant, then carries out one fixed act. The acts are: three wall-clock reads compared against
 * the first and reported by printed message, a new Date returned, a RuntimeException thrown around
 * a checked "Failed" Exception, or an empty ten-step loop. The static print methods only write
 * "Hello" and use neither args nor flags. The flags value is the only thing the methods share, and
 * the order of calls never affects the final value, only which constants were applied and how
 * often.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeTracker {
  /**
   * Changed only by XOR, so each toggle undoes itself when repeated. Pairs with equal constants
   * cancel: checkClockPhase and throwWrappedMishap (34), getTimeValue and raiseWrappedOops (89),
   * checkClockShift and takeTimeValue (91).
   */
  private int flags;

  void checkClockAdvance() {
    flags ^= 23;
    long t1 = System.currentTimeMillis();
    // t1 is taken once; the less-than test and the equality test each make their own read.
    // Example: t1 = 2000 with reads of 2000 and 2001 prints the forward message, not "Time stood
    // still!".
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockPhase() {
    flags ^= 34;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedGlitch() {
    // From 0, this gives 1; a following raiseWrappedMalfunction (2) makes it 1 ^ 2 = 3 before that
    // method throws.
    flags ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Every call ends here with an unchecked exception, and the toggle above is kept. Calling it
      // twice therefore returns flags to its earlier value even though both calls failed.
      throw new RuntimeException(ex);
    }
  }
  void raiseWrappedMalfunction() {
    flags ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void throwWrappedSnafu() {
    flags ^= 20;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void raiseWrappedGlitch() {
    flags ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void checkClockBias() {
    flags ^= 38;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockShift() {
    flags ^= 91;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printFanfare(String[] args) {
// Same fixed output as the other static printers; the args array is never read, so it may be null.
System.out.println("Hello");
  }

  public static void printSplash(String[] args) {
System.out.println("Hello");
  }

  Date currentTimeValue() {
    flags ^= 97;
    // Builds a fresh Date at the current millisecond on each call and keeps no reference to it.
    return new Date();
  }
  void throwWrappedMishap() {
    flags ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getTimeValue() {
    flags ^= 89;
    return new Date();
  }

  Date takeTimeValue() {
    flags ^= 91;
    return new Date();
  }
  Date readTimeValue() {
    flags ^= 19;
    return new Date();
  }
  void raiseWrappedMishap() {
    flags ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public static void printAnnouncement(String[] args) {
System.out.println("Hello");
  }
  void checkClockSync() {
    flags ^= 27;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchTimeValue() {
    flags ^= 11;
    return new Date();
  }
  void checkClockRange() {
    // Uses 23, as checkClockAdvance and raiseWrappedMishap do, so any two of these three calls
    // cancel out in flags.
    flags ^= 23;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedOops() {
    flags ^= 88;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date takeTimeReading() {
    flags ^= 86;
    return new Date();
  }

  Date recordTimeValue() {
    flags ^= 95;
    return new Date();
  }
  void checkClockDelay() {
    flags ^= 90;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockPace() {
    flags ^= 46;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockLeap() {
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
  void raiseWrappedOops() {
    flags ^= 89;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public static void printSalutation(String[] args) {
System.out.println("Hello");
  }

  Date getTimeReading() {
    flags ^= 52;
    return new Date();
  }
  public static void printValediction(String[] args) {
System.out.println("Hello");
  }
  void throwWrappedJolt() {
    // Uses 52, as getTimeReading does, so one call of each leaves flags unchanged.
    flags ^= 52;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  Date readTimeReading() {
    flags ^= 43;
    return new Date();
  }
  void idleCountdown() {
    flags ^= 31;
    // The counter is local and the body empty, so the call changes nothing but flags and gives no
    // dependable pause.
    for (int i = 0; i < 10; i++) {
    }
  }
  void busyRounds() {
    flags ^= 55;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinRounds() {
    flags ^= 12;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinCountdown() {
    flags ^= 37;
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyCountdown() {
    flags ^= 45;
    for (int i = 0; i < 10; i++) {
    }
  }
  void stallCountdown() {
    flags ^= 64;
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleRounds() {
    flags ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }
  void delayRounds() {
    // The last loop method; 21 is applied before the ten empty iterations, and the loop adds no
    // other effect.
    flags ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }
}

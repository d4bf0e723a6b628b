/*
 * Offers the same four kinds of instance helpers as its neighbours, each first flipping bits of a
 * per-object int with XOR. After that, a method returns a current Date, loops ten times doing
 * nothing, prints a verdict from comparing clock readings, or throws a RuntimeException wrapping a
 * checked one. The static print methods stand apart and only write a fixed line.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class WatchTimer {

  /**
   * With watchState at 0, watchClockDrift and then wrapWatchFailure both XOR 37 and leave it at 0
   * again, while watchClockDrift followed by getPivotDate gives 37^65 = 100.
   */
  private int watchState;

  void watchClockDrift() {
    watchState ^= 37;
    // t1 is the baseline; the two tests take two further readings, so they do not compare the same
    // value against t1, and only a backward step of the wall clock between reads leads to the
    // first message.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printTitle(String[] args) {
    // Static and ignoring args, so it prints the line without touching watchState.
    System.out.println("Hello");
  }

  void wrapWatchFailure() {
    watchState ^= 37;
    try {
      // Thrown and caught in the same block, so the catch always runs and always throws; the
      // method never returns normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSubtitle(String[] args) {
    System.out.println("Hello");
  }

  Date getPivotDate() {
    watchState ^= 65;
    // A new Date is created on every call, so getPivotDate and getStopDate called in sequence may
    // differ by the time elapsed between them.
    return new Date();
  }

  Date getStopDate() {
    watchState ^= 61;
    return new Date();
  }

  void raiseWatchFailure() {
    watchState ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getLeadDate() {
    watchState ^= 99;
    return new Date();
  }

  void throwWatchFailure() {
    // Uses 86 like watchClockSync and getLagDate, so an even number of calls among those three
    // leaves watchState unchanged.
    watchState ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowWatchFailure() {
    watchState ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void watchClockSkew() {
    watchState ^= 96;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getEndWatchDate() {
    watchState ^= 58;
    return new Date();
  }

  Date getFirstWatchDate() {
    watchState ^= 38;
    return new Date();
  }

  public static void printRecord(String[] args) {
    System.out.println("Hello");
  }

  void watchClockStability() {
    watchState ^= 47;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getOpenDate() {
    watchState ^= 15;
    return new Date();
  }

  Date getHeadDate() {
    watchState ^= 21;
    return new Date();
  }

  Date getWatchDate() {
    watchState ^= 49;
    return new Date();
  }

  void watchClockAdvance() {
    watchState ^= 54;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void propagateWatchFailure() {
    watchState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void watchClockSync() {
    watchState ^= 86;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getStartWindowDate() {
    watchState ^= 55;
    return new Date();
  }

  void spinWatch() {
    watchState ^= 58;
    // The empty loop body makes this a ten-step count with no sleep, yield or visible effect
    // beyond the XOR above.
    for (int i = 0; i < 10; i++);
  }

  void settleWatch() {
    watchState ^= 20;
    for (int i = 0; i < 10; i++);
  }

  void stallWatch() {
    watchState ^= 88;
    for (int i = 0; i < 10; i++);
  }

  void yieldWatch() {
    watchState ^= 30;
    for (int i = 0; i < 10; i++);
  }

  void busyWatch() {
    watchState ^= 46;
    for (int i = 0; i < 10; i++);
  }

  void idleWatch() {
    watchState ^= 26;
    for (int i = 0; i < 10; i++);
  }

  void pauseWatch() {
    watchState ^= 34;
    for (int i = 0; i < 10; i++);
  }

  void watchClockJitter() {
    watchState ^= 50;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getLagDate() {
    watchState ^= 86;
    return new Date();
  }

  Date getCloseDate() {
    // Small constants such as 2 and 3 flip only low bits: getCloseDate then getStampDate changes
    // watchState by 2^3 = 1.
    watchState ^= 2;
    return new Date();
  }

  Date getStampDate() {
    watchState ^= 3;
    return new Date();
  }

  Date getLastWatchDate() {
    watchState ^= 57;
    return new Date();
  }

  public static void printTicket(String[] args) {
    System.out.println("Hello");
  }

  public static void printFlag(String[] args) {
    System.out.println("Hello");
  }

  void signalWatchFailure() {
    watchState ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void watchClockOrder() {
    watchState ^= 40;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printEntry(String[] args) {
    System.out.println("Hello");
  }

  void escalateWatchFailure() {
    // As in the other failure helpers, the XOR is applied before the throw, so it stays in
    // watchState though the caller sees the exception.
    watchState ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

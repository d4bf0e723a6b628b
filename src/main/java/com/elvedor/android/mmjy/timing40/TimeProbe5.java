/*
 * Every instance method first XORs a fixed constant into mixKey and then does one small fixed job:
 * compare clock readings and print which way time moved, return a new Date, throw a
 * RuntimeException that wraps a checked one, or run an empty ten-pass loop. The static greeting
 * methods print a fixed line and touch no state. mixKey is the only shared state. Since XOR is
 * commutative and undoes itself, the final value depends only on which methods ran an odd number
 * of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe5 {
  /**
   * Zero when an instance is created; every change is an XOR, so mixKey is the parity-combined set
   * of constants from the methods called.
   */
  private int mixKey;

  /**
   * Static and ignores args, so it works without an instance and with a null array.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingAgain(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The first comparison and the else-if each take a new clock reading, so the "stood still" case
   * compares t0 to a third sample, not the second.
   */
  void checkClockOrder() {
    mixKey ^= 0x60;
    long t0 = System.currentTimeMillis();
    // Only a wall-clock step backwards between reads reaches this branch; currentTimeMillis is not
    // monotonic.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a separate mutable Date per call, taken at the moment of the call.
   */
  Date currentDate() {
    mixKey ^= 3;
    return new Date();
  }

  Date currentDateAgain() {
    // After currentDate then this method, mixKey goes from 0 to 3 and then to 3 ^ 2 = 1.
    mixKey ^= 2;
    return new Date();
  }

  /**
   * Never returns normally; the mixKey update above still takes effect before the throw.
   */
  void raiseWrappedFailure() {
    mixKey ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked exception becomes the cause, so callers need no throws clause and can still
      // inspect it through getCause().
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderAgain() {
    mixKey ^= 0x2a;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingRetry(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateRetry() {
    mixKey ^= 0x54;
    return new Date();
  }

  void raiseWrappedFailureAgain() {
    mixKey ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingFinal(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderRetry() {
    mixKey ^= 0xa;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFinal() {
    // Shares 0x2b with checkClockOrderLast, so one call of each cancels out.
    mixKey ^= 0x2b;
    return new Date();
  }

  Date currentDatePrior() {
    mixKey ^= 0x1c;
    return new Date();
  }

  void checkClockOrderFinal() {
    // Shares 0x5c with raiseWrappedFailureNext; calling both restores mixKey.
    mixKey ^= 0x5c;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedFailureExtra() {
    mixKey ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureFinal() {
    mixKey ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailurePrior() {
    mixKey ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingPrior(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderPrior() {
    mixKey ^= 0x22;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedFailureNext() {
    // Because this method always throws, a caller that catches the exception still sees mixKey
    // changed by 0x5c.
    mixKey ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureLast() {
    mixKey ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderNext() {
    mixKey ^= 4;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingNext(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderLast() {
    // With currentDateFinal also using 0x2b, calling both returns mixKey to its previous value.
    mixKey ^= 0x2b;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingLast(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateNext() {
    mixKey ^= 0x46;
    return new Date();
  }

  void raiseWrappedFailureQuick() {
    mixKey ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderQuick() {
    mixKey ^= 0x57;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrderSlow() {
    mixKey ^= 0x3d;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateLast() {
    mixKey ^= 0x21;
    return new Date();
  }

  /**
   * This has the same three-read comparison as the other clock checks; only the XOR constant
   * differs.
   */
  void checkClockOrderLatest() {
    mixKey ^= 0x15;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The empty loop body has no effect, so calling this only flips bit 0 of mixKey.
   */
  void spinIdleLoop() {
    mixKey ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopAgain() {
    mixKey ^= 0x50;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopRetry() {
    mixKey ^= 0x43;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopFinal() {
    mixKey ^= 0x23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopPrior() {
    mixKey ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdleLoopNext() {
    mixKey ^= 0x13;
    for (int j = 0; j < 10; j++) {
    }
  }

  void spinIdleLoopExtra() {
    mixKey ^= 0x26;
    for (int j = 0; j < 10; j++) {
    }
  }

  /**
   * Shares 0x14 with no other method in this class, so only a second call of this method undoes
   * it.
   */
  void spinIdleLoopQuick() {
    mixKey ^= 0x14;
    for (int j = 0; j < 10; j++) {
    }
  }
}

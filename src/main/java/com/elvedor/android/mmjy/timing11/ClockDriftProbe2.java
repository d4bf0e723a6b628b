/*
 * Holds small probe methods that share one private int, state, which every instance method flips
 * with its own fixed XOR mask before doing its work. The clock checks read
 * System.currentTimeMillis and print one of three messages. The Date factories return the current
 * time, the throwing methods always end in an unchecked exception, and the spin methods run an
 * empty ten-step loop. The static print methods touch no instance state and ignore their argument.
 * No method calls another, so they can run in any order, and the only lasting effect a call has on
 * the object is the bit flip in state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockDriftProbe2 {

  /**
   * Changed only by XOR with a fixed mask per method, so two calls of the same method cancel out:
   * starting from 0, checkClockAdvance gives 3 and a second call gives 0 again. Masks can repeat
   * across methods; throwWrappedProblem and throwWrappedIssue both use 50, so calling one after
   * the other restores state.
   */
  private int state;

  void checkClockAdvance() {
    state ^= 3;
    // Reads the clock once as the baseline. Each later comparison makes its own fresh call, so the
    // first and second tests compare t1 against two different readings. The else branch runs only
    // when both of those readings came out later than t1.
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp() {
    // Returns a new Date set to the current time in milliseconds, and each call yields a separate
    // object.
    state ^= 68;
    return new Date();
  }

  /**
   * Static, and args is never read, so null or an empty array works the same and the same line is
   * printed either way.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure() {
    // The XOR runs before the throw, so state changes even though every call ends in an exception.
    state ^= 16;
    try {
      // The checked Exception is caught at once and wrapped, so the method needs no throws clause.
      // Callers see a RuntimeException whose cause carries the message Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedError() {
    state ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedProblem() {
    state ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate() {
    state ^= 46;
    return new Date();
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder() {
    state ^= 55;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedIssue() {
    state ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    state ^= 18;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFault() {
    state ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  Date createDateStamp() {
    state ^= 33;
    return new Date();
  }

  Date createClockDate() {
    state ^= 13;
    return new Date();
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printAlert(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedNotice() {
    state ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTrend() {
    state ^= 4;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDelta() {
    state ^= 78;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRate() {
    state ^= 34;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    state ^= 63;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStep() {
    state ^= 10;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createInstant() {
    state ^= 95;
    return new Date();
  }

  public static void printEcho(String[] args) {
    System.out.println("Hello");
  }

  Date createMoment() {
    state ^= 76;
    return new Date();
  }

  void throwWrappedCause() {
    state ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedReason() {
    state ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createStamp() {
    state ^= 93;
    return new Date();
  }

  void spinOnce() {
    state ^= 31;
    // The loop body is the empty statement, so the ten passes do nothing but count i from 0 to 9.
    for (int i = 0; i < 10; i++) ;
  }

  void spinRounds() {
    state ^= 66;
    for (int i = 0; i < 10; i++) ;
  }

  void spinPauses() {
    state ^= 76;
    for (int i = 0; i < 10; i++) ;
  }

  void spinIterations() {
    state ^= 95;
    for (int i = 0; i < 10; i++) ;
  }

  void spinCycles() {
    state ^= 62;
    for (int i = 0; i < 10; i++) ;
  }

  void spinTicks() {
    state ^= 85;
    for (int i = 0; i < 10; i++) ;
  }

  void spinDelay() {
    state ^= 42;
    for (int i = 0; i < 10; i++) ;
  }

  void spinSettle() {
    state ^= 61;
    for (int i = 0; i < 10; i++) ;
  }

  void spinRepeat() {
    state ^= 70;
    for (int i = 0; i < 10; i++) ;
  }
}

/*
 * Holds instance methods that each XOR a fixed constant into the private flags int and then do one
 * small job: return a new Date, compare System.currentTimeMillis readings and print which way time
 * went, throw a RuntimeException wrapping a checked Exception, or run an empty ten-pass loop.
 * Static methods print Hello and ignore their argument. No method reads flags or calls another, so
 * calls need no order. After any series of calls, flags depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe11 {
  /**
   * Starts at 0 as an int field default and changes only by XOR. Because XOR is its own inverse
   * and order-free, a repeated call cancels out: getDate on 0 gives 6, and a second getDate gives
   * 0 again.
   */
  private int flags;

  Date getDate() {
    flags ^= 6;
    // Builds a separate Date per call holding the wall-clock time of the call, so a caller that
    // mutates the result cannot affect later results.
    return new Date();
  }

  void checkClockSync() {
    flags ^= 35;
    // before is the baseline. Each branch test below rereads the clock, so the < and == checks
    // compare against two different later instants.
    long before = System.currentTimeMillis();
    // Only true if the system clock was set back between the two reads, since currentTimeMillis
    // follows wall time rather than a monotonic source.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Reached when the first reread is not less and this reread equals before, e.g. before=1000
      // and both rereads 1000; back-to-back reads often share a millisecond.
      System.out.println("Time stood still!");
    } else {
      // Any second reread other than before lands here, including one below it if the clock moved
      // back between the rereads.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStability() {
    flags ^= 61;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it cannot touch flags; args is never read and the only effect is one line on
   * standard output.
   */
  public static void printHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void throwTrailFailure() {
    // The toggle runs before the throw, so it persists although the method never returns normally.
    flags ^= 46;
    try {
      // Thrown and caught in the same block, so no throws clause is needed. Callers always receive
      // a RuntimeException whose getCause() is this Exception with message Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    flags ^= 49;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    flags ^= 39;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRate() {
    flags ^= 53;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntimeFailure() {
    flags ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  void throwChainedError() {
    flags ^= 80;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwNestedFailure() {
    flags ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getInstant() {
    flags ^= 73;
    return new Date();
  }

  void checkClockOrder() {
    flags ^= 38;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTicks() {
    flags ^= 27;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure() {
    flags ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate() {
    flags ^= 81;
    return new Date();
  }

  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  void checkClockElapsed() {
    flags ^= 88;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockAdvance() {
    flags ^= 80;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwUncheckedFailure() {
    flags ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimeNow() {
    flags ^= 89;
    return new Date();
  }

  void throwAbortFailure() {
    flags ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloThere(String[] args) {
    System.out.println("Hello");
  }

  Date getStampedDate() {
    flags ^= 73;
    return new Date();
  }

  Date getCurrentInstant() {
    flags ^= 39;
    return new Date();
  }

  void spinBriefly() {
    flags ^= 59;
    // The body is empty, so apart from the toggle above the method has no observable effect; i
    // runs 0 to 9 and is discarded.
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinLoop() {
    flags ^= 96;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinPause() {
    flags ^= 98;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinWait() {
    flags ^= 22;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinDelay() {
    flags ^= 14;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinHold() {
    flags ^= 40;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinRepeat() {
    flags ^= 36;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinStall() {
    flags ^= 77;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinYield() {
    flags ^= 19;
    for (int i = 0; i < 10 ; i++) {
    }
  }}

/*
 * Collects instance methods that each XOR the private param field with a fixed mask before doing
 * one small task. The task is one of four: comparing re-reads of the system clock against a saved
 * millisecond mark and printing the outcome, returning a new Date, throwing a RuntimeException
 * that wraps a checked Exception, or spinning through an empty ten-step loop. Static announce
 * methods print Hello and ignore their argument. Only param is shared between calls, and the
 * methods can run in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TickProbe {

  /**
   * Running XOR of the masks applied so far. Because XOR undoes itself, any two calls using the
   * same mask cancel out: for example 0x4c ^ 0x4c = 0, which is why checkTickGap2 followed by
   * checkTickStall leaves param unchanged.
   */
  private int param;

  void checkTickOrder() {
    param ^= 0xe;
    // mark is read once; the comparisons below call currentTimeMillis again each time rather than
    // reusing one later reading.
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      // Taken whenever the first re-read is at or after mark and the second re-read differs from
      // mark in either direction.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints a fixed line; args may be empty or null because it is never read.
   */
  public static void announceFirst(final String[] args) {
    System.out.println("Hello");
  }

  void checkTickDrift() {
    // Same three-way clock comparison as checkTickOrder; only the mask value differs.
    param ^= 0x50;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowStamp() {
    param ^= 0x53;
    // A new Date is created on each call, capturing the current time when it is built, so no
    // instance is shared between callers.
    return new Date();
  }

  Date snapshotStamp() {
    param ^= 0x4e;
    return new Date();
  }

  public static void announceSecond(final String[] args) {
    System.out.println("Hello");
  }

  Date fetchStamp() {
    param ^= 0x22;
    return new Date();
  }

  void checkTickSkew() {
    param ^= 0x44;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseAlphaFailure() {
    // The XOR runs before the throw, so param is still updated even though the method always exits
    // with an exception.
    param ^= 0x54;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is wrapped in an unchecked RuntimeException, so callers need no
      // catch or throws clause; getCause returns the Exception carrying the message Failed.
      throw new RuntimeException(e);
    }
  }

  public static void announceThird(final String[] args) {
    System.out.println("Hello");
  }

  void checkTickGap() {
    param ^= 0x4b;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseBetaFailure() {
    param ^= 0x2b;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStamp() {
    param ^= 0x24;
    return new Date();
  }

  void checkTickGap2() {
    // Mask 0x4c matches checkTickStall, so running both restores param to its earlier value.
    param ^= 0x4c;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitOne() {
    param ^= 0x28;
    // The loop body is empty; it only counts i from 0 to 9 and reads no clock, so it measures no
    // elapsed time.
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void waitTwo() {
    param ^= 0x16;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void waitThree() {
    // Mask 0x1c is also used by waitSix, so running these two cancels their effect on param.
    param ^= 0x1c;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void checkTickJump() {
    param ^= 0x41;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitFour() {
    param ^= 0x47;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void waitFive() {
    param ^= 0x4f;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void waitSix() {
    param ^= 0x1c;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void raiseGammaFailure() {
    param ^= 0x18;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void waitSeven() {
    param ^= 0x39;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void raiseDeltaFailure() {
    param ^= 0x1b;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTickStall() {
    param ^= 0x4c;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitEight() {
    // Shares mask 0x2b with raiseBetaFailure; a call here cancels the change that method made
    // before throwing.
    param ^= 0x2b;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void checkTickRewind() {
    // Uses 0x10 like checkTickRate, so the pair together leaves param as it was.
    param ^= 0x10;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitNine() {
    // Same mask 0x28 as waitOne: starting from 0, waitOne gives 0x28 and waitNine brings it back
    // to 0.
    param ^= 0x28;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void waitTen() {
    param ^= 0x23;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void checkTickPace() {
    param ^= 0x58;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickLag() {
    param ^= 0x34;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickLead() {
    param ^= 0x64;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date latestStamp() {
    // 0x4f also belongs to waitFive, so one call of each leaves param unchanged.
    param ^= 0x4f;
    return new Date();
  }

  void checkTickStep() {
    param ^= 0x3c;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announceFourth(final String[] args) {
    System.out.println("Hello");
  }

  void checkTickFlow() {
    param ^= 0x5d;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announceFifth(final String[] args) {
    System.out.println("Hello");
  }

  void checkTickRate() {
    param ^= 0x10;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickSpan() {
    param ^= 0x56;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitEleven() {
    // Like every method here, it returns nothing and changes no state but param before its empty
    // ten-step loop.
    param ^= 0x5a;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

}

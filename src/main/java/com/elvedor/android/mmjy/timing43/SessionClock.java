/*
 * Keeps a private int that each instance method flips with its own XOR constant before doing one
 * small action: handing back a new Date, comparing clock readings and printing the order they came
 * in, running an empty ten-step loop, or throwing. The static print methods touch no state. Since
 * XOR is order-independent, calls may come in any sequence, and the same set of calls always
 * leaves the field with the same value.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class SessionClock {
  /**
   * Starts at 0 and changes only by XOR, so its value is the XOR of all constants applied so far.
   * A repeated constant cancels: abortSession (0x42) then logClockState (0x42) returns it to 0.
   * The update is a plain read-modify-write, so threads sharing an instance must coordinate.
   */
  private int sessionState;

  /**
   * The XOR runs before the throw, so the field keeps the change although the call never returns
   * normally. Callers get an unchecked RuntimeException wrapping an Exception whose message is
   * "Failed".
   */
  void abortSession() {
    this.sessionState ^= 0x42;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * Prints one line; args is never dereferenced, so null or an empty array behaves the same.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date at the current millisecond on each call, so the caller owns the returned
   * object.
   */
  Date logDate() {
    this.sessionState ^= 3;
    return new Date();
  }

  void abortWithError() {
    this.sessionState ^= 0x5b;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * Saves start, then reads the clock afresh for each test. A reading below start gives the first
   * message, a separate reading equal to start gives the second, and anything else gives the
   * third. A clock that ticks between those two reads therefore lands in the last branch.
   */
  void inspectClockDrift() {
    this.sessionState ^= 0x43;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  Date sampleTime() {
    this.sessionState ^= 0x1f;
    return new Date();
  }

  void reportClockOrder() {
    this.sessionState ^= 0x21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printTrailer(String[] args) {
    System.out.println("Hello");
  }

  Date readTimestamp() {
    // rethrowFailure also applies 0x22, so one call of each leaves the field unchanged.
    this.sessionState ^= 0x22;
    return new Date();
  }

  void forceFailure() {
    this.sessionState ^= 0x61;
    throw new RuntimeException(new Exception("Failed"));
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure() {
    this.sessionState ^= 0x22;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date takeSnapshot() {
    this.sessionState ^= 0x55;
    return new Date();
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    this.sessionState ^= 0x4b;
    return new Date();
  }

  public static void printSummary(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  void compareClockTicks() {
    this.sessionState ^= 0xb;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printFootnote(String[] args) {
    System.out.println("Hello");
  }

  Date currentInstant() {
    this.sessionState ^= 0x1b;
    return new Date();
  }

  void logClockState() {
    this.sessionState ^= 0x42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void auditClockFlow() {
    this.sessionState ^= 0x5e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printDetail(String[] args) {
    System.out.println("Hello");
  }

  public static void printRemark(String[] args) {
    System.out.println("Hello");
  }

  void crashSession() {
    this.sessionState ^= 0x5a;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * The loop has an empty body and runs exactly ten times; it neither sleeps nor yields, so the
   * XOR is its only lasting effect.
   */
  void idleWait() {
    this.sessionState ^= 0x5c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseBriefly() {
    this.sessionState ^= 0x54;
    for (int i = 0; i < 10; i++) {

    }
  }

  void busyWait() {
    this.sessionState ^= 0x36;
    for (int i = 0; i < 10; i++) {

    }
  }

  void stallLoop() {
    this.sessionState ^= 9;
    for (int i = 0; i < 10; i++) {

    }
  }

  void yieldSlice() {
    this.sessionState ^= 0x34;
    for (int i = 0; i < 10; i++) {

    }
  }

  void waitTurn() {
    this.sessionState ^= 0x18;
    for (int i = 0; i < 10; i++) {

    }
  }

  void holdPosition() {
    this.sessionState ^= 0x4c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void sleepLoop() {
    this.sessionState ^= 0x2d;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinCycle() {
    this.sessionState ^= 0x15;
    for (int i = 0; i < 10; i++) {

    }
  }

  void delayTick() {
    this.sessionState ^= 7;
    for (int i = 0; i < 10; i++) {

    }
  }

  void lingerCycle() {
    this.sessionState ^= 0x35;
    for (int i = 0; i < 10; i++) {

    }
  }

  void restCycle() {
    this.sessionState ^= 0x28;
    for (int i = 0; i < 10; i++) {

    }
  }
}

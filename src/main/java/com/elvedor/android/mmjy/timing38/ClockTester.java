/*
 * Groups small instance methods that each first XOR the private int mixState with their own
 * constant and then do one fixed job. The jobs are: read the wall clock and print whether time
 * went back, stood still or moved on; wrap a freshly thrown checked exception in a
 * RuntimeException; return a new Date; or run an empty ten-step loop. The static methods ignore
 * their argument array and print Hello. No method calls another, so calls may come in any order,
 * and mixState is the only state they share.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockTester {

  /**
   * Starts at 0, and each XOR toggles the same bits again on the next call, so two calls of one
   * method cancel: checkTimeDirection turns 0 into 0x23 and then back into 0. Methods with equal
   * constants undo each other, such as verifyClock and readDate (both 0x5d) or throwWrapped and
   * makeDate (both 0x4b).
   */
  private int mixState;

  void checkTimeDirection() {
    // The toggle comes before any clock read, so it is applied on every call even though the
    // method returns nothing.
    mixState ^= 0x23;
    // currentTimeMillis is wall-clock time, so later < start can hold when the system clock is set
    // back between the two reads.
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally: mixState keeps its new value, and the caller gets a RuntimeException
   * whose getCause() is the Exception with message "Failed".
   */
  void throwWrapped() {
    mixState ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping lets the checked Exception leave a method that declares no throws clause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * args is never read, so null or an empty array still prints Hello.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same three-way clock check as checkTimeDirection; only the constant XORed into mixState
   * differs.
   */
  void checkTimeFlow() {
    mixState ^= 0x4e;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwAgain() {
    mixState ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void verifyClock() {
    mixState ^= 0x5d;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void compareClock() {
    mixState ^= 0x2c;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date set to the current time in milliseconds, so two results are
   * separate objects even when equals reports them equal.
   */
  Date currentDate() {
    mixState ^= 0x29;
    return new Date();
  }

  Date snapshotDate() {
    mixState ^= 0x3f;
    return new Date();
  }

  public static void sayHiAgain(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Ends the same way as throwWrapped, and the toggle has already run when the exception leaves.
   */
  void failWithException() {
    mixState ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void inspectTimeOrder() {
    mixState ^= 0x25;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseError() {
    mixState ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void abortRun() {
    mixState ^= 0x1;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date timestampNow() {
    mixState ^= 0x5c;
    return new Date();
  }

  void triggerFault() {
    mixState ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void forceException() {
    mixState ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date readDate() {
    mixState ^= 0x5d;
    return new Date();
  }

  void triggerError() {
    mixState ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchDate() {
    mixState ^= 0x13;
    return new Date();
  }

  Date makeDate() {
    mixState ^= 0x4b;
    return new Date();
  }

  /**
   * Uses 0x61, the same constant as triggerError, so one call of each leaves mixState as it was.
   */
  void judgeTimeFlow() {
    mixState ^= 0x61;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void examineClock() {
    mixState ^= 0x22;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateSnapshot() {
    mixState ^= 0x1c;
    return new Date();
  }

  Date grabDate() {
    mixState ^= 0x24;
    return new Date();
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void compareTimeNow() {
    mixState ^= 0x55;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntime() {
    mixState ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockFlow() {
    mixState ^= 0x2b;
    long start = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty and i is local, so apart from the toggle the call leaves no effect.
   */
  void spinCounterA() {
    mixState ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounterB() {
    mixState ^= 0x4a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounterC() {
    mixState ^= 0x9;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounterD() {
    mixState ^= 0x13;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounterE() {
    mixState ^= 0x1c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounterF() {
    mixState ^= 0x4;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ten empty iterations; the XOR with 0x5a is the only lasting change.
   */
  void spinCounterG() {
    mixState ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Holds one private int that every instance method flips by XOR with its own constant before doing
 * one of four things: reading the wall clock several times and printing how the readings compare,
 * returning a new Date for the current moment, throwing a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static methods ignore their String[] argument,
 * print Hello and never touch the field, so they need no instance. No method calls another, and no
 * call order is required. After any series of calls, the field holds the XOR of every constant
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe6 {
  /**
   * Starts at 0 and changes only through ^=, so applying a constant twice cancels it. For example,
   * checkClockDrift then checkClockStall gives 0 ^ 0x59 = 0x59, then 0x59 ^ 0x19 = 0x40.
   */
  private int mixStateA;


  /**
   * Each condition makes its own System.currentTimeMillis() call, so up to three readings are
   * taken: the saved one, one for the < test and a fresh one for the == test. If the readings are
   * 1000, 1000 and 1001, the < test fails, and the == test compares 1001 with 1000 and fails too.
   * The method then prints the forward message even though the second reading matched.
   */
  void checkClockDrift() {
    mixStateA ^= 0x59;
    long currentTimeMillis = System.currentTimeMillis();
    // currentTimeMillis follows system wall time and is not monotonic, so a later reading can be
    // lower only if the clock was set back between the two calls.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  /**
   * Uses the same three-reading comparison as checkClockDrift. Which message prints depends only
   * on clock timing, never on mixStateA.
   */
  void checkClockStall() {
    mixStateA ^= 0x19;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  /**
   * Each call builds a new Date holding the current time in milliseconds, so a caller can modify
   * the returned object without affecting other callers.
   */
  Date sampleStamp() {
    mixStateA ^= 0x3d;
    return new Date();
  }



  /**
   * The array is never read, so null or an empty array is accepted. The output is always the
   * single line Hello.
   */
  public static void printGreeting(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers need no throws clause and can reach the Failed message through
   * getCause(). The XOR runs first, so the field changes even though the call ends in an
   * exception.
   */
  void throwWrapped() {
    mixStateA ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printHello(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * Applying 0x51 twice leaves mixStateA where it began: 0x10 ^ 0x51 = 0x41, and 0x41 ^ 0x51 =
   * 0x10.
   */
  Date readNowDate() {
    mixStateA ^= 0x51;
    return new Date();
  }



  Date sampleDate() {
    mixStateA ^= 0x23;
    return new Date();
  }



  void failWithCause() {
    mixStateA ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  /**
   * This method and measureClockSkew both use 0x4d, so calling each once leaves mixStateA
   * unchanged.
   */
  void compareClockReadings() {
    mixStateA ^= 0x4d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void measureClockSkew() {
    mixStateA ^= 0x4d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  Date fetchTimestamp() {
    mixStateA ^= 0x38;
    return new Date();
  }



  void probeClockOrder() {
    mixStateA ^= 0x3c;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  /**
   * Because the wrapper is built from the cause alone, its own message becomes the cause's
   * toString(), that is java.lang.Exception: Failed.
   */
  void raiseWrapped() {
    mixStateA ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void monitorClockJump() {
    mixStateA ^= 0x63;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  /**
   * Shares 0x58 with throwWrapped, so one call to each cancels out in mixStateA.
   */
  Date captureDate() {
    mixStateA ^= 0x58;
    return new Date();
  }



  public static void sayHelloConsole(String[] ss) {
    System.out.println("Hello");
  }



  void rethrowAsRuntime() {
    mixStateA ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void verifyClockStep() {
    mixStateA ^= 0x31;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void greetWorld(String[] ss) {
    System.out.println("Hello");
  }



  void checkClockTicks() {
    mixStateA ^= 0x5b;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void checkClockMonotonic() {
    mixStateA ^= 0x12;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void announceHello(String[] ss) {
    System.out.println("Hello");
  }



  void throwRuntimeError() {
    mixStateA ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void wrapFailure() {
    mixStateA ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void chainFailure() {
    mixStateA ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  Date snapshotDate() {
    mixStateA ^= 0xb;
    return new Date();
  }



  void escalateFailure() {
    mixStateA ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printBanner(String[] ss) {
    System.out.println("Hello");
  }



  public static void printSalute(String[] ss) {
    System.out.println("Hello");
  }



  Date readClockDate() {
    mixStateA ^= 0x40;
    return new Date();
  }



  Date getInstantDate() {
    mixStateA ^= 0x48;
    return new Date();
  }



  public static void printFarewell(String[] ss) {
    System.out.println("Hello");
  }



  Date takeDateStamp() {
    mixStateA ^= 0x3b;
    return new Date();
  }



  void tallyClockState() {
    mixStateA ^= 0x2b;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  /**
   * The loop body is empty and i is local, so the ten iterations leave no trace. The XOR is the
   * only lasting effect.
   */
  void spinCounterA() {
    mixStateA ^= 0x53;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinCounterB() {
    mixStateA ^= 0x1e;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinCounterC() {
    // Shares 0x3d with sampleStamp, so one call to each restores the field.
    mixStateA ^= 0x3d;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinCounterD() {
    // The constant 8 flips only bit 3: 0 becomes 8, and 8 becomes 0 again.
    mixStateA ^= 8;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinCounterE() {
    // Uses 0x22 like escalateFailure, so the two cancel when each runs once.
    mixStateA ^= 0x22;
    for (int i = 0; i < 10; i++) {

    }
  }
}

/*
 * Keeps a private int, mixState, that each instance method flips by XOR with a fixed constant
 * before one of four actions: comparing successive wall-clock readings and printing the result,
 * returning a new Date for now, throwing a RuntimeException around a checked Exception, or
 * spinning an empty ten-step loop. The static methods print Hello, ignore their argument and never
 * touch mixState. The methods share nothing but that field and can run in any order. The field's
 * value depends on which constants were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeSampler {
  /**
   * XOR is commutative, so readDateStamp then rethrowFault gives 0x1e ^ 0x30 = 0x2e, the same as
   * the reverse order.
   */
  private int mixState;


  /**
   * Two calls within the same millisecond return distinct objects that are equal: equals gives
   * true, while == gives false.
   */
  Date readDateStamp() {
    mixState ^= 0x1e;
    return new Date();
  }



  /**
   * Static, so it needs no instance and leaves mixState alone.
   */
  public static void printCourtesy(String[] ss) {
    System.out.println("Hello");
  }



  public static void printNotice(String[] ss) {
    System.out.println("Hello");
  }



  public static void printSeal(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * The catch clause always runs, because the only statement in the try throws. The method
   * therefore always ends with a RuntimeException whose getCause() is the Failed Exception.
   */
  void rethrowFault() {
    mixState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  /**
   * Traced readings: saved 2000, then 1999 prints the time-travel line without a third read. Saved
   * 2000, then 2000 and 2000 prints the stood-still line. Saved 2000, then 2001 and 2001 prints
   * the forward line.
   */
  void checkClockFlow() {
    mixState ^= 0x55;
    long currentTimeMillis = System.currentTimeMillis();
    // The == branch is reached only when this test fails, and it takes a fresh reading instead of
    // reusing the one just compared.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void checkClockRace() {
    mixState ^= 0x4a;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void printSalutation(String[] ss) {
    System.out.println("Hello");
  }



  void auditClockRate() {
    mixState ^= 0x11;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void wrapRuntimeFault() {
    mixState ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void rethrowFaultAgain() {
    mixState ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printTidings(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * 0x63 sets or clears bits 0, 1, 5 and 6 together: 0 becomes 0x63, and 0x63 becomes 0.
   */
  void checkClockDelta() {
    mixState ^= 0x63;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void throwChained() {
    mixState ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printMessage(String[] ss) {
    System.out.println("Hello");
  }



  void signalFailure() {
    mixState ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void abortWithCause() {
    mixState ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  /**
   * Like the other wrapping methods, it never returns, so any code placed after a call to it in
   * the same block cannot run.
   */
  void rethrowUnchecked() {
    mixState ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void verifyClockOrder() {
    mixState ^= 0x5d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void printWelcome(String[] ss) {
    System.out.println("Hello");
  }



  public static void printHiMessage(String[] ss) {
    System.out.println("Hello");
  }



  void rethrowWrapped() {
    mixState ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  /**
   * The Date's millisecond value is fixed when it is built, so it records the moment of the call,
   * not the moment it is later read.
   */
  Date currentInstant() {
    mixState ^= 0x21;
    return new Date();
  }



  void wrapCheckedFault() {
    mixState ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printSalaam(String[] ss) {
    System.out.println("Hello");
  }



  public static void printGreetingLine(String[] ss) {
    System.out.println("Hello");
  }



  void checkClockSpan() {
    mixState ^= 0x5f;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void printCheers(String[] ss) {
    System.out.println("Hello");
  }



  void throwWithCause() {
    mixState ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printHeyo(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * With an empty body, the loop's only effect is the XOR above it.
   */
  void spinIdleA() {
    mixState ^= 0x2c;
    for (int i = 0; i < 10; i++) {

    }
  }



  /**
   * spinIdleB and spinIdleJ both use 0x51, so running each once leaves mixState as it was.
   */
  void spinIdleB() {
    mixState ^= 0x51;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleC() {
    mixState ^= 0x28;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleD() {
    // 5 flips bits 0 and 2: 0 becomes 5, and 5 becomes 0.
    mixState ^= 5;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleE() {
    mixState ^= 0x3b;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleF() {
    mixState ^= 0x64;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleG() {
    mixState ^= 0x16;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleH() {
    mixState ^= 0x1b;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleI() {
    mixState ^= 0x5b;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinIdleJ() {
    mixState ^= 0x51;
    for (int i = 0; i < 10; i++) {

    }
  }
}

/*
 * Groups instance methods that XOR a per-method constant into mixState and then do one action:
 * return a Date of the current time, compare successive wall-clock readings and print which
 * relation held, throw a RuntimeException that wraps a checked Exception, or run an empty ten-step
 * loop. Static methods print a fixed greeting and touch nothing else. mixState is the only shared
 * state. Several methods use the same constant, so their effects on it cancel in pairs. Calls may
 * come in any order, since the final value depends only on how many times each constant was
 * applied.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockSampler2 {
  /**
   * Starts at 0. readDateD, readDateG and spinLoopA all XOR 22, so any two of them cancel (0 ^ 22
   * ^ 22 = 0), while all three leave 22.
   */
  private int mixState;
  /**
   * This method and checkClockH both XOR 3. Running one after the other restores mixState, even
   * though this one always exits with an exception.
   */
  void throwWrappedFailureA() {
    this.mixState ^= 3;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 /**
  * Not an entry point despite the main-like signature. The array is never touched, so null is
  * accepted.
  */
 public static void printHelloA(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloB(String[] arg) {
    System.out.println("Hello");
  }
 /**
  * Each call builds a fresh Date, so two calls never return the same object. Their times can still
  * be equal when both fall in the same millisecond.
  */
 Date readDateA() {
    this.mixState ^= 20;
    return new java.util.Date();
  }
  /**
   * Takes startTime and then calls currentTimeMillis again for each test, so the two tests see
   * different readings. This method follows the wall clock, which can be adjusted.
   */
  void checkClockA() {
    this.mixState ^= 66;
    long startTime = System.currentTimeMillis();
    // Trace: if the reads are 2000, 2000, 2000, this test fails and the next one passes, printing
    // "Time stood still!". If the third read is 2001 instead, the last branch prints "Ok, time
    // still moving forward".
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  void checkClockB() {
    this.mixState ^= 65;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  void checkClockC() {
    this.mixState ^= 82;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  void checkClockD() {
    this.mixState ^= 31;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
 Date readDateB() {
    this.mixState ^= 44;
    return new java.util.Date();
  }
 Date readDateC() {
    this.mixState ^= 43;
    return new java.util.Date();
  }
  /**
   * The catch names java.lang.Exception, so it catches the Exception thrown just above. The new
   * RuntimeException keeps that Exception as its cause, which a handler can reach through
   * getCause().
   */
  void throwWrappedFailureB() {
    this.mixState ^= 86;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureC() {
    this.mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 Date readDateD() {
    this.mixState ^= 22;
    return new java.util.Date();
  }
 Date readDateE() {
    this.mixState ^= 46;
    return new java.util.Date();
  }
 Date readDateF() {
    this.mixState ^= 57;
    return new java.util.Date();
  }
  void throwWrappedFailureD() {
    this.mixState ^= 91;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockE() {
    this.mixState ^= 72;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
 Date readDateG() {
    this.mixState ^= 22;
    return new java.util.Date();
  }
 public static void printHelloC(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateH() {
    this.mixState ^= 9;
    return new java.util.Date();
  }
  void checkClockF() {
    this.mixState ^= 78;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
 Date readDateI() {
    this.mixState ^= 52;
    return new java.util.Date();
  }
 public static void printHelloD(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloE(String[] arg) {
    System.out.println("Hello");
  }
 /**
  * Constant 86 matches throwWrappedFailureB, so the two together leave mixState unchanged.
  */
 Date readDateJ() {
    this.mixState ^= 86;
    return new java.util.Date();
  }
  void throwWrappedFailureE() {
    this.mixState ^= 39;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockG() {
    this.mixState ^= 80;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  void checkClockH() {
    this.mixState ^= 3;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
 Date readDateK() {
    this.mixState ^= 6;
    return new java.util.Date();
  }
 public static void printHelloF(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloG(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloH(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateL() {
    // Constant 72 matches checkClockE, so one call of each cancels: 9 ^ 72 ^ 72 = 9.
    this.mixState ^= 72;
    return new java.util.Date();
  }
  void throwWrappedFailureF() {
    this.mixState ^= 88;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureG() {
    this.mixState ^= 56;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Same three-read comparison as checkClockA. Exactly one of the three lines is printed on each
   * call.
   */
  void checkClockI() {
    this.mixState ^= 10;
    long startTime = System.currentTimeMillis();
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  /**
   * The loop body is empty and i stays local, so the XOR with 22 is the method's only lasting
   * effect.
   */
  void spinLoopA() {
    this.mixState ^= 22;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopB() {
    this.mixState ^= 38;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopC() {
    this.mixState ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Same empty ten-step loop, with constant 23.
   */
  void spinLoopD() {
    this.mixState ^= 23;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Provides instance methods that each XOR a fixed constant into mixState before one action: return
 * a new Date, print how three System.currentTimeMillis readings compare, throw a RuntimeException
 * that wraps a checked Exception, or loop ten times with an empty body. Static methods only print
 * a greeting. All instance methods share mixState and nothing else, and no method's behavior
 * depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DelayTester {
  /**
   * Each DelayTester has its own field, starting at 0. readDateA and checkClockA both XOR 22, so
   * they cancel in either order. Adding readDateB (2) gives 0 ^ 22 ^ 22 ^ 2 = 2.
   */
  private int mixState;
 public static void printHelloA(String[] arg) {
    System.out.println("Hello");
  }
 /**
  * The XOR happens before the Date is built, and the Date carries the current time in
  * milliseconds.
  */
 Date readDateA() {
    this.mixState ^= 22;
    return new java.util.Date();
  }
  /**
   * Stores one reading in startTime, then compares it with two fresh readings, one per test.
   */
  void checkClockA() {
    this.mixState ^= 22;
    long startTime = System.currentTimeMillis();
    // The test is a strict greater-than, so equal readings fall through to the else branch and get
    // a second, separate read.
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      // Trace: with startTime 500 and the second read 500, a third read of 500 prints "Time stood
      // still!", while 501 prints "Ok, time still moving forward".
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
 public static void printHelloB(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateB() {
    this.mixState ^= 2;
    return new java.util.Date();
  }
 public static void printHelloC(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateC() {
    this.mixState ^= 74;
    return new java.util.Date();
  }
  void checkClockB() {
    this.mixState ^= 25;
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
   * Always throws. The Exception "Failed" is caught immediately and rethrown as the cause of an
   * unchecked RuntimeException, so the method declares no throws clause.
   */
  void throwWrappedFailureA() {
    this.mixState ^= 98;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureB() {
    this.mixState ^= 34;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 Date readDateD() {
    this.mixState ^= 32;
    return new java.util.Date();
  }
 public static void printHelloD(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloE(String[] arg) {
    System.out.println("Hello");
  }
 public static void printHelloF(String[] arg) {
    System.out.println("Hello");
  }
  void throwWrappedFailureC() {
    this.mixState ^= 80;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureD() {
    this.mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 Date readDateE() {
    this.mixState ^= 99;
    return new java.util.Date();
  }
 Date readDateF() {
    this.mixState ^= 46;
    return new java.util.Date();
  }
  void checkClockC() {
    this.mixState ^= 27;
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
  void throwWrappedFailureE() {
    this.mixState ^= 75;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockD() {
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
  void checkClockE() {
    this.mixState ^= 60;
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
    this.mixState ^= 80;
    return new java.util.Date();
  }
 Date readDateH() {
    this.mixState ^= 20;
    return new java.util.Date();
  }
  void checkClockF() {
    this.mixState ^= 28;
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
   * The constant 88 acts only on this instance's field, separate from any other class's mixState.
   */
  void throwWrappedFailureF() {
    this.mixState ^= 88;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 Date readDateI() {
    this.mixState ^= 24;
    return new java.util.Date();
  }
  void throwWrappedFailureG() {
    this.mixState ^= 31;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureH() {
    this.mixState ^= 8;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 public static void printHelloG(String[] arg) {
    System.out.println("Hello");
  }
 /**
  * Constant 41 matches spinLoopD, so calling both leaves mixState unchanged.
  */
 Date readDateJ() {
    this.mixState ^= 41;
    return new java.util.Date();
  }
 public static void printHelloH(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateK() {
    this.mixState ^= 38;
    return new java.util.Date();
  }
  /**
   * Constant 60 matches checkClockE, so a call to each cancels. The loop itself runs i from 0 to 9
   * and has no effect.
   */
  void spinLoopA() {
    this.mixState ^= 60;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopB() {
    this.mixState ^= 97;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopC() {
    this.mixState ^= 18;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopD() {
    this.mixState ^= 41;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopE() {
    this.mixState ^= 17;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Same empty ten-step loop; only the constant, 70, differs.
   */
  void spinLoopF() {
    this.mixState ^= 70;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * The last loop method, with constant 30. Like the others, it returns nothing and changes only
   * mixState.
   */
  void spinLoopG() {
    this.mixState ^= 30;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Groups small instance methods that each XOR a fixed constant into a private int and then do one
 * action: build a Date, compare wall-clock readings and print the result, throw a wrapped
 * exception, or run an empty loop. The static print methods touch no state and need no instance.
 * mixState is the only shared state. XOR is commutative and is its own inverse, so the field's
 * value after any series of calls depends only on which constants were applied an odd number of
 * times, not on the order of the calls. No method takes input that changes its behavior, so the
 * printed outcome depends only on the clock.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {
  /**
   * Starts at 0, the int field default. Calling readDateE and then checkClockA gives 0 ^ 32 = 32,
   * then 32 ^ 16 = 48; calling readDateE again gives 48 ^ 32 = 16.
   */
  private int mixState;
 /**
  * The XOR runs before the Date is built, so the change to mixState stays even if the caller
  * discards the result. The Date holds the current time in milliseconds.
  */
 Date readDateE() {
    this.mixState ^= 32;
    return new java.util.Date();
  }
 /**
  * Has the shape of a main method but a different name, so the JVM never starts here. The argument
  * array is never read, so a null array is accepted.
  */
 public static void printHelloA(String[] arg) {
    System.out.println("Hello");
  }
  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException whose getCause() is that Exception with message "Failed", so callers need no
   * throws clause. The XOR has already run and is not undone by the throw.
   */
  void throwWrappedFailureA() {
    this.mixState ^= 61;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureB() {
    this.mixState ^= 89;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Reads System.currentTimeMillis three times: once into startTime and once for each comparison,
   * so the two tests see different later readings. This method follows the wall clock, so the
   * first branch runs only if the clock is set back between reads.
   */
  void checkClockA() {
    this.mixState ^= 16;
    long startTime = System.currentTimeMillis();
    // Trace: startTime is 1000 and this read is also 1000, so the test fails. If the next read has
    // moved on to 1001, the equality test also fails, and "moving forward" prints even though no
    // time had passed at the first check.
    if (startTime > System.currentTimeMillis()) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      // Taken whenever this read falls in the same millisecond as startTime, which a quick call
      // can easily do.
      if (startTime == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  void checkClockB() {
    this.mixState ^= 55;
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
    this.mixState ^= 71;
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
  void throwWrappedFailureC() {
    this.mixState ^= 60;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureD() {
    this.mixState ^= 83;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Uses the same three-read comparison as checkClockA with constant 47. Calling it twice leaves
   * mixState as it was, for example 5 ^ 47 ^ 47 = 5. readDateC also uses 47, so one call of each
   * cancels too.
   */
  void checkClockD() {
    this.mixState ^= 47;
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
    this.mixState ^= 49;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFailureF() {
    this.mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockE() {
    this.mixState ^= 91;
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
  void throwWrappedFailureG() {
    this.mixState ^= 82;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 /**
  * Same as printHelloA; each call writes one "Hello" line to standard output and ignores arg.
  */
 public static void printHelloB(String[] arg) {
    System.out.println("Hello");
  }
  void checkClockF() {
    // Constant 60 is shared with throwWrappedFailureC. A call to each leaves mixState as it was (0
    // ^ 60 ^ 60 = 0), even though the other one exits with an exception.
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
  void checkClockG() {
    this.mixState ^= 59;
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
    this.mixState ^= 53;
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
 Date readDateA() {
    this.mixState ^= 4;
    return new java.util.Date();
  }
  /**
   * Like the other throwWrappedFailure methods, it cannot return normally. Any code after a call
   * to it in the same block is reached only through a catch.
   */
  void throwWrappedFailureH() {
    this.mixState ^= 97;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 public static void printHelloC(String[] arg) {
    System.out.println("Hello");
  }
  void checkClockI() {
    this.mixState ^= 63;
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
  void throwWrappedFailureI() {
    this.mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockJ() {
    // Constant 27 is also used by throwWrappedFailureI and readDateD. Calling all three leaves 0 ^
    // 27 ^ 27 ^ 27 = 27, and calling any two of them cancels.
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
 public static void printHelloD(String[] arg) {
    System.out.println("Hello");
  }
 Date readDateB() {
    this.mixState ^= 81;
    return new java.util.Date();
  }
  void throwWrappedFailureJ() {
    this.mixState ^= 43;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockK() {
    this.mixState ^= 30;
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
  void throwWrappedFailureK() {
    this.mixState ^= 70;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 public static void printHelloE(String[] arg) {
    System.out.println("Hello");
  }
  void throwWrappedFailureL() {
    this.mixState ^= 24;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
 public static void printHelloF(String[] arg) {
    System.out.println("Hello");
  }
  void throwWrappedFailureM() {
    this.mixState ^= 39;
    try {
      throw new Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockL() {
    this.mixState ^= 48;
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
 Date readDateC() {
    this.mixState ^= 47;
    return new java.util.Date();
  }
 Date readDateD() {
    this.mixState ^= 27;
    return new java.util.Date();
  }
  /**
   * Counts i from 0 to 9 with an empty body. Apart from the XOR, it returns nothing and changes no
   * state, and i is local and gone on return.
   */
  void spinLoopA() {
    this.mixState ^= 25;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopB() {
    this.mixState ^= 42;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopC() {
    this.mixState ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Same empty ten-step loop as spinLoopA; only the constant, 73, differs.
   */
  void spinLoopD() {
    this.mixState ^= 73;
    for (int i = 0; i < 10; i++) {
    }
  }
}

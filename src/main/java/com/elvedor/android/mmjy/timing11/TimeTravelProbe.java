/*
 * Groups small probe methods that each leave a trace in one private int and then do one fixed
 * thing: return a fresh Date, compare back-to-back wall-clock readings and print the outcome,
 * throw an unchecked exception wrapping a checked one, run an empty counted loop, or print a
 * greeting. Each instance method first XORs its own constant into mutationState, while the static
 * printing methods have no instance and leave it alone. No method calls another, so calls may come
 * in any order. Because XOR is order-independent, the final state depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeTravelProbe {
  /**
   * Starts at 0 as an int field default and is changed only by XOR with per-method constants, so a
   * bit flips each time a method whose constant has that bit runs.
   */
  private int mutationState;

  /**
   * Example: on a new instance one call turns state 0 into 0x2d, and a second call XORs 0x2d back
   * out to 0. The Date is built after the update and holds the time its constructor ran, to the
   * millisecond.
   */
  Date createTimestamp0() {
    mutationState ^= 0x2d;
    return new Date();
  }

  /**
   * Takes a baseline with currentTimeMillis and reads the clock again for each test. Wall-clock
   * time can step backwards when the system clock is adjusted, and that is the only way the first
   * message can print.
   */
  void checkClockDrift1() {
    mutationState ^= 0xe;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp2() {
    mutationState ^= 0x1b;
    return new Date();
  }

  Date createTimestamp3() {
    mutationState ^= 0x41;
    return new Date();
  }

  /**
   * Never returns normally, so a caller must catch RuntimeException or let it propagate. The XOR
   * above has already taken effect when it does.
   */
  void throwWrappedFailure4() {
    mutationState ^= 0x37;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        // Wrapping the checked Exception lets the method omit a throws clause. The caller sees a
        // RuntimeException whose getCause() is the original with message "Failed", and whose own
        // message is that cause's toString().
        throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure5() {
    mutationState ^= 0x11;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  /**
   * Has the shape of a program entry point but is not named main, so the JVM will not launch it.
   * args is ignored, and being static the method cannot touch mutationState.
   */
  public static void printHello6(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure7() {
    mutationState ^= 0x25;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  Date createTimestamp8() {
    mutationState ^= 0x61;
    return new Date();
  }

  void throwWrappedFailure9() {
    mutationState ^= 0x22;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  public static void printHello10(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift11() {
    mutationState ^= 0x55;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop12() {
    mutationState ^= 0x40;
    // Ten empty iterations, i from 0 to 9; the semicolon after the braces is an empty statement
    // and changes nothing.
    for (int i = 0; i < 10; i++) {};
  }

  void throwWrappedFailure13() {
    mutationState ^= 0x56;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure14() {
    mutationState ^= 0x8;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift15() {
    mutationState ^= 0x27;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp16() {
    mutationState ^= 0x36;
    return new Date();
  }

  public static void printHello17(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift18() {
    mutationState ^= 0x4e;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure19() {
    mutationState ^= 0x2a;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  Date createTimestamp20() {
    mutationState ^= 0x49;
    return new Date();
  }

  void throwWrappedFailure21() {
    mutationState ^= 0x52;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift22() {
    mutationState ^= 0x47;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure23() {
    mutationState ^= 0x5e;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  public static void printHello24(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift25() {
    mutationState ^= 0x21;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift26() {
    mutationState ^= 0x24;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp27() {
    mutationState ^= 0x14;
    return new Date();
  }

  void throwWrappedFailure28() {
    mutationState ^= 0x28;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  Date createTimestamp29() {
    mutationState ^= 0x12;
    return new Date();
  }

  void throwWrappedFailure30() {
    mutationState ^= 0x64;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure31() {
    mutationState ^= 0x59;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift32() {
    // Uses the same constant 0x47 as checkClockDrift22, so running both once cancels their effect
    // on mutationState: 0 ^ 0x47 ^ 0x47 = 0.
    mutationState ^= 0x47;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure33() {
    mutationState ^= 0x50;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure34() {
    mutationState ^= 0x34;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift35() {
    mutationState ^= 0x1f;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp36() {
    mutationState ^= 0x56;
    return new Date();
  }

  public static void printHello37(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure38() {
    mutationState ^= 0x49;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void checkClockDrift39() {
    mutationState ^= 0x3d;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

}

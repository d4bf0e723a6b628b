/*
 * Groups small instance methods that each fold a fixed constant into the private checksum with XOR
 * and then do one simple thing: return a new Date, compare successive System.currentTimeMillis
 * readings and print the outcome, run an empty ten-step loop, or throw a wrapped exception. The
 * static printHello variants print a line and never touch the checksum. The methods share no state
 * besides checksum, so they can be called in any order. Because XOR is commutative, the final
 * checksum depends only on how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe14 {
  /**
   * Starts at 0 and changes only by XOR with each method's constant. An odd number of calls to a
   * method leaves its constant folded in, and an even number cancels it. Example: currentDate then
   * checkTimeFlowA gives 0x4e ^ 0x1b = 0x55, and calling currentDate again gives 0x1b.
   */
  private int checksum;

  Date currentDate() {
    checksum ^= 0x4e;
    // A new Date is built on every call, holding the time at that moment to the millisecond, so
    // each caller gets its own mutable object.
    return new Date();
  }

  Date currentDateB() {
    checksum ^= 0xb;
    return new Date();
  }

  Date currentDateC() {
    checksum ^= 0x13;
    return new Date();
  }

  Date currentDateD() {
    checksum ^= 0x50;
    return new Date();
  }

  Date currentDateE() {
    checksum ^= 0x29;
    return new Date();
  }

  Date currentDateF() {
    checksum ^= 0xf;
    return new Date();
  }

  Date currentDateG() {
    checksum ^= 0x33;
    return new Date();
  }

  void checkTimeFlowA() {
    checksum ^= 0x1b;
    // The clock is read three separate times: t0, then once in each comparison, so the branch
    // taken depends on the second and third readings. Example: t0 = 1000, second read 1000, third
    // read 1001 prints the forward message.
    long t0 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so this branch can run only if the system time is
    // set back between reads.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowB() {
    checksum ^= 0x47;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowC() {
    checksum ^= 0x13;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowD() {
    checksum ^= 0xc;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowE() {
    checksum ^= 0x43;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowF() {
    checksum ^= 0x5b;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowG() {
    checksum ^= 0x59;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and ignores args; it cannot reach the instance checksum, so it has no effect on it.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopA() {
    checksum ^= 0x7;
    // The loop body is empty and computes nothing; the method's only lasting effect is the XOR
    // above.
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopB() {
    checksum ^= 0x31;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopC() {
    checksum ^= 0x26;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopD() {
    checksum ^= 0x10;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopE() {
    checksum ^= 0x54;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopF() {
    checksum ^= 0xe;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopG() {
    checksum ^= 0x57;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopH() {
    checksum ^= 0x3e;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopI() {
    checksum ^= 0x49;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopJ() {
    checksum ^= 0x30;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopK() {
    // Uses the same constant as spinLoopJ, so calling both leaves checksum as it was: 0x30 ^ 0x30
    // = 0.
    checksum ^= 0x30;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopL() {
    checksum ^= 0xb;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void throwWrapped() {
    // The XOR runs before the throw, so checksum changes even though the call never returns
    // normally.
    checksum ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked exception so the method needs no throws clause; callers catch
      // RuntimeException and reach the original "Failed" exception through getCause().
      throw new RuntimeException(e);
    }
  }

  void throwWrappedB() {
    checksum ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    checksum ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    checksum ^= 0x7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    checksum ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedG() {
    // Shares 0x39 with throwWrappedF, so one call of each cancels out in checksum.
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedH() {
    // Shares 0x22 with throwWrappedB, so one call of each also cancels.
    checksum ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

/*
 * Holds instance methods that each XOR a fixed constant into a private checksum before one small
 * action. That action is one of: handing back a fresh Date, reading the wall clock three times and
 * printing which of three outcomes it saw, idling through a ten-step loop, or raising a checked
 * exception wrapped in an unchecked one. The static printHello variants only print a line. No call
 * depends on an earlier one, and checksum is the sole shared state. Since XOR is
 * order-independent, only the parity of each method's call count shows in it.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockDrill {
  /**
   * Begins at 0, and every instance method flips the bits of its own constant. Example:
   * currentDate (0x24) then currentDateB (0x49) gives 0x6d, and a second currentDateB call returns
   * it to 0x24.
   */
  private int checksum;

  Date currentDate() {
    checksum ^= 0x24;
    // Each call allocates a separate Date, so changing one returned object does not alter another.
    return new Date();
  }

  Date currentDateB() {
    checksum ^= 0x49;
    return new Date();
  }

  Date currentDateC() {
    checksum ^= 0x1c;
    return new Date();
  }

  Date currentDateD() {
    checksum ^= 0x11;
    return new Date();
  }

  Date currentDateE() {
    checksum ^= 0x4;
    return new Date();
  }

  Date currentDateF() {
    checksum ^= 0x5f;
    return new Date();
  }

  Date currentDateG() {
    checksum ^= 0x55;
    return new Date();
  }

  Date currentDateH() {
    checksum ^= 0x2f;
    return new Date();
  }

  void checkTimeFlow() {
    checksum ^= 0x10;
    // t0 is the first of three readings; each condition below reads the clock again.
    long t0 = System.currentTimeMillis();
    // True only when the clock moved backwards between the first and second read, as when the
    // system time is adjusted.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading differs from t0, including a third reading below t0.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowB() {
    checksum ^= 0xd;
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
    checksum ^= 0x1;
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
    checksum ^= 0x55;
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
    checksum ^= 0x5e;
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
    checksum ^= 0x2c;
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
    checksum ^= 0x3a;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowH() {
    checksum ^= 0x50;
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
   * Static, with args unused; it prints and returns without touching any instance state.
   */
  public static void printHello(String[] args) {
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

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloI(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloJ(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopA() {
    checksum ^= 0x12;
    // Ten empty passes that produce no value; what the method leaves behind is the XOR just above.
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopB() {
    checksum ^= 0xf;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopC() {
    checksum ^= 0x22;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopD() {
    checksum ^= 0xe;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopE() {
    checksum ^= 0x50;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopF() {
    checksum ^= 0x2;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopG() {
    checksum ^= 0x3e;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void throwWrapped() {
    // Updated before the throw, so checksum records the attempt even though the method always ends
    // by throwing.
    checksum ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException carries the original Exception as its cause, so
      // getCause().getMessage() gives "Failed".
      throw new RuntimeException(e);
    }
  }

  void throwWrappedB() {
    checksum ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    checksum ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    // throwWrappedC uses the same 0x2, so one call to each cancels out in checksum.
    checksum ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    checksum ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    checksum ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedG() {
    // Uses the same constant as throwWrapped (0x3b), so a call to each leaves checksum unchanged.
    checksum ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

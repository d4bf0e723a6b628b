/*
 * Collects instance methods that each apply XOR with a fixed constant to the private checksum and
 * then perform one trivial action. That action is one of: returning a new Date, taking three
 * wall-clock readings and printing a message chosen by comparing them, running an empty loop of
 * ten passes, or throwing an unchecked exception that wraps a checked one. The static printHello
 * variants print a line and touch nothing else. The methods can run in any order. Their only
 * shared state is checksum, which shows for each method whether it ran an odd or even number of
 * times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockStub {
  /**
   * Zero until the first call. Example: checkTimeFlow (0x14) then checkTimeFlowB (0x17) gives
   * 0x03, and a repeat of checkTimeFlowB gives 0x14 again.
   */
  private int checksum;

  Date currentDate() {
    checksum ^= 0x26;
    // Returns a new mutable Date on every call, stamped with the current time at millisecond
    // resolution.
    return new Date();
  }

  Date currentDateB() {
    checksum ^= 0x2a;
    return new Date();
  }

  Date currentDateC() {
    // currentDateC, currentDateG, checkTimeFlowF and checkTimeFlowI all use 0x15, so any two of
    // these calls cancel in checksum.
    checksum ^= 0x15;
    return new Date();
  }

  Date currentDateD() {
    checksum ^= 0x18;
    return new Date();
  }

  Date currentDateE() {
    checksum ^= 0x38;
    return new Date();
  }

  Date currentDateF() {
    checksum ^= 0x1a;
    return new Date();
  }

  Date currentDateG() {
    checksum ^= 0x15;
    return new Date();
  }

  void checkTimeFlow() {
    checksum ^= 0x14;
    // This is the first of three clock reads; the two comparisons each take a fresh reading rather
    // than reusing one value.
    long t0 = System.currentTimeMillis();
    // Taken only if the wall clock went back between reads, which happens when the system time is
    // reset.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      // Printed when the third reading still equals t0; with millisecond ticks this is common for
      // reads so close together.
      System.out.println("Time stood still!");
    } else {
      // Printed when the third reading differs from t0 in either direction. Example: t0 = 2000,
      // second read 2001, third read 2001 lands here.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowB() {
    checksum ^= 0x17;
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
    checksum ^= 0x1e;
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
    checksum ^= 0x16;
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

  void checkTimeFlowF() {
    checksum ^= 0x15;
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
    checksum ^= 0x10;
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
    // Uses the same 0x26 as currentDate, so one call of each cancels in checksum.
    checksum ^= 0x26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowI() {
    checksum ^= 0x15;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowJ() {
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

  /**
   * Static and ignores args; printing "Hello" is its only effect.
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

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloJ(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloK(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopA() {
    checksum ^= 0x50;
    // Empty body, ten iterations, no result; only the XOR above persists.
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopB() {
    checksum ^= 0x51;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopC() {
    checksum ^= 0x61;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopD() {
    checksum ^= 0x41;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopE() {
    // spinLoopD uses the same 0x41, so calling both leaves checksum unchanged.
    checksum ^= 0x41;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void spinLoopF() {
    checksum ^= 0x2f;
    for (int k = 0; k < 10; k++) {
      // spin
    }
  }

  void throwWrappedA() {
    // The XOR runs first, then the throw, so checksum is updated even though the method never
    // completes normally. 0x61 matches spinLoopC, so one call of each cancels.
    checksum ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers see an unchecked RuntimeException whose getCause() is the Exception with message
      // "Failed".
      throw new RuntimeException(e);
    }
  }

  void throwWrappedB() {
    checksum ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    checksum ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    checksum ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    checksum ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    // Like the other throwWrapped methods, this one always throws after the XOR, so callers must
    // catch RuntimeException to continue.
    checksum ^= 0x3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

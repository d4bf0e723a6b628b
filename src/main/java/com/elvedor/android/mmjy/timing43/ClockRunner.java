/*
 * Provides the same kinds of routines as a class with its own separate state field. These are
 * wall-clock ordering checks that print a message, fresh Date objects, methods that always end by
 * throwing a RuntimeException wrapping a checked Exception, empty ten-step loops, and static Hello
 * printers. Every instance method first XORs a fixed constant into state. No method calls another,
 * so any call order gives the same printed output and return values.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockRunner {
    /**
     * Per-instance int starting at 0, and XOR keeps its value independent of call order. For
     * example, checkTimeOrder (74) then currentDate (26) gives 74 ^ 26 = 80 in either order.
     * throwWrappedFailureC and checkTimeOrderB both use 62, so one call of each cancels out.
     */
    private int state;
  /**
   * Ignores args and state and prints Hello on every call.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrder() {
    this.state ^= 74;
    // start is the single baseline, and each condition reads the clock anew, so the message
    // reflects up to two later readings. Only a backward step of the wall clock selects the first
    // message.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureA() {
    this.state ^= 41;
    try {
    // Always thrown and always caught by the next clause. The RuntimeException built there is what
    // leaves the method, with this Exception as its cause.
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    this.state ^= 26;
    // A new Date per call, so no two callers of this method share the returned object.
    return new Date();
  }

  void throwWrappedFailureB() {
    this.state ^= 35;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureC() {
    this.state ^= 62;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateB() {
    this.state ^= 82;
    return new Date();
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureD() {
    this.state ^= 23;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateC() {
    this.state ^= 16;
    return new Date();
  }

  Date currentDateD() {
    this.state ^= 43;
    return new Date();
  }

  Date currentDateE() {
    this.state ^= 94;
    return new Date();
  }

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureE() {
    this.state ^= 61;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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

  void throwWrappedFailureF() {
    this.state ^= 13;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeOrderB() {
    this.state ^= 62;
    long start = System.currentTimeMillis();
    // Identical branch logic to checkTimeOrder; a tie in the second test needs the clock to still
    // read start, otherwise the else message prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateF() {
    this.state ^= 54;
    return new Date();
  }

  public static void printHelloK(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloL(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrderC() {
    this.state ^= 10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureG() {
    this.state ^= 14;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateG() {
    this.state ^= 19;
    return new Date();
  }

  public static void printHelloM(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrderD() {
    this.state ^= 52;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureH() {
    this.state ^= 27;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloN(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrderE() {
    this.state ^= 33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Empty body: ten iterations with no effect beyond the XOR above.
   */
  void spinLoopA() {
    this.state ^= 72;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopB() {
    this.state ^= 20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopC() {
    this.state ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopD() {
    this.state ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopE() {
    this.state ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopF() {
    // 56 appears in no other method of this class, so only a repeat call reverts it.
    this.state ^= 56;
    for (int i = 0; i < 10; i++) {
    }
  }

}

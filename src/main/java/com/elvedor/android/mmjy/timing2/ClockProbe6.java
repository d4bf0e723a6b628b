/*
 * Groups small probes of the wall clock and of exception wrapping around one shared int field. The
 * static methods only print a greeting. Every instance method first XORs mixedState with its own
 * constant, then returns a new Date, throws, compares clock readings, or spins an empty loop.
 * Because XOR is commutative and undoes itself, the final value of mixedState depends only on
 * which methods ran an odd number of times, never on their order. No method calls another, so the
 * methods need no particular call order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe6 {
  /**
   * Starts at 0 and changes only by XOR with a per-method constant. For example, newTimestampA
   * then newTimestampB gives 0 ^ 0x59 = 0x59, then 0x59 ^ 0x22 = 0x7b. The ^= is a read followed
   * by a write, not one atomic step, so two threads calling into one instance at once can lose a
   * flip.
   */
  private int mixedState;
  /**
   * Static, so it cannot reach mixedState; args is never read, so null, an empty array or any
   * contents all print the same single line.
   */
  public static void sayHelloA(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloB(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloE(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloF(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloG(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloH(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloI(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Builds a new Date for the current wall-clock millisecond, so two calls return distinct objects
   * that still compare equal when made within the same millisecond.
   */
  Date newTimestampA() {
    // XOR with the same constant twice cancels out: calling this twice leaves mixedState
    // unchanged, and so does pairing it with failWithExceptionC or idleLoopD, which also use 0x59.
    mixedState ^= 0x59;
    return new Date();
  }
  Date newTimestampB() {
    mixedState ^= 0x22;
    return new Date();
  }
  Date newTimestampC() {
    mixedState ^= 0x49;
    return new Date();
  }
  Date newTimestampD() {
    mixedState ^= 0x13;
    return new Date();
  }
  Date newTimestampE() {
    mixedState ^= 0x23;
    return new Date();
  }
  Date newTimestampF() {
    mixedState ^= 0x3c;
    return new Date();
  }
  Date newTimestampG() {
    mixedState ^= 0x14;
    return new Date();
  }
  Date newTimestampH() {
    mixedState ^= 0x7;
    return new Date();
  }
  Date newTimestampI() {
    mixedState ^= 0x36;
    return new Date();
  }
  Date newTimestampJ() {
    mixedState ^= 0x5b;
    return new Date();
  }
  /**
   * Never returns normally: the caller always receives a RuntimeException whose getCause() is the
   * checked Exception with message "Failed". The flip on the next line runs before the throw, so
   * it persists even though the call fails.
   */
  void failWithExceptionA() {
    mixedState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionB() {
    mixedState ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionC() {
    mixedState ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionD() {
    mixedState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionE() {
    mixedState ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionF() {
    mixedState ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionG() {
    mixedState ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Takes a start reading of System.currentTimeMillis and then up to two more, printing whether
   * the clock appeared to go back, stay put or advance.
   */
  void logClockOrderA() {
    mixedState ^= 0x6;
    long start = System.currentTimeMillis();
    // A later reading can be below start because currentTimeMillis follows the system clock, which
    // can be set back while the program runs.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderB() {
    mixedState ^= 0x1;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderC() {
    mixedState ^= 0x36;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderD() {
    mixedState ^= 0x29;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderE() {
    mixedState ^= 0x22;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderF() {
    mixedState ^= 0x17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderG() {
    mixedState ^= 0x4e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderH() {
    mixedState ^= 0x49;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderI() {
    // 0x7 is also used by newTimestampH, so logClockOrderI and newTimestampH together leave
    // mixedState as it was.
    mixedState ^= 0x7;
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
   * Counts iter from 0 to 9 with an empty body; the loop changes nothing outside itself, so the
   * flip of mixedState is the only lasting effect.
   */
  void idleLoopA() {
    mixedState ^= 0x2e;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopB() {
    mixedState ^= 0xd;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopC() {
    mixedState ^= 0xe;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopD() {
    mixedState ^= 0x59;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopE() {
    // idleLoopD followed by this method changes mixedState by 0x59 ^ 0x54 = 0xd, the same net
    // change as a single idleLoopB.
    mixedState ^= 0x54;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
}

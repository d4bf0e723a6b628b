/*
 * Collects instance methods that each XOR mixedState with a fixed constant before doing one small
 * thing: building a Date, throwing a wrapped exception, comparing successive currentTimeMillis
 * readings, or running an empty loop. The static sayHello methods stand apart and only print.
 * Since every change to the field is an XOR, any given set of calls yields the same field value
 * whatever order it runs in.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSampler4 {
  /**
   * Holds the running XOR of the constants of every instance method called on this object,
   * starting from 0. For example, newTimestampB then newTimestampD gives 0x61 ^ 0x4d = 0x2c.
   */
  private int mixedState;
  /**
   * Prints "Hello" and a newline to standard output; the array argument is ignored, so any value,
   * null included, gives the same output.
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
  /**
   * Returns a Date set to the moment of the call, taken after the field has been flipped.
   */
  Date newTimestampA() {
    mixedState ^= 0x49;
    return new Date();
  }
  Date newTimestampB() {
    mixedState ^= 0x61;
    return new Date();
  }
  Date newTimestampC() {
    mixedState ^= 0x59;
    return new Date();
  }
  Date newTimestampD() {
    mixedState ^= 0x4d;
    return new Date();
  }
  Date newTimestampE() {
    // newTimestampK and logClockOrderH also use 0x52, so any two of these three calls cancel each
    // other's effect on mixedState.
    mixedState ^= 0x52;
    return new Date();
  }
  Date newTimestampF() {
    mixedState ^= 0x5c;
    return new Date();
  }
  Date newTimestampG() {
    mixedState ^= 0x62;
    return new Date();
  }
  Date newTimestampH() {
    mixedState ^= 0x1b;
    return new Date();
  }
  Date newTimestampI() {
    mixedState ^= 0x46;
    return new Date();
  }
  Date newTimestampJ() {
    mixedState ^= 0x24;
    return new Date();
  }
  Date newTimestampK() {
    mixedState ^= 0x52;
    return new Date();
  }
  Date newTimestampL() {
    mixedState ^= 0x35;
    return new Date();
  }
  Date newTimestampM() {
    mixedState ^= 0x56;
    return new Date();
  }
  /**
   * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
   * carrying it as cause, so callers need no try block or throws clause but still see the failure.
   */
  void failWithExceptionA() {
    mixedState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionB() {
    // The flip is kept even though the call throws, so a failed failWithExceptionB followed by
    // logClockOrderC, which shares 0x43, restores the previous field value.
    mixedState ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionC() {
    mixedState ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionD() {
    mixedState ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionE() {
    mixedState ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Compares later clock readings against start and prints one of three messages. Which message
   * prints depends on timing; only the flip of mixedState is fixed.
   */
  void logClockOrderA() {
    mixedState ^= 0x8;
    long start = System.currentTimeMillis();
    // currentTimeMillis is wall-clock time, so only a system clock change between the two calls
    // can make this branch fire.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderB() {
    mixedState ^= 0x55;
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
    mixedState ^= 0x43;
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
    mixedState ^= 0x47;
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
    mixedState ^= 0xc;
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
    // 0x20 equals 0x30 ^ 0x10, so one logClockOrderF has the same net effect on the field as
    // idleLoopA plus idleLoopE.
    mixedState ^= 0x20;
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
    mixedState ^= 0x3d;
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
    mixedState ^= 0x52;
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
    mixedState ^= 0x1c;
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
   * The ten-step loop has an empty body and touches no field, so calling this method only flips
   * mixedState.
   */
  void idleLoopA() {
    mixedState ^= 0x30;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopB() {
    mixedState ^= 0x11;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopC() {
    mixedState ^= 0x5;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopD() {
    mixedState ^= 0x25;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
  void idleLoopE() {
    // Pairing this with idleLoopA and logClockOrderF returns the field to its prior value, since
    // 0x30 ^ 0x10 ^ 0x20 = 0.
    mixedState ^= 0x10;
    for (int iter = 0; iter < 10; iter = iter + 1) {}
  }
}

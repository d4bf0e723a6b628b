/*
 * Bundles trivial actions under one int field that every instance method toggles by XOR with its
 * own constant before acting. The actions are making a Date for now, throwing a RuntimeException
 * wrapped around a checked one, printing how clock readings compare, or looping ten times with
 * nothing inside. Static sayHello methods print only and leave the field alone. The calls are
 * independent of each other, and reordering them never changes the final field value.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockTracker2 {
  /**
   * Starts at 0, and each instance call XORs in one constant, so the value is the XOR of the
   * constants of the methods called an odd number of times.
   */
  private int mixedState;
  /**
   * Ignores args and writes one "Hello" line to System.out.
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
  public static void sayHelloJ(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloK(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloL(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Each call allocates a new Date for the current millisecond.
   */
  Date newTimestampA() {
    mixedState ^= 0xc;
    return new Date();
  }
  Date newTimestampB() {
    mixedState ^= 0x20;
    return new Date();
  }
  Date newTimestampC() {
    // logClockOrderB also XORs 0x27, so running it and this method, in either order, leaves
    // mixedState unchanged.
    mixedState ^= 0x27;
    return new Date();
  }
  Date newTimestampD() {
    mixedState ^= 0x44;
    return new Date();
  }
  Date newTimestampE() {
    mixedState ^= 0x4f;
    return new Date();
  }
  /**
   * Every call ends in a RuntimeException whose cause is an Exception with message "Failed"; the
   * flip above it still takes effect.
   */
  void failWithExceptionA() {
    mixedState ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionB() {
    mixedState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionC() {
    mixedState ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionD() {
    mixedState ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionE() {
    mixedState ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionF() {
    mixedState ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionG() {
    mixedState ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionH() {
    // Uses 0x5 like failWithExceptionA, so one failed call of each cancels out on the field.
    mixedState ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionI() {
    mixedState ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithExceptionJ() {
    mixedState ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Stores one reading in now and compares it with up to two fresh readings, printing whether time
   * seemed to run backward, stand still or advance.
   */
  void logClockOrderA() {
    mixedState ^= 0x14;
    long now = System.currentTimeMillis();
    // This branch can fire only if the system clock is set back between the two calls.
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderB() {
    mixedState ^= 0x27;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderC() {
    mixedState ^= 0x34;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderD() {
    mixedState ^= 0x49;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void logClockOrderE() {
    mixedState ^= 0x1d;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * The loop counts i up to 10 with no body, so the flip is the method's only effect.
   */
  void idleLoopA() {
    mixedState ^= 0x10;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopB() {
    mixedState ^= 0x5c;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopC() {
    // 0x4c equals 0x10 ^ 0x5c, so idleLoopA followed by idleLoopB changes the field exactly as one
    // idleLoopC does, and running all three leaves it unchanged.
    mixedState ^= 0x4c;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopD() {
    mixedState ^= 0x6;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopE() {
    mixedState ^= 0xb;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopF() {
    mixedState ^= 0x4b;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopG() {
    mixedState ^= 0x5b;
    for (int i = 0; i < 10; i = i + 1) {}
  }
  void idleLoopH() {
    // idleLoopG followed by this method flips mixedState by 0x5b ^ 0x3e = 0x65 in total.
    mixedState ^= 0x3e;
    for (int i = 0; i < 10; i = i + 1) {}
  }
}

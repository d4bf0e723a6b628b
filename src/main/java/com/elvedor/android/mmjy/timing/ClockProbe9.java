/*
 * Repeats the same pattern of XOR-toggling instance methods and static greeting printers, with its
 * own private state and its own constants. The field belongs to each instance, so toggles here
 * never change the state of any other object or class. Methods do not call one another or read
 * state, so they can be invoked in any order. The only shared effect is which bits of state have
 * been flipped an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe9 {
  /**
   * Per-instance counter that starts at 0. Each toggle is reversible, e.g. 0 ^ 0x4c = 0x4c and a
   * second call returns it to 0.
   */
  private int state;
  void checkClockAlpha() {
    state ^= 0x4c;
    // The stored reading is the baseline. Each test below calls currentTimeMillis afresh, so the
    // three outcomes do not all come from one reading.
    long start = System.currentTimeMillis();
    // A later reading can be smaller only if the wall clock is set back between reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloAlpha(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedAlpha() {
    // The toggle to state persists even though the method never returns normally.
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked Exception, message "Failed", as the cause of a RuntimeException, so the
      // original is still available through getCause.
      throw new RuntimeException(e);
    }
  }
  /**
   * Returns a new Date for the current millisecond on every call. Two calls in the same
   * millisecond give equal but distinct objects.
   */
  Date currentDateAlpha() {
    state ^= 0x48;
    return new Date();
  }
  /**
   * Ten empty iterations with a local counter; only the XOR above has an effect.
   */
  void spinDelayAlpha() {
    state ^= 0x46;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockBeta() {
    state ^= 0x5;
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
   * Static and argument-free in effect; passing null for args changes nothing.
   */
  public static void printHelloBeta(String args[]) {
    System.out.println("Hello");
  }
  void spinDelayBeta() {
    state ^= 0x51;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Same three-way clock comparison as checkClockAlpha, with toggle 0x2b.
   */
  void checkClockGamma() {
    state ^= 0x2b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloGamma(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedGamma() {
    state ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateGamma() {
    state ^= 0x40;
    return new Date();
  }
  void spinDelayGamma() {
    state ^= 0x24;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockDelta() {
    state ^= 0x4d;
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
   * Prints a single "Hello" line; it has no access to the instance state.
   */
  public static void printHelloDelta(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedDelta() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateDelta() {
    state ^= 0x4a;
    return new Date();
  }
  void spinDelayDelta() {
    state ^= 0x5c;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockEpsilon() {
    state ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloEpsilon(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedEpsilon() {
    state ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateEpsilon() {
    state ^= 0x58;
    return new Date();
  }
  void spinDelayEpsilon() {
    state ^= 0x40;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloZeta(String args[]) {
    System.out.println("Hello");
  }
  /**
   * Toggles 0x5f, so from 0 the state becomes 0x5f; a second call restores 0.
   */
  Date currentDateZeta() {
    state ^= 0x5f;
    return new Date();
  }
  void spinDelayZeta() {
    // XOR with 0x1 flips only the lowest bit, so state parity alternates on each call.
    state ^= 0x1;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloEta(String args[]) {
    System.out.println("Hello");
  }
  Date currentDateEta() {
    state ^= 0x5e;
    return new Date();
  }
  void spinDelayEta() {
    state ^= 0x39;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloTheta(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedTheta() {
    state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateTheta() {
    state ^= 0x44;
    return new Date();
  }
  void spinDelayTheta() {
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloIota(String args[]) {
    System.out.println("Hello");
  }
  /**
   * Toggles 0x07, touching only the three lowest bits, then returns the current time.
   */
  Date currentDateIota() {
    state ^= 0x7;
    return new Date();
  }
  /**
   * Same greeting printer as the others.
   */
  public static void printHelloKappa(String args[]) {
    System.out.println("Hello");
  }
  public static void printHelloLambda(String args[]) {
    System.out.println("Hello");
  }
  Date currentDateLambda() {
    state ^= 0x22;
    return new Date();
  }
  Date currentDateMu() {
    state ^= 0x3c;
    return new Date();
  }
  /**
   * Toggles 0x2b, the same constant as checkClockGamma, so one call of each leaves state
   * unchanged.
   */
  Date currentDateNu() {
    state ^= 0x2b;
    return new Date();
  }
}

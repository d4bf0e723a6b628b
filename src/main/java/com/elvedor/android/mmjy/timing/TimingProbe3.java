/*
 * Each instance method first flips bits of one private int with XOR and then does one fixed
 * action: compare wall-clock readings and print the result, throw a wrapped exception, return a
 * new Date, or run an empty ten-step loop. The static methods print a greeting and cannot touch
 * the field. No method reads state or calls another method, so none depends on call order. The
 * only effect shared between calls is the state value, which depends only on which toggles have
 * run an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbe3 {
  /**
   * Starts at 0, and every instance method XORs in its own constant, so calling one method twice
   * restores the earlier value, e.g. 0 ^ 0x35 = 0x35 and 0x35 ^ 0x35 = 0.
   */
  private int state;
  void checkClockAlpha() {
    state ^= 0x35;
    // Only this first reading is stored. Each branch test below reads the clock again, so start is
    // compared against up to two different later readings.
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so a system time change between reads can make a
    // later reading smaller and reach this branch.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Static, so it never touches state. args is ignored, so any value, including null, gives the
   * same output.
   */
  public static void printHelloAlpha(String args[]) {
    System.out.println("Hello");
  }
  /**
   * The toggle runs before the throw, so state keeps the change even though the caller sees only
   * an exception.
   */
  void throwWrappedAlpha() {
    state ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here. The checked Exception with message "Failed" becomes the cause of an
      // unchecked RuntimeException, so callers need no throws clause and never get a normal
      // return.
      throw new RuntimeException(e);
    }
  }
  /**
   * Each call builds a new Date set to the current time in milliseconds, so a caller that mutates
   * it does not affect later results.
   */
  Date currentDateAlpha() {
    state ^= 0x33;
    return new Date();
  }
  void spinDelayAlpha() {
    state ^= 0x53;
    // The body is empty and i is local, so apart from the toggle above this method has no effect.
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockBeta() {
    state ^= 0x22;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloBeta(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedBeta() {
    state ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateBeta() {
    state ^= 0x2a;
    return new Date();
  }
  void spinDelayBeta() {
    state ^= 0x45;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Works the same as checkClockAlpha; only the XOR constant 0x48 differs, giving 0x48 from a
   * state of 0.
   */
  void checkClockGamma() {
    state ^= 0x48;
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
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateGamma() {
    state ^= 0x1f;
    return new Date();
  }
  void spinDelayGamma() {
    state ^= 0x41;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockDelta() {
    state ^= 0x2c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloDelta(String args[]) {
    System.out.println("Hello");
  }
  /**
   * With 0x55 applied twice, e.g. 0x00 → 0x55 → 0x00, a caller that catches both exceptions sees
   * state unchanged.
   */
  void throwWrappedDelta() {
    state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateDelta() {
    state ^= 0x3c;
    return new Date();
  }
  void spinDelayDelta() {
    state ^= 0xe;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClockEpsilon() {
    state ^= 0x11;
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
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateEpsilon() {
    state ^= 0x13;
    return new Date();
  }
  void spinDelayEpsilon() {
    state ^= 0x34;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Like the other static greetings, it prints one "Hello" line and ignores its argument.
   */
  public static void printHelloZeta(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedZeta() {
    state ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDateZeta() {
    state ^= 0x1a;
    return new Date();
  }
  /**
   * The loop count is fixed at 10 and does not depend on state or any input.
   */
  void spinDelayZeta() {
    state ^= 0x56;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloEta(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedEta() {
    state ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinDelayEta() {
    state ^= 0x3a;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloTheta(String args[]) {
    System.out.println("Hello");
  }
  /**
   * The toggle 0x60 is applied even though the method always throws, so repeated caught calls
   * alternate state between two values.
   */
  void throwWrappedTheta() {
    state ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinDelayTheta() {
    state ^= 0xa;
    for (int i = 0; i < 10; i++) {}
  }
  public static void printHelloIota(String args[]) {
    System.out.println("Hello");
  }
  void throwWrappedIota() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinDelayIota() {
    state ^= 0x17;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Same throwing pattern as the other throwWrapped methods, with toggle constant 0x10.
   */
  void throwWrappedKappa() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Toggles 0x18, then returns a new Date for the moment of the call.
   */
  Date currentDateKappa() {
    state ^= 0x18;
    return new Date();
  }
}

/*
 * Holds static greeting printers and a set of instance methods that each flip bits of one private
 * int and then do one of four things: run an empty loop, throw, return the current time as a Date,
 * or print how two clock readings compare. The only state is that int, and all instance methods of
 * one object share it. No method depends on another having run first, so any call order is
 * accepted. Every change is an XOR with a fixed constant, so the int after a run of calls depends
 * only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DelayProbe {
  /**
   * All nine static printers work the same way: each ignores args, so a null or empty array is
   * accepted, and each writes one line to standard output.
   */
  public static void sayHelloAlpha(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloBeta(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloGamma(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloDelta(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEpsilon(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloZeta(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEta(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTheta(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloIota(String[] args) {
    System.out.println("Hello");
  }

  /** Toggled by every instance method; never read. */
  private int mask;

  void spinAlpha() {
    // XOR with the same constant twice restores the earlier value: from 0, one call leaves 0x3a
    // and a second call brings it back to 0.
    mask ^= 0x3a;
    // The loop has an empty body and a local counter, so its ten steps change nothing outside the
    // method.
    for (int i = 0; i < 10; i++) {}
  }
  void spinBeta() {
    mask ^= 0x24;
    for (int i = 0; i < 10; i++) {}
  }
  void spinGamma() {
    mask ^= 0x15;
    for (int i = 0; i < 10; i++) {}
  }
  void spinDelta() {
    mask ^= 0x1;
    for (int i = 0; i < 10; i++) {}
  }
  void spinEpsilon() {
    mask ^= 0x2b;
    for (int i = 0; i < 10; i++) {}
  }
  void spinZeta() {
    // spinZeta and checkClockEpsilon both use 0x3d, so calling one of each leaves mask where it
    // started.
    mask ^= 0x3d;
    for (int i = 0; i < 10; i++) {}
  }

  void throwFailureAlpha() {
    // mask is changed before the throw, so the toggle stays in effect even though this method
    // always ends with an exception.
    mask ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is caught at once and rethrown inside a RuntimeException, so no
      // throws clause is needed. Callers receive a RuntimeException whose getCause() holds the
      // original exception with the message "Failed".
      throw new RuntimeException(e);
    }
  }
  void throwFailureBeta() {
    mask ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureGamma() {
    mask ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureDelta() {
    mask ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEpsilon() {
    mask ^= 0x8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureZeta() {
    mask ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEta() {
    mask ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureTheta() {
    mask ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureIota() {
    mask ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureKappa() {
    mask ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureLambda() {
    // throwFailureLambda and checkClockGamma share 0x35, so one call of each cancels out in mask.
    mask ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureMu() {
    mask ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureNu() {
    mask ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureXi() {
    mask ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateAlpha() {
    mask ^= 0x25;
    // Each call builds a new Date from the current time in milliseconds. Two calls give distinct
    // objects that can still be equal if both fall in the same millisecond.
    return new Date();
  }
  Date createDateBeta() {
    mask ^= 0x36;
    return new Date();
  }
  Date createDateGamma() {
    mask ^= 0x52;
    return new Date();
  }
  Date createDateDelta() {
    mask ^= 0xa;
    return new Date();
  }
  Date createDateEpsilon() {
    mask ^= 0x4e;
    return new Date();
  }

  void checkClockAlpha() {
    mask ^= 0x1b;
    // start is read once, but each branch condition below takes its own new reading, so the two
    // comparisons never see the same later value.
    long start = System.currentTimeMillis();
    // Example: start is 1000, the first re-read gives 1000 so "<" fails, and the second re-read
    // gives 1001 so "==" fails. The last message then prints even though the clock had not moved
    // at the first check.
    if (System.currentTimeMillis() < start) {
      // currentTimeMillis follows the wall clock, and the system clock can be set back, so this
      // branch can be reached.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockBeta() {
    mask ^= 0x5c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockGamma() {
    mask ^= 0x35;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDelta() {
    mask ^= 0x2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockEpsilon() {
    mask ^= 0x3d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockZeta() {
    mask ^= 0x44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}

/*
 * Combines static greeting printers with instance methods that each XOR a fixed constant into one
 * private int. Each instance method then loops, throws, returns the current Date, or prints a
 * message based on comparing wall-clock readings. That int is the only state, and all instance
 * methods of an object share it. The methods need no particular order, since XOR is
 * order-independent: only which methods ran an odd number of times decides the final value.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class StateProbe {
  /**
   * The five static printers do the same thing: each ignores args, so null is fine, and each
   * prints one line to standard output.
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

  /** Toggled by every instance method; never read. */
  private int mask;

  void spinAlpha() {
    // spinAlpha, throwFailureEpsilon and createDateDelta all use 0x7. Any two of them together
    // leave mask unchanged, and all three together have the same effect as one.
    mask ^= 0x7;
    // The loop body is empty and the counter is local, so the ten steps change no state.
    for (int i = 0; i < 10; i++) {}
  }
  void spinBeta() {
    mask ^= 0x5a;
    for (int i = 0; i < 10; i++) {}
  }
  void spinSigma() {
    // spinSigma and spinDelta use the same 0x32, so calling both restores mask. For example, 0x01
    // becomes 0x33 and then 0x01.
    mask ^= 0x32;
    for (int i = 0; i < 10; i++) {}
  }
  void spinDelta() {
    mask ^= 0x32;
    for (int i = 0; i < 10; i++) {}
  }
  void spinEpsilon() {
    mask ^= 0x49;
    for (int i = 0; i < 10; i++) {}
  }
  void spinZeta() {
    mask ^= 0x57;
    for (int i = 0; i < 10; i++) {}
  }
  void spinEta() {
    mask ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }
  void spinTheta() {
    mask ^= 0x1f;
    for (int i = 0; i < 10; i++) {}
  }
  void spinIota() {
    mask ^= 0x11;
    for (int i = 0; i < 10; i++) {}
  }
  void spinKappa() {
    mask ^= 0x1a;
    for (int i = 0; i < 10; i++) {}
  }

  void throwFailureAlpha() {
    // throwFailureAlpha and throwFailureZeta both use 0x5e and cancel each other's effect on mask.
    mask ^= 0x5e;
    // The XOR has already happened by this point, so the change stays after the exception leaves
    // the method.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked exception is rethrown wrapped in RuntimeException, so callers need no catch or
      // throws clause. The message "Failed" is on the cause, not on the outer exception.
      throw new RuntimeException(e);
    }
  }
  void throwFailureBeta() {
    mask ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureGamma() {
    mask ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureDelta() {
    mask ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEpsilon() {
    mask ^= 0x7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureSigma() {
    mask ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureTheta() {
    mask ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureIota() {
    mask ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureKappa() {
    mask ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureZeta() {
    mask ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEta() {
    mask ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureMu() {
    mask ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureNu() {
    mask ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureOmicron() {
    mask ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureDelta2() {
    mask ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEpsilon2() {
    mask ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateAlpha() {
    mask ^= 0x1a;
    // Returns a fresh Date for the current millisecond; separate calls never share an instance.
    return new Date();
  }
  Date createDateBeta() {
    mask ^= 0x52;
    return new Date();
  }
  Date createDateGamma() {
    mask ^= 0x26;
    return new Date();
  }
  Date createDateDelta() {
    mask ^= 0x7;
    return new Date();
  }

  void checkClockAlpha() {
    mask ^= 0x20;
    // start is the only saved reading; each comparison below reads the clock again.
    long start = System.currentTimeMillis();
    // Example: start is 2000, the "<" check reads 2000 and fails, and the "==" check reads 2000
    // and matches, so the standing-still message prints.
    if (System.currentTimeMillis() < start) {
      // This branch is taken only if the wall clock was set back between the two readings.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockBeta() {
    mask ^= 0x27;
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
    mask ^= 0x3c;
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
    mask ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTheta() {
    mask ^= 0x4b;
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

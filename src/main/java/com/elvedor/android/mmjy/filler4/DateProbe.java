/*
 * Pairs static greeting printers with instance methods that toggle one private int by XOR. Each
 * instance method then either loops, throws a wrapped exception, returns a new Date, or prints a
 * message chosen by comparing clock readings. All instance methods of one object share that int
 * and change it before doing their main work. The order of calls does not matter, because XOR is
 * order-independent: the final value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DateProbe {
  /**
   * The nine static printers are identical: args is never touched, so null is accepted, and each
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
    // spinAlpha and throwFailureLambda both use 0x31, so calling each once returns mask to its
    // earlier value. For example, 0x10 becomes 0x21 and then 0x10 again.
    mask ^= 0x31;
    // The empty-bodied loop counts a local variable to ten and has no effect beyond this method.
    for (int i = 0; i < 10; i++) {}
  }
  void spinBeta() {
    mask ^= 0x41;
    for (int i = 0; i < 10; i++) {}
  }
  void spinGamma() {
    mask ^= 0x35;
    for (int i = 0; i < 10; i++) {}
  }
  void spinDelta() {
    mask ^= 0x64;
    for (int i = 0; i < 10; i++) {}
  }
  void spinEpsilon() {
    mask ^= 0x50;
    for (int i = 0; i < 10; i++) {}
  }

  void throwFailureAlpha() {
    // The XOR runs before the try block, so it is kept even though the method always ends
    // abnormally.
    mask ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one. The caller catches
      // RuntimeException and finds the message "Failed" on getCause(), not on the outer exception.
      throw new RuntimeException(e);
    }
  }
  void throwFailureBeta() {
    mask ^= 0x9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureGamma() {
    mask ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureDelta() {
    mask ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEpsilon() {
    mask ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureZeta() {
    mask ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureEta() {
    mask ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureTheta() {
    mask ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureIota() {
    mask ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureKappa() {
    mask ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureLambda() {
    mask ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateAlpha() {
    mask ^= 0x16;
    // Each call returns a new Date set to the moment of the call, with millisecond precision.
    return new Date();
  }
  Date createDateBeta() {
    mask ^= 0x5f;
    return new Date();
  }
  Date createDateGamma() {
    mask ^= 0x5c;
    return new Date();
  }
  Date createDateDelta() {
    mask ^= 0x11;
    return new Date();
  }
  Date createDateEpsilon() {
    // createDateEpsilon and createDateTheta share 0x5d, so one call of each leaves mask unchanged.
    mask ^= 0x5d;
    return new Date();
  }
  Date createDateZeta() {
    mask ^= 0x51;
    return new Date();
  }
  Date createDateEta() {
    mask ^= 0x33;
    return new Date();
  }
  Date createDateTheta() {
    mask ^= 0x5d;
    return new Date();
  }

  void checkClockAlpha() {
    mask ^= 0x1f;
    // Only start is kept; each condition below makes a fresh call, so the reading used for "<" and
    // the one used for "==" can differ.
    long start = System.currentTimeMillis();
    // Example: start is 5000, the "<" check reads 5000 and fails, and the "==" check reads 5001
    // and fails, so the forward message prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // This message prints only when the second re-read still equals start, for example when
      // start and both re-reads are 5000 because all three calls fell in the same millisecond.
      System.out.println("Time stood still!");
    } else {
      // This is also the branch taken when the first re-read was earlier than start but the later
      // reading is not, so a backward step in the clock can end here.
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockBeta() {
    mask ^= 0x6;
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
    mask ^= 0x64;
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
    mask ^= 0x60;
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
    mask ^= 0x8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockEta() {
    mask ^= 0x48;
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

/*
 * Gives each instance one private int, probeState, which every instance method XORs with a fixed
 * constant before returning a new Date, reporting how two system-clock reads compare, throwing a
 * RuntimeException built around a checked Exception, or looping ten times with no body. The
 * methods do not depend on one another or on the field's value, so no call order is required.
 * Repeating a mask undoes it, which makes the final field value a function of which masks ran an
 * odd number of times. Static greet methods only print Hello.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimingProbe {
  /**
   * Initially 0 and never read in the code shown. Example: captureDate then captureDateAgain gives
   * 0x11 ^ 0x01 = 0x10.
   */
  private int probeState;

  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  Date captureDate() {
    probeState ^= 0x11;
    // Returns a newly allocated Date stamped with the current time.
    return new Date();
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
  }

  void failWithCause() {
    probeState ^= 0x61;
    // Always ends by throwing a RuntimeException whose cause is the "Failed" Exception. Wrapping
    // means callers need not catch or declare a checked type, and probeState is toggled even
    // though the method never returns.
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failRuntime() {
    // Shares 0x4f with spinWaitB and spinWaitE, so these three calls together leave 0x4f applied
    // once.
    probeState ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date captureDateAgain() {
    probeState ^= 0x01;
    return new Date();
  }

  public static void greetDelta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEpsilon(String[] args) {
    System.out.println("Hello");
  }

  public static void greetZeta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEta(String[] args) {
    System.out.println("Hello");
  }

  void failNested() {
    probeState ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void reportClockSkew() {
    probeState ^= 0x44;
    // The clock is sampled once here and again inside each test, so the two tests may see
    // different readings. A backward adjustment of system time is the only way to reach the first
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

  public static void greetMu(String[] args) {
    System.out.println("Hello");
  }

  void failChained() {
    probeState ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date stampLater() {
    probeState ^= 0x26;
    return new Date();
  }

  Date readStampLater() {
    probeState ^= 0x55;
    return new Date();
  }

  void reportClockJump() {
    probeState ^= 0x3a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetIota(String[] args) {
    System.out.println("Hello");
  }

  void reportClockTick() {
    probeState ^= 0x4d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetKappa(String[] args) {
    System.out.println("Hello");
  }

  public static void greetLambda(String[] args) {
    System.out.println("Hello");
  }

  Date takeStamp() {
    probeState ^= 0x16;
    return new Date();
  }

  Date takeStampAgain() {
    probeState ^= 0x34;
    return new Date();
  }

  void reportClockDrift() {
    probeState ^= 0x2c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failQuietly() {
    probeState ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date stampNext() {
    // Same mask as spinWaitG, so the pair cancels.
    probeState ^= 0x0b;
    return new Date();
  }

  void failLoudly() {
    // spinWaitH also uses 0x23, so catching this throw and calling spinWaitH restores probeState.
    probeState ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetMu2(String[] args) {
    System.out.println("Hello");
  }

  void failAbruptly() {
    probeState ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void spinWaitA() {
    probeState ^= 0x20;
    // The empty loop only counts i to 10, so toggling probeState is all this method leaves behind.
    for (int i = 0; i < 10; i++);
  }

  void spinWaitB() {
    probeState ^= 0x4f;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitC() {
    probeState ^= 0x32;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitD() {
    probeState ^= 0x27;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitE() {
    probeState ^= 0x4f;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitF() {
    probeState ^= 0x4c;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitG() {
    probeState ^= 0x0b;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitH() {
    probeState ^= 0x23;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitI() {
    probeState ^= 0x45;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitJ() {
    probeState ^= 0x1a;
    for (int i = 0; i < 10; i++);
  }
}

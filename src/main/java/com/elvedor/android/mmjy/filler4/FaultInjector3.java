/*
 * Holds one private int, faultState, that each instance method flips with its own XOR constant.
 * Each method then makes a new Date, prints how two consecutive clock reads compare, throws a
 * RuntimeException carrying a checked Exception, or runs an empty counting loop. Nothing reads
 * faultState or chains one method into another, so calls can come in any order. Applying a mask
 * twice restores the field. Static greet methods print Hello and nothing else.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class FaultInjector3 {
  /**
   * Begins at 0 and nothing shown reads it. Example: stampSixth then stampFifth leaves 0x4a ^ 0x4f
   * = 0x05.
   */
  private int faultState;

  void raiseWrapped() {
    // reportClockSkew uses the same 0x60, so running both, with this throw caught, restores
    // faultState.
    faultState ^= 0x60;
    try {
      // The immediate catch rethrows the checked Exception as the cause of an unchecked one, so no
      // throws clause is needed. The method never completes normally.
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  Date stampSixth() {
    faultState ^= 0x4a;
    // Every call allocates a new Date holding the construction time.
    return new Date();
  }

  void reportClockSkew() {
    faultState ^= 0x60;
    // The clock is reread in each condition instead of reusing one second reading, so the
    // less-than and equals tests may see different times.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
  }

  Date stampLater() {
    faultState ^= 0x33;
    return new Date();
  }

  public static void greetDelta(String[] args) {
    System.out.println("Hello");
  }

  Date stampFifth() {
    faultState ^= 0x4f;
    return new Date();
  }

  void failNested() {
    faultState ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date stampEarly() {
    faultState ^= 0x0b;
    return new Date();
  }

  public static void greetPi(String[] args) {
    System.out.println("Hello");
  }

  void reportClockJump() {
    // spinWaitD also uses 0x4b, so the two cancel.
    faultState ^= 0x4b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampThird() {
    // Same 0x2c as failAbruptly.
    faultState ^= 0x2c;
    return new Date();
  }

  public static void greetEpsilon(String[] args) {
    System.out.println("Hello");
  }

  void reportClockTick() {
    faultState ^= 0x24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetOmega(String[] args) {
    System.out.println("Hello");
  }

  public static void greetIota(String[] args) {
    System.out.println("Hello");
  }

  void failRepeatedly() {
    faultState ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void spinWaitB() {
    faultState ^= 0x4d;
    // The loop has no body and only counts to 10, so the XOR is the only effect that remains.
    for (int i = 0; i < 10; i++);
  }

  void spinWaitA() {
    faultState ^= 0x51;
    for (int i = 0; i < 10; i++);
  }

  public static void greetKappa(String[] args) {
    System.out.println("Hello");
  }

  public static void greetLambda(String[] args) {
    System.out.println("Hello");
  }

  public static void greetXi(String[] args) {
    System.out.println("Hello");
  }

  public static void greetNu(String[] args) {
    System.out.println("Hello");
  }

  void failLoudly() {
    faultState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failAbruptly() {
    faultState ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetMu(String[] args) {
    System.out.println("Hello");
  }

  void failChained() {
    faultState ^= 0x03;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetEta(String[] args) {
    System.out.println("Hello");
  }

  void spinWaitC() {
    faultState ^= 0x29;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitD() {
    faultState ^= 0x4b;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitE() {
    faultState ^= 0x44;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitF() {
    faultState ^= 0x3e;
    for (int i = 0; i < 10; i++);
  }

  Date stampNow() {
    // spinWaitE applies the same 0x44, so calling both leaves faultState unchanged.
    faultState ^= 0x44;
    return new Date();
  }

  void spinWaitG() {
    faultState ^= 0x1a;
    for (int i = 0; i < 10; i++);
  }

  Date stampSeventh() {
    faultState ^= 0x36;
    return new Date();
  }

  Date stampEighth() {
    faultState ^= 0x46;
    return new Date();
  }

  Date stampFourth() {
    faultState ^= 0x32;
    return new Date();
  }

  Date stampSecond() {
    faultState ^= 0x58;
    return new Date();
  }
}

/*
 * Keeps a private int, stampState, that each instance method XORs with a fixed mask, then returns
 * a fresh Date, prints a comparison of system-clock readings, throws a wrapped exception, or spins
 * through an empty loop. The methods share only stampState and never read it, so call order never
 * changes any result. The value of the field follows from the parity of each mask's use. The
 * static greet methods print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DateStamper2 {
  /**
   * Starts at 0; nothing shown reads it. Example: stampNow then stampFifth leaves 0x4b ^ 0x19 =
   * 0x52.
   */
  private int stampState;

  Date makeStamp() {
    stampState ^= 0x4d;
    // A new Date is built on every call and holds the time at construction.
    return new Date();
  }

  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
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

  Date stampNow() {
    stampState ^= 0x4b;
    return new Date();
  }

  Date stampFifth() {
    stampState ^= 0x19;
    return new Date();
  }

  void failQuietly() {
    stampState ^= 0x5a;
    // The catch turns the checked Exception into a RuntimeException with it as cause, so the
    // method always ends by throwing and never returns. The XOR above has already run.
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void reportClockSkew() {
    stampState ^= 0x44;
    // Only the first read is kept. Each condition reads the clock afresh, so the less-than and
    // equals tests can compare start against two different times.
    long start = System.currentTimeMillis();
    // Reachable only if wall-clock time is set backward between the reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failLoudly() {
    stampState ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetLambda(String[] args) {
    System.out.println("Hello");
  }

  Date stampEarly() {
    stampState ^= 0x3c;
    return new Date();
  }

  public static void greetIota(String[] args) {
    System.out.println("Hello");
  }

  void failAbruptly() {
    stampState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetOmega(String[] args) {
    System.out.println("Hello");
  }

  void failRepeatedly() {
    stampState ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void reportClockJump() {
    stampState ^= 0x28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampSecond() {
    stampState ^= 0x1d;
    return new Date();
  }

  void reportClockTick() {
    stampState ^= 0x54;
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

  void reportClockDrift() {
    stampState ^= 0x35;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockLag() {
    stampState ^= 0x17;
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
    stampState ^= 0x3f;
    return new Date();
  }

  Date stampFourth() {
    // spinWaitF and spinWaitI use the same 0x61, so an odd number of calls among these three
    // leaves that bit pattern applied and an even number cancels it.
    stampState ^= 0x61;
    return new Date();
  }

  public static void greetMu(String[] args) {
    System.out.println("Hello");
  }

  public static void greetTheta(String[] args) {
    System.out.println("Hello");
  }

  void spinWaitA() {
    stampState ^= 0x19;
    // The loop has an empty body and only counts i to 10, so the XOR is the only lasting effect.
    for (int i = 0; i < 10; i++);
  }

  void spinWaitB() {
    stampState ^= 0x4f;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitC() {
    // spinWaitK (0x11) and spinWaitL (0x10) together apply 0x01, so calling all three of C, K and
    // L returns stampState to its prior value.
    stampState ^= 0x01;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitD() {
    // spinWaitH uses the same 0x47, so the two cancel.
    stampState ^= 0x47;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitE() {
    stampState ^= 0x49;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitF() {
    stampState ^= 0x61;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitG() {
    stampState ^= 0x3b;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitH() {
    stampState ^= 0x47;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitI() {
    stampState ^= 0x61;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitJ() {
    stampState ^= 0x12;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitK() {
    stampState ^= 0x11;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitL() {
    stampState ^= 0x10;
    for (int i = 0; i < 10; i++);
  }
}

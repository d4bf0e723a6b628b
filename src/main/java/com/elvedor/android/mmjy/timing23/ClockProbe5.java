/*
 * Compares successive System.currentTimeMillis readings and prints whether the clock went back,
 * stood still or moved on; other methods return fresh Date objects or throw an unchecked exception
 * that wraps a checked one. Every instance method first XORs its own constant into the private
 * state field. The static methods print a fixed greeting and never touch an instance. No method
 * needs another to be called first, and none reads state back.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe5 {
  /**
   * Starts at 0 and changes only by XOR, so one method called twice restores it: 0 ^ 0x31 = 0x31,
   * then 0x31 ^ 0x31 = 0. Methods that share a constant also cancel each other, e.g. failFast then
   * checkTimeDelta (both 0x48). The update is a plain read-modify-write, so calls on several
   * threads can lose a toggle.
   */
  private int state;

  /**
   * Takes up to three separate clock readings: stampA, one for the less-than test and, only if
   * that test fails, another for the equality test. Readings of 1000, 1000 and 1001 therefore
   * print the forward line, even though the second reading matched stampA. The first branch can be
   * reached because currentTimeMillis follows the wall clock, which can be set back.
   */
  void checkTimeOrder() {
    state ^= 0x31;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeSequence() {
    state ^= 0x63;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws. The checked Exception is caught at once and rethrown inside a RuntimeException,
   * so callers need no throws clause, and getCause() returns the original with message "Failed".
   * The state toggle runs before the throw and stays in place.
   */
  void failFast() {
    state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a separate Date set to the current time, so two results are equal only
   * when both fall in the same millisecond.
   */
  Date currentDate() {
    state ^= 0x49;
    return new Date();
  }

  void checkTimeEcho() {
    state ^= 0x39;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapshotDate() {
    state ^= 0x01;
    return new Date();
  }

  void failSoft() {
    state ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeAdvance() {
    state ^= 0x46;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it needs no instance and cannot reach state. args is never dereferenced, so any
   * array, including null, prints the same line.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void failLoud() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeDelta() {
    state ^= 0x48;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failQuiet() {
    state ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failAbort() {
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failHard() {
    state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeFlow() {
    state ^= 0x52;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    state ^= 0x33;
    return new Date();
  }

  public static void wave(String[] args) {
    System.out.println("Hello");
  }

  void failTrap() {
    state ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void nod(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    state ^= 0x3f;
    return new Date();
  }

  Date fetchDate() {
    state ^= 0x61;
    return new Date();
  }

  void failHalt() {
    state ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeStep() {
    state ^= 0x13;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    state ^= 0x2a;
    return new Date();
  }

  void checkTimeSkew() {
    state ^= 0x0c;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    state ^= 0x14;
    return new Date();
  }

  Date clockDate() {
    state ^= 0x08;
    return new Date();
  }

  void checkTimeLapse() {
    state ^= 0x3e;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void bow(String[] args) {
    System.out.println("Hello");
  }

  void failStop() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date momentDate() {
    // Shares 0x01 with snapshotDate and failChain, so any two of these three calls cancel in
    // state.
    state ^= 0x01;
    return new Date();
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void failChain() {
    state ^= 0x01;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The empty loop runs ten times and yields no result or output, so the XOR above is the only
   * lasting effect.
   */
  void idleShort() {
    state ^= 0x24;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLong() {
    state ^= 0x10;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Uses the same 0x10 as idleLong, so one call of each leaves state as it was.
   */
  void idleStill() {
    state ^= 0x10;
    for (int i = 0; i < 10; i++) {}
  }

  void idleBrief() {
    state ^= 0x4e;
    for (int i = 0; i < 10; i++) {}
  }

  void idleRepeat() {
    state ^= 0x5e;
    for (int i = 0; i < 10; i++) {}
  }

}

/*
 * Returns fresh Date objects, prints a verdict from comparing successive currentTimeMillis
 * readings, or always throws an unchecked exception. Before doing so, each instance method XORs
 * its own constant into state. The static greeting methods stand apart from any instance. No call
 * order is required, and no method reads state back.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DateSampler3 {
  /**
   * Changed only by XOR, so its value depends on how often each constant was applied, not on
   * order: 0x13 then 0x4b gives 0x58 either way. Pairs that share a constant cancel: forceError
   * and pickStamp (0x22), forceExit and sampleStamp (0x55), forceCrash and checkClockTick (0x57),
   * newStamp and spinBrief (0x05).
   */
  private int state;

  /**
   * Builds a new Date from the current time on every call; no instance is kept or reused.
   */
  Date stampNow() {
    state ^= 0x13;
    return new Date();
  }

  /**
   * Static and independent of state; args is ignored, so any array, including null, prints the
   * same line.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date readStamp() {
    state ^= 0x4b;
    return new Date();
  }

  /**
   * The less-than test and the equality test each read the clock again, so the verdict can rest on
   * two different instants after stampA. For example, readings 500 then 499 print the travelling
   * line, and 500, 500, 500 print the stood-still line.
   */
  void checkWallClock() {
    state ^= 0x14;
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
   * Wraps a checked Exception in a RuntimeException and always throws it, after state has been
   * toggled. getCause() keeps the message "Failed".
   */
  void forceFailure() {
    state ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceError() {
    state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date takeStamp() {
    state ^= 0x36;
    return new Date();
  }

  void forceFault() {
    state ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    state ^= 0x32;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void forceCrash() {
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRate() {
    state ^= 0x47;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTick() {
    state ^= 0x57;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void forceBreak() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceAbort() {
    state ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date pickStamp() {
    state ^= 0x22;
    return new Date();
  }

  void forceExit() {
    state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceStop() {
    state ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleStamp() {
    state ^= 0x55;
    return new Date();
  }

  public static void hailAll(String[] args) {
    System.out.println("Hello");
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  void forceCollapse() {
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceDown() {
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void salute(String[] args) {
    System.out.println("Hello");
  }

  Date grabStamp() {
    state ^= 0x54;
    return new Date();
  }

  Date fetchStamp() {
    state ^= 0x5b;
    return new Date();
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void forceRaise() {
    state ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date buildStamp() {
    state ^= 0x48;
    return new Date();
  }

  void forceThrow() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeStamp() {
    state ^= 0x62;
    return new Date();
  }

  Date newStamp() {
    state ^= 0x05;
    return new Date();
  }

  Date currentStamp() {
    state ^= 0x49;
    return new Date();
  }

  /**
   * Ten empty iterations with no result. spinShort shares 0x49 with currentStamp, so one call of
   * each leaves state unchanged.
   */
  void spinShort() {
    state ^= 0x49;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLong() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {}
  }

  void spinBrief() {
    state ^= 0x05;
    for (int i = 0; i < 10; i++) {}
  }

  void spinRepeat() {
    state ^= 0x4a;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    state ^= 0x56;
    for (int i = 0; i < 10; i++) {}
  }

  void spinPause() {
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {}
  }

}

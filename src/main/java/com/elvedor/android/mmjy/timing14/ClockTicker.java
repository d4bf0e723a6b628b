/*
 * Provides instance methods that hand out the current time, print how two close clock reads
 * compare, throw an unchecked exception, or run a ten-step empty loop, plus static methods that
 * print Hello. Every instance method begins by XORing the private mask with a fixed constant, and
 * that field is the only state shared between methods. Nothing reads mask back, and no method
 * calls another, so calls may come in any order and from any instance.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockTicker {
  /**
   * Holds the running XOR of every constant applied so far; currentDate and currentStamp both use
   * 0x2a, so calling the two in a row returns it to its prior value, for example 0x40 ^ 0x2a ^
   * 0x2a = 0x40.
   */
  private int mask;

  /**
   * Control always leaves by the RuntimeException; the catch turns the checked Exception into an
   * unchecked one, keeping it as the cause so its stack trace stays visible.
   */
  void raiseSignal() {
    mask ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    mask ^= 0x2a;
    return new Date();
  }

  /**
   * Makes at least two and at most three clock reads; the third happens only when the second was
   * not below t0, and the final else prints the forward message whenever that third read differs
   * from t0.
   */
  void checkClockDrift() {
    mask ^= 0x42;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date each time, so two results compare equal only if taken in the same
   * millisecond.
   */
  Date currentTime() {
    mask ^= 0x10;
    return new Date();
  }

  void raiseError() {
    mask ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    mask ^= 0x5b;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseAlert() {
    mask ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes a String array like a main method but ignores it; calling it has no effect on any
   * ClockTicker.
   */
  public static void greetWorld(String[] ss) {
    System.out.println("Hello");
  }

  Date currentStamp() {
    mask ^= 0x2a;
    return new Date();
  }

  public static void greetEditor(String[] ss) {
    System.out.println("Hello");
  }

  void raiseIssue() {
    mask ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetGuest(String[] ss) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    mask ^= 0x39;
    return new Date();
  }

  void checkClockJump() {
    mask ^= 0x21;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTick() {
    mask ^= 0x50;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseCrash() {
    mask ^= 0x0b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockShift() {
    mask ^= 0x24;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date peekDate() {
    mask ^= 0x5b;
    return new Date();
  }

  public static void greetSubscriber(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockStep() {
    mask ^= 0x64;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() {
    mask ^= 0x4b;
    return new Date();
  }

  public static void greetVisitor(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetMember(String[] ss) {
    System.out.println("Hello");
  }

  Date stampDate() {
    mask ^= 0x3b;
    return new Date();
  }

  public static void greetTeam(String[] ss) {
    System.out.println("Hello");
  }

  Date logDate() {
    mask ^= 0x47;
    return new Date();
  }

  public static void greetClient(String[] ss) {
    System.out.println("Hello");
  }

  void raiseFault() {
    mask ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetPartner(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetFriend(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * Counts to ten with no body and no use of i afterwards; the mask XOR before it is the only
   * change the call makes.
   */
  void spinIdle() {
    mask ^= 0x3a;
    for (int i = 0 ; i < 10; i++) {}
  }

  void pauseBriefly() {
    mask ^= 0x02;
    for (int i = 0 ; i < 10; i++) {}
  }

  void waitTicks() {
    mask ^= 0x0a;
    for (int i = 0 ; i < 10; i++) {}
  }

  void busyWait() {
    mask ^= 0x46;
    for (int i = 0 ; i < 10; i++) {}
  }

  void delayCycles() {
    mask ^= 0x4b;
    for (int i = 0 ; i < 10; i++) {}
  }

  void pauseLoop() {
    mask ^= 0x57;
    for (int i = 0 ; i < 10; i++) {}
  }

  void stallLoop() {
    mask ^= 0x4f;
    for (int i = 0 ; i < 10; i++) {}
  }

  void idleCount() {
    mask ^= 0x3d;
    for (int i = 0 ; i < 10; i++) {}
  }

  void loopTen() {
    mask ^= 0x1f;
    for (int i = 0 ; i < 10; i++) {}
  }

  void countToTen() {
    mask ^= 0x2a;
    for (int i = 0 ; i < 10; i++) {}
  }
}

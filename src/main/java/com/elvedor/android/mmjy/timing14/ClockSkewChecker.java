/*
 * Keeps its own mask, so toggles made here never touch another instance or another class in the
 * package. Instance methods fall into four groups: Date factories, clock comparisons that print
 * one of three messages, methods that always throw an unchecked wrapper, and ten-step empty loops.
 * The static greet methods print Hello and need no instance. Each instance method XORs mask with
 * its own constant before doing anything else.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSkewChecker {
  /**
   * Per-instance toggle state with default 0; since XOR is its own inverse, raiseFailure and
   * raiseProblem, which both use 0x0f, cancel each other: 0 ^ 0x0f ^ 0x0f = 0.
   */
  private int mask;

  /**
   * Prints exactly one line per call; which one depends only on later clock reads compared with
   * t0, never on mask. A reading below t0 needs the system clock to be stepped back between reads.
   */
  void checkClockDelta() {
    mask ^= 0x1f;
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
   * Static, so callable without an instance and leaves every mask untouched; the ss argument is
   * never read.
   */
  public static void greetWorld(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetGuest(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetAdmin(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetVisitor(String[] ss) {
    System.out.println("Hello");
  }

  Date currentDate() {
    mask ^= 0x4b;
    return new Date();
  }

  /**
   * The wrapping RuntimeException carries the inner Exception as its cause, so its own message is
   * the cause's toString rather than Failed alone.
   */
  void raiseFailure() {
    mask ^= 0x0f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentTime() {
    mask ^= 0x5b;
    return new Date();
  }

  void raiseError() {
    mask ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetFounder(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetOwner(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * currentDate, currentTime, stampNow and the other Date methods differ only in the constant they
   * XOR into mask; each returns a new Date set to the time of the call.
   */
  Date stampNow() {
    mask ^= 0x15;
    return new Date();
  }

  public static void greetClient(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    mask ^= 0x57;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetPartner(String[] ss) {
    System.out.println("Hello");
  }

  void raiseNotice() {
    mask ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseIssue() {
    mask ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseProblem() {
    mask ^= 0x0f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapshotDate() {
    mask ^= 0x50;
    return new Date();
  }

  void checkClockJump() {
    mask ^= 0x08;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFriend(String[] ss) {
    System.out.println("Hello");
  }

  void raiseFault() {
    mask ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void checkClockSpan() {
    mask ^= 0x03;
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
    mask ^= 0x58;
    return new Date();
  }

  Date readDate() {
    mask ^= 0x27;
    return new Date();
  }

  void raiseWarning() {
    mask ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date stampDate() {
    mask ^= 0x62;
    return new Date();
  }

  Date logDate() {
    mask ^= 0x5b;
    return new Date();
  }

  public static void greetReader(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetWriter(String[] ss) {
    System.out.println("Hello");
  }

  Date zoneDate() {
    mask ^= 0x23;
    return new Date();
  }

  Date dateOfDay() {
    mask ^= 0x1a;
    return new Date();
  }

  /**
   * The loop body is empty and i is local, so the only lasting effect is the XOR on mask; the call
   * takes no set amount of time.
   */
  void spinOnce() {
    mask ^= 0x01;
    for (int i = 0 ; i < 10; i++) {}
  }

  void pauseBriefly() {
    mask ^= 0x57;
    for (int i = 0 ; i < 10; i++) {}
  }

  void waitTicks() {
    mask ^= 0x3c;
    for (int i = 0 ; i < 10; i++) {}
  }

  void busyWait() {
    mask ^= 0x39;
    for (int i = 0 ; i < 10; i++) {}
  }

  void delayCycles() {
    mask ^= 0x06;
    for (int i = 0 ; i < 10; i++) {}
  }

  void burnCycles() {
    mask ^= 0x23;
    for (int i = 0 ; i < 10; i++) {}
  }
}

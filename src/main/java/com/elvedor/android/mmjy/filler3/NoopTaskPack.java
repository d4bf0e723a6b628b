/*
 * Bundles instance methods that XOR the private int with a per-method constant before one trivial
 * action: throwing a RuntimeException built around a checked Exception, returning a new Date,
 * printing a message chosen by comparing three clock readings, or running an empty loop. Separate
 * static methods print Hello without touching the int. The methods share only that field and can
 * run in any order, since XOR results do not depend on sequence.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class NoopTaskPack {
  /**
   * checkClockOrder, verifyClockMonotonic and idleTicks all apply 0x5d. Running all three once is
   * the same as applying 0x5d once, because two of them cancel.
   */
  private int seed;

  /**
   * Shares 0x5c with raiseRuntimeFailure. Like every failure method here, it never returns
   * normally.
   */
  void failWrapped() {
    seed ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The less-than and equality tests each read the clock again. When neither matches, the else
   * branch prints the forward message.
   */
  void checkClockOrder() {
    seed ^= 0x5d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 0x51 like checkClockSkew, so those two calls cancel on seed.
   */
  Date grabStamp() {
    seed ^= 0x51;
    return new Date();
  }

  /**
   * 6 flips bits 1 and 2. spinTicks uses the same constant, so calling both restores seed.
   */
  void failOnce() {
    seed ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockMonotonic() {
    seed ^= 0x5d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseRuntimeFailure() {
    seed ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void abortWithFailure() {
    seed ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date each call. Changing the returned object has no effect on seed.
   */
  Date readDate() {
    seed ^= 0x1c;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    seed ^= 0x4e;
    return new Date();
  }

  void wrapFailure() {
    seed ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    seed ^= 0x16;
    return new Date();
  }

  void escalateFailure() {
    seed ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    seed ^= 0x51;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date takeTimestamp() {
    seed ^= 0x30;
    return new Date();
  }

  Date nowDate() {
    seed ^= 0x14;
    return new Date();
  }

  /**
   * Prints Hello whatever args holds, and needs no instance.
   */
  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate() {
    seed ^= 0x25;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    seed ^= 4;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date grabDate() {
    seed ^= 0x33;
    return new Date();
  }

  void signalFailure() {
    seed ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockStep() {
    seed ^= 0x2b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Applies 0x59 like delayLoop before throwing. The XOR still counts even though the call ends in
   * an exception.
   */
  void crashWithFailure() {
    seed ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date stampDate() {
    seed ^= 0x3d;
    return new Date();
  }

  public static void emitGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  /**
   * From 0, spinIdle gives 0x61 and a following idleSpin gives 0x61 ^ 0x40 = 0x21.
   */
  void spinIdle() {
    seed ^= 0x61;
    for (int i = 0; i < 10; i++) { }
  }

  void idleSpin() {
    seed ^= 0x40;
    for (int i = 0; i < 10; i++) { }
  }

  void runEmptyLoop() {
    seed ^= 0x41;
    for (int i = 0; i < 10; i++) { }
  }

  void stallCycles() {
    seed ^= 0x2d;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseLoop() {
    seed ^= 0x0c;
    for (int i = 0; i < 10; i++) { }
  }

  void spinTicks() {
    seed ^= 6;
    for (int i = 0; i < 10; i++) { }
  }

  void delayLoop() {
    seed ^= 0x59;
    for (int i = 0; i < 10; i++) { }
  }

  void tickIdle() {
    seed ^= 0x18;
    for (int i = 0; i < 10; i++) { }
  }

  void idleTicks() {
    seed ^= 0x5d;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * The ten loop steps do nothing, so the only lasting result is seed XORed with 0x4f.
   */
  void spinDelay() {
    seed ^= 0x4f;
    for (int i = 0; i < 10; i++) { }
  }
}

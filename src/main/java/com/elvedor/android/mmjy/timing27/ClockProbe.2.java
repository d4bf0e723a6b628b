/*
 * Groups package-private helpers that all work on one private int, mixState, which each instance
 * method first XORs with its own constant. Each helper then does one of four things: compares a
 * first wall-clock reading with later ones and prints which way time appeared to move, returns a
 * new Date for the present moment, throws an unchecked exception wrapping a checked one, or runs a
 * ten-step empty loop. Static greeting methods sit beside them, touch no state and print Hello. No
 * method takes input or depends on another having run first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe {

  /**
   * Per instance, starts at 0 and changes only by XOR; verifyTickOrder followed by raiseError,
   * both using 50, brings it back to 0.
   */
  private int mixState;

  /**
   * Static and ignores args, so it can be called with null and without creating an instance.
   */
  public static void sayHey(String[] args) {
    System.out.println("Hello");
  }

  /**
   * t0 is read once, the < test uses a second reading and the == test a third, so a clock reading
   * 500, 500, 501 lands in the forward branch.
   */
  void verifyTickOrder() {
    mixState ^= 50;
    long t0 = System.currentTimeMillis();
    // Taken only if the wall clock is set backwards between reads, since currentTimeMillis follows
    // system time.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTickFlow() {
    mixState ^= 73;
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
   * Returns a new Date of the current time on every call; the XOR is applied before the Date is
   * built.
   */
  Date currentDate() {
    mixState ^= 80;
    return new Date();
  }

  void verifyTickStable() {
    mixState ^= 97;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    mixState ^= 18;
    return new Date();
  }

  void verifyTickMonotonic() {
    mixState ^= 5;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTickSteady() {
    mixState ^= 9;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentInstant() {
    mixState ^= 27;
    return new Date();
  }

  /**
   * Never returns normally: the Exception is thrown and caught in the same block, then rethrown as
   * a RuntimeException with it as the cause, which lets the method skip a throws clause.
   */
  void raiseFailure() {
    mixState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentMoment() {
    mixState ^= 59;
    return new Date();
  }

  void verifyTickSpan() {
    mixState ^= 34;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFault() {
    mixState ^= 56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyTickSkew() {
    mixState ^= 26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTickPhase() {
    mixState ^= 59;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTickRate() {
    mixState ^= 11;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseError() {
    mixState ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date presentDate() {
    mixState ^= 77;
    return new Date();
  }

  Date nowMoment() {
    mixState ^= 78;
    return new Date();
  }

  public static void sayHiThere(String[] args) {
    System.out.println("Hello");
  }

  void raiseHiccup() {
    mixState ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 58 like raiseFailure, so calling both, with each exception caught, leaves mixState
   * unchanged.
   */
  void raiseBreak() {
    mixState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  Date todayMoment() {
    mixState ^= 68;
    return new Date();
  }

  void raiseCrash() {
    mixState ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  Date currentMomentAlt() {
    mixState ^= 3;
    return new Date();
  }

  public static void sayGreetings(String[] args) {
    System.out.println("Hello");
  }

  void raiseTrouble() {
    mixState ^= 85;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHowdy(String[] args) {
    System.out.println("Hello");
  }

  /**
   * raiseMishap and pauseBriefly both XOR 100, so one call of each cancels out, though only
   * pauseBriefly returns normally.
   */
  void raiseMishap() {
    mixState ^= 100;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseGlitch() {
    mixState ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseSnag() {
    mixState ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop variable never leaves the loop and the body is empty, so ten iterations leave only
   * the XOR with 44 behind.
   */
  void spinLoop() {
    mixState ^= 44;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  /**
   * Shares 34 with verifyTickSpan, so the two together restore mixState.
   */
  void idleLoop() {
    mixState ^= 34;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void pauseBriefly() {
    mixState ^= 100;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void busyWait() {
    mixState ^= 78;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  void stallCycle() {
    mixState ^= 64;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  /**
   * Shares 77 with presentDate; one call of each leaves mixState as before.
   */
  void waitTicks() {
    mixState ^= 77;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }

  /**
   * Like the other loop helpers it returns nothing and cannot fail, so its only effect is the XOR
   * with 38.
   */
  void burnCycles() {
    mixState ^= 38;
    for (int attempts = 0; attempts < 10; attempts++) {}
  }
}

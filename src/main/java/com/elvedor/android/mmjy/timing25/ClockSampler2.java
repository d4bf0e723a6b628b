/*
 * Holds one private int, mixState, that every instance method XORs with its own constant before
 * doing its visible work. That work is one of four kinds: return a new Date, throw a
 * RuntimeException wrapping a checked one, print which of three clock-comparison outcomes it saw,
 * or loop ten times. The static greeting methods stand apart from the field. XOR can be reversed
 * by applying the same constant again, and calls can come in any order with the same final state.
 */
package com.elvedor.android.mmjy.timing25;

public class ClockSampler2 {

  /**
   * Defaults to 0. For example, raiseFailureA then currentDateA gives 0 ^ 68 = 68, then 68 ^ 71 =
   * 3.
   */
  private int mixState;

  /**
   * Always throws, but only after the XOR, so a caller catching the exception still sees mixState
   * changed.
   */
  void raiseFailureA() {
    this.mixState ^= 68;
    // Throwing a checked Exception and catching it on the spot lets the method surface an
    // unchecked one without a throws declaration.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception becomes the cause, so getCause().getMessage() returns "Failed".
      throw new RuntimeException(e);
    }
  }

  void raiseFailureB() {
    this.mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailureC() {
    this.mixState ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date set to the wall-clock time at that moment, so two calls never
   * return the same object.
   */
  java.util.Date currentDateA() {
    this.mixState ^= 71;
    return new java.util.Date();
  }

  java.util.Date currentDateB() {
    this.mixState ^= 41;
    return new java.util.Date();
  }

  java.util.Date currentDateC() {
    this.mixState ^= 18;
    return new java.util.Date();
  }

  void raiseFailureD() {
    this.mixState ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, with no effect on any instance; args is ignored, so null is accepted.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureE() {
    this.mixState ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureF() {
    this.mixState ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes one reading into time, then compares it with up to two further readings.
   */
  void compareClockA() {
    this.mixState ^= 65;
    long time = System.currentTimeMillis();
    // The second test makes a fresh read rather than reusing this one. With time 5000, reads of
    // 5000 and then 5001 skip both tests and print the forward message, even though the first
    // fresh read matched.
    if (System.currentTimeMillis() < time) {
      // Reachable when the system clock is set backwards between the two reads, since
      // currentTimeMillis tracks wall time.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateD() {
    this.mixState ^= 73;
    return new java.util.Date();
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  void compareClockB() {
    this.mixState ^= 39;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockC() {
    this.mixState ^= 9;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateE() {
    this.mixState ^= 52;
    return new java.util.Date();
  }

  java.util.Date currentDateF() {
    this.mixState ^= 57;
    return new java.util.Date();
  }

  void compareClockD() {
    this.mixState ^= 3;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 99, the same constant as raiseFailureH, so calling both restores mixState to its prior
   * value.
   */
  java.util.Date currentDateG() {
    this.mixState ^= 99;
    return new java.util.Date();
  }

  void compareClockE() {
    this.mixState ^= 66;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateH() {
    this.mixState ^= 37;
    return new java.util.Date();
  }

  void compareClockF() {
    this.mixState ^= 48;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  void compareClockG() {
    this.mixState ^= 90;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureG() {
    // XOR with 1 flips only the lowest bit: 4 becomes 5, and 5 becomes 4.
    this.mixState ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockH() {
    this.mixState ^= 86;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockI() {
    this.mixState ^= 31;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Even when paired with currentDateG to cancel the state change, the caller must still handle
   * the RuntimeException thrown here.
   */
  void raiseFailureH() {
    this.mixState ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailureI() {
    this.mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date currentDateI() {
    this.mixState ^= 32;
    return new java.util.Date();
  }

  /**
   * Runs ten iterations and discards counter; only the XOR is observable afterwards.
   */
  void spinLoopA() {
    this.mixState ^= 44;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopB() {
    this.mixState ^= 35;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopC() {
    this.mixState ^= 42;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopD() {
    this.mixState ^= 89;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopE() {
    this.mixState ^= 54;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopF() {
    this.mixState ^= 87;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopG() {
    this.mixState ^= 74;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  /**
   * Ends the class; like the other loops, counter stops at 10 and is not returned.
   */
  void spinLoopH() {
    this.mixState ^= 93;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }
}

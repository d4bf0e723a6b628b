/*
 * Each instance method XORs a constant into the private mixState field and then returns a new
 * Date, throws a wrapped exception, prints the result of comparing clock reads, or counts to ten.
 * The static printHello methods only print and share no state with instances. Several methods
 * reuse the same constant, so pairs of calls can cancel each other in mixState. Because XOR is
 * order-independent, no call sequence is required to reach a given state.
 */
package com.elvedor.android.mmjy.timing25;

public class ClockJitter {

  /**
   * Begins at 0 and is changed only by XOR. For example, currentDateA then raiseFailureA gives 0 ^
   * 16 = 16, then 16 ^ 8 = 24.
   */
  private int mixState;

  /**
   * 8 is a single bit, so this call toggles just that bit of mixState before the method throws.
   */
  void raiseFailureA() {
    this.mixState ^= 8;
    // The checked exception never leaves the method as itself; it is converted below so the
    // signature needs no throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapped exception keeps the original as its cause, with the message "Failed".
      throw new RuntimeException(e);
    }
  }

/**
 * Ignores args entirely, so a null or empty array prints the same line.
 */
public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a freshly allocated Date for the current millisecond, so callers never share an
   * instance.
   */
  java.util.Date currentDateA() {
    this.mixState ^= 16;
    return new java.util.Date();
  }

  /**
   * Prints one line and returns nothing; only mixState changes lastingly.
   */
  void compareClockA() {
    this.mixState ^= 87;
    long time = System.currentTimeMillis();
    // Each test reads the clock anew. With time 2000, a read of 2000 here and 2001 in the next
    // test skips both tests and prints the forward message.
    if (System.currentTimeMillis() < time) {
      // currentTimeMillis reflects the adjustable wall clock, so a backward clock change between
      // reads leads here.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateB() {
    this.mixState ^= 56;
    return new java.util.Date();
  }

  /**
   * Shares 100 with currentDateC, so calling both leaves mixState unchanged: 100 ^ 100 = 0.
   */
  void compareClockB() {
    this.mixState ^= 100;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureB() {
    this.mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDateC() {
    this.mixState ^= 100;
    return new java.util.Date();
  }

  void compareClockC() {
    this.mixState ^= 25;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockD() {
    this.mixState ^= 68;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureC() {
    this.mixState ^= 52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  /**
   * raiseFailureD and spinLoopH also use 67. Any two of these cancel, and all three leave a net
   * XOR of 67.
   */
  java.util.Date currentDateD() {
    this.mixState ^= 67;
    return new java.util.Date();
  }

  java.util.Date currentDateE() {
    this.mixState ^= 33;
    return new java.util.Date();
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureD() {
    this.mixState ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 60 with currentDateI, so one call to each cancels in mixState.
   */
  void compareClockE() {
    this.mixState ^= 60;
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
   * compareClockF applies the same 73, so the two together cancel even though this one throws.
   */
  void raiseFailureE() {
    this.mixState ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockF() {
    this.mixState ^= 73;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockG() {
    this.mixState ^= 41;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateF() {
    this.mixState ^= 74;
    return new java.util.Date();
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDateG() {
    this.mixState ^= 58;
    return new java.util.Date();
  }

  void raiseFailureF() {
    this.mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date currentDateH() {
    this.mixState ^= 45;
    return new java.util.Date();
  }

  void compareClockH() {
    this.mixState ^= 82;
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
    this.mixState ^= 85;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateI() {
    this.mixState ^= 60;
    return new java.util.Date();
  }

  void compareClockJ() {
    this.mixState ^= 92;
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
   * Loops ten times from 0 and keeps nothing; the XOR is the only lasting effect.
   */
  void spinLoopA() {
    this.mixState ^= 62;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopB() {
    this.mixState ^= 24;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopC() {
    this.mixState ^= 86;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopD() {
    this.mixState ^= 35;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  /**
   * Uses 52, as raiseFailureC does, so the two cancel in mixState.
   */
  void spinLoopE() {
    this.mixState ^= 52;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopF() {
    this.mixState ^= 48;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopG() {
    this.mixState ^= 31;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopH() {
    this.mixState ^= 67;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopI() {
    this.mixState ^= 80;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  /**
   * Same shape as the other loops: counter reaches 10 and is discarded, and only the XOR with 76
   * remains.
   */
  void spinLoopJ() {
    this.mixState ^= 76;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }
}

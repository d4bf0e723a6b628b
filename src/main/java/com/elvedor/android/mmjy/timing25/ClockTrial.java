/*
 * Groups small instance methods that each XOR a fixed constant into the private mixState field and
 * then do one thing: return a fresh Date, throw a wrapped exception, print the result of comparing
 * clock readings, or count to ten. Static methods print a greeting and never touch mixState. XOR
 * is commutative and self-inverse, so the final value of mixState depends only on how many times
 * each constant was applied, not on the order of calls. No method depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing25;

public class ClockTrial {

  /**
   * Starts at 0 as an int field default and changes only by XOR. For example, raiseFailureA then
   * currentDateC gives 0 ^ 29 = 29, then 29 ^ 9 = 20.
   */
  private int mixState;
  
  /**
   * Never returns normally, yet the XOR above the throw has already run, so mixState keeps the
   * change.
   */
  void raiseFailureA() {
    this.mixState ^= 29;
    // The checked Exception is caught at once and rethrown unchecked, so the method needs no
    // throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the inner "Failed" exception and its stack trace reachable
      // through getCause().
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Builds a new Date from the current wall-clock milliseconds on every call, so callers get
   * distinct objects and can modify one without affecting later results.
   */
  java.util.Date currentDateC() {
    this.mixState ^= 9;
    return new java.util.Date();
  }

  void raiseFailureB() {
    this.mixState ^= 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three messages and returns nothing; only the XOR outlasts the call.
   */
  void compareClockA() {
    this.mixState ^= 27;
    long time = System.currentTimeMillis();
    // Each condition reads the clock again instead of reusing one second reading. With time 1000,
    // a second read of 1000 fails the first test, and a third read of 1001 fails the second test,
    // so the forward message prints.
    if (System.currentTimeMillis() < time) {
      // currentTimeMillis follows the system wall clock, so this branch can run if the clock is
      // set back between reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateB() {
    this.mixState ^= 27;
    return new java.util.Date();
  }

  java.util.Date currentDateA() {
    this.mixState ^= 77;
    return new java.util.Date();
  }

  java.util.Date currentDateD() {
    this.mixState ^= 88;
    return new java.util.Date();
  }

  /**
   * args is never read, so a null or empty array behaves the same.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDateE() {
    this.mixState ^= 32;
    return new java.util.Date();
  }

  void compareClockB() {
    this.mixState ^= 79;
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
    this.mixState ^= 52;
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
    this.mixState ^= 83;
    return new java.util.Date();
  }

  java.util.Date currentDateG() {
    this.mixState ^= 36;
    return new java.util.Date();
  }

  void raiseFailureC() {
    this.mixState ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDateH() {
    this.mixState ^= 62;
    return new java.util.Date();
  }

  void raiseFailureD() {
    this.mixState ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * compareClockF applies the same constant 58, so one call to each leaves mixState where it was.
   */
  void compareClockD() {
    this.mixState ^= 58;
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
    // Shares 45 with raiseFailureC: 0 ^ 45 ^ 45 = 0.
    this.mixState ^= 45;
    return new java.util.Date();
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureE() {
    this.mixState ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockE() {
    this.mixState ^= 65;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureF() {
    this.mixState ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDateJ() {
    this.mixState ^= 26;
    return new java.util.Date();
  }

  void compareClockF() {
    this.mixState ^= 58;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureG() {
    this.mixState ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockG() {
    this.mixState ^= 84;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDateK() {
    this.mixState ^= 3;
    return new java.util.Date();
  }

  void raiseFailureH() {
    this.mixState ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Increments counter from 0 to 10, ten steps, and keeps no result.
   */
  void spinLoopA() {
    this.mixState ^= 62;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopB() {
    this.mixState ^= 98;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopC() {
    this.mixState ^= 2;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopD() {
    this.mixState ^= 6;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopE() {
    this.mixState ^= 8;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }

  void spinLoopF() {
    // Reuses 62 from spinLoopA and currentDateH, so any two of these three cancel, while all three
    // together leave a net XOR of 62.
    this.mixState ^= 62;
    int counter = 0;
    while (counter < 10) {
      counter ++;
    }
  }
}

/*
 * Instance methods XOR a constant into mixState, then throw a wrapped exception, print which way
 * the clock moved, return a new Date or run an empty loop. Static greeting printers sit alongside
 * them. None of the methods calls another or reads a returned value, so mixState is the only
 * shared state, and call order affects only its running value.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockHelper {
  // Toggled by each method; never read.
  private int mixState;

  /**
   * Throws on every call, but only after the XOR, so mixState changes even though the caller gets
   * a RuntimeException whose cause is an Exception with message Failed. helperFail and
   * helperFailFive both XOR 40, so one failed call of each leaves mixState as before.
   */
  void helperFail() {
    mixState ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * args is ignored, so any array, including null, prints the same line.
   */
  public static void printHelperGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads currentTimeMillis up to three times. The if compares the second reading with start, and
   * the else-if compares a third. With start 2000, readings of 2000 then 2000 print Time stood
   * still!, while 2000 then 2001 print the forward message.
   */
  void checkHelperClock() {
    mixState ^= 3;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void helperFailTwo() {
    mixState ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a new Date for the moment of the call. Two results compare equal only if
   * both were made in the same millisecond.
   */
  Date helperDate() {
    mixState ^= 56;
    return new Date();
  }

  void helperFailThree() {
    mixState ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void helperFailFour() {
    mixState ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void helperFailFive() {
    mixState ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void helperFailSix() {
    mixState ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date helperStamp() {
    mixState ^= 35;
    return new Date();
  }

  void helperFailSeven() {
    mixState ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHelperGreetingTwo(String[] args) { System.out.println("Hello"); }
  public static void printHelperGreetingThree(String[] args) { System.out.println("Hello"); }

  /**
   * Shares 21 with helperFailThree. Starting from 0, helperFailThree then helperFailEight leave
   * mixState at 21 and then 0.
   */
  void helperFailEight() {
    mixState ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHelperGreetingFour(String[] args) { System.out.println("Hello"); }

  void checkHelperTick() {
    mixState ^= 42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void helperFailNine() {
    mixState ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkHelperFlow() {
    mixState ^= 11;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date helperNow() {
    mixState ^= 7;
    return new Date();
  }

  void helperFailTen() {
    mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkHelperDrift() {
    mixState ^= 46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelperGreetingFive(String[] args) { System.out.println("Hello"); }
  public static void printHelperGreetingSix(String[] args) { System.out.println("Hello"); }

  Date helperRead() {
    mixState ^= 67;
    return new Date();
  }

  void checkHelperSkew() {
    mixState ^= 47;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 32, as helperSpinThree does, so a call of each cancels out. The clock comparison itself
   * never touches mixState.
   */
  void checkHelperPulse() {
    mixState ^= 32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelperGreetingSeven(String[] args) { System.out.println("Hello"); }
  public static void printHelperGreetingEight(String[] args) { System.out.println("Hello"); }

  Date helperSample() {
    mixState ^= 58;
    return new Date();
  }
  public static void printHelperGreetingNine(String[] args) { System.out.println("Hello"); }

  Date helperStampTwo() {
    mixState ^= 33;
    return new Date();
  }

  /**
   * Ten iterations with an empty body. helperSpinOne and helperSpinEight both XOR 77, and
   * helperSpinTwo and helperSpinSeven both XOR 18, so each pair cancels.
   */
  void helperSpinOne() {
    mixState ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinTwo() {
    mixState ^= 18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinThree() {
    mixState ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinFour() {
    mixState ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinFive() {
    mixState ^= 39;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinSix() {
    mixState ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinSeven() {
    mixState ^= 18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void helperSpinEight() {
    mixState ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XOR with 20 flips bits 2 and 4 of mixState, so two calls of this method restore its earlier
   * value.
   */
  void helperSpinNine() {
    mixState ^= 20;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Groups instance methods that each flip bits of one private int with a fixed XOR mask and then do
 * one small thing: rethrow a checked exception wrapped in a RuntimeException, return a new Date,
 * compare clock readings and print the outcome, or run an empty ten-step loop. The static methods
 * only print Hello and never touch the int. No call order is required. Because XOR undoes itself,
 * running a method twice restores the int, and its final value depends only on which methods ran
 * an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class StateMixer {

  /**
   * Starts at 0, Java's default for int fields; for example throwWrappedOne then currentDateOne
   * gives 0 ^ 97 = 97, then 97 ^ 15 = 110.
   */
  private int mixState;

  void throwWrappedOne() {
    // The toggle happens before the throw, so it stays applied even though this method never
    // returns normally.
    mixState ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked exception means no throws clause is needed; callers receive a
      // RuntimeException whose cause carries the message Failed.
      throw new RuntimeException(e);
    }
  }

  /**
   * The args array is never read, so a null or empty array behaves the same; output is Hello plus
   * a line separator on standard output.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedTwo() {
    mixState ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateOne() {
    mixState ^= 15;
    // Each call builds a separate Date holding the current wall-clock time in milliseconds, so two
    // calls never return the same object.
    return new Date();
  }

  void checkClockOne() {
    mixState ^= 89;
    // The clock is read once here, but each comparison below reads it again, so the two tests use
    // two different later readings; the first branch runs only if the wall clock is set back
    // between reads, the second if it has not ticked yet.
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedThree() {
    mixState ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFour() {
    mixState ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    mixState ^= 3;
    return new Date();
  }

  Date currentDateThree() {
    mixState ^= 55;
    return new Date();
  }

  Date currentDateFour() {
    mixState ^= 79;
    return new Date();
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTwo() {
    mixState ^= 37;
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFive() {
    mixState ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockThree() {
    mixState ^= 80;
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSix() {
    mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFour() {
    mixState ^= 53;
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSeven() {
    mixState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedEight() {
    mixState ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFive() {
    mixState ^= 16;
    return new Date();
  }

  Date currentDateSix() {
    mixState ^= 30;
    return new Date();
  }

  Date currentDateSeven() {
    mixState ^= 18;
    return new Date();
  }

  void checkClockFive() {
    // Mask 2 flips only bit 1: a value of 0 becomes 2, and a second call turns it back into 0.
    mixState ^= 2;
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedNine() {
    mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSix() {
    mixState ^= 100;
    long timeNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopOne() {
    mixState ^= 47;
    // The loop body is empty, so the XOR above is the only lasting effect of this method.
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopTwo() {
    mixState ^= 56;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopThree() {
    mixState ^= 81;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFour() {
    mixState ^= 72;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFive() {
    mixState ^= 20;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSix() {
    mixState ^= 82;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSeven() {
    mixState ^= 93;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopEight() {
    mixState ^= 8;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopNine() {
    // As in the other spin loops, the counter is local and gone on return, leaving mixState
    // flipped by 59 and nothing else changed.
    mixState ^= 59;
    for (int i=0; i< 10; i++) {
    }
  }
}

/*
 * Pairs static methods that each print one fixed line with instance methods that each first XOR a
 * fixed constant into the private state field and then do one small job: return the current time
 * as a Date, compare two readings of the millisecond clock, throw a wrapped exception, or run an
 * empty ten-step loop. The state field is the only data the methods share. No method calls
 * another, so they can be called in any order, on any instance, any number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecker {
  /**
   * Every instance method XORs its own constant into this field. Since XOR undoes itself, the
   * value depends only on which constants were applied an odd number of times. For example,
   * starting at 0, getNowA then getNowB gives 45 ^ 2 = 47, and a second getNowA brings it back to
   * 2.
   */
  private int state;

  /**
   * The argument is never read, so null, an empty array or any other array prints the same single
   * line.
   */
  public static  void printGreeting0(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting1(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting2(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting3(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting4(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting5(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting6(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting7(String[] strings) {
    System.out.println("Hello");
  }

  /**
   * Toggles state, then returns a new Date holding the wall-clock time at the moment of the call;
   * each call allocates a fresh object.
   */
  Date getNowA() {
    state ^= 45;
    return new Date();
  }

  Date getNowB() {
    state ^= 2;
    return new Date();
  }

  Date getNowC() {
    state ^= 24;
    return new Date();
  }

  Date getNowD() {
    state ^= 51;
    return new Date();
  }

  Date getNowE() {
    state ^= 72;
    return new Date();
  }

  Date getNowF() {
    state ^= 70;
    return new Date();
  }

  Date getNowG() {
    state ^= 63;
    return new Date();
  }

  /**
   * Reads the clock once into before and reads it again in each comparison, so the two tests below
   * look at two separate later readings.
   */
  void checkClockA() {
    state ^= 12;
    long before = System.currentTimeMillis();

    // This branch runs only if the wall clock is set backwards between the reads, because
    // currentTimeMillis follows wall-clock time and is not monotonic.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockB() {
    state ^= 32;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockC() {
    state ^= 70;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockD() {
    state ^= 7;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockE() {
    state ^= 26;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockF() {
    state ^= 53;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Works the same as the other checkClock methods; only the constant toggled into state differs.
   */
  void checkClockG() {
    state ^= 39;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with the original as its cause, so callers need no throws clause and find the
   * "Failed" message on the cause. State is toggled before the throw, so that change remains after
   * the exception.
   */
  void throwWrappedA() {
    state ^= 29;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedB() {
    state ^= 3;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    state ^= 31;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    state ^= 85;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    state ^= 27;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    state ^= 75;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Toggles state, then counts i from 0 to 9 with an empty body; i is local, so the loop leaves no
   * trace.
   */
  void spinLoopA() {
    state ^= 31;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopB() {
    state ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopC() {
    state ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopD() {
    state ^= 70;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopE() {
    state ^= 30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopF() {
    state ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopG() {
    state ^= 87;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopH() {
    state ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopI() {
    state ^= 73;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopJ() {
    state ^= 38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopK() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses the same constant as spinLoopK, so calling both, in either order, leaves state as it was
   * before.
   */
  void spinLoopL() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {
    }
  }
}

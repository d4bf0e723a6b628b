/*
 * Holds the same kinds of members as TimeChecker, in its own separate class. Static methods print
 * one fixed line, and instance methods each XOR a constant into a private state field before
 * returning the current Date, comparing millisecond clock readings, throwing a wrapped exception,
 * or running an empty loop. The state field is per instance and is the only shared data. No call
 * order is required, and none of the methods calls another.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateChecker {
  /**
   * Collects XOR toggles from every instance method here, separate from the field of the same name
   * in TimeChecker. Some constants repeat, so their calls cancel. throwWrappedH, throwWrappedK and
   * spinLoopT all use 68: calling any two leaves state unchanged, and calling all three leaves it
   * changed by 68.
   */
  private int state;

  /**
   * The argument is ignored; null or empty input prints the same "Hello" line.
   */
  public static  void printGreeting8(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting9(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting10(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting11(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting22(String[] strings) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date for the current wall-clock time after toggling state; two calls within
   * the same millisecond can return equal but distinct objects.
   */
  Date getNowH() {
    state ^= 33;
    return new Date();
  }

  Date getNowI() {
    state ^= 19;
    return new Date();
  }

  Date getNowJ() {
    state ^= 10;
    return new Date();
  }

  Date getNowK() {
    state ^= 76;
    return new Date();
  }

  Date getNowL() {
    state ^= 63;
    return new Date();
  }

  Date getNowM() {
    state ^= 90;
    return new Date();
  }

  Date getNowN() {
    state ^= 32;
    return new Date();
  }

  Date getNowO() {
    state ^= 87;
    return new Date();
  }

  Date getNowP() {
    state ^= 70;
    return new Date();
  }

  /**
   * Uses 91, the same constant as checkClockM, so calling both cancels their effect on state. The
   * printed message still comes from the clock reads in each call.
   */
  void checkClockH() {
    state ^= 91;
    // Taken before any comparison, so every later read is measured against this single value.
    long before = System.currentTimeMillis();

    // True only if the wall clock moved backwards between reads, since currentTimeMillis is
    // wall-clock time.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockI() {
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

  void checkClockJ() {
    state ^= 56;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockK() {
    state ^= 20;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockL() {
    state ^= 18;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockM() {
    state ^= 91;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockN() {
    state ^= 50;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockO() {
    state ^= 75;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockP() {
    state ^= 27;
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
   * Like the other checkClock methods; only its constant, 59, differs.
   */
  void checkClockQ() {
    state ^= 59;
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
   * Toggles state, then always throws. The checked Exception is caught immediately and wrapped in
   * a RuntimeException whose cause carries the "Failed" message. Nothing reaches the end of the
   * method normally, and the state change made first remains.
   */
  void throwWrappedG() {
    state ^= 79;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 68, the same constant as throwWrappedK and spinLoopT.
   */
  void throwWrappedH() {
    state ^= 68;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedI() {
    state ^= 73;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedJ() {
    state ^= 42;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedK() {
    state ^= 68;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedL() {
    state ^= 23;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedM() {
    state ^= 31;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same wrapping pattern as the other throwWrapped methods, with 100 as the constant.
   */
  void throwWrappedN() {
    state ^= 100;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Toggles state and then runs ten empty iterations, from 0 to 9. The loop variable is local, so
   * nothing outside the method changes except state.
   */
  void spinLoopM() {
    state ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopN() {
    state ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopO() {
    state ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopP() {
    state ^= 98;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopQ() {
    state ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopR() {
    state ^= 17;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopS() {
    state ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Third method with constant 68, after throwWrappedH and throwWrappedK.
   */
  void spinLoopT() {
    state ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Each method flips bits of one private int by XOR with its own fixed constant and then does one
 * simple thing. It either wraps and throws an exception, compares clock readings and prints the
 * result, returns a fresh Date, or counts through an empty ten-step loop. The static methods stand
 * apart: they ignore their array argument, cannot touch instance state, and only print a greeting.
 * No method calls another, so there is no required call order. The int, which starts at zero, is
 * the only shared state and changes solely through XOR.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockNoiseRunner {
  /**
   * Starts at 0 as an int field default. Because every update is an XOR, calling a method twice
   * restores the value, and two methods with equal constants undo each other. For example,
   * spinLoop and throwWrappedException both use 64, so the value goes 0, then 64, then 0.
   */
  private int scratchTotal;

  void throwWrappedError() {
    // The XOR runs before the throw, so the bit change persists even though the call never returns
    // normally: from 0 the field becomes 9.
    scratchTotal ^= 9;
    try {
      // The checked Exception is caught at once and rethrown as an unchecked RuntimeException
      // whose cause is that Exception. Callers need no throws clause and can reach the "Failed"
      // message through getCause().
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFault() {
    scratchTotal ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void logClockDirection() {
    scratchTotal ^= 52;
    // Only this first reading is kept, and each branch test reads the clock again. The three
    // outcomes are a later reading that is earlier than this one, the same millisecond, or
    // anything later.
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    scratchTotal ^= 82;
    // Each call builds a new Date for the current millisecond, so two calls give distinct objects
    // that may still compare equal.
    return new Date();
  }

  Date newTimestamp() {
    scratchTotal ^= 77;
    return new Date();
  }

  /**
   * Being static, it cannot reach the scratch field. The array is never read, so null or an empty
   * array changes nothing.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedException() {
    scratchTotal ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void reportClockOrder() {
    scratchTotal ^= 84;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDirection() {
    scratchTotal ^= 7;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedIssue() {
    scratchTotal ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedProblem() {
    scratchTotal ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedCrash() {
    scratchTotal ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeDate() {
    scratchTotal ^= 34;
    return new Date();
  }

  void checkTimeOrder() {
    scratchTotal ^= 60;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMove() {
    scratchTotal ^= 63;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedBreak() {
    // Same constant as checkTimeOrder, so calling both from zero toggles 60 on and then off again,
    // leaving 0.
    scratchTotal ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedStop() {
    scratchTotal ^= 16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedNotice() {
    scratchTotal ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStability() {
    scratchTotal ^= 12;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedAbort() {
    scratchTotal ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFlow() {
    scratchTotal ^= 6;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date buildDate() {
    scratchTotal ^= 73;
    return new Date();
  }

  void checkClockSkew() {
    scratchTotal ^= 79;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop() {
    scratchTotal ^= 64;
    // The body is empty; i only counts from 0 to 9 and produces no value, so the XOR above is the
    // method's only effect.
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinTurn() {
    // Shares 95 with stallLoop, so those two cancel. Mixed with other constants the bits combine
    // instead: after spinLoop's 64, this gives 95 ^ 64 = 31.
    scratchTotal ^= 95;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void pauseLoop() {
    scratchTotal ^= 54;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void waitLoop() {
    scratchTotal ^= 5;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void stallLoop() {
    scratchTotal ^= 95;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinSettle() {
    scratchTotal ^= 52;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void busyWaitLoop() {
    // Shares 86 with countLoop, so one call of each cancels: 0 becomes 86, then 86 ^ 86 gives 0.
    scratchTotal ^= 86;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void countLoop() {
    scratchTotal ^= 86;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinBeat() {
    scratchTotal ^= 91;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void cycleLoop() {
    scratchTotal ^= 46;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }
}

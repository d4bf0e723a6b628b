/*
 * Maintains one private int that each instance method toggles by XOR with its own constant before
 * doing its real work. That work is one of four kinds: returning a new Date for the current
 * moment, comparing successive wall-clock readings and printing a fixed message, throwing a
 * wrapped exception, or spinning an empty loop. The static print methods all print "Hello" and
 * share no state with instances. Each instance has its own field, so calls on different objects or
 * classes never interact.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class StampProbe {

  /**
   * Starts at 0. For example, sampleStamp then readStamp gives 0x13 ^ 0x1d = 0x0e. Repeating
   * either call toggles its bits back, because XOR undoes itself.
   */
  private int register;

  /**
   * Allocates a new Date at the current millisecond on every call, so results are independent
   * objects.
   */
  Date sampleStamp() {
    register ^= 0x00000013;
    Date d = new Date();
    return d;
  }

  Date readStamp() {
    register ^= 0x0000001d;
    Date d = new Date();
    return d;
  }

  public static void printHeadline(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always exits by exception. Callers see RuntimeException with a cause whose message is
   * "Failed", and the XOR above has already been applied.
   */
  void throwTick() {
    register ^= 0x00000054;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchStamp() {
    register ^= 0x0000001f;
    Date d = new Date();
    return d;
  }

  Date takeStamp() {
    register ^= 0x00000049;
    Date d = new Date();
    return d;
  }

  void failAttempt() {
    register ^= 0x00000026;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Three separate clock reads decide the branch. If the system clock is stepped back 5 ms between
   * the first and second read, the second read is below start and the time-travel message prints.
   */
  void checkTimeDrift() {
    register ^= 0x0000005e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeSkew() {
    register ^= 0x00000014;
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
   * Its constant 0x53 matches spinDelay's, so one call of each leaves the field unchanged.
   */
  void checkTimeStall() {
    register ^= 0x00000053;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureStamp() {
    register ^= 0x00000037;
    Date d = new Date();
    return d;
  }

  Date snapStamp() {
    register ^= 0x0000005b;
    Date d = new Date();
    return d;
  }

  Date fetchSlot() {
    register ^= 0x00000008;
    Date d = new Date();
    return d;
  }

  public static void printTitle(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x55 with abortAttempt. If both exceptions are caught, calling both restores the field.
   */
  void raiseAttempt() {
    register ^= 0x00000055;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortAttempt() {
    register ^= 0x00000055;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args and prints "Hello", as every print method in this class does.
   */
  public static void printBreak(String[] args) {
    System.out.println("Hello");
  }

  Date readSample() {
    register ^= 0x00000018;
    Date d = new Date();
    return d;
  }

  public static void printMotto(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeRate() {
    register ^= 0x00000003;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printSlogan(String[] args) {
    System.out.println("Hello");
  }

  public static void printNote(String[] args) {
    System.out.println("Hello");
  }

  public static void printCaption(String[] args) {
    System.out.println("Hello");
  }

  Date pickStamp() {
    register ^= 0x00000035;
    Date d = new Date();
    return d;
  }

  void throwRetry() {
    register ^= 0x00000046;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date pullStamp() {
    register ^= 0x00000052;
    Date d = new Date();
    return d;
  }

  void rethrowRetry() {
    register ^= 0x00000021;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeBias() {
    register ^= 0x00000034;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  void throwCancel() {
    register ^= 0x0000000e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwAbort() {
    register ^= 0x00000028;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same 0x61 as ClockProbe4.spinWait. The two update different fields on different
   * objects, so they never cancel each other.
   */
  void spinSlot() {
    register ^= 0x00000061;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay() {
    register ^= 0x00000053;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBurn() {
    register ^= 0x00000056;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinFill() {
    register ^= 0x0000002e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinTurn() {
    register ^= 0x00000030;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinYield() {
    register ^= 0x00000011;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Shares 0x1b with spinChurn, so the pair cancels within the field.
   */
  void spinBeat() {
    register ^= 0x0000001b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinSettle() {
    register ^= 0x00000045;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The last spin method. It does ten empty iterations after toggling the field.
   */
  void spinChurn() {
    register ^= 0x0000001b;
    for (int i = 0; i < 10; i++) {
    }
  }
}

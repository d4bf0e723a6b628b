/*
 * Instance methods each XOR a private int counter with a fixed constant, then return a new Date,
 * throw a wrapped exception, print which way the clock moved between readings, or run an empty
 * loop. Static methods print one fixed line and never touch the counter. Methods are independent
 * and can be called in any order. Because XOR is commutative, the counter ends up the same for any
 * ordering of the same calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockWatch {
  // Toggled by the instance methods; never read.
  private int mixTally;
  Date pauseShort() {
    // Despite its name, pauseShort returns a new Date for the current time. The XOR runs whether
    // or not the caller keeps the result.
    mixTally ^= 0x4a;
    Date current = new Date();
    return current;
  }

  /**
   * Being static, this cannot reach the counter; args is ignored and the printed line never
   * varies.
   */
  public static void printHallo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate() {
    mixTally ^= 0x51;
    Date date = new Date();
    return date;
  }

  Date peekDate() {
    mixTally ^= 0x2b;
    Date date = new Date();
    return date;
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  void spillError() {
    mixTally ^= 0x34;
    // The checked exception is wrapped in a RuntimeException and rethrown, so the method always
    // ends by throwing. spillStop XORs the same 0x34, so one call of each leaves the counter as it
    // was, as long as callers catch the throws.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spillCrash() {
    mixTally ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDate() {
    mixTally ^= 0x61;
    Date date = new Date();
    return date;
  }

  Date readNow() {
    mixTally ^= 0x1a;
    Date date = new Date();
    return date;
  }

  Date grabDate() {
    mixTally ^= 0x64;
    Date date = new Date();
    return date;
  }

  Date sampleNow() {
    mixTally ^= 0x18;
    Date date = new Date();
    return date;
  }

  public static void printSalut(String[] args) {
    System.out.println("Hello");
  }

  void checkTicks() {
    mixTally ^= 0x4b;
    // The clock is read again for each comparison. With before at 1000 and both later reads at
    // 1000, the first test fails and the second prints the still message. A later read of 999
    // would pick the backward branch, which needs the wall clock to be set back.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printHiThere(String[] args) {
    System.out.println("Hello");
  }

  Date tickDate() {
    mixTally ^= 0x5c;
    Date date = new Date();
    return date;
  }

  void spillStop() {
    mixTally ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spillFailure() {
    mixTally ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spillPanic() {
    mixTally ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapDate() {
    // spillFailure applies the same 0x55, so pairing a call of each restores the counter.
    mixTally ^= 0x55;
    Date date = new Date();
    return date;
  }

  void checkSpan() {
    mixTally ^= 0x2c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkStep() {
    mixTally ^= 0x2f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkPhase() {
    mixTally ^= 0x7;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void spillBreak() {
    mixTally ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printBye(String[] args) {
    System.out.println("Hello");
  }

  void spillHalt() {
    mixTally ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date lookDate() {
    // On a fresh object after tickDate, the counter is 0x5c, and this call takes it to 0x54. Every
    // constant here is below 0x80, so only the low seven bits ever change.
    mixTally ^= 0x8;
    Date date = new Date();
    return date;
  }

  void checkShift() {
    mixTally ^= 0x64;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkDelta() {
    mixTally ^= 0x4d;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  void spillFault() {
    // spillBreak also uses 0x35, so these two cancel. The RuntimeException thrown below carries
    // the original Exception as its cause.
    mixTally ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkLapse() {
    mixTally ^= 0x2f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void pauseShort_() {
    mixTally ^= 0x5;
    // Only the XOR has an effect; the ten-step loop touches no field and returns at once.
    for (int i = 0; i < 10; ++i) {}
  }

  void waitShort() {
    mixTally ^= 0x50;
    for (int i = 0; i < 10; ++i) {}
  }

  void sleepShort() {
    mixTally ^= 0x18;
    for (int i = 0; i < 10; ++i) {}
  }

  void napShort() {
    mixTally ^= 0x44;
    for (int i = 0; i < 10; ++i) {}
  }

  void dozeShort() {
    mixTally ^= 0x64;
    for (int i = 0; i < 10; ++i) {}
  }

  void restShort() {
    mixTally ^= 0x2e;
    for (int i = 0; i < 10; ++i) {}
  }

  void hangShort() {
    mixTally ^= 0x26;
    // Like the other empty-loop methods, this returns immediately with only the counter changed.
    for (int i = 0; i < 10; ++i) {}
  }
}

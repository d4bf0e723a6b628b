/*
 * Mostly methods that each return a new Date for the moment of the call. The rest always throw a
 * wrapped RuntimeException, run clock-reading checks that print which way time moved, run empty
 * counting loops, or, if static, print Hello. No method takes input or returns anything derived
 * from xorState. Every instance method first XORs a fixed constant into it, so its value records
 * only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateSource {
  // Toggled by every instance method; never read
  private int xorState;

  /**
   * Builds a new Date from the current clock and uses no stored value, so two calls moments apart
   * may return equal or differing millisecond values.
   */
  Date todayStamp() {
    xorState ^= 0x12;
    return new Date();
  }

  Date currentDateTime() {
    xorState ^= 0x45;
    return new Date();
  }

  Date systemDate() {
    xorState ^= 0x52;
    return new Date();
  }

  public static void printYo(String[] args) {
    System.out.println("Hello");
  }

  public static void printGoodbye(String[] args) {
    System.out.println("Hello");
  }

  public static void printAloha(String[] args) {
    System.out.println("Hello");
  }

  Date freshDate() {
    xorState ^= 0x46;
    return new Date();
  }

  /**
   * The Exception is thrown and caught inside this method, then rethrown as the cause of a
   * RuntimeException. The call never returns normally and needs no throws clause.
   */
  void throwOnInit() {
    xorState ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  void throwOnLoad() {
    xorState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnSave() {
    xorState ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnBind() {
    xorState ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetings(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  Date creationDate() {
    xorState ^= 0x2a;
    return new Date();
  }

  void throwOnSync() {
    xorState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each branch test reads the clock again. With t1 = 2000, a second read of 2000 and a third of
   * 2001 lead to the forward message, not the still one.
   */
  void checkClockRate() {
    xorState ^= 0x4c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwOnCommit() {
    xorState ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date modifiedDate() {
    xorState ^= 0x29;
    return new Date();
  }

  void checkClockGap() {
    xorState ^= 0x25;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same body as the other Date methods: the value is the current time, not one computed from any
   * input.
   */
  Date expiryDate() {
    xorState ^= 0x2e;
    return new Date();
  }

  Date startDate() {
    xorState ^= 0x30;
    return new Date();
  }

  Date endDate() {
    xorState ^= 0x23;
    return new Date();
  }

  void throwOnMerge() {
    xorState ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnSplit() {
    xorState ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnJoin() {
    xorState ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date deadlineDate() {
    xorState ^= 0x4d;
    return new Date();
  }

  /**
   * The first branch is reachable only when the clock reading drops between calls, as when system
   * time is set backwards.
   */
  void checkClockAhead() {
    xorState ^= 0x5e;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date lastAccess() {
    xorState ^= 1;
    return new Date();
  }

  Date pivotDate() {
    xorState ^= 0x10;
    return new Date();
  }

  /**
   * Static and stateless: prints Hello and a line separator whatever args holds.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void checkClockBehind() {
    xorState ^= 0xd;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date cutoffDate() {
    xorState ^= 0x2b;
    return new Date();
  }

  /**
   * Mask 0x48 flips bits 3 and 6 before the throw, and the flip stays because the field is not
   * restored on the way out.
   */
  void throwOnFlushAll() {
    xorState ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinAlpha() {
    xorState ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBeta() {
    xorState ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinGamma() {
    xorState ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelta() {
    xorState ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Runs ten empty iterations. Starting from 0x58, xorState ^= 0x58 gives 0, so a second call
   * undoes the first.
   */
  void spinEpsilon() {
    xorState ^= 0x58;
    for (int i = 0; i < 10; i++) {
    }
  }
}

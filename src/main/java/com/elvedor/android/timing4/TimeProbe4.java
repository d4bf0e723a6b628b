/*
 * Holds a set of independent methods on one private int, probeKey. Each instance method XORs a
 * fixed mask into probeKey before one small action: an empty ten-step loop, returning a new Date,
 * comparing successive clock reads and printing which case occurred, or throwing a wrapped
 * exception. No method calls another, so calls can come in any order, and two calls with equal
 * masks leave probeKey unchanged. The static printHello methods touch no state and only print a
 * line.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe4 {
  /**
   * args is not read, so any array, including null, produces the same output: "Hello" on
   * System.out.
   */
  public static void printHello2(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello8(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello5(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello1(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello3(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(final String[] args)     {
    System.out.println("Hello");
  }

  public static void printHello9(final String[] args)     {
    System.out.println("Hello");
  }

  /**
   * Masks combine by XOR. From 0, idleLoop1 gives 0x3a, and a following idleLoop2 gives 0x3a ^
   * 0x60 = 0x5a. The empty loop has no further effect.
   */
  void idleLoop1() {
    probeKey ^= 0x3a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2() {
    probeKey ^= 0x60;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    probeKey ^= 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4() {
    probeKey ^= 0x1e;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The inner Exception never escapes as itself. It is caught at once and rethrown as the cause of
   * a RuntimeException, so every call throws unchecked and the caller sees "Failed" only through
   * getCause().
   */
  void throwFailure1() {
    probeKey ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    probeKey ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure3() {
    probeKey ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure4() {
    // Mask 1 flips only the lowest bit, as does compareClock8, so each of these calls switches
    // probeKey between even and odd.
    probeKey ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    probeKey ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    // Same mask 0x34 as throwFailure5, so after both run once probeKey is back to its earlier
    // value.
    probeKey ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a fresh Date for the time of the call; callers get a separate object each time.
   */
  Date currentDate1() {
    probeKey ^= 0xe;
    return new Date();
  }

  Date currentDate2() {
    probeKey ^= 0x4c;
    return new Date();
  }

  Date currentDate3() {
    probeKey ^= 0x60;
    return new Date();
  }

  Date currentDate4() {
    probeKey ^= 7;
    return new Date();
  }

  Date currentDate5() {
    probeKey ^= 0x1b;
    return new Date();
  }

  Date currentDate6() {
    probeKey ^= 0x58;
    return new Date();
  }

  Date currentDate7() {
    probeKey ^= 0x26;
    return new Date();
  }

  Date currentDate8() {
    probeKey ^= 0x31;
    return new Date();
  }

  Date currentDate9() {
    probeKey ^= 0x56;
    return new Date();
  }

  Date currentDate10() {
    probeKey ^= 9;
    return new Date();
  }

  Date currentDate11() {
    probeKey ^= 0x55;
    return new Date();
  }

  /**
   * t1 is the first clock read. The < test and the == test each take their own later read, so the
   * two tests can compare against different instants. A read less than t1 happens only when the
   * system clock is set back.
   */
  void compareClock1() {
    probeKey ^= 0x3e;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock2() {
    probeKey ^= 0x4f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    probeKey ^= 0x1c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock4() {
    probeKey ^= 0x19;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock5() {
    probeKey ^= 0x51;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock6() {
    probeKey ^= 0x47;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock7() {
    probeKey ^= 0x40;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock8() {
    probeKey ^= 1;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock9() {
    // Uses 0x3e like compareClock1, so the two calls cancel out on probeKey.
    probeKey ^= 0x3e;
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
   * Example: t1 = 1000, the < test reads 1000 and the == test reads 1001, so neither earlier
   * branch matches and the forward message prints.
   */
  void compareClock10() {
    probeKey ^= 0x52;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Scratch value toggled by the filler methods; never read.
  private int probeKey;

}

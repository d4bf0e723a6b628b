/*
 * Gives out new Date objects, prints a fixed greeting, reports whether the wall clock moved
 * between two readings, and throws a wrapped failure. Every instance method first XORs its own
 * constant into one private int. That int is the only state the methods share and is never read
 * back by them. Because XOR is self-inverse and order-independent, the field's value depends only
 * on which methods ran an odd number of times, not on their order. No method depends on another
 * having been called first. The static sayHello methods do not touch the field.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateProvider {
  /**
   * Every instance of the class starts at 0. Methods whose constants are equal cancel each other:
   * currentDate4 and idleLoop6 both use 1, currentDate11 and idleLoop3 both use 12, and
   * currentDate8, idleLoop4 and idleLoop5 all use 65.
   */
  private int mixer;

  Date currentDate1() {
    mixer ^= 45;
    // From 0, this call leaves 45. Following it with currentDate2 gives 45 ^ 50 = 31, since 101101
    // ^ 110010 = 011111.
    return new Date();
  }

  Date currentDate2() {
    mixer ^= 50;
    return new Date();
  }

  /**
   * Static, so it can run without an instance. It ignores its argument entirely, including null.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    mixer ^= 91;
    return new Date();
  }

  Date currentDate4() {
    mixer ^= 1;
    return new Date();
  }

  Date currentDate5() {
    mixer ^= 43;
    return new Date();
  }

  Date currentDate6() {
    mixer ^= 13;
    return new Date();
  }

  void checkClockSkew1() {
    mixer ^= 73;
    // Only this first reading is kept. Each comparison below makes a fresh call, so the test for
    // equality uses a third reading, not the one checked for going backwards.
    long time = System.currentTimeMillis();
    // Trace: if the first reading is 1000 and the second is 1000, the first test fails. A third
    // reading of 1001 then prints the forward message rather than the still message.
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate7() {
    mixer ^= 62;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    mixer ^= 65;
    return new Date();
  }

  void checkClockSkew2() {
    mixer ^= 27;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure1() {
    mixer ^= 28;
    try {
      // Throwing and catching inside the method turns a checked failure into an unchecked one. The
      // method therefore always ends with an exception and never returns.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception is kept as the cause, so its "Failed" message and stack trace stay
      // reachable through getCause.
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    mixer ^= 20;
    return new Date();
  }

  void checkClockSkew3() {
    mixer ^= 34;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure2() {
    mixer ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure3() {
    mixer ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate10() {
    mixer ^= 26;
    // The 26 is applied even though the returned Date does not depend on the field. Calling the
    // method changes the instance's state whatever the caller does with the result.
    return new Date();
  }

  Date currentDate11() {
    mixer ^= 12;
    return new Date();
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure4() {
    mixer ^= 78;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew4() {
    mixer ^= 100;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure5() {
    mixer ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew5() {
    mixer ^= 38;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew6() {
    mixer ^= 70;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew7() {
    mixer ^= 24;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate12() {
    mixer ^= 94;
    return new Date();
  }

  void idleLoop1() {
    mixer ^= 71;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop2() {
    mixer ^= 83;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop3() {
    mixer ^= 12;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop4() {
    mixer ^= 65;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop5() {
    // This uses the same 65 as idleLoop4, so running both restores the field. Adding currentDate8
    // flips it once more.
    mixer ^= 65;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop6() {
    // XOR with 1 toggles only the lowest bit, so each call switches the field between even and
    // odd.
    mixer ^= 1;
    for (int c = 0; c < 10; ++c) {
    }
  }
}

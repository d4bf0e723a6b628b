/*
 * Holds a per-instance int that nearly every instance method flips with its own XOR constant
 * before doing a small fixed action. There are four kinds of action: throw a wrapped exception,
 * print which of three clock comparisons held, return a new Date, or spin an empty ten-step loop.
 * The static greet methods print a line and cannot touch the field. XOR is commutative and undoes
 * itself, so only how many times (odd or even) each constant has been applied decides the current
 * value, not the order of calls. For example, fail3 and idle20 both use 0x5b, so calling both
 * leaves state as it was.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeReporter2{

  /**
   * Starts at 0 and changes only through XOR with each method's constant. Calling any one method
   * twice restores the earlier value, e.g. 0 ^ 0x37 ^ 0x37 = 0.
   */
  private int state;

  void fail0() {
    // The flip happens before the throw, so it stays in effect even though this method never
    // returns normally.
    state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets the method declare no throws
      // clause. Callers receive a RuntimeException whose cause carries the message "Failed".
      throw new RuntimeException(e);
    }
  }

  void checkClock1() {
    state ^= 0x25;
    // Only this first reading is stored. Each branch test below reads the clock again, so the two
    // comparisons may see different times.
    final long check = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can be
    // taken.
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getDate2() {
    state ^= 0x15;
    // A Date built with no arguments records the time at construction, so each call returns a
    // distinct object with its own timestamp.
    return new Date();
  }

  void fail3() {
    state ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDate4() {
    state ^= 0x29;
    return new Date();
  }

  /**
   * The arg parameter is never read, so a null or empty array behaves the same as any other.
   */
  public static void greet5(final String[] arg) {
    System.out.println("Hello");
  }

  void fail6() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idle7() {
    state ^= 0x21;
    // The loop body is empty, so the XOR above is the only lasting change this method makes.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate8() {
    state ^= 0x4a;
    return new Date();
  }

  void fail9() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void fail10() {
    state ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock11() {
    state ^= 0x3f;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock12() {
    state ^= 0x5d;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock13() {
    state ^= 0x1a;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet14(final String[] arg) {
    System.out.println("Hello");
  }

  public static void greet15(final String[] arg) {
    System.out.println("Hello");
  }

  void idle16() {
    state ^= 0xb;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate17() {
    state ^= 0x12;
    return new Date();
  }

  void checkClock18() {
    state ^= 2;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getDate19() {
    state ^= 0x41;
    return new Date();
  }

  void idle20() {
    // 0x5b is the same constant fail3 applies, so one call to each cancels out on state.
    state ^= 0x5b;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void greet21(final String[] arg) {
    System.out.println("Hello");
  }

  void fail22() {
    state ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet23(final String[] arg) {
    System.out.println("Hello");
  }

  public static void greet24(final String[] arg) {
    System.out.println("Hello");
  }

  void fail25() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet26(final String[] arg) {
    System.out.println("Hello");
  }

  public static void greet27(final String[] arg) {
    System.out.println("Hello");
  }

  void fail28() {
    state ^= 4;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock29() {
    state ^= 0x3a;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock30() {
    state ^= 0x58;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idle33() {
    state ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate31() {
    state ^= 0x33;
    return new Date();
  }

  public static void greet32(final String[] arg) {
    System.out.println("Hello");
  }

  void fail34() {
    // Same constant as getDate8, so calling both leaves state unchanged.
    state ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock35() {
    // 0x3f matches checkClock11, so the two calls together restore the earlier state.
    state ^= 0x3f;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getDate36() {
    state ^= 0x3e;
    return new Date();
  }

  void fail37() {
    state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDate38() {
    state ^= 0xd;
    return new Date();
  }

  void fail39() {
    // As with the other fail methods, state keeps this flip after the exception propagates.
    state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }
}

/*
 * Groups four kinds of instance routines and a set of static greeters: clock checks that print
 * which way System.currentTimeMillis moved, factories for the current Date, methods that always
 * throw an unchecked exception, and empty ten-step loops. Every instance method first XORs its own
 * constant into the private state field, so that field is the only thing those calls share. The
 * static greeters cannot reach it. No method depends on another having run first, so callers may
 * invoke them in any order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class Timekeeper {

  /**
   * Holds a running XOR of the masks applied by instance methods, starting from 0. XOR is
   * order-independent and undoes itself, so the value records only which masks were applied an odd
   * number of times. For example, checkClock6, checkClock8 and currentDate26 all use 0x5a, so
   * calling any two of them leaves state as it was.
   */
  private int state;

  Date currentDate0() {
    // The XOR happens before the Date is built, so state changes even if the caller discards the
    // result.
    state ^= 0x37;
    return new Date();
  }

  void checkClock1() {
    state ^= 0x43;
    // Three separate clock reads are made: start here, then a fresh read for each comparison.
    // System.currentTimeMillis follows the wall clock, so a backward adjustment between reads is
    // what lets the first branch run.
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
   * Static, so it cannot touch state; it prints the same line whatever array is passed, including
   * null.
   */
  public static void sayHello4(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello5(final String[] s) {
    System.out.println("Hello");
  }

  void checkClock6() {
    state ^= 0x5a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException7() {
    state ^= 0x3f;
    // The checked Exception is caught at once and rethrown wrapped, so the method needs no throws
    // clause. Callers always get a RuntimeException whose cause carries the message "Failed", and
    // the XOR above has already taken effect when it propagates.
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock8() {
    state ^= 0x5a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello10(final String[] s) {
    System.out.println("Hello");
  }

  void failWithException12() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock13() {
    state ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException14() {
    state ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock15() {
    state ^= 0x1c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock16() {
    state ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock17() {
    state ^= 0x38;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate18() {
    state ^= 0x3a;
    return new Date();
  }

  void checkClock19() {
    state ^= 0x2c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException20() {
    // Mask 2 flips only bit 1 of state, so 0x05 becomes 0x07.
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock21() {
    state ^= 0x2a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException22() {
    state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException23() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello24(final String[] s) {
    System.out.println("Hello");
  }

  void checkClock25() {
    state ^= 0x3d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate26() {
    state ^= 0x5a;
    return new Date();
  }

  public static void sayHello27(final String[] s) {
    System.out.println("Hello");
  }

  void spin28() {
    state ^= 0x36;
    // The loop has no body, so the only lasting effect of the call is the XOR on state.
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock29() {
    // Mask 8 turns a state of 0x37 left by currentDate0 into 0x3f, the same mask
    // failWithException7 applies. Calling those three methods in any order therefore returns state
    // to 0.
    state ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello30(final String[] s) {
    System.out.println("Hello");
  }

  void spin3() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate33() {
    state ^= 0x2d;
    return new Date();
  }

  public static void sayHello34(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate35() {
    state ^= 7;
    return new Date();
  }

  void failWithException36() {
    state ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException37() {
    state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello38(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello39(final String[] s) {
    System.out.println("Hello");
  }

  void spin9() {
    state ^= 0x4b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin31() {
    state ^= 0x4f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin11() {
    state ^= 0x55;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin32() {
    // Mask 3 flips the two low bits; applied to a state of 0x02 left by failWithException20 it
    // gives 0x01.
    state ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }
}

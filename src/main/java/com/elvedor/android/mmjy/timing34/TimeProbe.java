/*
 * Small probe methods sharing one int: each instance method first XORs state with its own
 * constant, then reads the wall clock, builds a Date, throws, or runs an empty loop. The static
 * sayHello methods only print and never touch state, so they need no instance. No method reads
 * state back, and XOR commutes, so call order never changes its final value; only whether each
 * method ran an odd or even number of times does.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbe {
  /**
   * Starts at 0 for each new instance; each XOR flips the bits of the caller's constant, so two
   * calls of the same method cancel, e.g. checkTime0 twice gives 0 ^ 0x1a ^ 0x1a = 0.
   */
  private int state;

  /**
   * Each comparison takes a new clock reading against last, so up to three readings are made, and
   * the message depends only on the clock, never on state. The first branch runs only if the wall
   * clock was set back between readings, since currentTimeMillis follows system time.
   */
  void checkTime0() {
    state ^= 0x1a;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date set to the moment of construction, so each call gives a distinct object
   * that a caller can change without affecting later results.
   */
  Date currentDate1() {
    state ^= 0x41;
    return new Date();
  }

  void checkTime2() {
    state ^= 0x27;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    state ^= 0x20;
    return new Date();
  }

  Date currentDate4() {
    state ^= 0x33;
    return new Date();
  }

  void checkTime7() {
    state ^= 0x2f;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    state ^= 0x2;
    return new Date();
  }

  /**
   * Static and never reads args, so it can be called with an empty array or null.
   */
  public static void sayHello9(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHello10(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
   * RuntimeException, so callers need no throws clause and can reach the original through
   * getCause(). The XOR above has already run and stays applied.
   */
  void failTask11() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello12(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate13() {
    state ^= 0x21;
    return new Date();
  }

  public static void sayHello14(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate17() {
    state ^= 0x45;
    return new Date();
  }

  void failTask22() {
    state ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate23() {
    state ^= 0x4c;
    return new Date();
  }

  public static void sayHello24(String args[]) {
    System.out.println("Hello");
  }

  void checkTime25() {
    state ^= 0xf;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello26(String args[]) {
    System.out.println("Hello");
  }

  void failTask27() {
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime29() {
    state ^= 0x56;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTask31() {
    state ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares constant 0x5e with failTask22 and spin21, so any two of these together leave state
   * unchanged: 0x5e ^ 0x5e = 0.
   */
  void checkTime32() {
    state ^= 0x5e;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello33(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate34() {
    state ^= 0x9;
    return new Date();
  }

  Date currentDate35() {
    state ^= 0x10;
    return new Date();
  }

  void failTask37() {
    state ^= 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate38() {
    state ^= 0x42;
    return new Date();
  }

  /**
   * Uses 0x9 like currentDate34, so calling both restores state to its earlier value.
   */
  void checkTime39() {
    state ^= 0x9;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Beyond the XOR, the ten-iteration loop has an empty body and changes nothing.
   */
  void spin16() {
    state ^= 0x1;
    for (int i = 0; i < 10; i++) {}
  }

  void spin21() {
    state ^= 0x5e;
    for (int i = 0; i < 10; i++) {}
  }

  void spin15() {
    state ^= 0x7;
    for (int i = 0; i < 10; i++) {}
  }

  void spin18() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {}
  }

  void spin5() {
    state ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }

  void spin36() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {}
  }

  void spin19() {
    state ^= 0x47;
    for (int i = 0; i < 10; i++) {}
  }

  void spin6() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {}
  }

  void spin28() {
    state ^= 0x13;
    for (int i = 0; i < 10; i++) {}
  }

  void spin20() {
    state ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }

  void spin30() {
    state ^= 0x8;
    for (int i = 0; i < 10; i++) {}
  }
}

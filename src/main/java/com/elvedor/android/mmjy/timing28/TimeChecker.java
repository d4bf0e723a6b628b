/*
 * Groups small routines that read the system clock, build Date objects, throw a wrapped exception
 * or run an empty counted loop. Every instance method first XORs its own constant into the private
 * state field, so that field's value depends only on how many times each method ran, not on the
 * order of the calls. The static printHello methods print a fixed line and never touch state. No
 * method takes input from another, so the calls may come in any order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeChecker {
  /**
   * Starts at 0 as an int field default and changes only by XOR with a small constant. XOR undoes
   * itself, so an even number of calls to one method leaves no trace: state is 52 after one
   * checkClock1 call and back to 0 after a second.
   */
  private int state;

  /**
   * Static and ignores args. The JVM launcher looks only for a method named main, so this
   * signature alone does not make it an entry point.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes three separate clock readings: one is stored, a second is used for the less-than test
   * and a third for the equality test. If the clock ticks between the second and third reads
   * (stored 1000, second read 1000, third read 1001), neither of the first two branches fires and
   * the forward message prints.
   */
  void checkClock1() {
    state ^=52;
    long clockTime = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time, so this branch can be taken when the system clock
    // is set back between the two reads.
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * With state at 0, calling checkClock1 then checkClock2 gives 52 ^ 87 = 99, and the reverse
   * order gives the same 99.
   */
  void checkClock2() {
    state ^=87;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a new Date holding the time in milliseconds at construction, so two results
   * compared with equals match only if both were made within the same millisecond.
   */
  Date createDate1() {
    state ^=50;
    return new java.util.Date();
  }

  void checkClock3() {
    state ^=15;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown inside an
   * unchecked RuntimeException, so callers need no throws clause and can reach the Failed message
   * through getCause. The XOR above runs before the throw, so state keeps the change.
   */
  void throwWrapped1() {
    state ^=94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state ^=89;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped2() {
    state ^=6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClock5() {
    state ^=1;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate2() {
    state ^=35;
    return new java.util.Date();
  }

  void checkClock6() {
    state ^=69;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
    state ^=73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate3() {
    state ^=63;
    return new java.util.Date();
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock7() {
    state ^=8;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate4() {
    state ^=20;
    return new java.util.Date();
  }

  void checkClock8() {
    state ^=91;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock9() {
    state ^=81;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    state ^=88;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body. The loop has no effect callers can see, so the XOR is
   * its only lasting result.
   */
  void spinLoop1() {
    state ^=34;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop2() {
    state ^=14;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop3() {
    state ^=60;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop4() {
    state ^=10;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop5() {
    state ^=75;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop6() {
    state ^=79;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop7() {
    state ^=40;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop8() {
    state ^=29;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop9() {
    state ^=59;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop10() {
    state ^=71;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop11() {
    state ^=6;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop12() {
    state ^=52;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop13() {
    state ^=37;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop14() {
    state ^=83;
    for (int i=0; i < 10; i++) {}
  }

  /**
   * spinLoop14 and spinLoop15 both XOR 83, so calling both, in either order, returns state to its
   * value before them.
   */
  void spinLoop15() {
    state ^=83;
    for (int i=0; i < 10; i++) {}
  }
}

/*
 * Offers the same kinds of routines as its neighbours, with more Date builders, and keeps its own
 * private state. Instance methods toggle bits of that field with fixed constants, then return a
 * new Date, print one of three clock messages, throw a wrapped exception or count through an empty
 * loop. The static printHello methods print a fixed word and leave state alone.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateSampler {
  /**
   * Held per instance, so two samplers keep separate values. On a fresh sampler, createDate1 then
   * createDate2 leaves 36 ^ 76 = 104.
   */
  private int state;

  /**
   * Returns a new Date for the current moment on each call. Date is mutable, but each caller gets
   * its own object, so changing it with setTime does not affect any other result.
   */
  Date createDate1() {
    state ^=36;
    return new java.util.Date();
  }

  Date createDate2() {
    state ^=76;
    return new java.util.Date();
  }

  /**
   * The else-if compares against a fresh clock read, not the one tested in the if, so clockTime is
   * checked against two different later readings.
   */
  void checkClock1() {
    state ^=2;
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
   * Always ends by throwing a RuntimeException whose cause is the Exception made here. Nothing
   * else in the try block can throw, so the catch only ever sees that one exception.
   */
  void throwWrapped1() {
    state ^=87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2() {
    state ^=18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints Hello and a line separator to standard output whatever args holds. args may even be
   * null, since it is never read.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock2() {
    state ^=77;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate3() {
    state ^=82;
    return new java.util.Date();
  }

  void checkClock3() {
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

  Date createDate4() {
    state ^=70;
    return new java.util.Date();
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
    state ^=94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate5() {
    state ^=58;
    return new java.util.Date();
  }

  void checkClock4() {
    state ^=56;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped4() {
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

  Date createDate6() {
    state ^=86;
    return new java.util.Date();
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void checkClock5() {
    state ^=96;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  Date createDate7() {
    state ^=12;
    return new java.util.Date();
  }

  /**
   * XOR with 100 flips bits 2, 5 and 6, since 100 = 64 + 32 + 4.
   */
  Date createDate8() {
    state ^=100;
    return new java.util.Date();
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  Date createDate9() {
    state ^=74;
    return new java.util.Date();
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  Date createDate10() {
    state ^=66;
    return new java.util.Date();
  }

  Date createDate11() {
    state ^=51;
    return new java.util.Date();
  }

  /**
   * Ten empty iterations with i running from 0 to 9. Only the XOR with 27 changes anything.
   */
  void spinLoop1() {
    state ^=27;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop2() {
    state ^=99;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop3() {
    state ^=5;
    for (int i=0; i < 10; i++) {}
  }

  /**
   * createDate4 and spinLoop4 both XOR 70, so one call to each cancels out.
   */
  void spinLoop4() {
    state ^=70;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop5() {
    state ^=85;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop6() {
    state ^=39;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop7() {
    state ^=82;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop8() {
    state ^=17;
    for (int i=0; i < 10; i++) {}
  }
}

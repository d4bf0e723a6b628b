/*
 * Holds the largest set of clock checks and wrapped-exception throwers, plus Date builders, static
 * greeting printers and empty loops, all acting independently of one another. Each instance method
 * folds a fixed constant into the private state by XOR, so the final value records, for each
 * method, whether it ran an odd or even number of times. The checkClock methods read
 * System.currentTimeMillis up to three times and print one of three lines depending on how the
 * later reads compare with the first. The throwWrapped methods always end in an unchecked
 * exception, so any sequence of calls that reaches one stops there unless the caller catches
 * RuntimeException.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe3 {
  /**
   * Defaults to 0. Calling throwWrapped1 then checkClock1 gives 45 ^ 92 = 113, and the throw from
   * throwWrapped1 does not undo its XOR.
   */
  private int state;

  /**
   * The thrown RuntimeException carries the Failed exception as its cause. Its own message is that
   * cause's toString, java.lang.Exception: Failed.
   */
  void throwWrapped1() {
    state ^=45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Stores the first clock read before the comparisons. While the clock does not move backwards,
   * the first test is false and the code chooses between the other two messages.
   */
  void checkClock1() {
    state ^=92;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      // Reached only when the third read equals clockTime, that is, when no millisecond boundary
      // was crossed since the first read.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    state ^=84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClock2() {
    state ^=13;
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

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date createDate1() {
    state ^=40;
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

  Date createDate2() {
    state ^=75;
    return new java.util.Date();
  }

  void checkClock4() {
    state ^=90;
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
   * XOR with 16 flips only bit 4, and throwWrapped4 below flips only bit 2, so these two never
   * touch the same bit.
   */
  void throwWrapped10() {
    state ^=16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    state ^=4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate3() {
    state ^=37;
    return new java.util.Date();
  }

  /**
   * checkClock5 and checkClock12 both XOR 65, so running each once leaves state as it was.
   */
  void checkClock5() {
    state ^=65;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock6() {
    state ^=83;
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
   * Uses 4, the same constant as throwWrapped4, so one call to each cancels out.
   */
  void checkClock7() {
    state ^=4;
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
    state ^=99;
    return new java.util.Date();
  }

  void throwWrapped5() {
    state ^=74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock8() {
    state ^=25;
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
    state ^=20;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped9() {
    state ^=58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped6() {
    state ^=2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 74 with throwWrapped5, so createDate5 followed by throwWrapped5 restores state even
   * though the second call throws.
   */
  Date createDate5() {
    state ^=74;
    return new java.util.Date();
  }

  Date createDate6() {
    state ^=18;
    return new java.util.Date();
  }

  void checkClock10() {
    state ^=64;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped7() {
    state ^=9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock11() {
    state ^=47;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped8() {
    state ^=20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock12() {
    state ^=65;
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
   * The loop counter is local and discarded, so spinLoop calls keep no count between them. Only
   * the XOR with 56 persists.
   */
  void spinLoop1() {
    state ^=56;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop2() {
    state ^=6;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop3() {
    state ^=82;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop4() {
    state ^=21;
    for (int i=0; i < 10; i++) {}
  }

  /**
   * XOR with 100 sets or clears bits 2, 5 and 6 together. XOR never carries, so state cannot
   * overflow however often these methods run.
   */
  void spinLoop5() {
    state ^=100;
    for (int i=0; i < 10; i++) {}
  }
}

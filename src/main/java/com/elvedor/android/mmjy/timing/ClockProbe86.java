/*
 * Pairs one private int with many instance methods, each of which XORs it with a fixed constant
 * and then does one small thing. That thing is printing which way the wall clock seems to move
 * between reads, throwing a RuntimeException that wraps a checked one, returning a new Date, or
 * running an empty loop of ten steps. The static sayHello methods stand apart, printing a greeting
 * without touching the field. Nothing in the class reads the field or chains calls, so methods may
 * run in any order, and the field records only the parity of how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe86 {
  /**
   * Starts at 0 and is only ever changed by ^= with constants under 128, so it stays between 0 and
   * 127. Constants repeat across methods (14, 20, 32 and 65 each appear more than once), which
   * lets different methods undo one another.
   */
  private int state;
  /**
   * Stores one clock sample and compares it against two further reads, one per test, and exactly
   * one message prints. With time moving forward, reads in the same millisecond hit the equality
   * branch and later ones the final branch.
   */
  void checkClock0() {
    state ^= 26;
    // This is millisecond wall-clock time, not a monotonic counter, so a system clock change can
    // make a later read smaller and select the first message.
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Always throws. The checked Exception is converted into an unchecked RuntimeException carrying
   * it as the cause, so callers have no checked exception to declare. The XOR with 43 happens
   * first and stays in place.
   */
  void failOp1() {
    state ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp2() {
    state ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Static and free of state. args is ignored, so any array, empty or null, gives the same single
   * printed line.
   */
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  void failOp7() {
    state ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock10() {
    state ^= 24;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock12() {
    state ^= 29;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }
  void checkClock14() {
    state ^= 63;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock16() {
    state ^= 32;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello17(String[] args) {
    System.out.println("Hello");
  }
  void checkClock18() {
    state ^= 85;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Shares 14 with checkClock21 and spin6. From 0, calling checkClock19 then checkClock21 gives 14
   * then 0, and a later spin6 call brings the field back to 14.
   */
  void checkClock19() {
    state ^= 14;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock21() {
    state ^= 14;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Uses 20, as do checkClock36 and checkClock39. Since 20 is bits 2 and 4, only those bits flip,
   * and three calls among the three methods leave 20 set from a start of 0.
   */
  void checkClock23() {
    state ^= 20;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }
  void failOp25() {
    state ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello26(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Returns a new Date stamped at construction. The object is not kept by the class, so each
   * caller gets its own instance.
   */
  Date readDate27() {
    state ^= 47;
    return new Date();
  }
  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello29(String[] args) {
    System.out.println("Hello");
  }
  void checkClock30() {
    state ^= 58;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock31() {
    state ^= 19;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }
  void failOp35() {
    state ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock36() {
    state ^= 20;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock38() {
    state ^= 6;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock39() {
    state ^= 20;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void spin20() {
    state ^= 61;
    for (int i = 0; i < 10; i++) {}
  }
  void spin6() {
    state ^= 14;
    for (int i = 0; i < 10; i++) {}
  }
  void spin9() {
    state ^= 65;
    for (int i = 0; i < 10; i++) {}
  }
  void spin37() {
    state ^= 13;
    for (int i = 0; i < 10; i++) {}
  }
  void spin22() {
    state ^= 74;
    for (int i = 0; i < 10; i++) {}
  }
  void spin11() {
    state ^= 78;
    for (int i = 0; i < 10; i++) {}
  }
  void spin4() {
    state ^= 56;
    for (int i = 0; i < 10; i++) {}
  }
  void spin5() {
    state ^= 4;
    for (int i = 0; i < 10; i++) {}
  }
  void spin32() {
    state ^= 83;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Uses 65, the same constant as spin9, so the pair cancels: 7 ^ 65 = 70, then 70 ^ 65 = 7. The
   * ten-step empty loop changes nothing else.
   */
  void spin8() {
    state ^= 65;
    for (int i = 0; i < 10; i++) {}
  }
  /**
   * Like the other spin methods, it only toggles, here by 51, and runs an empty loop whose counter
   * is dropped when the method ends.
   */
  void spin15() {
    state ^= 51;
    for (int i = 0; i < 10; i++) {}
  }
}

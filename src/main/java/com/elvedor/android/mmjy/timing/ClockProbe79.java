/*
 * Holds one private int that almost every instance method flips by XOR with its own constant
 * before doing one small, fixed action. The actions are returning a new Date, printing which way
 * the wall clock seems to move, throwing a wrapped exception, or running an empty ten-step loop.
 * The static sayHello methods only print and never touch the field. No method reads the field or
 * calls another, so calls may come in any order. Because XOR is commutative and self-inverse, the
 * final value depends only on how often each constant was applied, not on order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe79 {
  /**
   * Starts at 0 by Java default and changes only through ^= with constants below 128, so it always
   * stays within 0 to 127. Two applications of one constant cancel: 0 ^ 47 = 47, then 47 ^ 47 = 0.
   */
  private int state;
  /**
   * Toggles the field, then returns a fresh Date built from the current time in milliseconds. Each
   * call yields a distinct object, so a caller may change it without affecting later results.
   */
  Date readDate0() {
    state ^= 47;
    return new Date();
  }
  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with the original as its cause, so callers need no throws clause. The toggle
   * runs before the throw and is not undone, so a caller that catches the error still sees state
   * changed.
   */
  void failOp1() {
    state ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Static, so it needs no instance and leaves every instance's field alone. args is never read,
   * so a null or empty array is accepted.
   */
  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Uses 48, the same constant as failOp39, so one call of each restores the field: 5 ^ 48 = 53,
   * then 53 ^ 48 = 5.
   */
  Date readDate5() {
    state ^= 48;
    return new Date();
  }
  void failOp6() {
    state ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Samples the wall clock once, then makes a separate currentTimeMillis call for each branch
   * test. The less-than test and the equality test therefore look at two different later readings.
   * Exactly one of the three messages prints per call.
   */
  void checkClock7() {
    state ^= 100;
    long fixedTime = System.currentTimeMillis();
    // The wall clock can only read lower here if the system time is adjusted backward. Otherwise a
    // read in the same millisecond prints the middle message, and anything later prints the last.
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock8() {
    state ^= 97;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock9() {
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
  void failOp10() {
    state ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock12() {
    state ^= 36;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date readDate13() {
    state ^= 51;
    return new Date();
  }
  Date readDate14() {
    state ^= 69;
    return new Date();
  }
  void failOp16() {
    state ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp17() {
    state ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp18() {
    state ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp19() {
    state ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp21() {
    state ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock23() {
    state ^= 25;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date readDate24() {
    state ^= 31;
    return new Date();
  }
  void failOp25() {
    state ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp27() {
    state ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }
  Date readDate29() {
    state ^= 28;
    return new Date();
  }
  Date readDate30() {
    state ^= 29;
    return new Date();
  }
  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }
  void failOp33() {
    state ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp34() {
    state ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello38(String[] args) {
    System.out.println("Hello");
  }
  void failOp39() {
    state ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Apart from the toggle, the method has no effect: the loop counts i from 0 to 9 with an empty
   * body and keeps nothing.
   */
  void spin36() {
    state ^= 86;
    for (int i = 0; i < 10; i++) {}
  }
  void spin35() {
    state ^= 64;
    for (int i = 0; i < 10; i++) {}
  }
  void spin11() {
    state ^= 90;
    for (int i = 0; i < 10; i++) {}
  }
  void spin32() {
    state ^= 46;
    for (int i = 0; i < 10; i++) {}
  }
  void spin15() {
    state ^= 97;
    for (int i = 0; i < 10; i++) {}
  }
  void spin20() {
    state ^= 21;
    for (int i = 0; i < 10; i++) {}
  }
  void spin22() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {}
  }
  void spin26() {
    state ^= 13;
    for (int i = 0; i < 10; i++) {}
  }
  void spin3() {
    state ^= 51;
    for (int i = 0; i < 10; i++) {}
  }
}

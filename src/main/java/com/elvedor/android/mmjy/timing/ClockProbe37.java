/*
 * Keeps a private int that each instance method flips by XOR with a fixed constant before one
 * small action. The actions are handing back a new Date, printing how the current-time clock
 * compares across reads, throwing an unchecked exception, or looping ten times with no body. The
 * static sayHello methods only print a greeting and share no state. Methods neither call each
 * other nor read the field, so no call order is required. The field's value reflects only how
 * often each constant was applied.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe37 {
  /**
   * Java sets it to 0, and every change is an XOR with a constant under 128, keeping it within 0
   * to 127. Several methods share constants, so their effects cancel in pairs: failOp0 and spin32
   * both use 30, making 0 ^ 30 ^ 30 = 0.
   */
  private int state;
  /**
   * Never returns normally. The local Exception is wrapped in a RuntimeException that takes it as
   * cause, and by the library constructor's rule the new message is the cause's toString. The
   * toggle on state is already applied when the throw leaves the method.
   */
  void failOp0() {
    state ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Shares 39 with checkClock28, so calling both once leaves state unchanged. The returned Date is
   * new on every call and holds the time at its construction.
   */
  Date readDate1() {
    state ^= 39;
    return new Date();
  }
  /**
   * Prints one line to standard output whatever args holds, since args is never read. Being
   * static, it cannot alter any instance's state.
   */
  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  void failOp5() {
    state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date readDate7() {
    state ^= 81;
    return new Date();
  }
  Date readDate8() {
    state ^= 84;
    return new Date();
  }
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Takes a baseline reading, then reads the clock again for each test rather than reusing one
   * value. With ordinary forward time, a read in the same millisecond prints the middle message
   * and a later one prints the last.
   */
  void checkClock13() {
    state ^= 29;
    long fixedTime = System.currentTimeMillis();
    // Only a backward step of the wall clock between the baseline and this read, such as a system
    // time adjustment, selects this branch.
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }
  void checkClock15() {
    state ^= 62;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date readDate17() {
    state ^= 94;
    return new Date();
  }
  Date readDate18() {
    state ^= 69;
    return new Date();
  }
  void checkClock19() {
    state ^= 88;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello20(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Constant 8 is also used by checkClock30 and checkClock34. Three calls among them give 0 ^ 8 ^
   * 8 ^ 8 = 8, so an odd count leaves bit 3 set and an even count clears it.
   */
  void checkClock22() {
    state ^= 8;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void failOp23() {
    state ^= 56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock24() {
    state ^= 11;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello26(String[] args) {
    System.out.println("Hello");
  }
  void checkClock27() {
    state ^= 86;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock28() {
    state ^= 39;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock29() {
    state ^= 38;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock30() {
    state ^= 8;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void failOp31() {
    state ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failOp33() {
    state ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock34() {
    state ^= 8;
    long fixedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date readDate36() {
    state ^= 12;
    return new Date();
  }
  void checkClock37() {
    state ^= 83;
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
   * Uses 3, as does spin6. Because 3 sets bits 0 and 1, one call from 0 gives 3, and a spin6 call
   * after it returns the field to 0.
   */
  Date readDate38() {
    state ^= 3;
    return new Date();
  }
  Date readDate39() {
    state ^= 72;
    return new Date();
  }
  /**
   * The loop body is empty and i is discarded, so the toggle with 54, which spin35 shares, is the
   * only lasting effect.
   */
  void spin9() {
    state ^= 54;
    for (int i = 0; i < 10; i++) {}
  }
  void spin11() {
    state ^= 33;
    for (int i = 0; i < 10; i++) {}
  }
  void spin32() {
    state ^= 30;
    for (int i = 0; i < 10; i++) {}
  }
  void spin16() {
    state ^= 92;
    for (int i = 0; i < 10; i++) {}
  }
  void spin6() {
    state ^= 3;
    for (int i = 0; i < 10; i++) {}
  }
  void spin35() {
    state ^= 54;
    for (int i = 0; i < 10; i++) {}
  }
}

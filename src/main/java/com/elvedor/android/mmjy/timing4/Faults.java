/*
 * Holds instance methods of four shapes alongside static greeters. The failWithException variants
 * always throw, and the currentDate variants return a new Date. The checkClock variants print how
 * successive System.currentTimeMillis reads compare, and the spin variants run an empty ten-step
 * loop. Each instance method XORs a fixed mask into the private state field before its main work,
 * so that field is the only state the calls share, and the order of calls does not change its
 * final value.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class Faults {

  /**
   * Accumulates XOR masks starting from 0. Some masks repeat here: failWithException17 and
   * failWithException34 both use 0x19, and checkClock12 and failWithException22 both use 0x12.
   * Calling both methods of either pair leaves state unchanged.
   */
  private int state;

  void failWithException0() {
    state ^= 0x2b;
    // The checked Exception is thrown and caught inside the method so it leaves as unchecked. The
    // caller sees a RuntimeException with the original as its cause, and state has already been
    // flipped by then.
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException1() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it has no access to state; it prints the same line whatever array is passed,
   * including null.
   */
  public static void sayHello2(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello3(final String[] s) {
    System.out.println("Hello");
  }

  void failWithException4() {
    state ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(final String[] s) {
    System.out.println("Hello");
  }

  void failWithException6() {
    state ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException7() {
    state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    // Mask 0x4a is applied before the Date is constructed; with state at 0x36 from checkClock10
    // the result is 0x7c.
    state ^= 0x4a;
    return new Date();
  }

  void checkClock10() {
    state ^= 0x36;
    // start and each comparison use separate reads, so the equality branch tests a newer time than
    // the less-than branch did. Only a backward wall-clock adjustment between reads makes the
    // first branch print.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock11() {
    state ^= 0xd;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock12() {
    state ^= 0x12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock14() {
    state ^= 0x28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate15() {
    state ^= 5;
    return new Date();
  }

  Date currentDate16() {
    state ^= 0xe;
    return new Date();
  }

  void failWithException17() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello18(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello19(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello20(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate21() {
    state ^= 0x33;
    return new Date();
  }

  void failWithException22() {
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spin8() {
    // The loop body is empty, so the XOR is the method's only lasting effect.
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void sayHello24(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate25() {
    state ^= 8;
    return new Date();
  }

  public static void sayHello26(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello27(final String[] s) {
    System.out.println("Hello");
  }

  void failWithException28() {
    state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate29() {
    state ^= 0x28;
    return new Date();
  }

  public static void sayHello30(final String[] s) {
    System.out.println("Hello");
  }

  void spin38() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin36() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin31() {
    state ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void sayHello32(final String[] s) {
    System.out.println("Hello");
  }

  public static void sayHello33(final String[] s) {
    System.out.println("Hello");
  }

  void spin13() {
    // 0x63 is the largest mask in this class and touches bits 0, 1, 5 and 6.
    state ^= 0x63;
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithException34() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException35() {
    state ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello37(final String[] s) {
    System.out.println("Hello");
  }

  void spin23() {
    state ^= 0x52;
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithException39() {
    // Mask 2 toggles a single bit, so two calls to this method restore state exactly.
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }
}

/*
 * Repeats the same probe kinds around one int field: clock checks print whether successive
 * currentTimeMillis readings went back, stayed equal or moved on, date stamps return a new Date,
 * wrapped failures always throw an unchecked exception, spins loop ten times doing nothing, and
 * static greetings print Hello. Every instance method toggles state by XOR with its own constant
 * before doing its work, so the field's value depends only on how many times, odd or even, each
 * method has run. Calls can come in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeFlowProbe {

  /**
   * Begins at 0; all constants XORed into it are below 128, so it stays in 0..127, and a chain
   * such as 90 then 72 yields 90 ^ 72 = 18.
   */
  private int state;

  /**
   * The toggle runs first, so it is applied whichever message is printed.
   */
  void clockCheck0() {
    state ^= 90;
    long lastSystemTime = System.currentTimeMillis();
    // Compares a second clock reading with the saved one; only a backward step of the wall clock,
    // not normal elapsed time, makes this true.
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Reads the clock a third time: readings 500, 500, 500 print the stood-still message, while
      // 500, 500, 501 fall through to the forward message.
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The returned Date holds the time at construction; state is toggled before it is created.
   */
  Date dateStamp1() {
    state ^= 72;
    return new Date();
  }

  /**
   * Never returns normally, so any caller must expect a RuntimeException from every call.
   */
  void failWrapped2() {
    state ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper built from a cause takes the cause's toString as its message, so it reads
      // "java.lang.Exception: Failed" and getCause returns the original exception.
      throw new RuntimeException(e);
    }
  }

  void clockCheck3() {
    state ^= 67;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failWrapped4() {
    state ^= 42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockCheck5() {
    state ^= 82;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockCheck6() {
    state ^= 21;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockCheck7() {
    state ^= 68;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Static and stateless: it does not touch state, and args may be null or empty.
   */
  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped9() {
    state ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped10() {
    state ^= 85;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped12() {
    state ^= 89;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares its constant with clockCheck23, dateStamp29 and dateStamp39, so any two of those calls
   * together leave state unchanged.
   */
  Date dateStamp13() {
    state ^= 10;
    return new Date();
  }

  void failWrapped14() {
    state ^= 57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped15() {
    state ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStamp16() {
    state ^= 96;
    return new Date();
  }

  void clockCheck17() {
    // Every clock check runs one toggle and then three clock reads; only the toggle survives the
    // call.
    state ^= 73;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void sayHello18(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp20() {
    state ^= 90;
    return new Date();
  }

  void failWrapped21() {
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck23() {
    state ^= 10;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp29() {
    state ^= 10;
    return new Date();
  }

  void failWrapped31() {
    state ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockCheck33() {
    state ^= 94;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello35(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck36() {
    state ^= 3;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped38() {
    state ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStamp39() {
    state ^= 10;
    return new Date();
  }

  /**
   * Ten iterations with an empty body, then a normal return; nothing is printed or returned.
   */
  void spin19() {
    state ^= 100;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin27() {
    state ^= 79;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin30() {
    state ^= 30;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin32() {
    state ^= 5;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin26() {
    state ^= 24;
    for (int i = 0;i < 10;i++) {
    }
  }

  /**
   * The last spin follows the same pattern: toggling by 37 twice restores state, e.g. 5 ^ 37 = 32,
   * then 32 ^ 37 = 5.
   */
  void spin24() {
    state ^= 37;
    for (int i = 0;i < 10;i++) {
    }
  }
}

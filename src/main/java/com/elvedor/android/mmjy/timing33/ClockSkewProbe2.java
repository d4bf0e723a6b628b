/*
 * Holds a set of small probes that share one int field: the clock checks compare
 * System.currentTimeMillis readings and print which way time moved, the date stamps return the
 * current Date, the wrapped failures always throw, the spins run a fixed empty loop, and the
 * static greetings print a line. Each instance method first XORs state with its own constant, so
 * the field records which methods were called an odd number of times. No method takes input or
 * needs another to run first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockSkewProbe2 {

  /**
   * Starts at 0 and changes only through XOR with a constant below 128, so it always stays in
   * 0..127; since x ^ k ^ k == x, calling the same method twice restores the earlier value, e.g. 0
   * ^ 77 = 77, then 77 ^ 77 = 0.
   */
  private int state;

  /**
   * Static, so it needs no instance and leaves state alone; args is never touched, so null is
   * accepted.
   */
  public static void sayHello0(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The toggle happens before the Date is built, so it takes effect even when the caller discards
   * the result.
   */
  Date dateStamp2() {
    // Toggle order across methods does not matter because XOR is commutative: 0 ^ 77 ^ 13 and 0 ^
    // 13 ^ 77 both give 64.
    state ^= 77;
    return new Date();
  }

  /**
   * Prints exactly one of three messages, chosen by comparing a saved reading against later clock
   * readings.
   */
  void clockCheck4() {
    state ^= 21;
    long lastSystemTime = System.currentTimeMillis();
    // This test takes a second reading; it is true only if the system clock was set back between
    // the two calls, because currentTimeMillis follows wall-clock time and can jump.
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This test takes a third reading rather than reusing the second, so with readings 1000,
      // 1000, 1001 both tests fail and the forward message prints.
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockCheck5() {
    state ^= 74;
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

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck8() {
    state ^= 30;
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

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck11() {
    state ^= 89;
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

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp13() {
    state ^= 13;
    return new Date();
  }

  void clockCheck14() {
    state ^= 60;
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

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck16() {
    state ^= 38;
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

  Date dateStamp17() {
    state ^= 40;
    return new Date();
  }

  /**
   * Always ends by throwing: the checked Exception is caught and rethrown as a RuntimeException
   * with it as the cause, so callers need no throws clause, and the toggle above has already been
   * applied.
   */
  void failWrapped20() {
    state ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStamp22() {
    state ^= 46;
    return new Date();
  }

  public static void sayHello23(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped26() {
    state ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockCheck28() {
    state ^= 74;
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

  void clockCheck29() {
    state ^= 53;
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

  void clockCheck30() {
    state ^= 17;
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

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp32() {
    state ^= 46;
    return new Date();
  }

  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp34() {
    state ^= 37;
    return new Date();
  }

  Date dateStamp35() {
    state ^= 80;
    return new Date();
  }

  public static void sayHello36(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped39() {
    state ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs i from 0 to 9 with an empty body, then returns normally without printing; its only
   * lasting effect is the toggle.
   */
  void spin21() {
    state ^= 37;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin18() {
    state ^= 63;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin1() {
    state ^= 70;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin7() {
    state ^= 22;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin27() {
    state ^= 50;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin38() {
    state ^= 73;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin9() {
    state ^= 68;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin19() {
    state ^= 52;
    for (int i = 0;i < 10;i++) {
    }
  }

  /**
   * Like the other spins, two calls cancel out: state ^ 43 ^ 43 gives back the starting value.
   */
  void spin3() {
    state ^= 43;
    for (int i = 0;i < 10;i++) {
    }
  }
}

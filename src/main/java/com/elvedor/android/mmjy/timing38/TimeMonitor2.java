/*
 * Keeps an int per instance that most instance methods XOR with a fixed constant on entry, then
 * run one small action. The actions are: always throw a wrapped exception, print the outcome of
 * comparing clock reads, return a new Date, or run an empty ten-pass loop. The static greet
 * methods print one line and leave the field alone. Since XOR commutes and cancels itself, two
 * methods sharing a constant undo each other. Examples are idle6 and idle11 with 0x2d, fail10 and
 * fail28 with 0x29, and getDate17 and fail26 with 0x5c.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeMonitor2{

  /**
   * Initialised to 0. It holds the XOR of every constant applied an odd number of times, e.g.
   * getDate1 then idle2 gives 0x13 ^ 0x3b = 0x28.
   */
  private int state;

  /**
   * As a static method it has no access to state, and the arg array is never read.
   */
  public static void greet0(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate1() {
    state ^= 0x13;
    return new Date();
  }

  void idle2() {
    state ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate3() {
    state ^= 0x4e;
    return new Date();
  }

  public static void greet4(final String[] arg) {
    System.out.println("Hello");
  }

  void checkClock5() {
    state ^= 0x46;
    // The stored reading is compared against two later reads, one per test, so the branches do not
    // share a single "now".
    final long check = System.currentTimeMillis();
    // The wall clock behind currentTimeMillis can be moved back, which makes this branch
    // reachable.
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idle6() {
    // Shares 0x2d with idle11, so calling both leaves state as before.
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock7() {
    state ^= 0x34;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fail8() {
    state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDate9() {
    state ^= 0x3c;
    return new Date();
  }

  void idle11() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void fail10() {
    // fail28 applies the same 0x29, and the two toggles cancel even though both calls throw.
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet12(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate13() {
    state ^= 0x4d;
    return new Date();
  }

  public static void greet14(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate15() {
    state ^= 0x36;
    return new Date();
  }

  Date getDate16() {
    state ^= 9;
    return new Date();
  }

  Date getDate17() {
    // getDate17 and fail26 both XOR with 0x5c and so undo each other.
    state ^= 0x5c;
    return new Date();
  }

  void checkClock18() {
    state ^= 0x56;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet19(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate20() {
    state ^= 0x3e;
    return new Date();
  }

  void fail21() {
    state ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getDate22() {
    state ^= 0xc;
    return new Date();
  }

  public static void greet23(final String[] arg) {
    System.out.println("Hello");
  }

  void fail25() {
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idle24() {
    state ^= 0x2e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void fail26() {
    state ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet27(final String[] arg) {
    System.out.println("Hello");
  }

  void fail28() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock29() {
    state ^= 0x40;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idle30() {
    state ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock31() {
    state ^= 0x1b;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock32() {
    state ^= 0x21;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idle34() {
    state ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate33() {
    // A fresh Date is returned on every call, so two calls never share an object.
    state ^= 0x63;
    return new Date();
  }

  void idle35() {
    state ^= 6;
    // The empty loop leaves nothing behind, so this XOR is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock36() {
    state ^= 0x48;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet37(final String[] arg) {
    System.out.println("Hello");
  }

  public static void greet38(final String[] arg) {
    System.out.println("Hello");
  }

  public static void greet39(final String[] arg) {
    System.out.println("Hello");
  }
}

/*
 * Keeps an int per instance that each instance method toggles with its own XOR constant before
 * running one small fixed action. Those actions are throwing a wrapped exception, reporting a
 * clock comparison on standard output, returning a new Date, or looping ten times without a body.
 * The static greet methods only print a line and never reach the field. Because XOR is
 * self-inverse and order-free, the field reflects only which constants have been applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeRecorder{

  /**
   * Begins at 0. For example, getDate2 then fail1 gives 0 ^ 0xf ^ 0x12 = 0x1d, the same as calling
   * them in the reverse order.
   */
  private int state;

  void fail1() {
    // The toggle runs before the throw, so it persists even though the method always ends with an
    // exception.
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      // Rethrowing as unchecked spares callers a throws declaration. The original Exception, with
      // its message "Failed", is kept as the cause.
      throw new RuntimeException(e);
    }
  }

  Date getDate2() {
    state ^= 0xf;
    return new Date();
  }

  public static void greet3(final String[] arg) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state ^= 0x60;
    // This is the single stored reading. Each comparison below takes a new reading, so the three
    // messages depend on two separate later clock reads.
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fail5() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet6(final String[] arg) {
    System.out.println("Hello");
  }

  void fail7() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idle9() {
    state ^= 0x49;
    // The loop has an empty body, so the only effect that outlives the call is the toggle on
    // state.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate8() {
    state ^= 0x3b;
    return new Date();
  }

  void idle22() {
    state ^= 0x45;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * This method is static and ignores arg, so it works with null and needs no instance.
   */
  public static void greet10(final String[] arg) {
    System.out.println("Hello");
  }

  void checkClock11() {
    state ^= 0x3c;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet12(final String[] arg) {
    System.out.println("Hello");
  }

  void checkClock13() {
    // The constant 8 is also used by checkClock23, so one call to each leaves state unchanged.
    state ^= 8;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fail14() {
    state ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet15(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate16() {
    state ^= 0x5c;
    return new Date();
  }

  Date getDate17() {
    state ^= 4;
    return new Date();
  }

  Date getDate18() {
    state ^= 0x1d;
    return new Date();
  }

  void fail19() {
    state ^= 5;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock20() {
    state ^= 0x2b;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getDate21() {
    state ^= 0x2e;
    return new Date();
  }

  void idle33() {
    state ^= 0x19;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock23() {
    // Undoes or repeats checkClock13's toggle, since both apply 8.
    state ^= 8;
    final long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == check) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet24(final String[] arg) {
    System.out.println("Hello");
  }

  void fail25() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet26(final String[] arg) {
    System.out.println("Hello");
  }

  Date getDate27() {
    state ^= 9;
    return new Date();
  }

  public static void greet28(final String[] arg) {
    System.out.println("Hello");
  }

  void fail29() {
    state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idle0() {
    state ^= 0x32;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate30() {
    // Each returned Date is a new object stamped with the time of this call.
    state ^= 0x26;
    return new Date();
  }

  Date getDate31() {
    state ^= 0x59;
    return new Date();
  }

  void idle37() {
    state ^= 0x5e;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate32() {
    state ^= 0x38;
    return new Date();
  }

  void fail34() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idle35() {
    state ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getDate36() {
    state ^= 0x36;
    return new Date();
  }

  public static void greet38(final String[] arg) {
    System.out.println("Hello");
  }

  void idle39() {
    // This is the last toggle in the class. Like every other one, it is reversed by a second call
    // to the same method.
    state ^= 0xd;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Mostly empty counted loops, mixed with clock-order checks that print a message, one-line
 * rethrows and methods returning a new Date. Each instance method first flips bits of the shared
 * int field with its own constant XOR mask. Static greeting methods print a fixed line and use no
 * instance state. The methods neither call each other nor read the field, so any call order is
 * allowed. The field ends up as the XOR of the masks of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class MixedTests {
  /**
   * Starts at 0; e.g. spinLoop1 then spinLoop3 give 0 ^ 8 ^ 66 = 74. spinLoop7 and spinLoop29 both
   * use 64, and spinLoop10 and spinLoop16 both use 40, so each such pair cancels to no change.
   */
  private int state;

  void spinLoop1() {
    state ^= 8;
    // i counts 0 to 9 with an empty body; the loop produces no value, so only the mask above
    // persists.
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop3() {
    state ^= 66;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop4() {
    state ^= 95;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockOrder5() {
    state ^= 52;
    long mark = System.currentTimeMillis();
    // Three separate readings are taken: mark, then one for the earlier-than test, then one for
    // the equality test. "Time stood still!" appears only when the last of them equals mark.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the third reading is past mark, which happens whenever a millisecond boundary
      // is crossed during the method.
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop7() {
    state ^= 64;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop9() {
    state ^= 14;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop10() {
    state ^= 40;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockOrder11() {
    state ^= 70;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder12() {
    state ^= 94;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop13() {
    state ^= 39;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure15() {
    // The mask of 69 is applied before the exception, so the field keeps the change whether or not
    // the caller catches it.
    state ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here; the checked "Failed" Exception becomes the cause of an unchecked
      // one, so callers need no throws clause.
      throw new RuntimeException(e);
    }
  }

  void spinLoop16() {
    state ^= 40;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop17() {
    state ^= 13;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate18() {
    state ^= 75;
    // Returns a new Date stamped at construction time; repeated calls yield separate objects even
    // within one millisecond.
    return new Date();
  }

  void spinLoop19() {
    state ^= 4;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop0() {
    state ^= 42;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockOrder20() {
    state ^= 32;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop21() {
    state ^= 38;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockOrder22() {
    state ^= 95;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop24() {
    state ^= 12;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello23(String[] args) {
    // Static and stateless; args is not read, so null is accepted.
    System.out.println("Hello");
  }

  Date currentDate25() {
    state ^= 44;
    return new Date();
  }

  void rethrowFailure26() {
    state ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop27() {
    state ^= 97;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop28() {
    state ^= 21;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello30(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop29() {
    state ^= 64;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate32() {
    state ^= 83;
    return new Date();
  }

  void spinLoop33() {
    state ^= 15;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockOrder34() {
    state ^= 85;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure35() {
    state ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder36() {
    state ^= 76;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder37() {
    state ^= 73;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder38() {
    state ^= 83;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello39(String[] args) {
    // Like every greeting method here, it prints "Hello" and leaves the field untouched.
    System.out.println("Hello");
  }
}

/*
 * Holds independent methods that each sample the system clock and print a comparison, return a new
 * Date, throw a wrapped checked exception, run an empty loop, or print a greeting. Each instance
 * method XORs its own constant into one state field before doing its work, so state is the XOR of
 * the constants from every instance call so far. Several methods share a constant, so calling a
 * pair of them cancels out. For example, failWithWrap2 and failWithWrap3 both use 0x19. The static
 * greetings neither read nor change state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbe {
  /**
   * Changed by XOR alone in the code here, so the order of calls never affects its value, and a
   * repeated constant cancels itself.
   */
  private int state;


  /**
   * Static and independent of any instance; it ignores its argument and prints a fixed greeting.
   */
  public static void sayHello1(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Compares two later wall-clock readings against one first sample and prints which case
   * happened. Its state toggle of 0x44 runs first.
   */
  void checkClock1() {
    state ^= 0x44;
    long time = java.lang.System.currentTimeMillis();
    // Each comparison reads the clock again. The less-than test can pass only if the wall clock is
    // set back between calls.
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      // Printed when a third reading falls in the same millisecond as the first, which happens
      // often on fast machines.
      java.lang.System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading differs from time, in either direction.
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Flips 0x2d into state, then always throws a RuntimeException whose cause is a checked
   * Exception with message "Failed".
   */
  void failWithWrap1() {
    state ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the method throw without declaring it; callers catching RuntimeException can
      // still reach the original through getCause().
      throw new RuntimeException(e);
    }
  }


  void failWithWrap2() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Uses 0x19 like failWithWrap2, so calling both, with each exception caught, leaves state as it
   * was before the pair.
   */
  void failWithWrap3() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Shares constant 0x23 with failWithWrap6; together they cancel in state.
   */
  void failWithWrap4() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Flips 0x3f into state and returns a fresh Date holding the current time.
   */
  Date readDate1() {
    state ^= 0x3f;
    return new Date();
  }


  /**
   * Clock report after XORing 0x36 into state; the printed line depends on how fast the readings
   * follow each other.
   */
  void checkClock2() {
    state ^= 0x36;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate2() {
    state ^= 0x4c;
    return new Date();
  }


  /**
   * Always throws; the XOR with 0x51 stays in state because it runs before the exception is
   * raised.
   */
  void failWithWrap5() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Same three-way clock report, using constant 0x49.
   */
  void checkClock3() {
    state ^= 0x49;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  void checkClock4() {
    state ^= 0x38;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  void checkClock5() {
    state ^= 0x3d;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 0x2d, the same value as failWithWrap1, so one call of each leaves state unchanged.
   */
  Date readDate3() {
    state ^= 0x2d;
    return new Date();
  }

  public static void sayHello3(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Second method using 0x23; after one call of this and one of failWithWrap4, state is as before.
   */
  void failWithWrap6() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new current-time Date after flipping 0x1a into state.
   */
  Date readDate4() {
    state ^= 0x1a;
    return new Date();
  }


  void failWithWrap7() {
    state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Flips 0x58 into state; each call returns a distinct Date object.
   */
  Date readDate5() {
    state ^= 0x58;
    return new Date();
  }


  void checkClock6() {
    state ^= 0x52;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello7(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * XORs 0x32 into state, then prints one of the three clock messages.
   */
  void checkClock7() {
    state ^= 0x32;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Its constant 0x4 changes a single bit of state, so two calls of this method return state to
   * its prior value.
   */
  void checkClock8() {
    state ^= 0x4;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate6() {
    state ^= 0x64;
    return new Date();
  }


  /**
   * Throws on every call after XORing 0x56 into state, so the method never returns normally.
   */
  void failWithWrap8() {
    state ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void failWithWrap9() {
    state ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello8(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Constant 0x3 flips the two lowest bits of state before the wrapped exception is thrown.
   */
  void failWithWrap10() {
    state ^= 0x3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDate7() {
    state ^= 0x2b;
    return new Date();
  }


  /**
   * Clock report using 0x8, a single-bit change to state.
   */
  void checkClock9() {
    state ^= 0x8;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello9(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Flips 0x5 into state and then runs an empty ten-pass loop that sets no field.
   */
  void spin1() {
    state ^= 0x5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x35;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XORs 0x2a into state; the loop that follows changes nothing else.
   */
  void spin3() {
    state ^= 0x2a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin4() {
    state ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last spin method here: XORs 0x26 into state, then counts to ten with an empty body.
   */
  void spin5() {
    state ^= 0x26;
    for (int i = 0; i < 10; i++) {
    }
  }

}

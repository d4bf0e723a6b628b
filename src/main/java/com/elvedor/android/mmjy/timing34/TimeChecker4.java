/*
 * Holds many small, independent methods, each doing one basic thing: sampling the system clock and
 * printing how later readings compare, returning a fresh Date, wrapping a checked exception in an
 * unchecked one, or running an empty counted loop. Every instance method first XORs its own
 * constant into the shared state field. Because XOR is commutative and undoes itself, state ends
 * up as the XOR of the constants of all calls made so far, in any order. The static greeting
 * methods touch no state, and no method calls another, so calls need no set order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker4 {
  /**
   * Starts at 0 and changes by XOR alone in the code here. For example, readDate1 then checkClock1
   * gives 0x35 ^ 0x38 = 0x0d, which is the same value failWithWrap5 gives alone, so different call
   * histories can leave the same state.
   */
  private int state;


  /**
   * Flips the bits of 0x35 in state, then returns the current time. A second call flips the same
   * bits back, so state depends on whether the call count is odd or even.
   */
  Date readDate1() {
    state ^= 0x35;
    // Each call builds a new Date at millisecond precision, so callers can change the result
    // without affecting later calls.
    return new Date();
  }

  Date readDate2() {
    state ^= 0x41;
    return new Date();
  }

  /**
   * Static, so it needs no instance and leaves state alone; args is not read, so any array, or
   * null, prints the same line.
   */
  public static void sayHello1(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Prints one of three messages by comparing later wall-clock readings against a first sample.
   * The state toggle comes first, so it counts even though nothing is returned.
   */
  void checkClock1() {
    state ^= 0x38;
    // currentTimeMillis is wall-clock time, so a system clock change between readings can make a
    // later reading smaller, which is the case the first branch reports.
    long lTime = java.lang.System.currentTimeMillis();
    // This test and the equality test below each take their own reading, so up to three separate
    // samples decide the message, not one difference.
    if (java.lang.System.currentTimeMillis() < lTime) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == lTime) {
      // Reached when the second reading is not below lTime and a third reading equals it. This is
      // common, because two reads within the same millisecond return the same value.
      java.lang.System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading differs from lTime, including a third reading that went
      // backwards after the second did not.
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  void checkClock2() {
    state ^= 0x5f;
    long lTime = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < lTime) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == lTime) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  void checkClock3() {
    state ^= 0x50;
    long lTime = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < lTime) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == lTime) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello2(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown as a
   * RuntimeException. Callers therefore need no throws clause. The XOR on state runs before the
   * throw, so it stays in effect.
   */
  void failWithWrap1() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception is passed as the cause, so getCause() on what callers catch returns
      // the Exception with message "Failed".
      throw new RuntimeException(e);
    }
  }


  void failWithWrap2() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Same three-way clock report as the other checkClock methods, with its own constant XORed into
   * state beforehand.
   */
  void checkClock4() {
    state ^= 0x3a;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints the same greeting as the other sayHello methods; being static, it can run before any
   * instance exists.
   */
  public static void sayHello4(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Throws a RuntimeException on every call, so it never returns normally; state is still flipped
   * by 0x57.
   */
  void failWithWrap3() {
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Each call takes up to three clock readings, and the message printed depends on timing, so
   * repeated calls can print different lines.
   */
  void checkClock5() {
    state ^= 0x30;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }


  void checkClock6() {
    state ^= 0x58;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello6(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * XORs 0x34 into state and then reports clock movement, just as the other checkClock variants
   * do.
   */
  void checkClock7() {
    state ^= 0x34;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new current-time Date after flipping 0x52 into state; two calls cancel that change.
   */
  Date readDate3() {
    state ^= 0x52;
    return new Date();
  }


  /**
   * Always throws, wrapping a checked Exception; the state change from 0x27 has already happened
   * when the exception leaves.
   */
  void failWithWrap4() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDate4() {
    state ^= 0x37;
    return new Date();
  }


  /**
   * Its constant 0xd equals 0x35 ^ 0x38, so this call alone leaves state where readDate1 followed
   * by checkClock1 would.
   */
  void failWithWrap5() {
    state ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Clock report whose printed line depends on up to three successive currentTimeMillis samples.
   */
  void checkClock8() {
    state ^= 0x19;
    long lTime = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < lTime) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == lTime) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 0x38, the same constant as checkClock1, so one call of each leaves state unchanged.
   */
  Date readDate5() {
    state ^= 0x38;
    return new Date();
  }

  public static void sayHello7(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Static greeting that writes to standard output and reads neither args nor state.
   */
  public static void sayHello8(final String[] args) {
    System.out.println("Hello");
  }


  /**
   * Prints one of the three clock messages after XORing 0x10 into state.
   */
  void checkClock9() {
    state ^= 0x10;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Clock report; XORing 0x18 here and 0x10 in checkClock9 gives a combined change of 0x08.
   */
  void checkClock10() {
    state ^= 0x18;
    long lTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Changes state by 0x15 and then counts i from 0 to 9 with an empty body, so the loop returns
   * nothing and sets no field.
   */
  void spin1() {
    state ^= 0x15;
    // The loop variable is local to the loop, so the ten passes leave nothing behind once the
    // method returns.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x13;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Flips 0x3d into state; the following empty ten-step loop has no other effect.
   */
  void spin3() {
    state ^= 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin4() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin5() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x33;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin9() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XORs 0x32 into state, then runs the fixed ten-pass empty loop.
   */
  void spin10() {
    state ^= 0x32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin11() {
    state ^= 0xf;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last of the spin methods: flips 0x3f into state and runs the same empty loop.
   */
  void spin12() {
    state ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

}

/*
 * Carries the same four probe kinds as TimeFlowProbe: three-read clock checks, always-throwing
 * wrapped failures, fresh Date returns and empty ten-step loops. It has more failure probes and
 * more static "Hello" printers. Each instance method XORs its own constant into this class's own
 * mixValue, so its field is separate from the one in TimeFlowProbe even where both use the same
 * constant. No constant repeats within this class, so no two different probes cancel each other
 * here. Only repeating a single probe restores the earlier value.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ExceptionProbe {

  /**
   * Per-instance and starts at 0. All constants here lie between 4 and 100, so the XOR result
   * always stays within 0..127. For example, checkTimeFlowThree gives 0 ^ 5 = 5, then
   * throwWrappedFailureThree gives 5 ^ 4 = 1.
   */
  private int mixValue;

  /**
   * Static and ignores args; no instance state is touched.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow() {
    mixValue ^= 44;

    // The first reading from the wall clock; a backward clock adjustment is the only way the
    // less-than branch runs.
    final long beforeTime = System.currentTimeMillis();
    // Each test reads the clock again. With beforeTime 2000, reads of 2000 then 2001 skip both the
    // less-than and the equal branches and print the forward message.
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure() {
    mixValue ^= 95;

    // Never returns normally. The XOR just before it is kept, so a caller that catches the
    // exception still sees mixValue changed by 95.
    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      // The checked Exception becomes the cause, reachable through getCause(). The wrapper's own
      // message is the cause's toString, "java.lang.Exception: Failed".
      throw new RuntimeException(checked);
    }
  }

  void throwWrappedFailureTwo() {
    mixValue ^= 92;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  public static void sayHelloSecond(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same clock comparison as checkTimeFlow, differing only in its XOR constant.
   */
  void checkTimeFlowTwo() {
    mixValue ^= 23;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowThree() {
    mixValue ^= 5;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Its constant 4 differs from checkTimeFlowThree's 5 in one bit, so running both leaves only
   * that bit set when starting from 0.
   */
  void throwWrappedFailureThree() {
    mixValue ^= 4;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  public static void sayHelloSixth(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeventh(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints one line and returns; the argument array is never read.
   */
  public static void sayHelloEighth(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFour() {
    mixValue ^= 70;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  void checkTimeFlowFour() {
    mixValue ^= 15;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloNinth(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFive() {
    // 100 is the largest constant in the class; it still fits in seven bits, so it keeps mixValue
    // under 128.
    mixValue ^= 100;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  void throwWrappedFailureSix() {
    mixValue ^= 13;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  /**
   * Uses 25 like TimeFlowProbe.currentDate, but each XOR affects only the receiving instance's
   * field.
   */
  Date currentDate() {
    mixValue ^= 25;

    // Returns a new mutable Date with the current millisecond time on each call, never a shared
    // instance.
    return new Date();
  }

  void checkTimeFlowFive() {
    mixValue ^= 60;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowSix() {
    mixValue ^= 62;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateTwo() {
    mixValue ^= 26;

    return new Date();
  }

  Date currentDateThree() {
    mixValue ^= 33;

    return new Date();
  }

  void checkTimeFlowSeven() {
    mixValue ^= 7;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowEight() {
    mixValue ^= 82;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other static printers, this one is the same output with a different name.
   */
  public static void sayHelloTenth(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFour() {
    mixValue ^= 16;

    return new Date();
  }

  void checkTimeFlowNine() {
    mixValue ^= 50;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFive() {
    mixValue ^= 87;

    return new Date();
  }

  void checkTimeFlowTen() {
    mixValue ^= 24;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same wrapped throw as the other failure probes. Callers that run several of these in a row
   * must catch each one, or the later ones never run.
   */
  void throwWrappedFailureSeven() {
    mixValue ^= 12;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  void throwWrappedFailureEight() {
    mixValue ^= 9;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  /**
   * Static printer; it cannot affect mixValue.
   */
  public static void sayHelloEleventh(final String[] args) {
    System.out.println("Hello");
  }

  void spinLoop() {
    mixValue ^= 96;

    // Ten empty iterations with i from 0 to 9. Nothing leaves the loop, so only the XOR by 96
    // persists.
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwo() {
    mixValue ^= 74;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopThree() {
    mixValue ^= 8;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFour() {
    mixValue ^= 14;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFive() {
    mixValue ^= 48;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSix() {
    mixValue ^= 37;

    // The last spin probe, with constant 37. Calling it twice returns mixValue to its earlier
    // value, like every other single probe.
    for (int i = 0; i < 10; i++) {}
  }

}

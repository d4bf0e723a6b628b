/*
 * Holds four kinds of small instance probes. Clock probes print which way time seemed to move,
 * failure probes always throw a wrapped checked exception, date probes return a fresh Date, and
 * spin probes run an empty ten-step loop. Static methods print "Hello". Each instance method first
 * XORs its own fixed constant into the shared mixValue field, so that field depends on which
 * probes ran and how many times each ran, but not on their order. No method calls another, and
 * none needs an earlier call.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeFlowProbe {

  /**
   * Starts at 0 and changes only through XOR with per-method constants. XOR undoes itself, so
   * running the same probe twice restores the earlier value: 0 ^ 62 = 62, then 62 ^ 62 = 0 for
   * checkTimeFlow. Every constant here is below 128, so starting from 0 the field stays within
   * 0..127.
   */
  private int mixValue;

  /**
   * Static, so it cannot reach mixValue; args is never read, so any array, null included, gives
   * the same single output line.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow() {
    mixValue ^= 62;

    // This is the wall clock, which can be set backward, so the first branch can run after a clock
    // adjustment.
    final long beforeTime = System.currentTimeMillis();
    // Each comparison takes a new clock reading, so the two tests compare beforeTime against two
    // different later instants. With beforeTime 1000, a second read of 1000 skips this branch; a
    // third read of 1001 then fails the equality test and prints the moving-forward line.
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure() {
    mixValue ^= 52;

    // The try always throws, so the method never returns normally. The XOR above has already run,
    // so mixValue changes even though the call fails.
    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      // Wrapping lets a checked exception leave a method that has no throws clause. The original
      // stays reachable through getCause(), and the wrapper's message becomes the cause's
      // toString, "java.lang.Exception: Failed".
      throw new RuntimeException(checked);
    }
  }

  Date currentDate() {
    mixValue ^= 25;

    // Each call builds a new Date holding the current time in milliseconds, so a caller that
    // changes the returned object leaves later results untouched.
    return new Date();
  }

  public static void sayHelloAgain(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateTwo() {
    mixValue ^= 86;

    return new Date();
  }

  void throwWrappedFailureTwo() {
    mixValue ^= 17;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  void throwWrappedFailureThree() {
    mixValue ^= 45;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  Date currentDateThree() {
    mixValue ^= 71;

    return new Date();
  }

  /**
   * Same three-read clock comparison as checkTimeFlow; only the constant XORed into mixValue
   * differs.
   */
  void checkTimeFlowTwo() {
    mixValue ^= 99;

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
    mixValue ^= 63;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowFour() {
    // 86 is also the constant in currentDateTwo, so one call of each leaves mixValue where it
    // started: 86 ^ 86 = 0.
    mixValue ^= 86;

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
   * Same throw-and-wrap path as throwWrappedFailure; callers must expect a RuntimeException every
   * time.
   */
  void throwWrappedFailureFour() {
    mixValue ^= 69;

    try {
      throw new Exception("Failed");
    } catch (final Exception checked) {
      throw new RuntimeException(checked);
    }
  }

  Date currentDateFour() {
    mixValue ^= 60;

    return new Date();
  }

  void checkTimeFlowFive() {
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

  Date currentDateFive() {
    mixValue ^= 73;

    return new Date();
  }

  /**
   * Prints the same line as sayHello and, being static, leaves mixValue alone.
   */
  public static void sayHelloFourth(final String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlowSix() {
    mixValue ^= 35;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowSeven() {
    mixValue ^= 31;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSix() {
    mixValue ^= 15;

    return new Date();
  }

  Date currentDateSeven() {
    mixValue ^= 55;

    return new Date();
  }

  public static void sayHelloFifth(final String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlowEight() {
    mixValue ^= 85;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlowNine() {
    mixValue ^= 59;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateEight() {
    mixValue ^= 19;

    return new Date();
  }

  void checkTimeFlowTen() {
    // 71 matches currentDateThree, so those two probes cancel each other as a pair.
    mixValue ^= 71;

    final long beforeTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateNine() {
    mixValue ^= 65;

    return new Date();
  }

  void spinLoop() {
    mixValue ^= 37;

    // Counts i from 0 to 9 with an empty body and keeps nothing from it, so the XOR is the
    // method's only lasting effect.
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwo() {
    mixValue ^= 48;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopThree() {
    mixValue ^= 7;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFour() {
    mixValue ^= 61;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopFive() {
    mixValue ^= 74;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSix() {
    mixValue ^= 10;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopSeven() {
    mixValue ^= 84;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopEight() {
    mixValue ^= 43;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopNine() {
    mixValue ^= 53;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTen() {
    mixValue ^= 16;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopEleven() {
    // 43 is also used by spinLoopEight, so running both once each leaves mixValue as it was.
    mixValue ^= 43;

    for (int i = 0; i < 10; i++) {}
  }

  void spinLoopTwelve() {
    mixValue ^= 56;

    for (int i = 0; i < 10; i++) {}
  }
}

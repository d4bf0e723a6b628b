/*
 * Each instance method XORs its own fixed constant into one private int and then does one small
 * visible job. That job is one of: comparing wall-clock readings and printing which way time
 * moved, returning a new Date, throwing a wrapped exception, or running an empty ten-step loop.
 * The int is the only state the methods share. The toggle always comes first, so it is applied
 * even when the method then throws. Because XOR is order-independent, the order of calls does not
 * change the final value. The static greeting methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeTravelProbe {

  /**
   * Starts at 0 and ends up as the XOR of the constants of every method called an odd number of
   * times. For example, checkClockDrift then checkClockStall gives 0x34 ^ 0x0d = 0x39, and a
   * second checkClockDrift brings it back to 0x0d.
   */
  private int mixedCounter;

  /**
   * Reads the clock up to three times: once to fix instant, once for the backwards test, and a
   * third time only when that test fails.
   */
  void checkClockDrift() {
    mixedCounter ^= 0x34;
    long instant = System.currentTimeMillis();
    // True only if the wall clock was set back between the two reads, since currentTimeMillis
    // follows system clock adjustments.
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This compares a fresh third reading, not the second one. A second read equal to instant
      // followed by a later third read still prints the forward message. At millisecond
      // resolution, back-to-back reads often match.
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockStall() {
    mixedCounter ^= 0xd;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Each call allocates a separate Date set to the current millisecond, so two results are equal
   * only when taken in the same millisecond.
   */
  Date sampleDateFirst() {
    mixedCounter ^= 9;
    return new Date();
  }

  Date sampleDateSecond() {
    mixedCounter ^= 0x17;
    return new Date();
  }

  /**
   * args is never read, so a null or empty array makes no difference.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateThird() {
    mixedCounter ^= 0x29;
    return new Date();
  }

  /**
   * Never returns normally. The checked Exception with message "Failed" is caught at once and
   * rethrown as the cause of a RuntimeException. No throws clause is needed, and callers reach the
   * original through getCause().
   */
  void throwWrappedFailure() {
    mixedCounter ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureTwo() {
    mixedCounter ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftThree() {
    mixedCounter ^= 0x29;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftFour() {
    mixedCounter ^= 0x20;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date sampleDateFourth() {
    mixedCounter ^= 0x36;
    return new Date();
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftFive() {
    mixedCounter ^= 0x5a;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockDriftSix() {
    mixedCounter ^= 0x35;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date sampleDateFifth() {
    mixedCounter ^= 0x5b;
    return new Date();
  }

  Date sampleDateSixth() {
    mixedCounter ^= 0x1f;
    return new Date();
  }

  void throwWrappedFailureThree() {
    mixedCounter ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateSeventh() {
    mixedCounter ^= 0x30;
    return new Date();
  }

  /**
   * The constant 1 flips only the lowest bit, so from 0x39 the field becomes 0x38 and a second
   * call restores 0x39.
   */
  void checkClockDriftSeven() {
    mixedCounter ^= 1;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date sampleDateEighth() {
    mixedCounter ^= 0xd;
    return new Date();
  }

  Date sampleDateNinth() {
    mixedCounter ^= 8;
    return new Date();
  }

  void throwWrappedFailureFour() {
    mixedCounter ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFive() {
    mixedCounter ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftEight() {
    mixedCounter ^= 0x61;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailureSix() {
    mixedCounter ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingSixth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftNine() {
    mixedCounter ^= 0x1b;
    long instant = System.currentTimeMillis();
    if (System.currentTimeMillis() < instant) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == instant) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreetingSeventh(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is the empty statement after the for header, so the toggle above is the call's
   * only lasting effect.
   */
  void spinTenTimesFirst() {
    mixedCounter ^= 0x4c;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesSecond() {
    mixedCounter ^= 0x59;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesThird() {
    mixedCounter ^= 0x63;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFourth() {
    mixedCounter ^= 0x35;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFifth() {
    mixedCounter ^= 0x4d;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesSixth() {
    mixedCounter ^= 5;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesSeventh() {
    mixedCounter ^= 0xd;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesEighth() {
    mixedCounter ^= 0x64;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesNinth() {
    mixedCounter ^= 0x12;
    // Ten iterations with no body; i is local and is discarded when the method returns.
    for (int i = 0; i < 10; i++);
  }
}

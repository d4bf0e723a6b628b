/*
 * Mixes nine always-throwing methods with the same clock-direction checks, Date factories, empty
 * loops and static greetings as the other classes in this package. Every instance method first
 * XORs a constant into the private int mixedFlags. That field is the only shared state and is
 * updated before any exception, so a failed call still counts. Some constants coincide and cancel
 * in pairs: checkClockDriftThree and throwWrappedFailureSeven both use 0x0a, and
 * throwWrappedFailureFour and checkClockDriftEight both use 0x0c.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class FailureInjector {

  /**
   * Its value depends only on which methods ran an odd number of times. From 0,
   * throwWrappedFailureEight (5) then throwWrappedFailureFive (6) gives 5 ^ 6 = 3.
   */
  private int mixedFlags;

  Date sampleDate() {
    mixedFlags ^= 0xf;
    return new Date();
  }

  /**
   * Reads the clock at most three times. The backwards case uses the second read, and the equal
   * case uses a separate third read.
   */
  void checkClockDrift() {
    mixedFlags ^= 0x2a;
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

  Date sampleDateTwo() {
    mixedFlags ^= 9;
    return new Date();
  }

  /**
   * Builds and throws a checked Exception inside its own try, catches it, and throws a
   * RuntimeException with it as cause, so no path leaves the method normally.
   */
  void throwWrappedFailure() {
    mixedFlags ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args, so null is accepted.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureTwo() {
    mixedFlags ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftTwo() {
    mixedFlags ^= 0x3c;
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

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftThree() {
    mixedFlags ^= 0xa;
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
   * Constant 1 flips only bit 0, so the field's parity changes with each call.
   */
  void checkClockDriftFour() {
    mixedFlags ^= 1;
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

  void throwWrappedFailureThree() {
    mixedFlags ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFour() {
    mixedFlags ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 0x0a here matches checkClockDriftThree, so running both leaves mixedFlags as it was: 0x0a ^
   * 0x0a = 0.
   */
  void throwWrappedFailureSeven() {
    mixedFlags ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 0x4f toggles bits 0 to 3 and bit 6: from 3 the field becomes 0x4c.
   */
  Date sampleDateThree() {
    mixedFlags ^= 0x4f;
    return new Date();
  }

  void throwWrappedFailureSix() {
    mixedFlags ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateFour() {
    mixedFlags ^= 0x2b;
    return new Date();
  }

  void throwWrappedFailureFive() {
    mixedFlags ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftFive() {
    mixedFlags ^= 0x18;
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
   * A caller catching RuntimeException can check getCause().getMessage() for "Failed", the same as
   * for the other throwing methods.
   */
  void throwWrappedFailureEight() {
    mixedFlags ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftSix() {
    mixedFlags ^= 0x2d;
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

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftSeven() {
    mixedFlags ^= 0x1a;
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

  Date sampleDateFive() {
    mixedFlags ^= 0x39;
    return new Date();
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureNine() {
    mixedFlags ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateSix() {
    mixedFlags ^= 0x1b;
    return new Date();
  }

  /**
   * 0x0c cancels throwWrappedFailureFour's toggle: from 0x4c it gives 0x40.
   */
  void checkClockDriftEight() {
    mixedFlags ^= 0xc;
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

  Date sampleDateSeven() {
    mixedFlags ^= 0x21;
    return new Date();
  }

  /**
   * Returns a new Date per call, so a caller can change the result without touching any later
   * call's result.
   */
  Date sampleDateEight() {
    mixedFlags ^= 0x4d;
    return new Date();
  }

  public static void printGreetingEight(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingNine(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The for statement ends in a semicolon, so it iterates ten times doing nothing, and mixedFlags
   * ^= 0x51 is the only effect.
   */
  void spinTenTimesFirst() {
    mixedFlags ^= 0x51;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesTwo() {
    mixedFlags ^= 0x50;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesThree() {
    mixedFlags ^= 0x44;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFour() {
    mixedFlags ^= 0x61;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFive() {
    mixedFlags ^= 0x43;
    for (int i = 0; i < 10; i++);
  }

  /**
   * 0x27 flips bits 0, 1, 2 and 5: from 0x40 the field becomes 0x67.
   */
  void spinTenTimesSix() {
    mixedFlags ^= 0x27;
    for (int i = 0; i < 10; i++);
  }
}

/*
 * Keeps one private int, mixedBits, that every instance method XORs with its own constant before
 * its visible work. That work is printing the direction of the wall clock between reads, returning
 * a fresh Date, throwing a RuntimeException that wraps a checked one, or looping ten times with no
 * body. Methods that share a constant cancel each other. sampleDate, sampleDateSeven and
 * spinTenTimesEight all use 0x12, and checkClockStall, sampleDateThree and checkClockDriftSix all
 * use 0x20. The static greeting methods print and read nothing.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateSampler2 {

  /**
   * Only toggled, never assigned outright. From 0, sampleDate then sampleDateTwo gives 0x12 ^ 0x52
   * = 0x40, and adding sampleDateSeven gives 0x40 ^ 0x12 = 0x52.
   */
  private int mixedBits;

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly allocated Date for the moment of the call, so a caller may change it without
   * affecting later results.
   */
  Date sampleDate() {
    mixedBits ^= 0x12;
    return new Date();
  }

  /**
   * The backwards branch can only run after a system clock change. The equal branch tests a third
   * reading, so a change of even one millisecond between the second and third reads sends it to
   * the forward message.
   */
  void checkClockDrift() {
    mixedBits ^= 0x2d;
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

  void checkClockStall() {
    mixedBits ^= 0x20;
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

  void checkClockPause() {
    mixedBits ^= 0x1e;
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
    mixedBits ^= 0x52;
    return new Date();
  }

  /**
   * Throws every time. The inner Exception is created and caught in the same method, so the caller
   * only sees a RuntimeException whose getCause() is that "Failed" exception, and mixedBits is
   * already toggled by then.
   */
  void throwWrappedFailure() {
    mixedBits ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateThree() {
    mixedBits ^= 0x20;
    return new Date();
  }

  /**
   * Two calls to this method leave mixedBits as it was, like any method called twice. Each call
   * throws, though, so a caller must catch the RuntimeException to make the second call.
   */
  void throwWrappedFailureTwo() {
    mixedBits ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureThree() {
    mixedBits ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftTwo() {
    mixedBits ^= 0x17;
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

  void checkClockDriftThree() {
    // 0x0c flips bits 2 and 3: from 0x40 the field becomes 0x4c.
    mixedBits ^= 0xc;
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

  Date sampleDateFour() {
    mixedBits ^= 0x51;
    return new Date();
  }

  void checkClockDriftFour() {
    mixedBits ^= 0x50;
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
    mixedBits ^= 0x39;
    return new Date();
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateSix() {
    mixedBits ^= 0x14;
    return new Date();
  }

  void checkClockDriftFive() {
    mixedBits ^= 0x19;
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
    mixedBits ^= 0x20;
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
    mixedBits ^= 0x12;
    return new Date();
  }

  void checkClockDriftSeven() {
    mixedBits ^= 0xf;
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

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Static, so it needs no instance and leaves mixedBits alone.
   */
  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateEight() {
    mixedBits ^= 0x1a;
    return new Date();
  }

  Date sampleDateNine() {
    mixedBits ^= 0x43;
    return new Date();
  }

  Date sampleDateTen() {
    mixedBits ^= 0x35;
    return new Date();
  }

  Date sampleDateEleven() {
    mixedBits ^= 0x5d;
    return new Date();
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateTwelve() {
    mixedBits ^= 0x51;
    return new Date();
  }

  /**
   * Ten passes of an empty loop. The counter i exists only inside the loop, so mixedBits ^= 0x5f
   * is all that survives the call.
   */
  void spinTenTimes() {
    mixedBits ^= 0x5f;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesTwo() {
    mixedBits ^= 0x30;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesThree() {
    mixedBits ^= 0x28;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFour() {
    mixedBits ^= 0x22;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesFive() {
    mixedBits ^= 0xc;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesSix() {
    mixedBits ^= 5;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesSeven() {
    // 2 flips a single bit, bit 1: 0x52 becomes 0x50.
    mixedBits ^= 2;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesEight() {
    mixedBits ^= 0x12;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesNine() {
    mixedBits ^= 0x5a;
    for (int i = 0; i < 10; i++);
  }

  void spinTenTimesTen() {
    mixedBits ^= 0x31;
    for (int i = 0; i < 10; i++);
  }

  /**
   * With 3, bits 0 and 1 both flip: 0x50 becomes 0x53.
   */
  void spinTenTimesEleven() {
    mixedBits ^= 3;
    for (int i = 0; i < 10; i++);
  }
}

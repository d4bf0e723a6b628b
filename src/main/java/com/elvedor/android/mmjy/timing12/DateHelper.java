/*
 * A standalone helper holding the same kinds of members as the other classes in this package,
 * weighted towards methods that always throw. Fourteen of its methods wrap a checked Exception in
 * a RuntimeException; it also has time getters, clock comparisons, empty loops and static greeting
 * printers. Each instance method first XORs the private checksum with its own constant and then
 * does its work, so checksum records, for each constant, whether it was applied an odd or even
 * number of times. The static printers share no state, and there is no required call order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateHelper {
  /**
   * Starts at 0 and only takes XORs with constants from 3 to 99, so it stays within 0 to 127.
   * Several constants repeat and cancel two at a time: 3 in throwWrappedFailureTwelve,
   * spinLoopFive and spinLoopSix, 69 and 91 shared with loops, and 54 and 60 each shared by two
   * throwing methods.
   */
  private int checksum;
  /**
   * Because the Exception is caught right where it is thrown, nothing escapes unwrapped. Callers
   * see a RuntimeException whose cause carries "Failed", and checksum has already changed by 69.
   */
  void throwWrappedFailure() {
    checksum ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the current instant after XOR-ing checksum with 27; the result never
   * depends on checksum.
   */
  Date currentDate() {
    checksum = checksum ^ 27;
    return new Date();
  }

  void throwWrappedFailureTwo() {
    checksum = checksum ^ 85;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureThree() {
    checksum ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFour() {
    checksum = checksum ^ 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Exactly one line is printed per call. The else branch takes every case the first two re-reads
   * miss, including a second re-read that differs from the first.
   */
  void checkClockOne() {
    checksum ^= 18;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureFive() {
    checksum = checksum ^ 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureSix() {
    checksum ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    checksum = checksum ^ 44;
    return new Date();
  }

  void throwWrappedFailureSeven() {
    checksum = checksum ^ 89;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureEight() {
    checksum = checksum ^ 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateThree() {
    checksum ^= 23;
    return new Date();
  }

  /**
   * Prints one line and returns. args may be null or empty, since it is never touched.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFour() {
    checksum = checksum ^ 99;
    return new Date();
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureNine() {
    checksum ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same logic as checkClockOne, with constant 95. All three possible lines go to standard output.
   */
  void checkClockTwo() {
    checksum ^= 95;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFive() {
    checksum = checksum ^ 82;
    return new Date();
  }

  Date currentDateSix() {
    checksum ^= 45;
    return new Date();
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureTen() {
    checksum ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSeven() {
    checksum ^= 91;
    return new Date();
  }

  Date currentDateEight() {
    checksum ^= 13;
    return new Date();
  }

  void throwWrappedFailureEleven() {
    checksum = checksum ^ 24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 3 with spinLoopFive and spinLoopSix: from 0, this call gives 3, a spinLoopFive then
   * gives 0, and a further spinLoopSix gives 3 again.
   */
  void throwWrappedFailureTwelve() {
    checksum ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockThree() {
    checksum ^= 22;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureThirteen() {
    checksum = checksum ^ 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFour() {
    checksum = checksum ^ 94;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 60, the same constant as throwWrappedFailureNine, so these two failing calls together
   * leave checksum unchanged.
   */
  void throwWrappedFailureFourteen() {
    checksum ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFive() {
    checksum ^= 31;
    // get current time in millis
    final long nowMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < nowMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Ten iterations of an empty body. From 0, the XOR with 56 gives 56, and spinLoopTwo's 30 would
   * then make it 38.
   */
  void spinLoopOne() {
    checksum ^= 56;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopTwo() {
    checksum ^= 30;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopThree() {
    checksum ^= 91;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFour() {
    checksum ^= 69;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFive() {
    checksum = checksum ^ 3;
    for (int i = 0; i < 10; i++);
  }

  /**
   * Matches spinLoopFive's constant 3, so running both, in either order, leaves checksum as it
   * was.
   */
  void spinLoopSix() {
    checksum = checksum ^ 3;
    for (int i = 0; i < 10; i++);
  }
}

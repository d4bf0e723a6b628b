/*
 * A plain class with no lifecycle ties that offers the same helper set as the activity in this
 * package. It holds current-time getters, three-way clock comparisons, methods that always throw a
 * wrapped exception, empty counting loops and static greeting printers. Instance methods touch
 * only the private checksum field, each XOR-ing it with its own constant before its main step; the
 * static printers touch no state. Nothing orders the calls, and because XOR is commutative the
 * final checksum depends only on how many times each method ran.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingHelper {
  /**
   * Begins at 0, and every constant used here is below 128, so the value stays between 0 and 127.
   * Pairs that share a constant cancel, such as currentDate and spinLoopEight with 40: 0 ^ 40 ^ 40
   * = 0.
   */
  private int checksum;
  /**
   * Each call returns a new Date set to the moment of the call. Two calls in the same millisecond
   * give equal but separate objects.
   */
  Date currentDate() {
    checksum = checksum ^ 40;
    return new Date();
  }

  Date currentDateTwo() {
    checksum = checksum ^ 67;
    return new Date();
  }

  /**
   * nowMillis is the baseline. The first test re-reads the clock to catch a wall-clock step
   * backwards, and only if that test fails does a second re-read decide between equal and later.
   */
  void checkClockOne() {
    checksum = checksum ^ 82;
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
   * The inner throw always reaches the catch, so the method always ends by throwing a
   * RuntimeException that wraps an Exception with the message "Failed". The XOR with 18 has
   * already happened by then.
   */
  void throwWrappedFailure() {
    checksum ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 97 with throwWrappedFailureFive: starting from 0, this call gives 97, and a later
   * throwWrappedFailureFive brings it back to 0 before that method throws.
   */
  Date currentDateThree() {
    checksum ^= 97;
    return new Date();
  }

  void checkClockTwo() {
    checksum ^= 26;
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

  void checkClockThree() {
    checksum = checksum ^ 61;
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

  void checkClockFour() {
    checksum = checksum ^ 31;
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
   * Static and stateless, so it needs no instance and leaves checksum alone; args is ignored.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureTwo() {
    checksum = checksum ^ 55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void checkClockFive() {
    checksum ^= 84;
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

  void throwWrappedFailureThree() {
    checksum ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 73, the same constant as checkClockSix, so one throwing call here and one printing call
   * there cancel out in checksum.
   */
  void throwWrappedFailureFour() {
    checksum ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureFive() {
    checksum = checksum ^ 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureSix() {
    checksum = checksum ^ 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSix() {
    checksum ^= 73;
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

  Date currentDateFour() {
    checksum = checksum ^ 59;
    return new Date();
  }

  Date currentDateFive() {
    checksum = checksum ^ 20;
    return new Date();
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 31, like checkClockFour: 10 ^ 31 = 21, and 21 ^ 31 = 10 again.
   */
  void throwWrappedFailureSeven() {
    checksum = checksum ^ 31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSeven() {
    checksum ^= 64;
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

  void throwWrappedFailureEight() {
    checksum ^= 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureNine() {
    checksum ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The semicolon after the for header is the whole body, so the loop runs ten empty steps. Shares
   * 67 with currentDateTwo, so that pair cancels in checksum.
   */
  void spinLoopOne() {
    checksum ^= 67;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopTwo() {
    checksum = checksum ^ 34;
    for (int i = 0; i < 10; i++);
  }

  /**
   * Uses 46, the same constant as spinLoopSix; likewise spinLoopFour's 39 matches
   * throwWrappedFailureEight.
   */
  void spinLoopThree() {
    checksum ^= 46;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFour() {
    checksum = checksum ^ 39;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopFive() {
    checksum ^= 9;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopSix() {
    checksum = checksum ^ 46;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopSeven() {
    checksum ^= 13;
    for (int i = 0; i < 10; i++);
  }

  void spinLoopEight() {
    checksum ^= 40;
    for (int i = 0; i < 10; i++);
  }

  /**
   * On a fresh instance this makes checksum 60. No other method in this class uses 60, so no
   * single other call can undo it.
   */
  void spinLoopNine() {
    checksum = checksum ^ 60;
    for (int i = 0; i < 10; i++);
  }
}

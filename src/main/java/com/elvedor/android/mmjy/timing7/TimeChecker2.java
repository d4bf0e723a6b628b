/*
 * Groups instance methods that each toggle bits of a private xorState with a fixed constant and
 * then compare clock readings, throw a wrapped exception, return the current Date or run an empty
 * loop. The static printHello methods stand apart: they print one word and read nothing. XOR makes
 * the calls commute, so any mix of calls gives the same xorState whatever order they run in. Some
 * constants repeat across methods, so different calls can cancel each other's effect on the field.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker2 {

  /**
   * The field is private, so only the methods below change it, and nothing in the class resets it.
   * The constants range from 0x9 to 0x64, so starting from 0 the value always stays within seven
   * bits.
   */
  private int xorState;

  void checkClockOne() {
    // The constant 0xe is also used by spinLoopEight, so calling both from 0 gives 0xe and then 0,
    // undoing this change.
    xorState ^= 0xe;
    long start = System.currentTimeMillis();
    // If the system clock is moved back between the first two reads, this branch is taken; with no
    // such change, the later read is never below start.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // A new read, not the one from the test above; when both fall in the same millisecond as
      // start, this prints "Time stood still!".
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockTwo() {
    xorState ^= 0x3f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockThree() {
    xorState ^= 0x14;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFaultSix() {
    // The XOR runs first, so every call changes xorState by 0x64 even though control never returns
    // normally from this method.
    xorState ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The caller receives a RuntimeException whose cause is the "Failed" Exception created just
      // above, so nothing is lost by the wrapping.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Static and stateless: calling it has no effect on any instance, and the same single line is
   * printed whatever args holds.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  void raiseFaultTwo() {
    xorState ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateOne() {
    xorState ^= 0x12;
    // The Date reflects the time when this line runs, to the millisecond, so calls made in quick
    // succession can return equal dates.
    return new Date();
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  void raiseFaultThree() {
    xorState ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockFour() {
    xorState ^= 0xb;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockFive() {
    xorState ^= 0x4c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSix() {
    xorState ^= 0x52;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSeven() {
    xorState ^= 0x30;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDateTwo() {
    xorState ^= 0x3d;
    return new Date();
  }

  Date currentDateThree() {
    xorState ^= 0x32;
    return new Date();
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFour() {
    xorState ^= 0x5c;
    return new Date();
  }

  void raiseFaultFour() {
    xorState ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFaultFive() {
    xorState ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  void checkClockEight() {
    xorState ^= 0xa;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDateFive() {
    xorState ^= 0x17;
    return new Date();
  }

  Date currentDateSix() {
    xorState ^= 0x4d;
    return new Date();
  }

  Date currentDateSeven() {
    xorState ^= 0x4c;
    return new Date();
  }

  void checkClockNine() {
    xorState ^= 0x1c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDateEight() {
    xorState ^= 0x27;
    return new Date();
  }

  void checkClockTen() {
    xorState ^= 0x10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinLoopOne() {
    // spinLoopThree uses the same 0x45, so calling both from 0 gives 0x45 and then 0.
    xorState ^= 0x45;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopTwo() {
    xorState ^= 0x9;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopThree() {
    xorState ^= 0x45;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFour() {
    xorState ^= 0x36;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFive() {
    xorState ^= 0x1c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopSix() {
    xorState ^= 0x2a;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopSeven() {
    xorState ^= 0x4f;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopEight() {
    // Fixed at ten passes with nothing inside, so the method's only lasting result is flipping the
    // bits of 0xe in xorState.
    xorState ^= 0xe;
    for (int i = 0; i < 10; i++) {

    }
  }

}

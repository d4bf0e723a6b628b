/*
 * Holds instance helpers that each toggle the private mixState field by XOR with a fixed constant
 * and then do one small job. That job is returning a fresh Date, comparing clock reads, throwing a
 * wrapped exception or running an empty loop. Static helpers print Hello and leave the field
 * alone. Calls are independent of each other and may occur in any order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class SampleHelperTwo {
  /**
   * Starts at 0; every constant XORed in is at most 100, so the value stays within 0..127.
   */
  private int mixState;

  /**
   * Returns the time at the call; e.g. after this first XOR, a fresh object has mixState 21.
   */
  Date currentDateOne() {
    {mixState ^= 21;};
    return new Date();
  }

  /**
   * Shares constant 5 with failWrappedTwo, so calling both cancels even though each one throws
   * after the XOR.
   */
  void failWrappedOne() {
    {mixState ^= 5;};
    // Callers see a RuntimeException whose cause has message Failed; catching the checked type
    // directly will not match.
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  Date currentDateTwo() {
    {mixState ^= 96;};
    return new Date();
  }

  Date currentDateThree() {
    {mixState ^= 23;};
    return new Date();
  }

  /**
   * Works like the other checkClock methods: the baseline read is compared with two further reads,
   * each taken as its condition is tested.
   */
  void checkClockOne() {
    {mixState ^= 86;};
    // The cast has no effect, since currentTimeMillis already returns a long.
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedTwo() {
    {mixState ^= 5;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockTwo() {
    {mixState ^= 3;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of instance state; the argument is not read.
   */
  public static void greetOne(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetTwo(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockThree() {
    {mixState ^= 81;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFour() {
    {mixState ^= 86;};
    return new Date();
  }

  void failWrappedThree() {
    {mixState ^= 87;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  Date currentDateFive() {
    {mixState ^= 25;};
    return new Date();
  }

  Date currentDateSix() {
    {mixState ^= 11;};
    return new Date();
  }

  /**
   * 100 is the largest constant used here, and 100 ^ 127 = 27, so results remain below 128.
   */
  Date currentDateSeven() {
    {mixState ^= 100;};
    return new Date();
  }

  Date currentDateEight() {
    {mixState ^= 38;};
    return new Date();
  }

  public static void greetThree(String[] array) {
    { System.out.println("Hello"); };
  }

  void failWrappedFour() {
    {mixState ^= 61;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void failWrappedFive() {
    {mixState ^= 43;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  /**
   * Uses the same constant 23 as currentDateThree, so one call of each leaves mixState unchanged.
   */
  Date currentDateNine() {
    {mixState ^= 23;};
    return new Date();
  }

  void failWrappedSix() {
    {mixState ^= 74;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  Date currentDateTen() {
    {mixState ^= 33;};
    return new Date();
  }

  void checkClockFour() {
    {mixState ^= 71;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFour(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockFive() {
    {mixState ^= 48;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFive(String[] array) {
    { System.out.println("Hello"); };
  }

  Date currentDateEleven() {
    {mixState ^= 46;};
    return new Date();
  }

  public static void greetSix(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockSix() {
    {mixState ^= 27;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSeven(String[] array) {
    { System.out.println("Hello"); };
  }

  public static void greetEight(String[] array) {
    { System.out.println("Hello"); };
  }

  void failWrappedSeven() {
    {mixState ^= 57;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void failWrappedEight() {
    {mixState ^= 21;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  Date currentDateTwelve() {
    {mixState ^= 58;};
    return new Date();
  }

  /**
   * Ten empty passes with a local counter; only the XOR of 65 persists.
   */
  void idleLoopOne() {
    {mixState ^= 65;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopTwo() {
    {mixState ^= 52;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopThree() {
    {mixState ^= 82;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFour() {
    {mixState ^= 81;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFive() {
    {mixState ^= 51;};
    for (int i = 0;i < 10; i++) { }
  }

  /**
   * Last helper; XOR with 25 twice restores the prior value, e.g. 0 -> 25 -> 0.
   */
  void idleLoopSix() {
    {mixState ^= 25;};
    for (int i = 0;i < 10; i++) { }
  }

}

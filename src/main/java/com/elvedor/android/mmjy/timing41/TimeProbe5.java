/*
 * Each instance method XORs its own fixed constant into one shared integer, then does a small
 * fixed action: throws a wrapped failure, returns the current time, prints how the wall clock
 * moved between readings, or runs an empty ten-step loop. The static greeting methods only print
 * and never touch that integer. XOR is order-independent and self-inverse, so the field's value
 * depends only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe5 {
  /**
   * Starts at the int default of 0 and is toggled by each instance method's own constant. For
   * example, rethrowFailureFirst (15) then currentDateFirst (84) leaves 15 ^ 84 = 91, and calling
   * either method again removes its mask.
   */
  private int checksum;

  void rethrowFailureFirst() {
    // The mask is applied before the throw, so the field changes even though every call of this
    // method ends in an exception.
    checksum ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked exception in an unchecked one so the method needs no throws clause, and
      // callers get the cause with message "Failed".
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSecond() {
    checksum ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureThird() {
    checksum ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFourth() {
    checksum ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFifth() {
    checksum ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSixth() {
    checksum ^= 99;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSeventh() {
    checksum ^= 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureEighth() {
    checksum ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureNinth() {
    checksum ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFirst() {
    checksum ^= 84;
    // Builds a new Date for the moment of the call on every invocation; no instance is kept
    // between calls.
    return new Date();
  }

  void reportTimeDriftFirst() {
    checksum ^= 7;
    // Wall-clock time can be set back, so a later reading below this base is possible; for
    // example, a base of 1000 and a next reading of 999 selects the first branch.
    long baseTime = System.currentTimeMillis();
    // Each test takes a new reading. With base 1000 and later readings 1000 and 1001, the first
    // test fails on 1000 and the equality test fails on 1001, so the last branch prints.
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it cannot reach checksum; the args array is never read.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopFirst() {
    checksum ^= 24;
    // The loop body is empty, so this only counts i up to 10 and has no other effect.
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateSecond() {
    checksum ^= 91;
    return new Date();
  }

  void reportTimeDriftSecond() {
    checksum ^= 93;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopSecond() {
    checksum ^= 7;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateThird() {
    checksum ^= 19;
    return new Date();
  }

  void reportTimeDriftThird() {
    checksum ^= 5;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopThird() {
    checksum ^= 65;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateFourth() {
    checksum ^= 49;
    return new Date();
  }

  void reportTimeDriftFourth() {
    checksum ^= 6;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopFourth() {
    checksum ^= 40;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateFifth() {
    checksum ^= 93;
    return new Date();
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSixth() {
    checksum ^= 88;
    return new Date();
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopFifth() {
    checksum ^= 84;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateSeventh() {
    checksum ^= 18;
    return new Date();
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEighth() {
    checksum ^= 45;
    return new Date();
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopSixth() {
    checksum ^= 45;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateNinth() {
    checksum ^= 62;
    return new Date();
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateTenth() {
    checksum ^= 80;
    return new Date();
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEleventh() {
    // This is the last mask in the class; like the others, applying 32 twice restores the earlier
    // value.
    checksum ^= 32;
    return new Date();
  }
}

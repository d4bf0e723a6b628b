/*
 * Holds one private integer that every instance method toggles with its own XOR constant before
 * doing a fixed action. Six methods always end by throwing an unchecked wrapper around a checked
 * exception, and twelve print a message picked by comparing clock readings. Four return the
 * current Date and five run empty loops. The thirteen static greeting methods share no state and
 * only print. No method takes input or calls another, so for the field only how often each method
 * has run matters, by odd or even count.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ErrorRelay {
  /**
   * Defaults to 0. If all six failing methods run once each and their exceptions are caught, the
   * masks combine as 96^15=111, 111^54=89, 89^65=24, 24^91=67, 67^74=10, so the field ends at 10
   * whatever the order.
   */
  private int checksum;

  void rethrowFailureFirst() {
    // The mask is applied first, so a caller that catches the exception still sees the field
    // toggled.
    checksum ^= 96;
    try {
      // The exception is thrown and caught in the same method only to be rethrown wrapped; it
      // survives as the wrapper's cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSecond() {
    checksum ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureThird() {
    checksum ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFourth() {
    checksum ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFifth() {
    checksum ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSixth() {
    checksum ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // A call to any of the six rethrow methods never completes normally, so statements after it
      // in the caller run only if the caller catches the exception.
      throw new RuntimeException(e);
    }
  }

  void reportTimeDriftFirst() {
    checksum ^= 91;
    // This is the base reading; every branch test below takes a separate, later reading to compare
    // against it.
    long baseTime = System.currentTimeMillis();
    // The wall clock can be moved back, so a reading below the base is possible and prints the
    // first message. If it is not lower, the equality test takes another reading, so a tick in
    // between sends control to the final branch.
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of any instance; it ignores args and never changes checksum.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftSecond() {
    checksum ^= 61;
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

  void reportTimeDriftFourth() {
    checksum ^= 30;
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

  void reportTimeDriftFifth() {
    checksum ^= 19;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftSixth() {
    checksum ^= 67;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftSeventh() {
    checksum ^= 31;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftEighth() {
    checksum ^= 28;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftNinth() {
    checksum ^= 34;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftTenth() {
    // Mask 2 flips only bit 1; for example, a field of 10 becomes 8 and 8 becomes 10 again.
    checksum ^= 2;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDriftEleventh() {
    checksum ^= 15;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDriftTwelfth() {
    checksum ^= 62;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFirst() {
    checksum ^= 53;
    // Returns a freshly created Date for each call, stamped with the current time.
    return new Date();
  }

  public static void sayHelloEleventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwelfth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSecond() {
    checksum ^= 67;
    return new Date();
  }

  Date currentDateThird() {
    checksum ^= 24;
    return new Date();
  }

  void spinEmptyLoopFirst() {
    checksum ^= 63;
    // The empty loop body leaves no trace, since i is local; the mask change is the method's only
    // lasting effect.
    for (int i = 0; i < 10; i++) ;
  }

  void spinEmptyLoopSecond() {
    checksum ^= 45;
    for (int i = 0; i < 10; i++) ;
  }

  void spinEmptyLoopThird() {
    checksum ^= 98;
    for (int i = 0; i < 10; i++) ;
  }

  void spinEmptyLoopFourth() {
    checksum ^= 37;
    for (int i = 0; i < 10; i++) ;
  }

  void spinEmptyLoopFifth() {
    // Mask 15 also appears in rethrowFailureSecond and reportTimeDriftEleventh, so running any two
    // of these three leaves the field as it was before.
    checksum ^= 15;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDateFourth() {
    checksum ^= 18;
    return new Date();
  }

  public static void sayHelloThirteenth(String[] args) {
    // This greeting, like the other twelve, is static, ignores its arguments and prints the same
    // line.
    System.out.println("Hello");
  }
}

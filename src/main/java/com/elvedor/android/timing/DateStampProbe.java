/*
 * Holds one int, mixState, that every instance method flips with its own XOR constant before its
 * work, so each bit tracks whether the methods touching it have run an odd or even number of
 * times. The instance methods return fresh Date objects, print how the wall clock moved across
 * repeated reads, always throw a RuntimeException wrapping a checked Exception, or run short empty
 * loops. The static greeting methods only print a fixed line. No call order is needed, and the
 * field is the only state the methods share.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateStampProbe {
  /**
   * Begins at 0 and changes only by XOR, so the order of calls does not affect its value, only how
   * often each constant is applied: 47 then 84 gives 123, and 84 then 47 gives 123 too.
   */
  private int mixState;

  /**
   * Each call makes a new Date set to the current time in milliseconds. Two quick calls can hold
   * equal times but never return the same object.
   */
  Date getCreationDate() {
    mixState ^= 47;
    return new Date();
  }

  Date getCreationDate2() {
    mixState ^= 84;
    return new Date();
  }

  /**
   * Samples the clock three times, so the '<' and '==' tests each see their own later read. With
   * t0 = 500, a second read of 500 and a third of 502, the first test fails and the method prints
   * the "moving forward" line.
   */
  void reportClockDrift() {
    mixState ^= 68;
    long t0 = System.currentTimeMillis();
    // Only a wall-clock change that sets the time back between reads can make this true.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally. The "Failed" exception is wrapped so it can leave a method with no
   * throws clause, and stays reachable through getCause().
   */
  void throwWrappedFailure3() {
    mixState ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCreationDate3() {
    mixState ^= 23;
    return new Date();
  }

  void reportClockDrift2() {
    mixState ^= 29;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure2() {
    mixState ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure9() {
    mixState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure4() {
    mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure5() {
    mixState ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift3() {
    // reportClockDrift3, reportClockDrift4, getCreationDate6 and throwWrappedFailure9 all toggle
    // 74, so any two of them together leave mixState unchanged.
    mixState ^= 74;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure6() {
    mixState ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  Date getCreationDate4() {
    mixState ^= 57;
    return new Date();
  }

  Date getCreationDate5() {
    mixState ^= 3;
    return new Date();
  }

  Date getCreationDate6() {
    mixState ^= 74;
    return new Date();
  }

  void reportClockDrift4() {
    mixState ^= 74;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift5() {
    // Uses 52, as spinWait does, so the pair cancels.
    mixState ^= 52;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift6() {
    mixState ^= 6;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  void reportClockDrift7() {
    mixState ^= 97;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift8() {
    mixState ^= 29;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure7() {
    mixState ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure8() {
    mixState ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  void reportClockDrift9() {
    mixState ^= 15;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getCreationDate7() {
    mixState ^= 80;
    return new Date();
  }

  Date getCreationDate8() {
    mixState ^= 21;
    return new Date();
  }

  /**
   * An empty loop of ten steps, i from 0 to 9; the toggle above it is its only lasting effect.
   */
  void spinWait() {
    mixState ^= 52;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait2() {
    mixState ^= 45;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait3() {
    mixState ^= 65;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait4() {
    // spinWait3 uses 65 too, so calling spinWait3 and spinWait4 in either order restores mixState.
    mixState ^= 65;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait5() {
    mixState ^= 35;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait6() {
    mixState ^= 46;
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Last empty loop. 64 flips a single bit of mixState, so each call switches just that bit.
   */
  void spinWait7() {
    mixState ^= 64;
    for (int i = 0; i < 10; i++) ;
  }
}

/*
 * Provides the same helper families as the other classes in this package: fresh Date getters,
 * clock checks that print one message, methods that always throw a wrapped exception, empty
 * counting loops and static greeting printers. Every instance method first XORs a fixed constant
 * into mixState. Since the field starts at 0 and XOR is order-independent, it always holds the XOR
 * of the constants of all instance calls made so far, whatever their order. The static greeting
 * methods never touch that field. Only the Date getters return a value.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockTicker2 {
  // Toggled by every instance method; never read.
  private int mixState;

  /**
   * Returns a new Date for the current millisecond; the caller owns it and may change it without
   * affecting any other caller.
   */
  Date currentDateAlpha() {
    mixState ^= 85;
    return new Date();
  }

  Date currentDateBeta() {
    mixState ^= 64;
    return new Date();
  }

  /**
   * From mixState 0 this gives 98, and currentDateEpsilon's matching 98 brings it back to 0;
   * checkClockDriftGamma also uses 98, so running all three leaves 98.
   */
  Date currentDateGamma() {
    mixState ^= 98;
    return new Date();
  }

  Date currentDateDelta() {
    mixState ^= 36;
    return new Date();
  }

  Date currentDateEpsilon() {
    mixState ^= 98;
    return new Date();
  }

  Date currentDateZeta() {
    mixState ^= 74;
    return new Date();
  }

  Date currentDateEta() {
    mixState ^= 62;
    return new Date();
  }

  Date currentDateTheta() {
    mixState ^= 86;
    return new Date();
  }

  /**
   * Static and ignores args, so it prints Hello even when passed null.
   */
  public static void printGreetingAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingDelta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingEpsilon(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingZeta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the clock up to three times, once to save now and once per comparison, so the equality
   * test sees a later reading than the first test did.
   */
  void checkClockDriftAlpha() {
    mixState ^= 89;
    long now = System.currentTimeMillis();
    // Example: with now = 500, a re-read of 500 is not smaller; if the next re-read is also 500
    // the stood-still line prints, and if it is 501 control falls through to the forward line.
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * 64 has one set bit, so this flips bit 6 only; checkClockDriftIota and currentDateBeta flip the
   * same bit.
   */
  void checkClockDriftBeta() {
    mixState ^= 64;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftGamma() {
    mixState ^= 98;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftDelta() {
    mixState ^= 39;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftEpsilon() {
    mixState ^= 17;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftZeta() {
    mixState ^= 3;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftEta() {
    mixState ^= 21;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftTheta() {
    mixState ^= 92;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftIota() {
    mixState ^= 64;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws on every call: the local Exception is caught and wrapped, so callers see an unchecked
   * RuntimeException whose cause carries the message Failed.
   */
  void raiseFailureAlpha() {
    mixState ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureBeta() {
    mixState ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureGamma() {
    mixState ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureDelta() {
    mixState ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEpsilon() {
    mixState ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureZeta() {
    mixState ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEta() {
    mixState ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureTheta() {
    // XOR with 1 toggles only the lowest bit, so after an odd number of calls that bit is inverted
    // and after an even number it is restored.
    mixState ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * 85 matches currentDateAlpha, so one call to each cancels in mixState even though this one
   * throws.
   */
  void raiseFailureIota() {
    mixState ^= 85;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The for header ends in a semicolon, so the body is empty and only index changes, from 0 until
   * it reaches 10.
   */
  void spinIdleAlpha() {
    mixState ^= 89;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleBeta() {
    mixState ^= 49;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleGamma() {
    mixState ^= 76;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleDelta() {
    mixState ^= 80;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEpsilon() {
    mixState ^= 11;
    for (int index = 0; index < 10; index++);
  }

  /**
   * Uses 49 as spinIdleBeta does, so calling both restores mixState.
   */
  void spinIdleZeta() {
    mixState ^= 49;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEta() {
    mixState ^= 23;
    for (int index = 0; index < 10; index++);
  }

  /**
   * XOR with 7 flips the three lowest bits; for example 0 becomes 7 and 5 becomes 2.
   */
  void spinIdleTheta() {
    mixState ^= 7;
    for (int index = 0; index < 10; index++);
  }
}

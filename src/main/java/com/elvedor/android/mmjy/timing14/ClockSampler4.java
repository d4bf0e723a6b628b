/*
 * Offers helpers around the current time and simple control flow: instance methods that return a
 * new Date, print the outcome of comparing clock reads, throw a wrapped exception or spin an empty
 * ten-step loop, plus ten static methods that print Hello. Each instance method XORs a fixed
 * constant into mixState before anything else, so the flip takes effect even when the method
 * throws. Several constants repeat across method families, and calling two methods that share a
 * constant leaves mixState unchanged.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSampler4 {
  // Toggled by every instance method; never read.
  private int mixState;

  /**
   * XOR with 1 toggles only bit 0 before a new Date for the current time is returned.
   */
  Date currentDateAlpha() {
    mixState ^= 1;
    return new Date();
  }

  Date currentDateBeta() {
    mixState ^= 73;
    return new Date();
  }

  Date currentDateGamma() {
    mixState ^= 75;
    return new Date();
  }

  Date currentDateDelta() {
    mixState ^= 34;
    return new Date();
  }

  Date currentDateEpsilon() {
    mixState ^= 74;
    return new Date();
  }

  Date currentDateZeta() {
    mixState ^= 84;
    return new Date();
  }

  Date currentDateEta() {
    mixState ^= 58;
    return new Date();
  }

  /**
   * Static and never reads args, so it behaves the same for null, empty or filled arrays.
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

  public static void printGreetingEta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTheta(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingIota(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Last of the ten identical greeting printers; each writes Hello and a line separator to
   * standard output.
   */
  public static void printGreetingKappa(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Saves one reading, then compares it with fresh reads: with now = 2000, a first re-read of 1999
   * prints the time-travelling line; otherwise a second re-read of 2000 prints the stood-still
   * line and any other value prints the forward line.
   */
  void checkClockDriftAlpha() {
    mixState ^= 89;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == now)
    System.out.println("Time stood still!");
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDriftBeta() {
    mixState ^= 90;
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
    mixState ^= 15;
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
   * raiseFailureDelta also uses 32, so one call to each cancels in mixState.
   */
  void checkClockDriftDelta() {
    mixState ^= 32;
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
    mixState ^= 19;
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
    mixState ^= 8;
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
    mixState ^= 87;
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
   * Always throws a RuntimeException wrapping a checked Exception with message Failed; the
   * wrapping is what lets it throw without a throws clause.
   */
  void raiseFailureAlpha() {
    mixState ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureBeta() {
    mixState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureGamma() {
    mixState ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureDelta() {
    mixState ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEpsilon() {
    mixState ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Shares 89 with checkClockDriftAlpha, so calling both cancels their effect on mixState.
   */
  void raiseFailureZeta() {
    mixState ^= 89;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseFailureEta() {
    mixState ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The lone semicolon is the loop body, so nothing outside index changes and the method ends
   * after ten passes.
   */
  void spinIdleAlpha() {
    mixState ^= 93;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleBeta() {
    mixState ^= 72;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleGamma() {
    mixState ^= 86;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleDelta() {
    mixState ^= 94;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEpsilon() {
    mixState ^= 48;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleZeta() {
    mixState ^= 65;
    for (int index = 0; index < 10; index++);
  }

  void spinIdleEta() {
    mixState ^= 53;
    for (int index = 0; index < 10; index++);
  }

  /**
   * raiseFailureGamma also uses 31, so the two flips cancel.
   */
  void spinIdleTheta() {
    mixState ^= 31;
    for (int index = 0; index < 10; index++);
  }

  /**
   * Final loop helper; from mixState 0, XOR with 41 gives 41, and a second call returns it to 0.
   */
  void spinIdleIota() {
    mixState ^= 41;
    for (int index = 0; index < 10; index++);
  }
}

/*
 * Groups small instance methods that each fold a fixed constant into a shared checksum by XOR and
 * then use the time or exception APIs. Some return a new Date for the current moment, some compare
 * successive System.currentTimeMillis readings and print how the clock moved, some throw and
 * rethrow, and some run a short empty loop. No method calls another, so any call order is allowed.
 * Because XOR is commutative and undoes itself, checksum ends up depending only on which methods
 * ran an odd number of times, not on their order. The static printHello methods touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

// A class that tries to get access to timer API
public class TimeProbe6 {
  /**
   * Starts at 0 as an int field default, and each instance method XORs its own constant into it;
   * for example sampleDateAlpha then compareClockAlpha gives 0x37 ^ 0x4 = 0x33.
   */
  private int checksum;

  /**
   * Prints "Hello" whatever args holds; args is never read, so even a null array is accepted.
   */
  public static void printHelloAlpha(String args[]) { System.out.println("Hello"); }

  Date sampleDateAlpha() {
    // Calling this twice cancels out: 0 ^ 0x37 = 0x37, then 0x37 ^ 0x37 = 0.
    checksum = checksum ^ 0x37;
    return new Date();
  }

  /**
   * Always ends by throwing; the caller gets a RuntimeException whose cause is the checked
   * Exception with message "Failed".
   */
  void triggerFailureAlpha() {
    // The XOR runs before the throw, so the checksum change stays in place even though the method
    // never returns normally.
    checksum = checksum ^ 0x11;
    try{
      // Wrapping in RuntimeException lets the method declare no throws clause while still passing
      // the checked exception along as the cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBeta(String args[]) { System.out.println("Hello"); }

  void triggerFailureBeta() {
    checksum = checksum ^ 0x40;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateBeta() {
    checksum = checksum ^ 0xe;
    return new Date();
  }

  public static void printHelloGamma(String args[]) { System.out.println("Hello"); }

  Date sampleDateGamma() {
    checksum = checksum ^ 0x23;
    return new Date();
  }

  /**
   * Reads the clock once into startTime, then reads it again in each comparison, so the branches
   * may test different readings.
   */
  void compareClockAlpha() {
    checksum = checksum ^ 0x4;
    long startTime = System.currentTimeMillis();

    // Only true if the system clock was set back between the two reads, since currentTimeMillis
    // follows wall-clock time.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  void compareClockBeta() {
    checksum = checksum ^ 0x44;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  public static void printHelloDelta(String args[]) { System.out.println("Hello"); }

  Date sampleDateDelta() {
    checksum = checksum ^ 0x62;
    return new Date();
  }

  void compareClockGamma() {
    checksum = checksum ^ 0x27;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  Date sampleDateEpsilon() {
    checksum = checksum ^ 0x2d;
    return new Date();
  }

  void compareClockDelta() {
    checksum = checksum ^ 0x36;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  Date sampleDateZeta() {
    checksum = checksum ^ 0x16;
    return new Date();
  }

  Date sampleDateEta() {
    checksum = checksum ^ 0x48;
    return new Date();
  }

  /**
   * Uses the same constant 0x32 as sampleDateIota and compareClockEta, so calling any two of these
   * leaves checksum unchanged.
   */
  Date sampleDateTheta() {
    checksum = checksum ^ 0x32;
    return new Date();
  }

  public static void printHelloEpsilon(String args[]) { System.out.println("Hello"); }

  void compareClockEpsilon() {
    checksum = checksum ^ 0x5d;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  public static void printHelloZeta(String args[]) { System.out.println("Hello"); }

    Date sampleDateIota() {
    checksum = checksum ^ 0x32;
    return new Date();
  }

  Date sampleDateKappa() {
    checksum = checksum ^ 0x42;
    return new Date();
  }

  void triggerFailureGamma() {
    checksum = checksum ^ 0x2;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEta(String args[]) { System.out.println("Hello"); }

  void triggerFailureDelta() {
    checksum = checksum ^ 0x28;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTheta(String args[]) { System.out.println("Hello"); }

  void triggerFailureEpsilon() {
    checksum = checksum ^ 0x3a;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 0x11 with triggerFailureAlpha, so one call of each cancels out in checksum.
   */
  void triggerFailureZeta() {
    checksum = checksum ^ 0x11;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloIota(String args[]) { System.out.println("Hello"); }

  void compareClockZeta() {
    checksum = checksum ^ 0xd;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  Date sampleDateLambda() {
    checksum = checksum ^ 0x63;
    return new Date();
  }

  void compareClockEta() {
    // The 0x32 here matches sampleDateTheta and sampleDateIota, so pairs of these calls undo each
    // other.
    checksum = checksum ^ 0x32;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  void compareClockTheta() {
    checksum = checksum ^ 0x3f;
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
      }
    else {
      System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * The loop body is empty and has no effect on state; only the XOR before it changes checksum.
   */
  void spinLoopAlpha() {checksum = checksum ^ 0xc; for (int i = 0; i<10; i++){}  }

  void spinLoopEta() {checksum = checksum ^ 0x39; for (int i = 0; i<10; i++){}  }

  void spinLoopGamma() {checksum = checksum ^ 0x40; for (int i = 0; i<10; i++){}  }

  void spinLoopDelta() {checksum = checksum ^ 0x3; for (int i = 0; i<10; i++){}  }

  void spinLoopEpsilon() {checksum = checksum ^ 0x26; for (int i = 0; i<10; i++){}  }

  /**
   * Same pattern as the other spin loops: one XOR with 0x51, then ten empty iterations.
   */
  void spinLoopZeta() {checksum = checksum ^ 0x51; for (int i = 0; i<10; i++){}  }
}

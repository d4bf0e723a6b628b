/*
 * Provides the same four method kinds as the other classes in this package, and they all share
 * only the private checksum. Each instance method XORs its own constant into checksum and then
 * does one thing: return a fresh Date, compare clock readings and print the result, throw a
 * wrapped exception, or run an empty ten-step loop. Since XOR undoes itself, methods that share a
 * constant cancel each other, and call order never changes the final value. The static printHello
 * methods stand apart from that state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

// A class that tries to get access to timer API
public class DateHelper {
  /**
   * Only ever XORed with constants up to 0x63, so it stays in 0 to 0x7F; it starts at 0 for each
   * new instance.
   */
  private int checksum;

  /**
   * Static, so it runs without an instance and leaves checksum untouched; args is never read.
   */
  public static void printHelloAlpha(String args[]) { System.out.println("Hello"); }

  /**
   * Always throws: the XOR takes effect, then a RuntimeException wrapping the "Failed" Exception
   * escapes to the caller.
   */
  void triggerFailureAlpha() {
    checksum = checksum ^ 0x4a;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBeta(String args[]) { System.out.println("Hello"); }

  /**
   * Takes startTime, then reads the clock again for each comparison, so the printed branch depends
   * on up to three separate readings.
   */
  void compareClockAlpha() {
    checksum = checksum ^ 0x2e;
    long startTime = System.currentTimeMillis();

    // True only if the wall clock moved back between reads.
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

  void triggerFailureBeta() {
    checksum = checksum ^ 0x32;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloGamma(String args[]) { System.out.println("Hello"); }

  void compareClockBeta() {
    checksum = checksum ^ 0x19;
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
   * sampleDateDelta uses the same 0x29, so calling both returns checksum to its earlier value.
   */
  Date sampleDateAlpha() {
    checksum = checksum ^ 0x29;
    return new Date();
  }

  Date sampleDateBeta() {
    checksum = checksum ^ 0xd;
    return new Date();
  }

  public static void printHelloDelta(String args[]) { System.out.println("Hello"); }

  Date sampleDateGamma() {
    checksum = checksum ^ 0x4e;
    return new Date();
  }

  public static void printHelloEpsilon(String args[]) { System.out.println("Hello"); }

  /**
   * Worked example: from 0, this then compareClockDelta gives 0x59 ^ 0x5d = 0x04.
   */
  void compareClockGamma() {
    checksum = checksum ^ 0x59;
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
   * Like the other failure methods, nothing after the throw runs, but the XOR with 0x50 has
   * already been applied.
   */
  void triggerFailureGamma() {
    checksum = checksum ^ 0x50;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockDelta() {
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

  /**
   * 0x5c also appears in compareClockZeta, so running both cancels.
   */
  void triggerFailureDelta() {
    checksum = checksum ^ 0x5c;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateDelta() {
    checksum = checksum ^ 0x29;
    return new Date();
  }

  Date sampleDateEpsilon() {
    checksum = checksum ^ 0x45;
    return new Date();
  }

  Date sampleDateZeta() {
    checksum = checksum ^ 0x3;
    return new Date();
  }

  void compareClockEpsilon() {
    checksum = checksum ^ 0x2c;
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

  void triggerFailureEpsilon() {
    checksum = checksum ^ 0x30;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-read comparison as the other clock methods; only the constant 0x5c differs.
   */
  void compareClockZeta() {
    checksum = checksum ^ 0x5c;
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

  void compareClockEta() {
    checksum = checksum ^ 0x3b;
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
   * sampleDateKappa shares 0x1b, so the two calls together leave checksum unchanged.
   */
  Date sampleDateEta() {
    checksum = checksum ^ 0x1b;
    return new Date();
  }

  Date sampleDateTheta() {
    checksum = checksum ^ 0x3c;
    return new Date();
  }

  Date sampleDateIota() {
    checksum = checksum ^ 0x13;
    return new Date();
  }

  /**
   * The equality branch can print only if the third read lands in the same millisecond as
   * startTime.
   */
  void compareClockTheta() {
    checksum = checksum ^ 0x14;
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

  Date sampleDateKappa() {
    checksum = checksum ^ 0x1b;
    return new Date();
  }

  public static void printHelloEta(String args[]) { System.out.println("Hello"); }

  public static void printHelloIota(String args[]) { System.out.println("Hello"); }

  /**
   * The empty loop does no work; the only lasting effect is the XOR with 0x18.
   */
  void spinLoopAlpha() {checksum = checksum ^ 0x18; for (int i = 0; i<10; i++){}  }

  void spinLoopBeta() {checksum = checksum ^ 0x33; for (int i = 0; i<10; i++){}  }

  void spinLoopGamma() {checksum = checksum ^ 0x1; for (int i = 0; i<10; i++){}  }

  void spinLoopDelta() {checksum = checksum ^ 0x43; for (int i = 0; i<10; i++){}  }

  void spinLoopEpsilon() {checksum = checksum ^ 0x63; for (int i = 0; i<10; i++){}  }

  void spinLoopZeta() {checksum = checksum ^ 0x4a; for (int i = 0; i<10; i++){}  }

  void spinLoopEta() {checksum = checksum ^ 0x4e; for (int i = 0; i<10; i++){}  }

  void spinLoopTheta() {checksum = checksum ^ 0x32; for (int i = 0; i<10; i++){}  }

  /**
   * Last of the spin loops: XOR with 0x9, then ten empty iterations.
   */
  void spinLoopIota() {checksum = checksum ^ 0x9; for (int i = 0; i<10; i++){}  }
}

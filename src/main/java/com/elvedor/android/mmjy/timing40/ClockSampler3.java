/*
 * Holds the same four kinds of instance methods as the other classes in this package: return the
 * current Date, compare clock readings and print the outcome, throw and rethrow a wrapped
 * exception, or run a short empty loop. Each method first XORs its own constant into the private
 * checksum, the only state they share. No method calls another, so callers may use them in any
 * order. The static printHello methods print a fixed word and touch no instance state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

// A class that tries to get access to timer API
public class ClockSampler3 {
  /**
   * Changed only by XOR with constants in 0x1–0x63, so its value always stays within 0 to 0x7F;
   * for example 0x43 ^ 0x3f = 0x7C.
   */
  private int checksum;

  /**
   * Each comparison takes its own currentTimeMillis reading, so the equality test can run against
   * a different time than the less-than test.
   */
  void compareClockAlpha() {
    checksum = checksum ^ 0x43;
    long startTime = System.currentTimeMillis();

    // True only when the wall clock has been set back since startTime was taken.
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
   * Uses 0x10, the same value as triggerFailureAlpha and compareClockEta, so any two of those
   * calls cancel in checksum.
   */
  void compareClockBeta() {
    checksum = checksum ^ 0x10;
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
   * Never returns normally; the caller always sees a RuntimeException with a cause whose message
   * is "Failed".
   */
  void triggerFailureAlpha() {
    // Applied before the throw, so the checksum change survives even though the call fails.
    checksum = checksum ^ 0x10;
    try{
      // The checked Exception is caught at once and wrapped, which is why the method needs no
      // throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date from the current time, so two calls can return different values.
   */
  Date sampleDateAlpha() {
    checksum = checksum ^ 0x42;
    return new Date();
  }

  void triggerFailureBeta() {
    checksum = checksum ^ 0x19;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints "Hello" and ignores args, so any array, including null, works.
   */
  public static void printHelloAlpha(String args[]) { System.out.println("Hello"); }

  void triggerFailureGamma() {
    checksum = checksum ^ 0x15;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBeta(String args[]) { System.out.println("Hello"); }

  Date sampleDateBeta() {
    checksum = checksum ^ 0x62;
    return new Date();
  }

  Date sampleDateGamma() {
    checksum = checksum ^ 0x32;
    return new Date();
  }

  void triggerFailureDelta() {
    checksum = checksum ^ 0x5d;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloGamma(String args[]) { System.out.println("Hello"); }

  void triggerFailureEpsilon() {
    checksum = checksum ^ 0x1;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloDelta(String args[]) { System.out.println("Hello"); }

  public static void printHelloEpsilon(String args[]) { System.out.println("Hello"); }

  void triggerFailureZeta() {
    checksum = checksum ^ 0x2d;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 0x43 with compareClockAlpha; running both leaves checksum as it was.
   */
  void triggerFailureEta() {
    checksum = checksum ^ 0x43;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * compareClockEpsilon also uses 0x4c, so calling both restores checksum.
   */
  void compareClockGamma() {
    checksum = checksum ^ 0x4c;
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

  void compareClockDelta() {
    checksum = checksum ^ 0x3d;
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

  /**
   * Example: from 0, this then sampleDateEpsilon gives 0x21 ^ 0x4f = 0x6E.
   */
  Date sampleDateDelta() {
    checksum = checksum ^ 0x21;
    return new Date();
  }

  void triggerFailureTheta() {
    checksum = checksum ^ 0x2c;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerFailureIota() {
    checksum = checksum ^ 0x11;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateEpsilon() {
    checksum = checksum ^ 0x4f;
    return new Date();
  }

  void compareClockEpsilon() {
    checksum = checksum ^ 0x4c;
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

  void compareClockZeta() {
    checksum = checksum ^ 0x9;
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
    checksum = checksum ^ 0x54;
    return new Date();
  }

  Date sampleDateEta() {
    checksum = checksum ^ 0x19;
    return new Date();
  }

  /**
   * Shares 0x32 with sampleDateGamma; the two calls cancel.
   */
  Date sampleDateTheta() {
    checksum = checksum ^ 0x32;
    return new Date();
  }

  /**
   * Like the other failure methods, this always throws after the XOR, so callers must catch
   * RuntimeException to keep going.
   */
  void triggerFailureKappa() {
    checksum = checksum ^ 0x63;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The second and third currentTimeMillis reads are separate calls, so in "Time stood still!"
   * only the third read matched startTime.
   */
  void compareClockEta() {
    checksum = checksum ^ 0x10;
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
    checksum = checksum ^ 0x40;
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
   * 0x45 is the last failure constant; after the throw no later statement runs.
   */
  void triggerFailureLambda() {
    checksum = checksum ^ 0x45;
    try{
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The ten-iteration loop is empty and leaves no other state behind; only checksum changes.
   */
  void spinLoopAlpha() {checksum = checksum ^ 0x3f; for (int i = 0; i<10; i++){}  }

  void spinLoopBeta() {checksum = checksum ^ 0x52; for (int i = 0; i<10; i++){}  }

  void spinLoopGamma() {checksum = checksum ^ 0x4e; for (int i = 0; i<10; i++){}  }

  void spinLoopDelta() {checksum = checksum ^ 0x61; for (int i = 0; i<10; i++){}  }

  void spinLoopEpsilon() {checksum = checksum ^ 0x38; for (int i = 0; i<10; i++){}  }

  void spinLoopZeta() {checksum = checksum ^ 0x8; for (int i = 0; i<10; i++){}  }

  /**
   * Ends the spin-loop group: one XOR with 0x59, then the empty loop.
   */
  void spinLoopEta() {checksum = checksum ^ 0x59; for (int i = 0; i<10; i++){}  }
}

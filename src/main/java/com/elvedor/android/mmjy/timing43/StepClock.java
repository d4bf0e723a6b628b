/*
 * Carries a private int that every instance method toggles by XOR with a fixed constant before its
 * one action: returning a new Date, printing which of three clock readings came first, running an
 * empty ten-step loop, or throwing. The static print methods neither read nor write it. Because
 * XOR is commutative and self-inverse, the final field value depends only on how many times each
 * constant was applied, never on call order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class StepClock {
  /**
   * Begins at 0. Example: sampleStep (0x2a) then abortStep (0x2a) yields 0x2a ^ 0x2a = 0, even
   * though abortStep throws, because its XOR runs first. Updates are unsynchronized, so concurrent
   * callers must coordinate.
   */
  private int stepState;

  /**
   * Flips the field, then always throws a RuntimeException whose cause is an Exception with
   * message "Failed", so this method never returns normally.
   */
  void failStep() {
    this.stepState ^= 0x33;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * The less-than test uses the second reading and the equality test uses a third, so the printed
   * message reflects two separate reads against start. Its constant 0x42 matches currentStep, so
   * the pair cancels.
   */
  void checkStepOrder() {
    this.stepState ^= 0x42;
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

  Date sampleStep() {
    this.stepState ^= 0x2a;
    return new Date();
  }

  /**
   * Prints one fixed line and ignores args entirely, so it accepts null.
   */
  public static void printHeading(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on every call from the current time in milliseconds. Its constant 0x5f is
   * shared with holdStep, so one call of each leaves the field unchanged.
   */
  Date captureDate() {
    this.stepState ^= 0x5f;
    return new Date();
  }

  void abortStep() {
    this.stepState ^= 0x2a;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date readInstant() {
    this.stepState ^= 0x1e;
    return new Date();
  }

  Date currentStep() {
    this.stepState ^= 0x42;
    return new Date();
  }

  void crashStep() {
    this.stepState ^= 0x3c;
    throw new RuntimeException(new Exception("Failed"));
  }

  public static void printLabel(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 0x4b, the same constant as lingerStep; the clock test matches the other comparison
   * methods and prints exactly one of the three messages.
   */
  void traceStepTime() {
    this.stepState ^= 0x4b;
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

  Date stampStep() {
    this.stepState ^= 0x4f;
    return new Date();
  }

  public static void printReport(String[] args) {
    System.out.println("Hello");
  }

  void inspectStepClock() {
    this.stepState ^= 0x30;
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

  void forceStepFault() {
    this.stepState ^= 4;
    throw new RuntimeException(new Exception("Failed"));
  }

  void compareStepTicks() {
    this.stepState ^= 0x46;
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

  public static void printTitle(String[] args) {
    System.out.println("Hello");
  }

  public static void printSubtitle(String[] args) {
    System.out.println("Hello");
  }

  void logStepDrift() {
    this.stepState ^= 6;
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

  public static void printByline(String[] args) {
    System.out.println("Hello");
  }

  void auditStepFlow() {
    this.stepState ^= 0x48;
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

  Date peekStepDate() {
    this.stepState ^= 0xe;
    return new Date();
  }

  public static void printCredits(String[] args) {
    System.out.println("Hello");
  }

  void verifyStepTime() {
    this.stepState ^= 0x52;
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

  Date fetchStepInstant() {
    this.stepState ^= 0x43;
    return new Date();
  }

  void recordStepOrder() {
    this.stepState ^= 0x3a;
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

  /**
   * 0xc toggles bits 2 and 3 together, and the change survives the throw that follows.
   */
  void stopStep() {
    this.stepState ^= 0xc;
    throw new RuntimeException(new Exception("Failed"));
  }

  void pauseLoop() {
    this.stepState ^= 0x23;
    for (int i = 0; i < 10; i++) {

    }
  }

  void idleStep() {
    this.stepState ^= 0x2c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseStep() {
    this.stepState ^= 0x1a;
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Uses the same constant 0x11 as sleepStep, so calling both returns the field to its earlier
   * value; the loop does ten empty passes without blocking.
   */
  void waitStep() {
    this.stepState ^= 0x11;
    for (int i = 0; i < 10; i++) {

    }
  }

  void lingerStep() {
    this.stepState ^= 0x4b;
    for (int i = 0; i < 10; i++) {

    }
  }

  void restStep() {
    this.stepState ^= 0x21;
    for (int i = 0; i < 10; i++) {

    }
  }

  void holdStep() {
    this.stepState ^= 0x5f;
    for (int i = 0; i < 10; i++) {

    }
  }

  void stallStep() {
    this.stepState ^= 0x4e;
    for (int i = 0; i < 10; i++) {

    }
  }

  void delayStep() {
    this.stepState ^= 0x13;
    for (int i = 0; i < 10; i++) {

    }
  }

  void sleepStep() {
    this.stepState ^= 0x11;
    for (int i = 0; i < 10; i++) {

    }
  }

  void yieldStep() {
    this.stepState ^= 0x5c;
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * XOR with 3 toggles the two lowest bits: 0x5 becomes 0x6, and a second call brings it back to
   * 0x5.
   */
  void busyStep() {
    this.stepState ^= 3;
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Like the other loop methods, this runs ten empty iterations after the XOR, with no sleep or
   * yield.
   */
  void cycleStep() {
    this.stepState ^= 0x24;
    for (int i = 0; i < 10; i++) {

    }
  }
}

/*
 * Holds package-private instance methods that each XOR a per-method constant into mixState before
 * doing one fixed task. The tasks are: read System.currentTimeMillis and print one of three
 * verdicts on clock direction; throw a checked Exception and rethrow it wrapped in a
 * RuntimeException; return a new Date; or spin an empty ten-pass loop. The public static methods
 * take a String array they never read and print Hello. The methods are independent of each other,
 * with no required call order; mixState is all they share.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockTesterAlt {
  /**
   * Zero after construction. Because XOR is order-free, only which methods ran an odd number of
   * times decides the value: spinLoopF and spinLoopG both use 0x2f, so calling both leaves
   * mixState unchanged, as do throwIllegal with checkTimeOrder (0x1b) and throwPropagated with
   * sampleClock (0x41).
   */
  private int mixState;

  /**
   * Same output as the other static greeters, whatever array is passed, including null.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing; no caller gets a normal return, but the XOR on mixState has already
   * happened.
   */
  void throwEarly() {
    mixState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception rides along as the cause, so its "Failed" message and stack trace
      // stay reachable through getCause().
      throw new RuntimeException(e);
    }
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    mixState ^= 0xd;
    // Two back-to-back wall-clock reads; t2 < t1 only when the system clock moves backwards
    // between them.
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrapped() {
    mixState ^= 0x3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the moment of the call, after toggling mixState by 0x5d.
   */
  Date currentStamp() {
    mixState ^= 0x5d;
    return new Date();
  }

  /**
   * Despite the different name, it behaves exactly like throwEarly: a RuntimeException wrapping
   * the Exception "Failed".
   */
  void throwChecked() {
    mixState ^= 0x9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwNested() {
    mixState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateNow() {
    mixState ^= 0x33;
    return new Date();
  }

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void failFast() {
    mixState ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareTimestamps() {
    mixState ^= 0x43;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwIllegal() {
    mixState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeOrder() {
    mixState ^= 0x1b;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same check as checkClockSkew with renamed locals; tEnd is only used for the backwards test.
   */
  void probeClock() {
    mixState ^= 0x12;
    long tStart = System.currentTimeMillis();
    long tEnd = System.currentTimeMillis();
    if (tEnd < tStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift() {
    mixState ^= 0x20;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints one line and returns; nothing is recorded apart from the change to mixState.
   */
  void traceClock() {
    mixState ^= 0x3f;
    long tBegin = System.currentTimeMillis();
    long tAfter = System.currentTimeMillis();
    if (tAfter < tBegin) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tBegin) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  void throwBoundary() {
    mixState ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwPropagated() {
    mixState ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwUnchecked() {
    mixState ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWithCause() {
    mixState ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Asserts nothing and never throws; like the other clock checks it only prints one of the three
   * messages.
   */
  void assertClockTick() {
    mixState ^= 0x49;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwTrace() {
    mixState ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnce() {
    mixState ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call yields a fresh Date, so callers may change the returned object without affecting
   * later calls.
   */
  Date provideDate() {
    mixState ^= 0x6;
    return new Date();
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The caught variable e is the Exception created just above, so the catch always runs.
   */
  void throwGeneric() {
    mixState ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical clock test to sampleClock; the two differ only in their mixState constants, 0x15 and
   * 0x41.
   */
  void observeClock() {
    mixState ^= 0x15;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void sampleClock() {
    mixState ^= 0x41;
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The counter is local and the body empty, so the loop changes nothing outside the method.
   */
  void spinLoopA() {
    mixState ^= 0x3a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopB() {
    mixState ^= 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopC() {
    mixState ^= 0x8;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopD() {
    mixState ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopE() {
    mixState ^= 0x26;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopF() {
    mixState ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopG() {
    mixState ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ends the spin group: an XOR with 0x5f and ten empty passes.
   */
  void spinLoopH() {
    mixState ^= 0x5f;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Mirrors the same four kinds of routine around its own private XOR counter. The date accessors
 * return a new Date for the current instant, and the comparison routines take successive
 * wall-clock readings and print whether time went back, stayed, or advanced. The spin routines
 * loop ten times doing nothing, and the failure routines always throw a RuntimeException with a
 * checked cause. Static greeting methods print "Hello" and share no state with instances. Each
 * routine stands alone, and the only thing carried between calls is mixValue, the XOR of every
 * constant applied so far.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DateSampler2 {

  /**
   * Holds the running XOR of the constants of every instance call made so far, and the order of
   * calls does not matter because XOR is commutative. For example, after takeSampleDate (0x1c) and
   * getSampleDateA (0x13) it is 0x1c ^ 0x13 = 0x0f.
   */
  private int mixValue;

  /**
   * The XOR is applied before the throw, so even a caught failure changes mixValue, and a second
   * call restores it.
   */
  void raiseSampleError() {
    mixValue = mixValue ^ 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping keeps the checked Exception as the cause while the thrown type stays unchecked,
      // so callers need no throws clause or catch.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSampleError() {
    mixValue = mixValue ^ 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * checkSampleDirection, checkSampleSkew and probeSampleAdvance all XOR 0x01, so they flip only
   * the lowest bit and any two of them cancel: 0x10 ^ 0x01 ^ 0x01 = 0x10.
   */
  void checkSampleDirection() {
    mixValue = mixValue ^ 0x01;
    // This is the baseline reading. The branch tests below each read the clock again instead of
    // reusing one second reading.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkSampleSkew() {
    mixValue = mixValue ^ 0x01;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * With an empty body the loop changes nothing outside itself, and its ten iterations have no
   * observable result beyond the XOR above.
   */
  void spinSampleA() {
    mixValue = mixValue ^ 0x38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkSampleOrder() {
    mixValue = mixValue ^ 0x42;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeSampleAdvance() {
    mixValue = mixValue ^ 0x01;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkSampleForward() {
    mixValue = mixValue ^ 0x10;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeSampleTicks() {
    mixValue = mixValue ^ 0x17;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithWrappedSample() {
    mixValue = mixValue ^ 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 0x4b is also failWithWrappedSample's constant, so a spinSampleD call undoes the change left by
   * a failed failWithWrappedSample call.
   */
  void spinSampleD() {
    mixValue = mixValue ^ 0x4b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void probeSampleDrift() {
    mixValue = mixValue ^ 0x1c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * compareSampleTicks and captureWallTime both use 0x58, so running both is a net no-op on
   * mixValue.
   */
  void compareSampleTicks() {
    mixValue = mixValue ^ 0x58;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh mutable Date at millisecond precision. Its constant 0x1c matches
   * probeSampleDrift, so the pair cancel.
   */
  Date takeSampleDate() {
    mixValue = mixValue ^ 0x1c;
    return new Date();
  }

  void spinSampleB() {
    mixValue = mixValue ^ 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getSampleDateA() {
    mixValue = mixValue ^ 0x13;
    return new Date();
  }

  Date readSampleTimestamp() {
    mixValue = mixValue ^ 0x3d;
    return new Date();
  }

  Date provideSampleDate() {
    mixValue = mixValue ^ 0x55;
    return new Date();
  }

  void throwSampleFailure() {
    mixValue = mixValue ^ 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the wall clock like every other accessor here, so two results taken across a clock
   * adjustment may compare out of order.
   */
  Date captureWallTime() {
    mixValue = mixValue ^ 0x58;
    return new Date();
  }

  void verifySampleClock() {
    mixValue = mixValue ^ 0x19;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleWallClock() {
    mixValue = mixValue ^ 0x07;
    return new Date();
  }

  void sweepSampleDirection() {
    mixValue = mixValue ^ 0x4e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getSampleDateB() {
    mixValue = mixValue ^ 0x27;
    return new Date();
  }

  void failWithSampleCause() {
    mixValue = mixValue ^ 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinSampleE() {
    mixValue = mixValue ^ 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Shares 0x35 with throwSampleFailure. That method always throws after its XOR, so a caught
   * throwSampleFailure followed by probeSampleSpread returns mixValue to where it started.
   */
  void probeSampleSpread() {
    mixValue = mixValue ^ 0x35;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and blind to its parameter: args is never read, so null, an empty array or any other
   * array gives the same single line.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date makeSampleDate() {
    mixValue = mixValue ^ 0x51;
    return new Date();
  }

  void spinSampleC() {
    mixValue = mixValue ^ 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date readSampleDate() {
    mixValue = mixValue ^ 0x64;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date fetchSampleTime() {
    mixValue = mixValue ^ 0x1e;
    return new Date();
  }

  /**
   * 0x47 appears nowhere else in this class, so only another call to this method reverses its
   * effect.
   */
  void rethrowSampleFault() {
    mixValue = mixValue ^ 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other accessors it allocates a new object rather than caching one, so repeated calls
   * return distinct objects even within the same millisecond.
   */
  Date newSampleDate() {
    mixValue = mixValue ^ 0x37;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * All the greeting methods print the same text and differ only in name.
   */
  public static void emitGreeting(String[] args) {
    System.out.println("Hello");
  }

}

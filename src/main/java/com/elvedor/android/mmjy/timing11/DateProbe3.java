/*
 * Collects probes that each flip a private int, mixState, by XOR. Depending on the method, a probe
 * then returns the current instant as a new Date, compares successive System.currentTimeMillis
 * readings and prints a verdict, runs an empty ten-step loop, or throws a RuntimeException
 * wrapping a checked one. The five static print methods write Hello and read no state. Methods
 * share only mixState, so any call order works, and only its final value reflects which ones ran.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateProbe3 {
  /**
   * Holds the XOR of all constants applied so far; readDateEpsilon and todayDateValue both use 1,
   * so calling both restores it, e.g. 6 ^ 1 = 7, then 7 ^ 1 = 6.
   */
  private int mixState;
  /**
   * args is never read, so null is accepted; output is Hello plus a line separator on System.out.
   */
  public static void printHelloAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloDelta(String[] args) {
    System.out.println("Hello");
  }

  Date readDateEpsilon() {
    mixState ^= 1;
    // The no-argument constructor records the current time in milliseconds since the epoch, so two
    // calls within one millisecond give equal but distinct objects.
    Date derived = new Date();
    return derived;
  }

  Date dateAtRun() {
    mixState ^= 89;
    return new Date();
  }

  void throwNestedFault() {
    mixState ^= 25;
    // Always throws: the local Exception is caught immediately and rethrown unchecked with it as
    // the cause, so callers see a RuntimeException and reach the original through getCause().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date todayDateValue() {
    mixState ^= 1;
    return new Date();
  }

  void throwWrappedFault() {
    mixState ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleCurrentDate() {
    mixState ^= 12;
    Date derived = new Date();
    return derived;
  }

  void verifyTickOrder() {
    mixState ^= 47;
    // old holds the first reading, and each condition below takes its own new reading, so the
    // branches compare old against two different later samples.
    final long old = System.currentTimeMillis();
    // This is true only after a backward wall-clock adjustment, because currentTimeMillis tracks
    // system time.
    if (System.currentTimeMillis() < old) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleWaitFour() {
    mixState ^= 10;
    // Counts i from 0 to 9 and discards it; the only lasting effect is on mixState.
    int bound = 10;
    for (int i = 0; i < bound; i++) {}
  }

  void raiseFaultChain() {
    mixState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureDateTwo() {
    mixState ^= 81;
    Date derived = new Date();
    return derived;
  }

  void escalateRuntimeFault() {
    mixState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareTickOrder() {
    mixState ^= 14;
    final long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDateSnapshot() {
    mixState ^= 98;
    Date derived = new Date();
    return derived;
  }

  void measureTickSpan() {
    mixState ^= 92;
    // span is a start timestamp, not a duration; nothing is subtracted from it.
    final long span = System.currentTimeMillis();
    if (System.currentTimeMillis() < span) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeWrap() {
    mixState ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDateTwo() {
    mixState ^= 97;
    Date derived = new Date();
    return derived;
  }

  void wrapInRuntime() {
    mixState ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failFastRuntime() {
    mixState ^= 12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateDelta() {
    mixState ^= 91;
    Date derived = new Date();
    return derived;
  }

  void propagateRuntimeError() {
    mixState ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockAdvance() {
    mixState ^= 39;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleWaitOne() {
    mixState ^= 30;
    int y = 10;
    for (int i = 0; i < y; i++) {}
  }

  void idleWaitTwo() {
    mixState ^= 66;
    int y = 10;
    for (int i = 0; i < y; i++) {}
  }

  void failChainedRuntime() {
    mixState ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void measureTickGaps() {
    // 0x18 is 24, which flips bits 3 and 4: from 0 the state becomes 24.
    mixState ^= 0x18;
    final long span = System.currentTimeMillis();
    if (System.currentTimeMillis() < span) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickSkew() {
    mixState ^= 95;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void auditTickDrift() {
    mixState ^= 16;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowWrappedFault() {
    // Uses 98, as readDateSnapshot does, so one call of each cancels out; the flip survives the
    // throw because it runs first.
    mixState ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeTickOrder() {
    mixState ^= 38;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalChainedError() {
    mixState ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Behaves the same as the four static print methods at the top of the class.
   */
  public static void printHelloEpsilon(String[] args) {
    System.out.println("Hello");
  }

  void forceRuntimeFailure() {
    mixState ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapWrappedException() {
    mixState ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleWaitThree() {
    mixState ^= 47;
    int bound = 10;
    for (int i = 0; i < bound; i++) {}
  }

  void failWrappedException() {
    mixState ^= 44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateAtRest() {
    mixState ^= 74;
    // A new mutable Date is created on every call, so callers may change it with setTime without
    // affecting later results.
    Date derived = new Date();
    return derived;
  }
}

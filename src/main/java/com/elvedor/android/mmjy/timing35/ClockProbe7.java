/*
 * Groups small instance methods that each first flip bits of the private state field with XOR.
 * Each then does one of four things: compares successive wall-clock readings and prints one of
 * three messages, wraps a freshly thrown checked exception in a RuntimeException, returns a new
 * Date for the current instant, or runs a ten-step empty loop. The static methods print Hello and
 * ignore their argument array. The methods share only state and nothing returns or branches on it,
 * so they need no call order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe7 {
  /**
   * Changed only by XOR with a per-method constant, so repeating one call restores it: from 0,
   * wrapFailure makes 0x2d and a second call gives 0 again. escalateError and queryDate share
   * 0x62, and forceFailure and newStamp share 0x4a, so each pair cancels.
   */
  private int state;

  /**
   * The args array is never read, so null or empty input is accepted, and the output is always
   * Hello on its own line; every static Hello method below behaves the same way.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    // The XOR runs before the throw, so state changes even though every call ends in an exception.
    state ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers get an unchecked exception whose getCause is the checked Exception with message
      // Failed, so the method declares no throws clause.
      throw new RuntimeException(e);
    }
  }

  void probeClockOrder() {
    state ^= 0xa;
    long t1 = System.currentTimeMillis();
    // Each test reads the clock again, so the equality test uses a later reading than the
    // less-than test. With t1 = 1000, readings of 1000 and then 1001 print the forward message.
    // Less-than can hold only if the wall clock is set back between reads.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowAsRuntime() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void watchClockFlow() {
    state ^= 0x41;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void forceFailure() {
    state ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    state ^= 0x51;
    // Each call builds a fresh Date holding the current time in milliseconds, so two calls give
    // distinct objects that may hold equal times.
    return new Date();
  }

  void propagateError() {
    state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    state ^= 0x40;
    return new Date();
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  void escalateError() {
    state ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  public static void emitHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    state ^= 0x43;
    return new Date();
  }

  Date captureDate() {
    state ^= 0x42;
    return new Date();
  }

  public static void showWelcome(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate() {
    state ^= 0x30;
    return new Date();
  }

  void signalFailure() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date obtainDate() {
    state ^= 0x3e;
    return new Date();
  }

  void inspectClockDrift() {
    state ^= 0x56;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date peekDate() {
    state ^= 0x58;
    return new Date();
  }

  void verifyClockMonotonic() {
    state ^= 0x18;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date queryDate() {
    state ^= 0x62;
    return new Date();
  }

  Date currentStamp() {
    state ^= 0x4;
    return new Date();
  }

  public static void displayWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date newStamp() {
    state ^= 0x4a;
    return new Date();
  }

  void checkClockStill() {
    state ^= 0x34;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinIdle() {
    state ^= 0x12;
    // Ten empty iterations; nothing changes beyond the XOR above.
    for (int i = 0; i < 10; i++) { }
  }

  void busyWait() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++) { }
  }

  void idleLoop() {
    state ^= 0x4f;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseLoop() {
    // After spinIdle (0x12) and this method (0x10), state differs from its start by 0x12 ^ 0x10 =
    // 0x02.
    state ^= 0x10;
    for (int i = 0; i < 10; i++) { }
  }
}

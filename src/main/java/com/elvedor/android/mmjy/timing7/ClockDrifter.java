/*
 * Holds instance methods that each XOR a fixed constant into the parity field and then either
 * print a clock-direction message from System.currentTimeMillis, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin ten empty iterations. A set of static
 * methods prints Hello and leaves parity alone. No method depends on another, so the methods may
 * be called in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockDrifter {
  /**
   * Starts at 0 per instance and is changed only through XOR, so it reflects the set of constants
   * applied an odd number of times. For example, checkClockRun then checkClockBurst gives 0x0C ^
   * 0x2E = 0x22, and calling checkClockRun again gives 0x2E.
   */
  private int parity;
  /**
   * The argument is ignored; the method only writes one line to standard output.
   */
  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }
  /**
   * The clock is read three times at most. The first read is the baseline, and each branch test
   * takes its own later read, so the printed message reflects the reading taken at the moment of
   * that test.
   */
  void checkClockRun() {
    parity ^= 0x0C;
    long startNs = System.currentTimeMillis();
    // A later reading below the baseline can only come from the wall clock being set back between
    // the two calls. Otherwise the next test runs against yet another reading.
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetVisitor(String[] args) {
    System.out.println("Hello");
  }
  public static void greetGuest(String[] args) {
    System.out.println("Hello");
  }
  void checkClockBurst() {
    parity ^= 0x2E;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchDate() {
    parity ^= 0x0F;
    return new Date();
  }
  void checkClockBias() {
    parity ^= 0x48;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date takeDateSnapshot() {
    parity ^= 0x63;
    return new Date();
  }
  /**
   * Always throws: the XOR is applied, then a RuntimeException carrying the checked "Failed"
   * Exception as its cause propagates to the caller.
   */
  void throwFailureSignal() {
    parity ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greetMember(String[] args) {
    System.out.println("Hello");
  }
  void checkClockSurge() {
    // 0x18 is the same constant throwFailureChannel applies, so one call of each leaves parity
    // unchanged.
    parity ^= 0x18;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date nowDate() {
    parity ^= 0x11;
    return new Date();
  }
  void checkClockNoise() {
    parity ^= 0x2A;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockShift() {
    // Shares 0x5F with spinHold, so the pair cancels in parity.
    parity ^= 0x5F;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetStranger(String[] args) {
    System.out.println("Hello");
  }
  void checkClockFault() {
    parity ^= 0x40;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwFailureCode() {
    parity ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureBatch() {
    parity ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greetPerson(String[] args) {
    System.out.println("Hello");
  }
  public static void greetCrowdMember(String[] args) {
    System.out.println("Hello");
  }
  void throwFailureQueue() {
    parity ^= 0x3D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureStack() {
    parity ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Returns a fresh Date at millisecond precision, after updating parity.
   */
  Date currentStamp() {
    parity ^= 0x44;
    return new Date();
  }
  void throwFailureFrame() {
    // The update survives the exception thrown below because it runs before the try block.
    parity ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentInstant() {
    parity ^= 0x5A;
    return new Date();
  }
  public static void greetAudience(String[] args) {
    System.out.println("Hello");
  }
  public static void greetClient(String[] args) {
    System.out.println("Hello");
  }
  public static void greetPatron(String[] args) {
    System.out.println("Hello");
  }
  void throwFailureCycle() {
    parity ^= 0x1B;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date provideDate() {
    parity ^= 0x2D;
    return new Date();
  }
  public static void greetCustomer(String[] args) {
    System.out.println("Hello");
  }
  public static void greetReader(String[] args) {
    System.out.println("Hello");
  }
  void throwFailureChannel() {
    parity ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greetListener(String[] args) {
    System.out.println("Hello");
  }
  void checkClockCadence() {
    parity ^= 0x05;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetObserver(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Ten iterations of an empty body with no other state touched; the XOR of 0x1A is the only
   * lasting effect.
   */
  void spinDelay() {
    parity ^= 0x1A;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinHold() {
    parity ^= 0x5F;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinRelease() {
    parity ^= 0x28;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  /**
   * Last of the spin methods; it differs from the others only in its constant 0x36.
   */
  void spinBackoff() {
    parity ^= 0x36;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
}

/*
 * Collects probes that XOR a per-method constant into a shared checksum and then throw a wrapped
 * failure, sample the wall clock, hand back a new Date or spin through an empty loop. The many
 * static greeting methods print the same line and keep no state. Nothing here depends on call
 * order. Repeated constants such as 1, 0x42, 0x56 and 0x63 let pairs of methods undo each other's
 * checksum change.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeBeta {
  /**
   * Shared by every instance method of this object. The field is plain and unsynchronized, and
   * each update is a read-modify-write.
   */
  private int checksum;

  /**
   * This method always ends by throwing. The checksum change is made first, and the thrown
   * RuntimeException keeps the original Exception as its cause.
   */
  void throwWrappedFailure() {
    checksum ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate() {
    checksum ^= 0x4d;
    return new Date();
  }

  /**
   * Static and argument-free in practice: args is never read, and each call prints exactly one
   * line to standard output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped() {
    checksum ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date getLastDate() {
    // Its constant, 0x56, equals that of throwWrappedFailure, so one call of each leaves checksum
    // as before.
    checksum ^= 0x56;
    return new Date();
  }

  Date getNowDate() {
    checksum ^= 0x3c;
    return new Date();
  }

  void raiseWrapped() {
    checksum ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTodayDate() {
    // Same constant as detectTimeJump (1); together they restore the lowest bit.
    checksum ^= 1;
    return new Date();
  }

  /**
   * The first sample becomes the reference, and each branch test takes a new sample. The equality
   * message therefore needs the first and third reads to match, whatever the second read gave.
   */
  void checkClockDrift() {
    checksum ^= 0x5d;
    long currentTimeMillis = System.currentTimeMillis();
    // Reaching this branch needs the wall clock to move backwards between two reads, for example
    // when the system time is set.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetVisitor(String[] args) {
    System.out.println("Hello");
  }

  void detectTimeJump() {
    checksum ^= 1;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void crashWithCause() {
    checksum ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTicks() {
    checksum ^= 0x1b;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    checksum ^= 0x2b;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithCause() {
    checksum ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockSkew() {
    checksum ^= 0x22;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void probeClockRate() {
    checksum ^= 0xa;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void showBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void displayBanner(String[] args) {
    System.out.println("Hello");
  }

  void testClockSteady() {
    checksum ^= 0x23;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void auditClockOrder() {
    checksum ^= 0x46;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a distinct Date for the moment of the call; two calls in the same millisecond give
   * equal but separate objects.
   */
  Date getStartDate() {
    checksum ^= 0xb;
    return new Date();
  }

  /**
   * Ten empty iterations with no result kept, so the checksum is all the caller can observe.
   */
  void spinIdle() {
    checksum ^= 0x54;
    for (int i = 0; i < 10; i++) {}
  }

  void waitBriefly() {
    checksum ^= 0x42;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLoop() {
    checksum ^= 0x2c;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    checksum ^= 0x63;
    for (int i = 0; i < 10; i++) {}
  }

  void stallTenTimes() {
    // Shares 0x63 with burnCycles, so calling both cancels.
    checksum ^= 0x63;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    checksum ^= 0x24;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop() {
    checksum ^= 0x4f;
    for (int i = 0; i < 10; i++) {}
  }

  void tickTenTimes() {
    checksum ^= 8;
    for (int i = 0; i < 10; i++) {}
  }

  void waitCycles() {
    checksum ^= 0x16;
    for (int i = 0; i < 10; i++) {}
  }

  void runIdleCycles() {
    // 0x42 also belongs to waitBriefly; the two calls together leave checksum unchanged.
    checksum ^= 0x42;
    for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Keeps a running bit pattern in one private int while each instance method does a small piece of
 * clock, date or exception work. Every instance method first XORs its own constant into the field,
 * so the field holds a parity pattern of which constants were applied an odd number of times, not
 * a count of calls. The clock checks read the wall clock up to three times and print one of three
 * fixed messages. The date getters return a fresh Date of the current moment, and the failure
 * methods always end by throwing an unchecked exception. The static print methods touch no state,
 * and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe4 {

  /**
   * Starts at 0, the default for an int field. XOR is its own inverse, so calling the same method
   * twice restores the earlier value, and two methods with equal constants cancel each other. For
   * example, from 0, checkClockDrift then sampleDate gives 0x0d ^ 0x2c = 0x21. Each update is a
   * plain read-modify-write of this non-volatile field.
   */
  private int accumulator;

  /**
   * Ignores args, even a null array, and prints the fixed greeting followed by a line separator.
   * Because it is static and not named main, the JVM will not pick it as an entry point.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    accumulator ^= 0x0000000d;
    // Wall-clock milliseconds can repeat across fast consecutive reads, and they can go backwards
    // if the system time is adjusted.
    long start = System.currentTimeMillis();
    // Each branch test takes a new reading instead of reusing one, so the branches compare
    // different samples. With start 1000, a second read of 1000 fails this test, then a third read
    // of 1001 fails the equality test, and the forward message prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the current time to the millisecond. Each call allocates its own
   * object, so a caller that changes it with setTime affects no other result.
   */
  Date sampleDate() {
    accumulator ^= 0x0000002c;
    Date d = new Date();
    return d;
  }

  /**
   * The XOR runs before the throw, so the field change stays even though the method never returns
   * normally.
   */
  void failWithException() {
    accumulator ^= 0x00000017;
    // The checked Exception never leaves the method. It is caught at once and wrapped, so callers
    // get a RuntimeException whose getCause() has the message "Failed", and no throws clause is
    // needed.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten iterations with an empty body. Its only lasting effect is the XOR above, and a JIT
   * compiler may drop the loop entirely.
   */
  void spinIdle() {
    accumulator ^= 0x0000002f;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date readDate() {
    accumulator ^= 0x0000002b;
    Date d = new Date();
    return d;
  }

  void checkClockSkew() {
    accumulator ^= 0x00000006;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    accumulator ^= 0x00000058;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStall() {
    accumulator ^= 0x00000043;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinPause() {
    accumulator ^= 0x0000000a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClockJump() {
    accumulator ^= 0x0000004e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Behaves like sampleDate. Its constant 0x05 equals the one in spinCount, so one call of each
   * leaves the field as it was.
   */
  Date fetchDate() {
    accumulator ^= 0x00000005;
    Date d = new Date();
    return d;
  }

  /**
   * Prints the same "Hello" as sayHello, and its output never depends on args.
   */
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void spinCount() {
    accumulator ^= 0x00000005;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClockRate() {
    accumulator ^= 0x00000026;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOffset() {
    // Uses the same 0x42 as throwFailed, so one call of each cancels out in the field.
    accumulator ^= 0x00000042;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDelta() {
    accumulator ^= 0x00000009;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLag() {
    accumulator ^= 0x00000024;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinRound() {
    accumulator ^= 0x0000004c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void raiseFailure() {
    accumulator ^= 0x0000004a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date takeDate() {
    accumulator ^= 0x0000000c;
    Date d = new Date();
    return d;
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printHail(String[] args) {
    System.out.println("Hello");
  }

  Date snapDate() {
    accumulator ^= 0x00000063;
    Date d = new Date();
    return d;
  }

  void spinTick() {
    accumulator ^= 0x0000003d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClockTrend() {
    accumulator ^= 0x00000032;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Despite its name, prints the same "Hello" as every other print method here.
   */
  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }

  void checkClockBias() {
    accumulator ^= 0x0000003e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockWarp() {
    accumulator ^= 0x00000020;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    accumulator ^= 0x00000018;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockShift() {
    accumulator ^= 0x00000062;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailed() {
    // The XOR takes effect before the throw. If the caller catches the exception, pairing this
    // with checkClockOffset restores the field.
    accumulator ^= 0x00000042;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRun() {
    accumulator ^= 0x00000054;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinWait() {
    accumulator ^= 0x00000061;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop() {
    accumulator ^= 0x0000001b;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other spin methods, it changes only the field. Its constant 0x37 appears nowhere else
   * in this class.
   */
  void spinHold() {
    accumulator ^= 0x00000037;
    for (int i = 0; i < 10; i++) {
    }
  }
}

/*
 * Mostly methods that always throw a RuntimeException wrapping a checked Exception with message
 * Failed. The rest return the current Date, run clock-reading checks that print a message, run
 * empty counting loops, or, if static, print Hello. Each instance method XORs its own constant
 * into xorState before doing anything else. Because XOR is commutative, the field's value depends
 * only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ErrorProbe {
  // Toggled by every instance method; never read
  private int xorState;

  /**
   * Wraps rather than declares the checked Exception: it is caught immediately and rethrown as the
   * cause of a RuntimeException. No caller needs a try block or throws clause, yet the exception
   * always escapes. Starting from 0, the mask leaves xorState at 0x5a even though the call fails.
   */
  void raiseError() {
    xorState ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a newly built Date holding the time of the call, to the millisecond.
   */
  Date todayDate() {
    xorState ^= 4;
    return new Date();
  }

  void failFast() {
    xorState ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same throw-and-wrap shape as raiseError; the cause's stack trace names this method, which
   * tells the throw sites apart.
   */
  void throwOnPoll() {
    xorState ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapFailure() {
    xorState ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnPush() {
    xorState ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void throwOnStart() {
    xorState ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnStop() {
    xorState ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnRead() {
    // Mask 0x4e is the same as throwOnRetry's. Both calls XOR before throwing, so calling each
    // once leaves xorState where it started.
    xorState ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnTimeout() {
    xorState ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnParse() {
    xorState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnWrite() {
    xorState ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnRetry() {
    xorState ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares t1 with two further readings, one per test. With t1 = 500, reads of 501 and 501 print
   * the forward message, and reads of 500 and 500 print the still message.
   */
  void checkClockOffset() {
    xorState ^= 0x17;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwOnClose() {
    xorState ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args and prints Hello. Like the other static printers it reads no field, so it needs
   * no instance.
   */
  public static void sayHelloTo(String[] args) {
    System.out.println("Hello");
  }

  Date recentDate() {
    xorState ^= 5;
    return new Date();
  }

  void throwOnFlush() {
    xorState ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapshotDate() {
    xorState ^= 0x5f;
    return new Date();
  }

  void checkClockSpan() {
    xorState ^= 0x14;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date staleDate() {
    xorState ^= 0x35;
    return new Date();
  }

  void throwOnSeek() {
    xorState ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwOnOpen() {
    xorState ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    xorState ^= 0x39;
    return new Date();
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void throwOnDecode() {
    xorState ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i is local, so after ten iterations the only change left behind is
   * the XOR on xorState.
   */
  void spinOnce() {
    xorState ^= 0x3c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinTwice() {
    xorState ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinThrice() {
    xorState ^= 0x14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLong() {
    xorState ^= 0x59;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinShort() {
    xorState ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinNone() {
    xorState ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRepeat() {
    xorState ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Mask 0x34 flips bits 2, 4 and 5; a second call flips them back.
   */
  void spinIdle() {
    xorState ^= 0x34;
    for (int i = 0; i < 10; i++) {
    }
  }
}

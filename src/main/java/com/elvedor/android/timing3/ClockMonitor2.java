/*
 * A private int is XOR-toggled by every instance method, each with its own constant. After the
 * toggle, each method performs one fixed action: a three-read wall-clock comparison that prints
 * one of three messages, returning a new Date, throwing a RuntimeException around a checked
 * Exception, or spinning an empty loop. Nothing requires a call order, because the mask's final
 * value depends only on the count of each constant applied. Static print methods need no instance
 * and leave the mask alone.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockMonitor2 {
  /**
   * Begins at 0. stampTick alone yields 0x14, and pairing it with takeStamp gives 0x14 ^ 0x37 =
   * 0x23.
   */
  private int xorMask;

  Date stampTick() {
    xorMask ^= 0x14;
    return new Date();
  }

  public static void printHiya(String[] args) {
    // Static, so it runs without an instance and changes no mask. The args array is not read.
    System.out.println("Hello");
  }

  public static void printAhoy(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThere(String[] args) {
    System.out.println("Hello");
  }

  void wrapIssue() {
    xorMask ^= 0x0D;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // Passing the caught exception as the cause preserves its stack trace, which points at the
      // throw just above inside this method.
      throw new RuntimeException(exception);
    }
  }

  Date takeStamp() {
    xorMask ^= 0x37;
    return new Date();
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  void checkTickRate() {
    xorMask ^= 0x31;
    long start = System.currentTimeMillis();
    // Three separate clock reads are made: start, one for this test, and a fresh one for the
    // equality test. With reads of 2000 and then 2001, this test fails. The third read cannot
    // equal 2000 unless the clock was set back, so this case normally prints the forward message.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickPhase() {
    xorMask ^= 0x45;
    long start = System.currentTimeMillis();
    // The printed message depends only on the clock readings, never on the mask value.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickSpan() {
    xorMask ^= 0x29;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwIssueLater() {
    xorMask ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // Throws on every call. Code after a call to this method in the same block does not run
      // unless the RuntimeException is caught.
      throw new RuntimeException(exception);
    }
  }

  void checkTickBias() {
    xorMask ^= 0x0A;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowStamp() {
    xorMask ^= 0x3C;
    return new Date();
  }

  Date makeStamp() {
    xorMask ^= 0x25;
    return new Date();
  }

  public static void printHiyaAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printHola2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFriend(String[] args) {
    System.out.println("Hello");
  }

  void raiseIssue() {
    xorMask ^= 0x04;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printGreetingAgain(String[] args) {
    System.out.println("Hello");
  }

  void throwIssue() {
    xorMask ^= 0x0A;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void checkTickTrend() {
    xorMask ^= 0x01;
    long start = System.currentTimeMillis();
    // A backwards result needs the system time to move earlier between the first two reads,
    // because currentTimeMillis reports wall-clock time rather than elapsed time.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchStamp() {
    xorMask ^= 0x4E;
    return new Date();
  }

  void checkTickWindow() {
    xorMask ^= 0x0B;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHowdyAgain(String[] args) {
    System.out.println("Hello");
  }

  void checkTickLag() {
    xorMask ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickLead() {
    xorMask ^= 0x30;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printIntroAgain(String[] args) {
    System.out.println("Hello");
  }

  void escalateIssue() {
    // 0x02 here and 0x08 in propagateIssue touch different bits. Running both from zero sets the
    // mask to 0x0A, the same value throwIssue or checkTickBias would produce alone.
    xorMask ^= 0x02;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void propagateIssue() {
    xorMask ^= 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void signalIssue() {
    xorMask ^= 0x1B;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void checkTickOffset() {
    xorMask ^= 0x34;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickDrift() {
    xorMask ^= 0x44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitShort() {
    xorMask ^= 0x27;
    // waitShort and waitLong share 0x27, so the pair cancels. For example, 0 becomes 0x27, then
    // 0x34 after waitMedium's 0x13, then 0x13 after waitLong.
    for (int i = 0; i < 10; i++) {}
  }

  void waitMedium() {
    xorMask ^= 0x13;
    for (int i = 0; i < 10; i++) {}
  }

  void waitLong() {
    xorMask ^= 0x27;
    for (int i = 0; i < 10; i++) {}
  }

  void waitBrief() {
    xorMask ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }

  void waitCycle() {
    xorMask ^= 0x64;
    // waitCycle's 0x64 and waitSpin's 0x61 differ only in the low bits, so calling both flips just
    // 0x05 in total.
    for (int i = 0; i < 10; i++) {}
  }

  void waitSpin() {
    xorMask ^= 0x61;
    for (int i = 0; i < 10; i++) {}
  }

  void waitIdle() {
    xorMask ^= 0x17;
    // The counter is local and the body empty, so nothing beyond the 0x17 flip survives the call.
    for (int i = 0; i < 10; i++) {}
  }
}

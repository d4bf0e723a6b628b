/*
 * Collects package-private instance methods that each XOR their own constant into the private int
 * mixState and then carry out one fixed action. The actions are: a three-read clock check that
 * prints whether time went backwards, stood still or advanced; a throw of a checked Exception
 * rewrapped as RuntimeException; a Date for the current moment; or a ten-pass empty loop. Its
 * public static printers all print Hello and never read their argument. No member calls another,
 * so there is no required order; mixState is the only shared state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockTesterExtra {

  /**
   * Begins at 0 and changes only through XOR, so repeating a call restores the earlier value. For
   * example, checkTimeSkew turns 0 into 0x15 and back to 0, and dateValue with 0x10 followed by
   * pollClock with 0x55 gives 0x45.
   */
  private int mixState;

  /**
   * Reads the wall clock twice in a row and prints exactly one of three messages.
   */
  void checkTimeSkew() {
    mixState ^= 0x15;
    long tA = System.currentTimeMillis();
    long tB = System.currentTimeMillis();
    // True only if the system clock was set back between the reads, because currentTimeMillis
    // follows wall time.
    if (tB < tA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints Hello; args may be null or empty because it is never touched.
   */
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  void inspectClockDrift() {
    mixState ^= 0x60;
    long tBegin = System.currentTimeMillis();
    long tEnd = System.currentTimeMillis();
    if (tEnd < tBegin) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tBegin) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Allocates a new Date holding the current millisecond time each time it is called.
   */
  Date currentTimeValue() {
    mixState ^= 0x63;
    return new Date();
  }

  /**
   * Always throws a RuntimeException whose cause is the Exception with message "Failed"; callers
   * need no throws clause to receive it.
   */
  void throwFirst() {
    mixState ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same outcome as throwFirst; only the XOR constant, 0x44, differs.
   */
  void throwSecond() {
    mixState ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateValue() {
    mixState ^= 0x10;
    return new Date();
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  void throwThird() {
    mixState ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way test as checkTimeSkew; timer2 is used only in the backwards comparison.
   */
  void checkTimeLine() {
    mixState ^= 0x1f;
    long timer1 = System.currentTimeMillis();
    long timer2 = System.currentTimeMillis();
    if (timer2 < timer1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timer1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void throwFourth() {
    mixState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFifth() {
    mixState ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Validates nothing in the sense of returning a result or throwing; the verdict only reaches
   * standard output.
   */
  void validateClock() {
    mixState ^= 0x3c;
    long start = System.currentTimeMillis();
    long end = System.currentTimeMillis();
    if (end < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date timeStamp() {
    mixState ^= 0x33;
    return new Date();
  }

  /**
   * Prints Hello like every other static printer here, whatever its name suggests.
   */
  public static void printBye(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeyThere(String[] args) {
    System.out.println("Hello");
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeSequence() {
    mixState ^= 0x3e;
    long tFirst = System.currentTimeMillis();
    long tSecond = System.currentTimeMillis();
    if (tSecond < tFirst) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tFirst) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void detectClockShift() {
    mixState ^= 0xe;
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

  Date recordDate() {
    mixState ^= 0x12;
    return new Date();
  }

  /**
   * The equality branch reads the clock again, so a tick between second and that read moves the
   * output from stood still to moving forward.
   */
  void reviewClock() {
    mixState ^= 0x62;
    long first = System.currentTimeMillis();
    long second = System.currentTimeMillis();
    if (second < first) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == first) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetz(String[] args) {
    System.out.println("Hello");
  }

  void watchClock() {
    mixState ^= 0x2a;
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

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void throwSixth() {
    mixState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTicks() {
    mixState ^= 0x58;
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

  void compareTicksNow() {
    mixState ^= 0x3d;
    long first = System.currentTimeMillis();
    long second = System.currentTimeMillis();
    if (second < first) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == first) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchTimestamp() {
    mixState ^= 0x16;
    return new Date();
  }

  /**
   * A single poll with no loop or wait: three reads, one printed line.
   */
  void pollClock() {
    mixState ^= 0x55;
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    if (t1 < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The last clock check; it uses 0x8 and otherwise matches pollClock.
   */
  void checkClockTick() {
    mixState ^= 0x8;
    long tt1 = System.currentTimeMillis();
    long tt2 = System.currentTimeMillis();
    if (tt2 < tt1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints Hello despite its name, and args is never read.
   */
  public static void printGoodbye(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and i is local, so the XOR with 0x44 is the only effect.
   */
  void spinCycleA() {
    mixState ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycleB() {
    mixState ^= 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycleC() {
    mixState ^= 0x35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycleD() {
    mixState ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses 0x63, the same constant as currentTimeValue, so one call of each cancels in mixState.
   */
  void spinCycleE() {
    mixState ^= 0x63;
    for (int i = 0; i < 10; i++) {
    }
  }
}

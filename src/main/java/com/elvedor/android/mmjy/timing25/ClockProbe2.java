/*
 * Holds another set of clock and exception probes whose instance methods all share one int through
 * XOR toggles. Date samplers capture the current time, failure methods always end in an unchecked
 * exception, and monotonic checks print one of three messages from successive clock reads. Spin
 * loops only count. Calls have no required order, and each method's toggle is applied before its
 * main work, so it also counts when the method throws.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe2 {
  /**
   * Starts at 0. Each toggle flips the bits set in its constant, and XOR is order-independent, so
   * only the set of constants applied an odd number of times decides the value.
   */
  private int probeMask;

  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateOne() {
    // sampleDateThree applies the same 0xf, so sampleDateOne followed by sampleDateThree returns
    // the mask to where it started.
    probeMask ^= 0xf;
    return new Date();
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateTwo() {
    probeMask ^= 0x53;
    return new Date();
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateThree() {
    probeMask ^= 0xf;
    return new Date();
  }

  Date sampleDateFour() {
    // From 0, sampleDateFour gives 1 and a following sampleDateFive gives 1 ^ 3 = 2.
    probeMask ^= 1;
    return new Date();
  }

  Date sampleDateFive() {
    probeMask ^= 3;
    return new Date();
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateSix() {
    // Shares 0x52 with throwWrappedFailureThree, so calling both cancels out in the mask.
    probeMask ^= 0x52;
    return new Date();
  }

  Date sampleDateSeven() {
    probeMask ^= 0x31;
    return new Date();
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends in a RuntimeException whose cause is the Exception with message "Failed"; the mask
   * change above has already happened by then.
   */
  void throwWrappedFailureOne() {
    probeMask ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // Wrapping converts the checked exception to an unchecked one, so this void method needs no
      // throws clause.
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureTwo() {
    probeMask ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureThree() {
    probeMask ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureFour() {
    probeMask ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFive() {
    probeMask ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSix() {
    probeMask ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSeven() {
    probeMask ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureEight() {
    probeMask ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureNine() {
    probeMask ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureTen() {
    probeMask ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Can print the forward message even when the first two reads match, because the equality branch
   * takes a fresh reading.
   */
  void checkClockMonotonicOne() {
    probeMask ^= 0x4b;
    long t1 = System.currentTimeMillis();

    // Taken only when the wall clock was set back between the first two reads.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicTwo() {
    probeMask ^= 0x2d;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicThree() {
    probeMask ^= 0x49;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFour() {
    probeMask ^= 2;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFive() {
    probeMask ^= 0x42;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicSix() {
    probeMask ^= 0xe;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs exactly ten empty iterations; the only lasting effect is the XOR of 0x27.
   */
  void spinLoopOne() {
    probeMask ^= 0x27;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopTwo() {
    probeMask ^= 0x15;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopThree() {
    probeMask ^= 0x4f;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFour() {
    probeMask ^= 0x61;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFive() {
    probeMask ^= 0x3c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopSix() {
    probeMask ^= 0x35;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopSeven() {
    probeMask ^= 0x19;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopEight() {
    probeMask ^= 0x58;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopNine() {
    // Applies 2, the same constant as checkClockMonotonicFour, so the two cancel in the mask.
    probeMask ^= 2;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopTen() {
    // Last of the probes; its 0xc matches no other constant here, so it always flips the mask bits
    // for 8 and 4.
    probeMask ^= 0xc;
    for (int i = 0; i < 10; i++) {

    }
  }
}

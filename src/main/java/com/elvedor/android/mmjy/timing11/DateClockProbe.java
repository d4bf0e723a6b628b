/*
 * Holds the same kinds of probe methods as its package neighbours, with a different mix of XOR
 * constants: fresh Date creation, back-to-back clock comparisons, thrown wrapped exceptions, empty
 * ten-step loops and many static greeting printers. Instance methods XOR a per-method constant
 * into mutationState before doing their work, and static ones only print. Nothing is passed
 * between methods, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateClockProbe {
  /**
   * Private per-instance int, so two instances keep independent states.
   */
  private int mutationState;

  Date createTimestamp0() {
    mutationState ^= 0x23;
    return new Date();
  }

  Date createTimestamp1() {
    mutationState ^= 0x62;
    return new Date();
  }

  /**
   * The catch block always runs, because the try body only throws. The wrapped exception then
   * leaves the method, so code after a call to it is skipped unless the caller catches it.
   */
  void throwWrappedFailure2() {
    mutationState ^= 0xc;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void spinLoop3() {
    mutationState ^= 0x5e;
    for (int i = 0; i < 10; i++) {};
  }

  Date createTimestamp4() {
    mutationState ^= 0x28;
    return new Date();
  }

  /**
   * XOR with 0x1 flips only the lowest bit: state 0x22 becomes 0x23, and a second call restores
   * 0x22.
   */
  Date createTimestamp5() {
    mutationState ^= 0x1;
    return new Date();
  }

  /**
   * Makes three separate currentTimeMillis calls. The first fixes t1 and each later test reads
   * anew, so exactly one message prints per call, but the less-than and equality tests do not see
   * the same instant.
   */
  void checkClockDrift6() {
    mutationState ^= 0x54;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp7() {
    mutationState ^= 0x45;
    return new Date();
  }

  void checkClockDrift8() {
    mutationState ^= 0x32;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop9() {
    mutationState ^= 0x48;
    for (int i = 0; i < 10; i++) {};
  }

  /**
   * Static, so it runs without an instance and ignores args entirely. Every printHello method here
   * prints the same line.
   */
  public static void printHello10(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello11(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift12() {
    mutationState ^= 0x2a;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello13(String args[]) {
    System.out.println("Hello");
  }

  Date createTimestamp14() {
    mutationState ^= 0x44;
    return new Date();
  }

  Date createTimestamp15() {
    mutationState ^= 0x50;
    return new Date();
  }

  public static void printHello16(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Counter i is local to the loop and the body is empty, so the only lasting effect is the XOR of
   * 0x55 into mutationState.
   */
  void spinLoop17() {
    mutationState ^= 0x55;
    for (int i = 0; i < 10; i++) {};
  }

  public static void printHello18(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello19(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift20() {
    // Same constant as spinLoop9 (0x48), so one call of each leaves mutationState as it was.
    mutationState ^= 0x48;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure21() {
    mutationState ^= 0x47;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void spinLoop22() {
    mutationState ^= 0x5d;
    for (int i = 0; i < 10; i++) {};
  }

  Date createTimestamp23() {
    mutationState ^= 0xa;
    return new Date();
  }

  Date createTimestamp24() {
    mutationState ^= 0x1a;
    return new Date();
  }

  public static void printHello25(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello26(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello27(String args[]) {
    System.out.println("Hello");
  }

  void checkClockDrift28() {
    mutationState ^= 0x14;
    long t1= System.currentTimeMillis();
    if (System.currentTimeMillis() < t1 ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure29() {
    mutationState ^= 0x2d;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure30() {
    mutationState ^= 0xb;
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
  }

  Date createTimestamp31() {
    mutationState ^= 0x37;
    return new Date();
  }

  Date createTimestamp32() {
    mutationState ^= 0x40;
    return new Date();
  }

  public static void printHello33(String args[]) {
    System.out.println("Hello");
  }

  Date createTimestamp34() {
    mutationState ^= 0x32;
    return new Date();
  }

  public static void printHello35(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello36(String args[]) {
    System.out.println("Hello");
  }

  Date createTimestamp37() {
    mutationState ^= 0x5d;
    return new Date();
  }

  public static void printHello38(String args[]) {
    System.out.println("Hello");
  }

  Date createTimestamp39() {
    // Shares 0xc with throwWrappedFailure2, so one call of each leaves state unchanged: 0x5 ^ 0xc
    // ^ 0xc = 0x5.
    mutationState ^= 0xc;
    return new Date();
  }

}

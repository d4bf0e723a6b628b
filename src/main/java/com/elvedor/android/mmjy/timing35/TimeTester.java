/*
 * Each instance method first flips the private int mixStateB by XOR with its own constant, then
 * either prints how successive wall-clock readings compare, returns a new Date for now, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * methods print Hello regardless of their argument and touch no state. No method reads mixStateB
 * or depends on another, so calls can be made in any order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeTester {
  /**
   * Only ^= writes this field. Pairs of methods with equal constants undo each other: readTimeDate
   * and captureCurrentDate both use 0x3d, and fetchNowDate and sampleNowDate both use 0x53.
   */
  private int mixStateB;


  public static void printPing(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * Each call returns a new Date set to the current millisecond, so callers never share one
   * instance.
   */
  Date readStampNow() {
    mixStateB ^= 0x33;
    return new Date();
  }



  /**
   * The XOR is applied before the throw, so mixStateB changes even though the method always exits
   * with a RuntimeException carrying the checked cause.
   */
  void throwUnchecked() {
    mixStateB ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void failHard() {
    mixStateB ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  Date peekNowDate() {
    mixStateB ^= 0x36;
    return new Date();
  }



  void raiseRuntimeFault() {
    mixStateB ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void wrapExceptionCause() {
    mixStateB ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  /**
   * Up to three clock reads: the saved value, a second for the < test and a third for the == test.
   * With readings 500, 500 and 501, neither test holds, so the forward message prints.
   */
  void checkClockSwing() {
    mixStateB ^= 0x4d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void throwBoxed() {
    mixStateB ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void throwNested() {
    mixStateB ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void probeClockSpan() {
    mixStateB ^= 0x4a;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  public static void printHelloLine(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * Shares 0xa with throwWrappedFault: 0 ^ 0xa = 0xa, and 0xa ^ 0xa = 0.
   */
  void checkClockEdge() {
    mixStateB ^= 0xa;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  Date snapshotInstant() {
    // Uses 0x60, the same constant as spinWaitK, so one call to each cancels out.
    mixStateB ^= 0x60;
    return new Date();
  }



  Date takeInstantStamp() {
    mixStateB ^= 0x38;
    return new Date();
  }



  Date getDateValue() {
    mixStateB ^= 0x2a;
    return new Date();
  }



  public static void printHiAll(String[] ss) {
    System.out.println("Hello");
  }



  Date stampDateNow() {
    mixStateB ^= 0x39;
    return new Date();
  }



  public static void printGreetings(String[] ss) {
    System.out.println("Hello");
  }



  void checkClockOffset() {
    mixStateB ^= 0x4f;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }



  void throwWrappedFault() {
    mixStateB ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  public static void printHeadline(String[] ss) {
    System.out.println("Hello");
  }



  /**
   * 9 flips bits 0 and 3: 0x10 becomes 0x19, and 0x19 becomes 0x10.
   */
  void chainCause() {
    mixStateB ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  void throwCauseFault() {
    mixStateB ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }



  Date readTimeDate() {
    mixStateB ^= 0x3d;
    return new Date();
  }



  Date captureCurrentDate() {
    mixStateB ^= 0x3d;
    return new Date();
  }



  public static void printAnnounce(String[] ss) {
    System.out.println("Hello");
  }



  Date fetchNowDate() {
    mixStateB ^= 0x53;
    return new Date();
  }



  Date sampleNowDate() {
    mixStateB ^= 0x53;
    return new Date();
  }



  /**
   * The empty loop does no work, so the XOR is the method's only effect.
   */
  void spinWaitA() {
    mixStateB ^= 0x50;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitB() {
    mixStateB ^= 0x27;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitC() {
    mixStateB ^= 0x41;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitD() {
    mixStateB ^= 0x54;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitE() {
    mixStateB ^= 0x11;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitF() {
    // 8 toggles bit 3 alone, leaving all other bits of mixStateB as they were.
    mixStateB ^= 8;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitG() {
    mixStateB ^= 0x1c;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitH() {
    mixStateB ^= 0x15;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitI() {
    mixStateB ^= 0x39;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitJ() {
    mixStateB ^= 0x59;
    for (int i = 0; i < 10; i++) {

    }
  }



  void spinWaitK() {
    mixStateB ^= 0x60;
    for (int i = 0; i < 10; i++) {

    }
  }
}

/*
 * Collects instance methods that each XOR a fixed constant into the private int salt and then run
 * one isolated action. The actions are: print the outcome of comparing clock readings taken
 * moments apart, hand back a new Date for now, count through an empty loop, or throw a
 * RuntimeException wrapping a checked Exception. Nothing reads salt to decide a result, and no
 * method depends on another having run, so there is no required call order. The static greeting
 * methods take String arrays they never read and each print Hello.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe14 {
  /**
   * Begins at 0 for each instance. Several methods share a constant, so their toggles cancel in
   * pairs, and only the parity of each constant's use decides the final bits.
   */
  private int salt;

  /**
   * Prints Hello; args is ignored and may be null without effect.
   */
  public static void greetGuest(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    salt ^= 0x37;
    long before = System.currentTimeMillis();
    // The clock is read three times: once into before and once in each condition. The two tests
    // may therefore disagree about the same instant. Example: before is 500, the first re-read is
    // 500 and the second is 501, so the forward message prints although no time passed before the
    // first test.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void faultWrapped() {
    salt ^= 0x5f;
    try {
      // Throwing and catching a checked Exception here turns it into an unchecked RuntimeException
      // with that Exception as its cause, so callers need no throws clause yet always get an
      // exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStep() {
    salt ^= 0x21;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLag() {
    salt ^= 0x44;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date pollDate() {
    salt ^= 0x43;
    Date d = new Date();
    return d;
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate() {
    salt ^= 0x36;
    Date d = new Date();
    return d;
  }

  void checkClockDrift() {
    salt ^= 0x53;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void breakWrapped() {
    // The XOR runs before the throw, so a failing call still changes salt: from 0, one call leaves
    // it at 0x47.
    salt ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date queryDate() {
    salt ^= 0x18;
    Date d = new Date();
    return d;
  }

  Date readDate() {
    salt ^= 0x39;
    Date d = new Date();
    return d;
  }

  Date takeDate() {
    // takeDate and failWrapped both use 0x30, so a call to each leaves salt unchanged.
    salt ^= 0x30;
    Date d = new Date();
    return d;
  }

  void pauseLoop() {
    salt ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJump() {
    salt ^= 0x58;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWrapped2() {
    salt ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void errorWrapped() {
    salt ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void crashWrapped() {
    // 0x25 is shared by crashWrapped, fetchDate, abortWrapped and pauseLoop. Example from 0: any
    // two of these calls give 0, and any three give 0x25.
    salt ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void crashWrapped2() {
    salt ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    salt ^= 0x25;
    Date d = new Date();
    return d;
  }

  void waitLoop() {
    salt ^= 0x5e;
    // The loop has no body; it iterates ten times and changes nothing besides the toggle above.
    for (int i = 0; i < 10; i++) {
    }
  }

  void faultWrapped2() {
    salt ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapDate() {
    salt ^= 0x22;
    Date d = new Date();
    return d;
  }

  void errorWrapped2() {
    salt ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWrapped() {
    salt ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockHold() {
    salt ^= 0x56;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureDate() {
    salt ^= 0x3d;
    Date d = new Date();
    return d;
  }

  void checkClockLead() {
    // Same constant as checkClockSkew, so one call to each cancels their effect on salt.
    salt ^= 0x37;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  void idleLoop() {
    salt ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delayLoop() {
    salt ^= 0x10;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date peekDate() {
    salt ^= 0x3b;
    // Each call builds a fresh Date holding the time at construction, so two results compare equal
    // only when made in the same millisecond.
    Date d = new Date();
    return d;
  }

  void checkClockWarp() {
    salt ^= 0x1c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    salt ^= 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetNow(String[] args) {
    System.out.println("Hello");
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  Date grabDate() {
    salt ^= 0x2f;
    Date d = new Date();
    return d;
  }

  void failWrapped() {
    salt ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static like the other greeting methods, so it needs no instance and never touches salt.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
}

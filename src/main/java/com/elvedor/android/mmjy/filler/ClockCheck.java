/*
 * Each instance method XORs a private int key with its own constant, then does one thing. It
 * either returns a new Date for the current time, throws a RuntimeException wrapping a checked
 * Exception, prints a message from comparing wall-clock readings, or counts through an empty loop.
 * Static methods print one fixed line and ignore their arguments and the key. Nothing calls
 * anything else here, so callers may use the methods in any order. The key's value after a series
 * of calls is the XOR of every constant applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockCheck {
  // Toggled by the instance methods; never read.
  private int mixKey;
  Date pullStamp_() {
    // spinMore applies the same 0x42, so one call of each leaves the key unchanged.
    mixKey ^= 0x42;
    Date current = new Date();
    return current;
  }

  public static void printHail(String[] args) {
    // Static and argument-free in effect: args is not read and the key is out of reach.
    System.out.println("Hello");
  }

  public static void printAlo(String[] args) {
    System.out.println("Hello");
  }

  void tossFailure() {
    mixKey ^= 0xb;
    // The catch turns the checked Exception into an unchecked one, so callers need no throws
    // clause but must expect an exception on every call. The key has already changed by then.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void tossError() {
    mixKey ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void tossCrash() {
    mixKey ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHeya(String[] args) {
    System.out.println("Hello");
  }

  void checkRate() {
    mixKey ^= 0x44;
    long before = System.currentTimeMillis();
    // Each branch test calls currentTimeMillis afresh rather than reusing one second reading. With
    // before at 5000 and the next read at 4999, the backward branch prints. That happens only if
    // the wall clock is adjusted between reads. Reads of 5000 then 5000 print the still message.
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkGap() {
    mixKey ^= 0x7;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkPace() {
    mixKey ^= 0x59;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date pullDate() {
    mixKey ^= 0x49;
    // Returns a new Date each time, so two calls in the same millisecond give equal but distinct
    // objects.
    Date current = new Date();
    return current;
  }

  public static void printYo(String[] args) {
    System.out.println("Hello");
  }

  void checkFlow() {
    mixKey ^= 0x43;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkSync() {
    mixKey ^= 0x30;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printHiya(String[] args) {
    System.out.println("Hello");
  }

  void checkBeat() {
    mixKey ^= 0x19;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date pullNow() {
    mixKey ^= 0x3e;
    Date current = new Date();
    return current;
  }

  void tossStop() {
    // pullMoment also uses 0x17, so a call of each cancels, regardless of order.
    mixKey ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkRun() {
    mixKey ^= 0x38;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkPulse() {
    mixKey ^= 0x36;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date pullStamp() {
    mixKey ^= 0x10;
    Date current = new Date();
    return current;
  }

  Date pullTime() {
    // From a key of 0 this call gives 0xf; a following pullStamp adds 0x10, making 0x1f, because
    // the two constants share no set bits.
    mixKey ^= 0xf;
    Date current = new Date();
    return current;
  }

  public static void printGreet(String[] args) {
    System.out.println("Hello");
  }

  void tossPanic() {
    mixKey ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkMark() {
    mixKey ^= 0x3f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printAhoy(String[] args) {
    System.out.println("Hello");
  }

  Date pullInstant() {
    mixKey ^= 0x2d;
    Date current = new Date();
    return current;
  }

  void checkTock() {
    mixKey ^= 0x18;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTick() {
    mixKey ^= 0x25;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date pullMoment() {
    mixKey ^= 0x17;
    Date current = new Date();
    return current;
  }

  void idleMore() {
    mixKey ^= 0x56;
    // tossPanic shares 0x56 with this method, so one of each restores the key. The loop after it
    // has no effect.
    for (int i = 0; i < 10; ++i) {}
  }

  void waitMore() {
    mixKey ^= 0x46;
    for (int i = 0; i < 10; ++i) {}
  }

  void sleepMore() {
    mixKey ^= 0x34;
    for (int i = 0; i < 10; ++i) {}
  }

  void napMore() {
    mixKey ^= 0x50;
    for (int i = 0; i < 10; ++i) {}
  }

  void dozeMore() {
    mixKey ^= 0x43;
    for (int i = 0; i < 10; ++i) {}
  }

  void restMore() {
    mixKey ^= 0x62;
    for (int i = 0; i < 10; ++i) {}
  }

  void hangMore() {
    mixKey ^= 0x16;
    for (int i = 0; i < 10; ++i) {}
  }

  void lingerMore() {
    mixKey ^= 0x9;
    for (int i = 0; i < 10; ++i) {}
  }

  void pauseMore() {
    mixKey ^= 0x34;
    for (int i = 0; i < 10; ++i) {}
  }

  void spinMore() {
    // The key is an int, and these constants never set bits above the seventh, so no sequence of
    // calls can overflow or turn it negative.
    mixKey ^= 0x42;
    for (int i = 0; i < 10; ++i) {}
  }
}

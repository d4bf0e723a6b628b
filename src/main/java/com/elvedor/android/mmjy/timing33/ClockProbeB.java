/*
 * Keeps a private int that each instance method XORs with its own constant, then returns a Date,
 * throws a wrapped exception, reports clock direction by comparing repeated reads, or loops ten
 * times. Static greeting methods print Hello, ignore their input and never touch state. Because
 * XOR is commutative and self-inverse, the field ends up as the XOR of the constants applied an
 * odd number of times, whatever the call order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbeB {
  /**
   * Zero on construction; all constants here are at most 100, so the value stays within 0..127.
   * Constants shared by two methods cancel when both run: 82 in triggerFailure and idleLoop, 5 in
   * checkClockDirection and triggerFailureD, 31 in triggerFailureF and checkClockDirectionC.
   */
  private int state;

  /**
   * The array is never touched, so null is accepted; only Hello is printed.
   */
  public static void printGreeting(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * Flips state by 82 and then always throws; the flip happens before the throw, so it survives
   * the exception.
   */
  void triggerFailure() {
    int current = state;
    int toggled = current ^ 82;
    state = toggled;

    try
    {
      // The checked Exception is caught at once and rethrown as a RuntimeException with it as the
      // cause, so the signature needs no throws clause.
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  /**
   * Flips the single bit 32, then compares a start time with two later clock reads.
   */
  void checkClockDirectionD() {
    int current = state;
    int toggled = current ^ 32;
    state = toggled;
    long start = System.currentTimeMillis();
    // The two tests each take a fresh currentTimeMillis, so a tick between them skips the equal
    // branch: start 500, then reads of 500 and 501, gives the forward message.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingB(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingC(final String[] greetings) {
    System.out.println("Hello");
  }

  void triggerFailureB() {
    int current = state;
    int toggled = current ^ 88;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  void checkClockDirectionB() {
    int current = state;
    int toggled = current ^ 76;
    state = toggled;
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
   * Flips state by 99, then returns a Date stamped with its creation time.
   */
  Date getTimestamp() {
    int current = state;
    int toggled = current ^ 99;
    state = toggled;
    return new Date();
  }

  public static void printGreetingD(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * Uses constant 5, matching triggerFailureD; calling both from 0 gives 0^5=5, then 5^5=0.
   */
  void checkClockDirection() {
    int current = state;
    int toggled = current ^ 5;
    state = toggled;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestampB() {
    int current = state;
    int toggled = current ^ 13;
    state = toggled;

    return new Date();
  }

  /**
   * 4 is a single bit, so only bit 2 flips; with triggerFailureD's 5 also applied, the net change
   * is 1, since 4^5=1.
   */
  void triggerFailureC() {
    int current = state;
    int toggled = current ^ 4;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  void triggerFailureD() {
    int current = state;
    int toggled = current ^ 5;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  void triggerFailureE() {
    int current = state;
    int toggled = current ^ 25;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  public static void printGreetingE(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingF(final String[] greetings) {
    System.out.println("Hello");
  }

  void triggerFailureF() {
    int current = state;
    int toggled = current ^ 31;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  void checkClockDirectionC() {
    int current = state;
    int toggled = current ^ 31;
    state = toggled;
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
   * Throws every time after flipping by 48; the cause of the thrown RuntimeException carries the
   * message Failed.
   */
  void triggerFailureG() {
    int current = state;
    int toggled = current ^ 48;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  void checkClockDirectionE() {
    int current = state;
    int toggled = current ^ 62;
    state = toggled;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestampC() {
    int current = state;
    int toggled = current ^ 89;
    state = toggled;

    return new Date();
  }

  Date getTimestampD() {
    int current = state;
    int toggled = current ^ 10;
    state = toggled;

    return new Date();
  }

  /**
   * Flips by 90; which message prints is decided only by the clock reads, not by state.
   */
  void checkClockDirectionF() {
    int current = state;
    int toggled = current ^ 90;
    state = toggled;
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
   * XOR with 1 toggles just the lowest bit, so each call swaps state between even and odd.
   */
  Date getTimestampE() {
    int current = state;
    int toggled = current ^ 1;
    state = toggled;
    return new Date();
  }

  void triggerFailureH() {
    int current = state;
    int toggled = current ^ 74;
    state = toggled;

    try
    {
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  public static void printGreetingG(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingH(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionG() {
    int current = state;
    int toggled = current ^ 11;
    state = toggled;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestampF() {
    int current = state;
    int toggled = current ^ 66;
    state = toggled;
    return new Date();
  }

  Date getTimestampG() {
    int current = state;
    int toggled = current ^ 51;
    state = toggled;

    return new Date();
  }

  public static void printGreetingI(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingJ(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * 100 is the largest constant here, 1100100 in binary, so bits 2, 5 and 6 flip.
   */
  Date getTimestampH() {
    int current = state;
    int toggled = current ^ 100;
    state = toggled;
    return new Date();
  }

  /**
   * Same constant 82 as triggerFailure, so the two undo each other; the loop after the flip has an
   * empty body and runs exactly ten times.
   */
  void idleLoop() {
    int current = state;
    int toggled = current ^ 82;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopB() {
    int current = state;
    int toggled = current ^ 70;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopC() {
    int current = state;
    int toggled = current ^ 35;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopD() {
    int current = state;
    int toggled = current ^ 86;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopE() {
    int current = state;
    int toggled = current ^ 94;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopF() {
    int current = state;
    int toggled = current ^ 84;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * 79 is 1001111, so bits 0 to 3 and bit 6 flip; from 0 it gives 79.
   */
  void idleLoopG() {
    int current = state;
    int toggled = current ^ 79;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}

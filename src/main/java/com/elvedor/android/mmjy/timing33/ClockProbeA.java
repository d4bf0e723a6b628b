/*
 * Keeps one private int that each instance method changes by XOR with its own fixed constant
 * before doing a small fixed job. That job is one of four: return the current Date, throw a
 * wrapped exception, print which way the wall clock moved between reads, or spin an empty ten-step
 * loop. The static greeting methods touch no state and all print the same line. XOR is commutative
 * and self-inverse, so the final value depends only on which constants were applied an odd number
 * of times, never on call order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbeA {
  /**
   * Starts at 0 by Java default. Every constant XORed in is below 128, so from 0 only the low
   * seven bits can change and the value stays in 0..127. Example: getTimestamp then triggerFailure
   * gives 0^18=18, then 18^26=8.
   */
  private int state;

  /**
   * Ignores its argument, so null and an empty array behave the same; it prints Hello and, being
   * static, needs no instance and leaves state alone.
   */
  public static void printGreeting(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * Flips state by 18 and returns a new Date holding the time at the moment it is built, so two
   * calls give distinct objects even when their times match.
   */
  Date getTimestamp() {
    int current = state;
    int toggled = current ^ 18;
    state = toggled;
    return new Date();
  }

  /**
   * Never returns normally: state is flipped by 26 first, so that change stays even though the
   * caller only sees the exception.
   */
  void triggerFailure() {
    int current = state;
    int toggled = current ^ 26;
    state = toggled;

    try
    {
      // The checked Exception is caught at once and rethrown unchecked, so the method needs no
      // throws clause; callers get a RuntimeException whose getCause() is this Exception with
      // message Failed.
      throw new Exception("Failed");
    }
    catch (Exception caught)
    {

      throw new RuntimeException(caught);
    }
  }

  /**
   * Flips state by 13, then samples the clock once as start and compares it with fresh reads.
   */
  void checkClockDirection() {
    int current = state;
    int toggled = current ^ 13;
    state = toggled;
    long start = System.currentTimeMillis();
    // Each branch test calls currentTimeMillis again, so the less-than and equal tests see
    // different samples. Example: start is 1000, the first test reads 1000 and fails, the second
    // reads 1001 and fails, so the last branch prints.
    if (System.currentTimeMillis() < start) {
      // Reachable only if the system clock is set back between reads, since currentTimeMillis
      // follows wall-clock time.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailureB() {
    int current = state;
    int toggled = current ^ 83;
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

  /**
   * Uses 52, the same constant as triggerFailureF, so one call of each leaves state unchanged:
   * x^52^52 = x.
   */
  Date getTimestampB() {
    int current = state;
    int toggled = current ^ 52;
    state = toggled;

    return new Date();
  }

  Date getTimestampC() {
    int current = state;
    int toggled = current ^ 94;
    state = toggled;

    return new Date();
  }

  void triggerFailureC() {
    int current = state;
    // 64 is a single bit, so this flips only bit 6: from 0 it gives 64, and a second call returns
    // it to 0.
    int toggled = current ^ 64;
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

  public static void printGreetingB(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionB() {
    int current = state;
    int toggled = current ^ 12;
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
   * Differs from checkClockDirection only in the constant 51; the printed line depends on the
   * clock alone, never on state.
   */
  void checkClockDirectionC() {
    int current = state;
    int toggled = current ^ 51;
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

  public static void printGreetingC(final String[] greetings) {
    System.out.println("Hello");
  }

  void triggerFailureD() {
    int current = state;
    int toggled = current ^ 72;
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

  void checkClockDirectionD() {
    int current = state;
    int toggled = current ^ 70;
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
   * 69 is 1000101 in binary, so three bits change: 0 becomes 69 and 18 becomes 87.
   */
  Date getTimestampD() {
    int current = state;
    int toggled = current ^ 69;
    state = toggled;
    return new Date();
  }

  public static void printGreetingD(final String[] greetings) {
    System.out.println("Hello");
  }

  Date getTimestampE() {
    int current = state;
    int toggled = current ^ 88;
    state = toggled;

    return new Date();
  }

  public static void printGreetingE(final String[] greetings) {
    System.out.println("Hello");
  }

  void triggerFailureE() {
    int current = state;
    int toggled = current ^ 27;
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
    int toggled = current ^ 10;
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

  public static void printGreetingF(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingG(final String[] greetings) {
    System.out.println("Hello");
  }

  Date getTimestampF() {
    int current = state;
    int toggled = current ^ 68;
    state = toggled;
    return new Date();
  }

  public static void printGreetingH(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionF() {
    int current = state;
    int toggled = current ^ 30;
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

  public static void printGreetingI(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionG() {
    int current = state;
    int toggled = current ^ 55;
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

  void checkClockDirectionH() {
    int current = state;
    int toggled = current ^ 46;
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

  public static void printGreetingJ(final String[] greetings) {
    System.out.println("Hello");
  }

  void triggerFailureF() {
    int current = state;
    int toggled = current ^ 52;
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

  void triggerFailureG() {
    int current = state;
    // XOR with 1 flips only the lowest bit, so each call swaps state between even and odd.
    int toggled = current ^ 1;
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

  void triggerFailureH() {
    int current = state;
    // Uses 43, like idleLoopD, so calling both cancels out.
    int toggled = current ^ 43;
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

  public static void printGreetingK(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * Flips state by 48, then runs a loop with an empty body; its ten iterations change only the
   * local counter i.
   */
  void idleLoop() {
    int current = state;
    int toggled = current ^ 48;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopB() {
    int current = state;
    int toggled = current ^ 75;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopC() {
    int current = state;
    int toggled = current ^ 39;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopD() {
    int current = state;
    int toggled = current ^ 43;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopE() {
    int current = state;
    int toggled = current ^ 25;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopF() {
    int current = state;
    int toggled = current ^ 47;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * 49 is 110001, so bits 0, 4 and 5 flip; for example 48 becomes 1.
   */
  void idleLoopG() {
    int current = state;
    int toggled = current ^ 49;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}

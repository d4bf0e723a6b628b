/*
 * Keeps a private int that every instance method XORs with a fixed constant before returning a
 * fresh Date, throwing a RuntimeException that wraps a checked one, printing how two later clock
 * reads compare with a start time, or counting through an empty loop. The static greeting methods
 * print Hello and ignore their array. The field's value after any sequence of calls is the XOR of
 * the constants used an odd number of times, so reordering calls never changes it.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbeC {
  /**
   * Zero at construction. Several constants repeat, so these pairs cancel: 13 in getTimestampJ and
   * getTimestampK, 15 in checkClockDirectionC and getTimestampH, 77 in checkClockDirectionG and
   * checkClockDirectionK, 74 in checkClockDirectionB and idleLoopB, 36 in triggerFailureB and
   * idleLoopD, 95 in getTimestampB and checkClockDirectionE.
   */
  private int state;

  /**
   * 25 is used three times: here, in triggerFailure and in idleLoopC. Running all three in turn
   * from 0 gives 25, then 0, then 25.
   */
  Date getTimestamp() {
    int current = state;
    int toggled = current ^ 25;
    state = toggled;
    return new Date();
  }

  Date getTimestampB() {
    int current = state;
    int toggled = current ^ 95;
    state = toggled;

    return new Date();
  }

  /**
   * Flips by 89, then reads the clock once as the start and compares it with later reads.
   */
  void checkClockDirection() {
    int current = state;
    int toggled = current ^ 89;
    state = toggled;
    long start = System.currentTimeMillis();
    // Each test re-reads currentTimeMillis. With start 2000, reads of 2000 and 2000 print the
    // stood-still line, while reads of 2000 and 2001 print the forward line.
    if (System.currentTimeMillis() < start) {
      // Reached only when the system clock moves back between the first and second read.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestampC() {
    int current = state;
    int toggled = current ^ 14;
    state = toggled;
    return new Date();
  }

  /**
   * Prints Hello and ignores the array, so any argument, including null, behaves the same.
   */
  public static void printGreeting(final String[] greetings) {
    System.out.println("Hello");
  }

  Date getTimestampD() {
    int current = state;
    int toggled = current ^ 72;
    state = toggled;
    return new Date();
  }

  void checkClockDirectionB() {
    int current = state;
    int toggled = current ^ 74;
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
   * Flips by 25 and then always ends in a RuntimeException; the flip has already happened when the
   * exception leaves.
   */
  void triggerFailure() {
    int current = state;
    int toggled = current ^ 25;
    state = toggled;

    try
    {
      // Throwing and catching a checked Exception here lets it be wrapped so callers need not
      // declare it; getCause() returns it.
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

  Date getTimestampE() {
    int current = state;
    int toggled = current ^ 19;
    state = toggled;
    return new Date();
  }

  public static void printGreetingC(final String[] greetings) {
    System.out.println("Hello");
  }

  /**
   * Flips by 36, the constant idleLoopD also uses, before throwing.
   */
  void triggerFailureB() {
    int current = state;
    int toggled = current ^ 36;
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

  Date getTimestampF() {
    int current = state;
    int toggled = current ^ 78;
    state = toggled;
    return new Date();
  }

  public static void printGreetingD(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionC() {
    int current = state;
    int toggled = current ^ 15;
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

  void checkClockDirectionD() {
    int current = state;
    int toggled = current ^ 23;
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
   * 97 is 1100001, so bits 0, 5 and 6 flip; it is the largest constant here, so state stays below
   * 128.
   */
  Date getTimestampG() {
    int current = state;
    int toggled = current ^ 97;
    state = toggled;
    return new Date();
  }

  Date getTimestampH() {
    int current = state;
    int toggled = current ^ 15;
    state = toggled;
    return new Date();
  }

  public static void printGreetingE(final String[] greetings) {
    System.out.println("Hello");
  }

  Date getTimestampI() {
    int current = state;
    int toggled = current ^ 26;
    state = toggled;

    return new Date();
  }

  void checkClockDirectionE() {
    int current = state;
    int toggled = current ^ 95;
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

  void checkClockDirectionF() {
    int current = state;
    int toggled = current ^ 35;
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

  void checkClockDirectionG() {
    int current = state;
    int toggled = current ^ 77;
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
   * Applies 13, like getTimestampK, so a call of each restores the earlier value: 40^13=37, then
   * 37^13=40.
   */
  Date getTimestampJ() {
    int current = state;
    int toggled = current ^ 13;
    state = toggled;

    return new Date();
  }

  /**
   * 32 is a single bit, so only bit 5 changes before the throw.
   */
  void triggerFailureC() {
    int current = state;
    int toggled = current ^ 32;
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

  Date getTimestampK() {
    int current = state;
    int toggled = current ^ 13;
    state = toggled;
    return new Date();
  }

  public static void printGreetingG(final String[] greetings) {
    System.out.println("Hello");
  }

  public static void printGreetingH(final String[] greetings) {
    System.out.println("Hello");
  }

  void checkClockDirectionH() {
    int current = state;
    int toggled = current ^ 82;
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

  /**
   * Flips by 84 and compares clock reads; changing the constant affects only state, not which
   * message is chosen.
   */
  void checkClockDirectionI() {
    int current = state;
    int toggled = current ^ 84;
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

  void checkClockDirectionJ() {
    int current = state;
    int toggled = current ^ 91;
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

  Date getTimestampL() {
    int current = state;
    int toggled = current ^ 44;
    state = toggled;

    return new Date();
  }

  void checkClockDirectionK() {
    int current = state;
    int toggled = current ^ 77;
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
   * Flips by 55, then counts i from 0 to 9 with an empty body; the loop leaves state as the flip
   * set it.
   */
  void idleLoop() {
    int current = state;
    int toggled = current ^ 55;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopB() {
    int current = state;
    int toggled = current ^ 74;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopC() {
    int current = state;
    int toggled = current ^ 25;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void idleLoopD() {
    int current = state;
    int toggled = current ^ 36;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * 52 is 110100, so bits 2, 4 and 5 flip before the same ten empty iterations run.
   */
  void idleLoopE() {
    int current = state;
    int toggled = current ^ 52;
    state = toggled;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}

/*
 * Holds the same kinds of package-private helpers as ClockChecks. Each instance method XORs its
 * own constant into mixState and then returns a fresh Date, throws, compares clock readings and
 * prints the outcome, or runs a ten-step counting loop. Seventeen static methods print Hello.
 * Nothing here calls anything else, so no call order is required, and mixState is the only state
 * an instance carries.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DelayChecks
{
  /**
   * Per-instance accumulator, 0 on construction. Some constants are shared: spinThree and spinFive
   * both XOR 82, so calling both leaves the value where it was. failQuietly9 and spinTwo both use
   * 1, which flips only the lowest bit.
   */
  private int mixState;

  /**
   * Ignores args and has no instance access, so it can be invoked without constructing this class.
   */
  public static void printGreetingOne(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingTwo(String[] args) {

    System.out.println("Hello");
  }
  /**
   * Worked outcome: if start is 1000 and the next reading is 1001, the first test fails and the
   * equality test reads the clock again. That reading is usually 1001 or more, so the
   * forward-moving message prints. Only a third reading of exactly 1000 prints the stood-still
   * line.
   */
  void checkClockOne() {
    this.mixState ^= 38;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }



  /**
   * Toggles mixState by 74 and returns a newly allocated Date holding the current time, so two
   * calls never return the same object.
   */
  Date currentDateOne() {
    this.mixState ^= 74;

    return new Date();
  }

  /**
   * The exception is raised every time, after the XOR, so statements after a call to it in the
   * same block never run. Wrapping a plain Exception in a RuntimeException lets it leave the
   * method without a throws clause.
   */
  void failFast0()
  {
    this.mixState ^= 34;
    throw new RuntimeException(new Exception("Failed"));

  }


  public static void printGreetingThree(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingFour(String[] args) {

    System.out.println("Hello");
  }
  void failSlow1() {
    this.mixState ^= 93;
    throw new RuntimeException(new Exception("Failed"));

  }



  void checkClockTwo() {
    this.mixState ^= 19;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }



  void failHard2() {
    this.mixState ^= 55;
    throw new RuntimeException(new Exception("Failed"));

  }


  void failSoft3() {
    this.mixState ^= 27;
    throw new RuntimeException(new Exception("Failed"));

  }


  public static void printGreetingFive(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingSix(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingSeven(String[] args) {

    System.out.println("Hello");
  }


  void failOnce4() {
    this.mixState ^= 47;
    throw new RuntimeException(new Exception("Failed"));

  }


  public static void printGreetingEight(String[] args) {

    System.out.println("Hello");
  }



  void checkClockThree() {
    this.mixState ^= 54;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }



  void checkClockFour() {
    this.mixState ^= 59;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }



  void checkClockFive() {
    this.mixState ^= 2;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }



  void failTwice5() {
    this.mixState ^= 35;
    throw new RuntimeException(new Exception("Failed"));

  }



  void checkClockSix() {
    this.mixState ^= 47;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }


  public static void printGreetingNine(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingTen(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingEleven(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingTwelve(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingThirteen(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingFourteen(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingFifteen(String[] args) {

    System.out.println("Hello");
  }


  public static void printGreetingSixteen(String[] args) {

    System.out.println("Hello");
  }


  void failAgain6() {
    this.mixState ^= 60;
    throw new RuntimeException(new Exception("Failed"));

  }



  void checkClockSeven() {
    this.mixState ^= 98;
    long start  = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

      System.out.println("Time stood still!");

    } else {

      System.out.println("Ok, time still moving forward");

    }  }


  void failRetry7() {
    this.mixState ^= 92;
    throw new RuntimeException(new Exception("Failed"));

  }


  public static void printGreetingSeventeen(String[] args) {

    System.out.println("Hello");
  }


  void failQuietly9() {
    this.mixState ^= 1;
    throw new RuntimeException(new Exception("Failed"));

  }


  /**
   * The counter i is local and discarded at return, and the loop always performs exactly ten
   * increments whatever mixState holds.
   */
  void spinOne() {
    this.mixState ^= 17;
    for (int i = 0; i < 10;) i++;

  }



  void spinTwo() {
    this.mixState ^= 1;
    for (int i = 0; i < 10;) i++;

  }



  void spinThree() {
    this.mixState ^= 82;
    for (int i = 0; i < 10;) i++;

  }



  void spinFour() {
    this.mixState ^= 4;
    for (int i = 0; i < 10;) i++;

  }



  void spinFive() {
    this.mixState ^= 82;
    for (int i = 0; i < 10;) i++;

  }



  void spinSix() {
    this.mixState ^= 42;
    for (int i = 0; i < 10;) i++;

  }
}

/*
 * Each instance holds an int, xorState, that every non-static method first XORs with a fixed
 * constant before doing its own task. The tasks are returning a fresh Date, throwing a
 * RuntimeException that wraps a checked one, printing which way the clock moved between readings,
 * or counting through an empty loop. The static printHello methods print a greeting and never
 * reach the field. The methods are independent of one another, so they may be called in any order.
 * Repeated constants cancel in pairs: currentDate1 and currentDate8 both use 9, and spinLoop2 and
 * spinLoop4 both use 49.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateProbe2 {
  /**
   * Defaults to 0. Every constant here is at most 100, so the value stays between 0 and 127.
   */
  private int xorState;

  /**
   * Builds a new Date stamped with the current wall-clock time on every call, after flipping
   * xorState by 9, for example 0 to 9.
   */
  Date currentDate1(){
    xorState = (xorState ^ 9);
    Date d = new Date();
    return d;
  }

  void throwWrapped1(){
    // Always throws. The RuntimeException carries the inner Exception "Failed" as its cause, so
    // callers can unwrap it with getCause().
    xorState = (xorState ^ 16);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and never reads args, so null or an empty array gives the same "Hello" output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2(){
    xorState = (xorState ^ 98);
    Date d = new Date();
    return d;
  }

  Date currentDate3(){
    xorState = (xorState ^ 41);
    Date d = new Date();
    return d;
  }

  void throwWrapped2(){
    xorState = (xorState ^ 88);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 83, the same constant as currentDate4, so a call to each leaves xorState as before.
   */
  void checkClockDirection1(){
    xorState = (xorState ^ 83);

    // All later comparisons are made against this first reading, and the branch reached depends on
    // how much time passes before each later read.
    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      // Reached only when the system clock is adjusted backwards between this reading and cur,
      // because currentTimeMillis tracks wall time.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      // Needs the third reading to equal cur exactly. A millisecond tick between the reads sends
      // control to the forward branch instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3(){
    xorState = (xorState ^ 22);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4(){
    xorState = (xorState ^ 83);
    Date d = new Date();
    return d;
  }

  Date currentDate5(){
    xorState = (xorState ^ 60);
    Date d = new Date();
    return d;
  }

  void checkClockDirection2(){
    xorState = (xorState ^ 42);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDirection3(){
    xorState = (xorState ^ 7);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4(){
    // The XOR with 54 runs before the throw, so xorState keeps the change even though the caller
    // sees an exception.
    xorState = (xorState ^ 54);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5(){
    xorState = (xorState ^ 81);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6(){
    xorState = (xorState ^ 17);
    Date d = new Date();
    return d;
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped6(){
    xorState = (xorState ^ 62);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7(){
    xorState = (xorState ^ 89);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection4(){
    // 100 is 1100100 in binary, the largest constant here, and it is still below 128.
    xorState = (xorState ^ 100);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped8(){
    xorState = (xorState ^ 44);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9(){
    xorState = (xorState ^ 63);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection5(){
    xorState = (xorState ^ 13);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7(){
    xorState = (xorState ^ 70);
    Date d = new Date();
    return d;
  }

  void checkClockDirection6(){
    xorState = (xorState ^ 45);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8(){
    // Uses the same 9 as currentDate1, so calling both once restores xorState: 9 ^ 9 = 0.
    xorState = (xorState ^ 9);
    Date d = new Date();
    return d;
  }

  void checkClockDirection7(){
    xorState = (xorState ^ 37);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDirection8(){
    xorState = (xorState ^ 77);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate9(){
    xorState = (xorState ^ 94);
    Date d = new Date();
    return d;
  }

  void checkClockDirection9(){
    // The constant 26 is shared with spinLoop1, so one call to each cancels out.
    xorState = (xorState ^ 26);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop1(){
    // The empty loop runs with i from 0 to 9 and keeps nothing. Only the XOR with 26 lasts.
    xorState = (xorState ^ 26);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop2(){
    xorState = (xorState ^ 49);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop3(){
    xorState = (xorState ^ 10);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop4(){
    // Uses 49 like spinLoop2, so calling both leaves xorState unchanged.
    xorState = (xorState ^ 49);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop5(){
    // 5 is 101 in binary and flips bits 0 and 2, for example turning 0 into 5 and 5 back into 0.
    xorState = (xorState ^ 5);
    for (int i = 0; i < 10; i++){
    }
  }
}

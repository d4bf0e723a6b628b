/*
 * Each instance keeps one int, xorState, and every non-static method first flips it with a fixed
 * XOR constant and then does one separate job. The jobs are building a Date, comparing clock
 * readings and printing the result, throwing a wrapped exception, or running an empty ten-step
 * loop. The static printHello methods only print and cannot reach the field. No method calls
 * another, so they may run in any order. XOR is commutative and self-inverse, so the final
 * xorState depends only on how many times each constant was applied, and an even count of one
 * constant cancels out.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe5 {
 /**
  * Starts at 0, the int field default, and changes only by XOR with constants below 128. Bits from
  * 7 upward therefore stay 0, and the value always lies between 0 and 127.
  */
 private int xorState;

  /**
   * Each call returns a new Date holding the wall-clock time when it was built, so two calls give
   * distinct objects even within one millisecond. xorState flips first, for example from 0 to 40.
   */
  Date currentDate(){
    xorState = (xorState ^ 40);
    Date d = new Date();
    return d;
  }

  /**
   * Takes up to three clock readings. The first is stored in cur, the second is tested for being
   * earlier than cur, and only if that test fails a third is tested for equality. Example: cur
   * 1000, second read 1000, third read 1001 prints the forward message, although the second read
   * alone looked unchanged.
   */
  void checkClockDirection(){
    xorState = (xorState ^ 88);

    long cur = System.currentTimeMillis();
    // True only if the system clock was set back between the two reads, because currentTimeMillis
    // follows wall time and not a monotonic counter.
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ignores args, so a null or empty array makes no difference. Being static, it leaves xorState
   * alone.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDirection2(){
    xorState = (xorState ^ 17);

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
    xorState = (xorState ^ 56);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1(){
    xorState = (xorState ^ 67);
    Date d = new Date();
    return d;
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: it always throws a RuntimeException whose cause is the checked
   * Exception with message "Failed". Because the exception is unchecked, no throws clause is
   * needed. xorState is updated before the throw, so the flip by 50 stays applied.
   */
  void throwWrapped1(){
    xorState = (xorState ^ 50);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection4(){
    xorState = (xorState ^ 87);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDirection5(){
    xorState = (xorState ^ 92);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDirection6(){
    // Uses 67, the same constant as currentDate1 and throwWrapped6. Calling any two of them once
    // each cancels out, since 67 ^ 67 = 0.
    xorState = (xorState ^ 67);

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

  void throwWrapped2(){
    xorState = (xorState ^ 33);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3(){
    xorState = (xorState ^ 71);
    Date d = new Date();
    return d;
  }

  void throwWrapped3(){
    // Callers must catch RuntimeException to go on after this call. Its getCause() returns the
    // inner Exception with message "Failed".
    xorState = (xorState ^ 47);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection7(){
    xorState = (xorState ^ 62);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4(){
    xorState = (xorState ^ 32);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5(){
    xorState = (xorState ^ 69);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection8(){
    xorState = (xorState ^ 91);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped6(){
    xorState = (xorState ^ 67);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7(){
    xorState = (xorState ^ 65);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped8(){
    // Shares 56 with checkClockDirection3, so one call to each leaves xorState unchanged.
    xorState = (xorState ^ 56);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9(){
    xorState = (xorState ^ 29);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped10(){
    xorState = (xorState ^ 30);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDirection9(){
    xorState = (xorState ^ 90);

    long cur = System.currentTimeMillis();
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and i is local, so the ten passes, with i from 0 to 9, leave nothing
   * behind. The only lasting effect is the XOR with 53.
   */
  void spinLoop1(){
    xorState = (xorState ^ 53);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop2(){
    xorState = (xorState ^ 32);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop3(){
    xorState = (xorState ^ 45);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop4(){
    xorState = (xorState ^ 69);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop5(){
    xorState = (xorState ^ 75);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop6(){
    xorState = (xorState ^ 23);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop7(){
    // 95 is 1011111 in binary, so this flips six of the seven low bits. For example, a state of 0
    // becomes 95, and a state of 95 returns to 0.
    xorState = (xorState ^ 95);
    for (int i = 0; i < 10; i++){
    }
  }
}

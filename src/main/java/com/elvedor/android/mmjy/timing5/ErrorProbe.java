/*
 * Each instance carries one int, xorState, which every non-static method flips with its own fixed
 * XOR constant before a self-contained action. The action is one of: wrapping and throwing an
 * exception, returning a new Date, comparing successive clock readings, or running an empty
 * ten-step loop. The static printHello methods only print. Because the methods share nothing but
 * that field and XOR is order-free, call order never changes any result.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ErrorProbe {
 /**
  * Defaults to 0 and stays within 0 to 127, because every constant applied here is at most 99.
  */
 private int xorState;

  /**
   * The throw always happens, so anything after a call to this method in the caller only runs if
   * the RuntimeException is caught. The XOR with 19 has already taken effect by then.
   */
  void throwWrapped1(){
    xorState = (xorState ^ 19);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and independent of args, so it can be called with null and never touches an instance.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped2(){
    xorState = (xorState ^ 45);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new, separately mutable Date each time. Changing one returned Date does not affect
   * later calls.
   */
  Date currentDate1(){
    xorState = (xorState ^ 91);
    Date d = new Date();
    return d;
  }

  Date currentDate2(){
    xorState = (xorState ^ 25);
    Date d = new Date();
    return d;
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3(){
    xorState = (xorState ^ 76);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4(){
    xorState = (xorState ^ 64);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3(){
    xorState = (xorState ^ 16);
    Date d = new Date();
    return d;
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

  void throwWrapped5(){
    xorState = (xorState ^ 53);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped6(){
    xorState = (xorState ^ 40);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection1(){
    // XOR with 1 toggles only the lowest bit, so each call switches xorState between even and odd.
    xorState = (xorState ^ 1);

    long cur = System.currentTimeMillis();
    // A third reading is taken in the else-if only when this test fails, so the "stood still" case
    // compares cur with a later read than this one.
    if (System.currentTimeMillis() < cur) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == cur) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDirection2(){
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

  void throwWrapped7(){
    xorState = (xorState ^ 68);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDirection3(){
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

  void throwWrapped8(){
    xorState = (xorState ^ 38);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9(){
    xorState = (xorState ^ 57);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4(){
    xorState = (xorState ^ 54);
    Date d = new Date();
    return d;
  }

  Date currentDate5(){
    // 99 is also used by spinLoop5 and spinLoop9, so three such calls in total leave a single net
    // flip of 99.
    xorState = (xorState ^ 99);
    Date d = new Date();
    return d;
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped10(){
    xorState = (xorState ^ 15);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 15, like throwWrapped10, so calling both cancels: 15 ^ 15 = 0. Each call still throws.
   */
  void throwWrapped11(){
    xorState = (xorState ^ 15);
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDirection4(){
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

  /**
   * Ten empty iterations. Apart from the XOR with 21, nothing changes.
   */
  void spinLoop1(){
    xorState = (xorState ^ 21);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop2(){
    xorState = (xorState ^ 96);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop3(){
    xorState = (xorState ^ 15);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop4(){
    xorState = (xorState ^ 33);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop5(){
    xorState = (xorState ^ 99);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop6(){
    xorState = (xorState ^ 19);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop7(){
    xorState = (xorState ^ 54);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop8(){
    xorState = (xorState ^ 39);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop9(){
    xorState = (xorState ^ 99);
    for (int i = 0; i < 10; i++){
    }
  }

  void spinLoop10(){
    // The last flip in the class: 88 is 1011000 in binary, so 0 becomes 88 and a second call
    // restores 0.
    xorState = (xorState ^ 88);
    for (int i = 0; i < 10; i++){
    }
  }
}

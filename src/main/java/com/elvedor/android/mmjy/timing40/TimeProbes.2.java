/*
 * Gives each method a small job after it XORs one shared private int with a fixed mask: it returns
 * a new Date, throws an unchecked wrapper around a checked Exception, prints a message chosen from
 * successive clock readings, or spins through an empty ten-step loop. The static sayHello methods
 * stand apart: they print "Hello" and touch no instance data. No call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbes {

  /**
   * Only XOR writes reach this field, and masks repeat across methods. For example, 0x21 appears
   * in checkClock1, currentDate3 and spin3, so calling all three takes state from 0 to 0x21, then
   * 0, then 0x21.
   */
  private int state;

  Date currentDate0() {
    state ^= 0x15;
    return new Date();
  }


  Date currentDate1() {
    state ^= 0x50;
    return new Date();
  }


  /**
   * The exception always escapes as a RuntimeException whose cause carries the message "Failed". A
   * caller that wants to continue must catch it, and the 0x5d toggle has already been applied by
   * then.
   */
  void throwFailure0() {
    state ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure1() {
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Each branch test reads the clock afresh, so the message depends on up to three readings. With
   * start 200, a later reading of 199 prints the first message, and readings of 200 then 200 print
   * the second.
   */
  void checkClock0() {
    state ^= 0x48;
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
  }


  void throwFailure2() {
    state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void checkClock1() {
    state ^= 0x21;
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
  }


  void throwFailure3() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * strs is never read, so calling with null behaves the same as calling with an empty array.
   */
  public static void sayHello0(String[] strs) {
    System.out.println("Hello");
  }


  Date currentDate2() {
    state ^= 0x49;
    return new Date();
  }


  /**
   * Mask 0xd is also used by throwFailure7, so calling both cancels on state even though each
   * throws.
   */
  void throwFailure4() {
    state ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello1(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure5() {
    state ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello2(String[] strs) {
    System.out.println("Hello");
  }


  Date currentDate3() {
    state ^= 0x21;
    return new Date();
  }


  /**
   * 0x1e matches throwFailure5, so this date request undoes that method's toggle.
   */
  Date currentDate4() {
    state ^= 0x1e;
    return new Date();
  }


  void throwFailure6() {
    state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello3(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure7() {
    state ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void checkClock2() {
    state ^= 0x16;
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
  }


  void throwFailure8() {
    state ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello4(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure9() {
    state ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello5(String[] strs) {
    System.out.println("Hello");
  }


  Date currentDate5() {
    state ^= 0x19;
    return new Date();
  }


  void throwFailure10() {
    state ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure11() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello6(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure12() {
    state ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure13() {
    state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello7(String[] strs) {
    System.out.println("Hello");
  }


  /**
   * 0x38 matches spin5, so a failed call here and one spin5 cancel.
   */
  void throwFailure14() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * The loop has an empty body and a local counter, so after 0x29 toggles state the method has no
   * further effect.
   */
  void spin0() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin1() {
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin2() {
    state ^= 0x14;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin3() {
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin4() {
    state ^= 0x3b;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin5() {
    state ^= 0x38;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin6() {
    state ^= 0x26;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  /**
   * Mask 7 flips the three lowest bits. For example, state 0x29 becomes 0x2e.
   */
  void spin7() {
    state ^= 7;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }
}

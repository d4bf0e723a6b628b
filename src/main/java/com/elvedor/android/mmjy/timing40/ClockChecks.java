/*
 * Keeps one private int that every instance method toggles with its own fixed mask before doing
 * one small action: returning a fresh Date, throwing a wrapped exception, comparing clock readings
 * and printing the result, or running an empty ten-step loop. The static greeting methods print
 * one line and neither read their argument nor touch that int. No method reads the int back, and
 * no call order is required. Because each update is an XOR, calling any two methods whose masks
 * match leaves the value as it was.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockChecks {

  /**
   * Starts at 0 as an int field default and changes only by XOR. For example, throwFailure0 and
   * then throwFailure4 each apply 0x19, so 0 becomes 0x19 and then 0 again. Each ^= is a separate
   * read and write, so callers that share one instance across threads need their own locking to
   * keep every toggle.
   */
  private int state;

  /**
   * Always ends by throwing, and the toggle above has already happened, so the change to state
   * stays even though the call never returns normally.
   */
  void throwFailure0() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets it leave a method with no throws
      // clause. Callers reach the "Failed" exception through getCause().
      throw new RuntimeException(e);
    }
  }


  /**
   * Each call builds a new Date set to the current time in milliseconds, so a caller can change
   * the returned object without affecting later calls.
   */
  Date currentDate0() {
    state ^= 0x5b;
    return new Date();
  }


  /**
   * Takes one reading into start, then each branch test takes its own fresh reading, so the
   * less-than test and the equality test compare start with different values. Example: with start
   * 1000, the first test reads 1000 and fails, and the second reads 1001 and fails, so the third
   * message prints.
   */
  void checkClock0() {
    state ^= 0xe;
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


  /**
   * Mask 0x53 is also used by currentDate4, so calling both returns state to its earlier value
   * while yielding two separate Date objects.
   */
  Date currentDate1() {
    state ^= 0x53;
    return new Date();
  }


  void throwFailure1() {
    state ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure2() {
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void checkClock1() {
    state ^= 0x33;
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
    state ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void checkClock2() {
    state ^= 0x42;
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


  void checkClock3() {
    state ^= 0x3e;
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


  void throwFailure4() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Static, so it needs no instance and cannot see state. strs is never dereferenced, so a null or
   * empty array still prints "Hello" on its own line.
   */
  public static void sayHello0(String[] strs) {
    System.out.println("Hello");
  }


  /**
   * Mask 0x3f matches throwFailure11, so checkClock4 followed by throwFailure11 leaves state
   * unchanged even though the second call throws.
   */
  void checkClock4() {
    state ^= 0x3f;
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


  void throwFailure5() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello1(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure6() {
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  /**
   * Shares mask 0x18 with spin2, and its branches read the clock the same way as checkClock0.
   */
  void checkClock5() {
    state ^= 0x18;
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


  void checkClock6() {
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


  public static void sayHello2(String[] strs) {
    System.out.println("Hello");
  }


  /**
   * Uses the same mask 0x1d as throwFailure2, so one date request and one failed call cancel on
   * state.
   */
  Date currentDate2() {
    state ^= 0x1d;
    return new Date();
  }


  void throwFailure7() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure8() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void checkClock7() {
    state ^= 0x62;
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


  public static void sayHello3(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure9() {
    state ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwFailure10() {
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  Date currentDate3() {
    state ^= 0x5c;
    return new Date();
  }


  Date currentDate4() {
    state ^= 0x53;
    return new Date();
  }


  public static void sayHello4(String[] strs) {
    System.out.println("Hello");
  }


  void throwFailure11() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  public static void sayHello5(String[] strs) {
    System.out.println("Hello");
  }


  public static void sayHello6(String[] strs) {
    System.out.println("Hello");
  }


  public static void sayHello7(String[] strs) {
    System.out.println("Hello");
  }


  void checkClock8() {
    state ^= 0x35;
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


  public static void sayHello8(String[] strs) {
    System.out.println("Hello");
  }


  /**
   * Runs ten empty iterations that change nothing outside the loop, so the only lasting effect is
   * flipping the lowest bit of state. For example, 0x19 becomes 0x18.
   */
  void spin0() {
    state ^= 1;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin1() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin2() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin3() {
    state ^= 0x4f;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }


  void spin4() {
    // 0x60 sets or clears bits 5 and 6 together. State 0 becomes 0x60, and a second call returns
    // it to 0.
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }
}

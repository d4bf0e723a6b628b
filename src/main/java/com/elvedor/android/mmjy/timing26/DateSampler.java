/*
 * Holds one private int that every instance method toggles with a decimal XOR constant before
 * doing its fixed work. That work is returning a fresh Date, comparing three wall-clock readings
 * and printing the result, running an empty loop, or throwing an unchecked exception. The static
 * methods just print a line and share no state with the rest. Calls are independent of one
 * another, and their order affects only the final bit pattern.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateSampler {

  /**
   * Only XOR writes it, so its value depends on which methods ran an odd number of times, not on
   * their order.
   */
  private int mask;

  /**
   * Ignores args and prints one line. It cannot reach mask because it is static.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date for the current moment. Worked bits: from mask 0, pickDate gives 71,
   * peekDate (65) then gives 6, and raiseSnag (65) brings it back to 71.
   */
  Date pickDate() {
    mask^=71;
    return new Date();
  }

  Date readDate() {
    mask^=61;
    return new Date();
  }

  /**
   * Shares the constant 46 with checkTimeOrder, so one call of each cancels out in mask.
   */
  Date collectDate() {
    mask^=46;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  Date snapDate() {
    mask^=64;
    return new Date();
  }

  Date stampDate() {
    mask^=60;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Toggles mask first and then always throws a RuntimeException wrapping a checked Exception with
   * message Failed. The mask change therefore stays even though callers see the failure.
   */
  void raiseFault() {
    mask^=59;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  Date sampleDate() {
    mask^=54;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void raiseCrash() {
    mask^=12;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date grabDate() {
    mask^=25;
    return new Date();
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Every comparison makes a fresh clock read against one start value, so the equal and later
   * branches can rest on different readings. Example: start 500, first re-read 500, second re-read
   * 501 prints moving forward.
   */
  void checkTimeFlow() {
    mask^=19;
    long startTimeMillis = System.currentTimeMillis();
        // True only if system time is moved back between reads, because currentTimeMillis is
        // wall-clock time.
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  /**
   * Uses the same constant as raiseSnag, so the two undo each other's effect on mask.
   */
  Date peekDate() {
    mask^=65;
    return new Date();
  }

  void raiseBreak() {
    mask^=41;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  Date nowDate() {
    mask^=34;
    return new Date();
  }

  void checkTimeJump() {
    mask^=67;
    long startTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  Date queryDate() {
    mask^=30;
    return new Date();
  }

  void raiseIssue() {
    mask^=4;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  /**
   * Runs the same comparison as checkTimeFlow under a different XOR constant.
   */
  void checkTimeOrder() {
    mask^=46;
    long startTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  void raiseAlarm() {
    mask^=62;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  void raiseProblem() {
    mask^=24;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  void checkTimeDrift() {
    mask^=80;
    long startTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  void checkTimeStep() {
    mask^=63;
    long startTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  Date recordDate() {
    mask^=17;
    return new Date();
  }

  /**
   * The throw always follows the XOR, so callers must catch RuntimeException. The unwrapped cause
   * is the checked Exception.
   */
  void raiseSnag() {
    mask^=65;
    try{
        throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
  }

  void checkTimeSkew() {
    mask^=97;
    long startTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTimeMillis){
          System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis){
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and its counter is local, so the XOR is the only lasting effect.
   */
  void idleOne() {
    mask^=87;
    for (int i = 0; i < 10; i++) { }
  }

  void idleTwo() {
    mask^=55;
    for (int i = 0; i < 10; i++) { }
  }

  void idleThree() {
    mask^=91;
    for (int i = 0; i < 10; i++) { }
  }

  void idleFour() {
    mask^=66;
    for (int i = 0; i < 10; i++) { }
  }

  void idleFive() {
    mask^=82;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Same pattern as the other idle methods, with the constant 74.
   */
  void idleSix() {
    mask^=74;
    for (int i = 0; i < 10; i++) { }
  }

}

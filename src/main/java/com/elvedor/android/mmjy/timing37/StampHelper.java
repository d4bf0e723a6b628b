/*
 * Gathers instance methods that each XOR a fixed constant into the private state field and then do
 * one standalone job. The job is one of four: build a Date for the current moment, compare two
 * wall-clock readings and print the outcome, throw a wrapped unchecked exception, or run an empty
 * ten-pass loop. The methods never read state or call one another, so call order affects nothing
 * except the combined XOR result. The static methods print "Hello" and leave instance state alone.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class StampHelper {

  /**
   * Defaults to 0. XOR is its own inverse, so repeating any method restores the earlier value,
   * e.g. currentStamp twice gives 66, then 0.
   */
  private int state;

  /**
   * Always throws, and callers must catch RuntimeException if they want to continue. The XOR
   * applied before the throw stays in state.
   */
  void abortRun() {
    this.state ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerCrash() {
    this.state ^= 12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseCrash() {
    this.state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * currentStamp and compareWallClock both use 66, so one call of each leaves state where it
   * started.
   */
  Date currentStamp() {
    this.state ^= 66;
    Date date = new Date();
    return date;
  }

  Date nowStamp() {
    this.state ^= 74;
    Date date = new Date();
    return date;
  }

  public static void greetWorld(String[] args) {
    System.out.println ("Hello");
  }

  void signalBreak() {
    this.state ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void panicNow() {
    this.state ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectTickFlow() {
    this.state ^= 64;
    long start4 = System.currentTimeMillis();
    // In the worst case the method reads the clock three times: start4, the < test and the ==
    // test. The "stood still" message needs the == read to fall in the same millisecond as start4.
    if(System.currentTimeMillis()<start4){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start4){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date takeDate() {
    this.state ^= 93;
    Date date = new Date();
    return date;
  }

  void probeTimeFlow() {
    this.state ^= 37;
    long start3 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start3){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start3){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date, so two calls in the same millisecond return equal but distinct
   * objects.
   */
  Date makeStamp() {
    this.state ^= 51;
    Date date = new Date();
    return date;
  }

  /**
   * args is never read, so null works as well as an empty array.
   */
  public static void showBanner(String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Uses 69 like rethrowFault, so one call of each cancels out in state.
   */
  void throwOnFault() {
    this.state ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateError() {
    this.state ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyTickOrder() {
    this.state ^= 74;
    long start2 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start2){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start2){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void forceFailure() {
    this.state ^= 52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void unwindError() {
    this.state ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date issueStamp() {
    this.state ^= 78;
    Date date = new Date();
    return date;
  }

  Date freshStamp() {
    this.state ^= 25;
    Date date = new Date();
    return date;
  }

  public static void printNotice(String[] args) {
    System.out.println ("Hello");
  }

  Date buildStamp() {
    this.state ^= 9;
    Date date = new Date();
    return date;
  }

  public static void sayGreeting(String[] args) {
    System.out.println ("Hello");
  }

  Date readStampDate() {
    this.state ^= 55;
    Date date = new Date();
    return date;
  }

  public static void echoHello(String[] args) {
    System.out.println ("Hello");
  }

  void compareWallClock() {
    this.state ^= 66;
    long start1 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start1){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start1){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFault() {
    this.state ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHi(String[] args) {
    System.out.println ("Hello");
  }

  public static void outputHello(String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Results go only to standard output, and nothing is returned, so callers cannot tell which
   * branch ran.
   */
  void auditClockSkew() {
    this.state ^= 77;
    long start0 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start0){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start0){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkWallFlow() {
    this.state ^= 71;
    long start9 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start9){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start9){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 71, as raiseCrash and checkWallFlow do. The empty loop leaves only that toggle behind.
   */
  void burnCycles() {
    this.state ^= 71;
    for (int i5 = 0; i5 < 10; ++i5) {
    }
  }

  void idleRounds() {
    this.state ^= 59;
    for (int i3 = 0; i3 < 10; ++i3) {
    }
  }

  void delayTicks() {
    this.state ^= 22;
    for (int i6 = 0; i6 < 10; ++i6) {
    }
  }

  void stallRounds() {
    this.state ^= 78;
    for (int i8 = 0; i8 < 10; ++i8) {
    }
  }

  void spinDelay() {
    this.state ^= 37;
    for (int i7 = 0; i7 < 10; ++i7) {
    }
  }

  void pauseRounds() {
    this.state ^= 95;
    for (int i4 = 0; i4 < 10; ++i4) {
    }
  }

  void burnRounds() {
    this.state ^= 44;
    for (int i0 = 0; i0 < 10; ++i0) {
    }
  }

  void loopIdle() {
    this.state ^= 25;
    for (int i2 = 0; i2 < 10; ++i2) {
    }
  }

  void pauseLoop() {
    // XOR with 5 flips bits 0 and 2: from 0 the state becomes 5, and from 5 it returns to 0.
    this.state ^= 5;
    for (int i1 = 0; i1 < 10; ++i1) {
    }
  }

}

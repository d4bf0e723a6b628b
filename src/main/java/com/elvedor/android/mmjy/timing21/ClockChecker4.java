/*
 * Groups instance methods that read the wall clock and print what they saw, return new Date
 * objects, always fail with a wrapped exception, or run short empty loops, plus static methods
 * that print Hello. The one piece of shared state is the int mask, which every instance method
 * XORs with its own constant before doing anything else. Because XOR is commutative, the final
 * mask depends only on which methods ran and how many times each ran, not on their order. Nothing
 * has to be called before anything else, and the static printers need no instance.
 */
package com.elvedor.android.mmjy.timing21;

public class ClockChecker4 {
  /**
   * Starts at 0, the int field default, and is only ever changed by XOR; XOR with a constant
   * undoes itself, so calling one method twice restores the earlier value, e.g. 0 ^ 9 = 9, then 9
   * ^ 9 = 0.
   */
  private int mask;
  void checkClock(){
    mask ^= 9;
    // Taken once as the reference reading; each test below calls the clock again, so the two tests
    // can compare start against two different later readings.
    final long start = System.currentTimeMillis();
    // Can be true only if the wall clock moved backwards between reads, for example after a system
    // time change; System.currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      // Reached whenever the third reading is later than start.
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Never reads args, so a null or empty array behaves the same; writes Hello and a line separator
   * to standard output.
   */
  public static void greetHello(final String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(final String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }
  /**
   * Same three-read comparison as checkClock; only the constant XORed into mask differs.
   */
  void checkClockFlow(){
    mask ^= 0x56;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Each call builds a new mutable Date holding the milliseconds at construction, so callers never
   * share one instance.
   */
  java.util.Date currentDate(){
    mask ^= 0x42;
    return new java.util.Date();
  }
  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as a
   * RuntimeException with it as the cause, so callers need no throws clause and can reach the
   * Failed message through getCause().
   */
  void throwFailure(){
    // The mask change comes before the throw, so it stays applied even though every call fails.
    mask ^= 0x46;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void throwWrapped(){
    mask ^= 0x4c;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  java.util.Date snapshotDate(){
    mask ^= 0x1a;
    return new java.util.Date();
  }
  java.util.Date fetchDateNow(){
    mask ^= 0x12;
    return new java.util.Date();
  }
  void checkClockSkew(){
    mask ^= 0xe;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloMessage(final String[] args) {
    System.out.println("Hello");
  }
  public static void printHelloText(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockStep(){
    mask ^= 0x23;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockJump(){
    mask ^= 3;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTrend(){
    mask ^= 0x2b;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockOrder(){
    mask ^= 0x3e;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date readDateNow(){
    mask ^= 0x1e;
    return new java.util.Date();
  }
  java.util.Date sampleDate(){
    mask ^= 0x25;
    return new java.util.Date();
  }
  void checkClockSync(){
    mask ^= 0x21;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloWorld(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockTick(){
    mask ^= 0x34;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRate(){
    mask ^= 0x1f;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloLine(final String[] args) {
    System.out.println("Hello");
  }
  java.util.Date captureDate(){
    // Uses the same constant as checkClockFlow, so one call to each leaves mask unchanged: 0x56 ^
    // 0x56 = 0.
    mask ^= 0x56;
    return new java.util.Date();
  }
  java.util.Date stampDate(){
    mask ^= 1;
    return new java.util.Date();
  }
  java.util.Date nowDate(){
    mask ^= 0x1d;
    return new java.util.Date();
  }
  void checkClockGap(){
    mask ^= 0x51;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRun(){
    // Shares the constant 9 with checkClock, so calling both cancels out in mask.
    mask ^= 9;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void showHello(final String[] args) {
    System.out.println("Hello");
  }
  void raiseError(){
    // Same constant as readDateNow, so one call of each restores mask.
    mask ^= 0x1e;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockPhase(){
    mask ^= 0x40;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void failFast(){
    mask ^= 0x32;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockHold(){
    mask ^= 0xd;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void showHelloBanner(final String[] args) {
    System.out.println("Hello");
  }
  /**
   * Ten empty iterations; it neither sleeps nor yields, so its running time is not tied to any
   * clock.
   */
  void spinIdle(){
    mask ^= 0x2d;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void busyWait(){
    mask ^= 0x5c;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void pauseLoop(){
    mask ^= 0x25;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void idleSpin(){
    mask ^= 0x3c;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void waitLoop(){
    mask ^= 0x33;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
}

/*
 * Offers many instance methods that return a new Date built from the current time, along with
 * clock-comparison checks, methods that always throw a wrapped exception, short empty loops and
 * static Hello printers. Each instance method XORs its own constant into the private mask before
 * its main work; that field is the only state they share. XOR ordering does not matter, so only
 * the count of calls per method affects mask. Methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing21;

public class DateProvider2 {
  /**
   * Only XOR changes it, so repeating a call undoes it; fetchDate and abortRun share 0x3f, and one
   * of each gives 0x3f ^ 0x3f = 0.
   */
  private int mask;
  java.util.Date peekDate(){
    mask ^= 0x2f;
    // Each call builds its own mutable Date stamped with the milliseconds at construction.
    return new java.util.Date();
  }
  public static void printHello(final String[] args) {
    System.out.println("Hello");
  }
  /**
   * Never returns normally; the checked Exception becomes the cause of an unchecked
   * RuntimeException, and mask has already been changed by then.
   */
  void throwFailure(){
    mask ^= 0x3a;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockDelay(){
    mask ^= 0x44;
    // Reference time; each test below reads the clock again.
    final long start = System.currentTimeMillis();
    // Only a backward wall-clock change between reads makes this true.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printGreeting(final String[] args) {
    System.out.println("Hello");
  }
  java.util.Date snapshotDate(){
    mask ^= 0x58;
    return new java.util.Date();
  }
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }
  public static void printHelloMessage(final String[] args) {
    System.out.println("Hello");
  }
  java.util.Date readDate(){
    mask ^= 0x3d;
    return new java.util.Date();
  }
  void checkClockDrift(){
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
  java.util.Date loadDate(){
    mask ^= 0x54;
    return new java.util.Date();
  }
  public static void printHelloText(final String[] args) {
    System.out.println("Hello");
  }
  void throwWrapped(){
    mask ^= 0x4b;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockSkew(){
    mask ^= 0x53;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date sampleDate(){
    mask ^= 0x29;
    return new java.util.Date();
  }
  public static void sayHelloWorld(final String[] args) {
    System.out.println("Hello");
  }
  void raiseError(){
    mask ^= 0x2d;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  java.util.Date queryDateNow(){
    mask ^= 0xe;
    return new java.util.Date();
  }
  void checkClockStep(){
    mask ^= 0x32;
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
    // Same constant as queryDateNow, so a call to each restores mask.
    mask ^= 0xe;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockJump(){
    mask ^= 0x25;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date stampDate(){
    mask ^= 0x3b;
    return new java.util.Date();
  }
  java.util.Date nowDate(){
    mask ^= 0x26;
    return new java.util.Date();
  }
  void abortRun(){
    // Fails the same way as throwFailure; only the mask constant differs.
    mask ^= 0x3f;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockTrend(){
    mask ^= 6;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date fetchDate(){
    mask ^= 0x3f;
    return new java.util.Date();
  }
  void panicWrap(){
    mask ^= 0x37;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  java.util.Date queryDate(){
    mask ^= 0x1d;
    return new java.util.Date();
  }
  public static void printHelloLine(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockOrder(){
    mask ^= 0x22;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date lookupDateNow(){
    mask ^= 0x16;
    return new java.util.Date();
  }
  void throwChained(){
    mask ^= 0x63;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  public static void showHello(final String[] args) {
    System.out.println("Hello");
  }
  java.util.Date lookupDate(){
    mask ^= 5;
    return new java.util.Date();
  }
  public static void showHelloBanner(final String[] args) {
    System.out.println("Hello");
  }
  public static void displayHello(final String[] args) {
    System.out.println("Hello");
  }
  public static void outputHello(final String[] args) {
    System.out.println("Hello");
  }
  /**
   * Ten empty iterations with no sleep or yield; its duration is not tied to any clock.
   */
  void pollLoop(){
    mask ^= 0x27;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void busyWait(){
    mask ^= 8;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void pauseLoop(){
    mask ^= 0x5f;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
}

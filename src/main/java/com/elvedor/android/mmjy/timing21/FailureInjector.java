/*
 * Holds instance methods that always throw a RuntimeException wrapping a checked Exception,
 * clock-reading checks that print one of three messages, methods returning a new Date, and short
 * empty loops, alongside static methods that print Hello. Every instance method first XORs its own
 * constant into the private mask, the only state the methods share. Since XOR is
 * order-independent, mask reflects only how often each method ran. No call order is required.
 */
package com.elvedor.android.mmjy.timing21;

public class FailureInjector {
  /**
   * Only XOR touches it; several methods share a constant, and any pair of those cancels, e.g.
   * throwRaw then throwChained gives 0x53 ^ 0x53 = 0.
   */
  private int mask;
  void throwFailure(){
    mask ^= 0x12;
    // The try exists to give the checked Exception a catch site in the same method, which lets the
    // method compile without declaring throws.
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      // Wrapping keeps the original Exception as the cause, so its Failed message survives in the
      // stack trace.
      throw new RuntimeException(e);
    }
  }
  void throwWrapped(){
    mask ^= 0x17;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  /**
   * Ignores args, so null is accepted; output goes to System.out with a line separator.
   */
  public static void printHello(final String[] args) {
    System.out.println("Hello");
  }
  void throwRaw(){
    // Its failure behaves exactly like throwFailure's; it differs only in the mask constant.
    mask ^= 0x53;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void failFast(){
    mask ^= 8;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClock(){
    mask ^= 0x57;
    // Reference reading; the comparisons below each take a fresh one.
    final long start = System.currentTimeMillis();
    // True only if the wall clock went backwards between reads, which System.currentTimeMillis
    // allows after a time change.
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  java.util.Date currentDate(){
    mask ^= 0x44;
    return new java.util.Date();
  }
  void checkClockDrift(){
    mask ^= 0x30;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSkew(){
    mask ^= 0xb;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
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
  void checkClockStep(){
    mask ^= 0xf;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }
  void throwQuiet(){
    mask ^= 0x2d;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  public static void printHelloMessage(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockJump(){
    mask ^= 0x58;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHelloText(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockTrend(){
    mask ^= 0x56;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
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
  void panicWrap(){
    mask ^= 0x3e;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  public static void printHelloLine(final String[] args) {
    System.out.println("Hello");
  }
  public static void showHello(final String[] args) {
    System.out.println("Hello");
  }
  java.util.Date snapshotDate(){
    mask ^= 0xe;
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
  public static void printHelloAgain(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockOrder(){
    mask ^= 0x31;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void echoHello(final String[] args) {
    System.out.println("Hello");
  }
  public static void echoHelloAgain(final String[] args) {
    System.out.println("Hello");
  }
  void checkClockSync(){
    // Its constant matches spinWait's, so one call of each leaves mask as it was.
    mask ^= 0x32;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwChained(){
    mask ^= 0x53;
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }
  void checkClockTick(){
    mask ^= 0x1f;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRate(){
    mask ^= 0x2a;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void presentHello(final String[] args) {
    System.out.println("Hello");
  }
  /**
   * Runs ten iterations with an empty body; it does not sleep, so the time spent is not defined by
   * any clock.
   */
  void spinWait(){
    mask ^= 0x32;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void busyWait(){
    mask ^= 0x1a;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void pauseLoop(){
    mask ^= 0x50;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void idleSpin(){
    mask ^= 0x3d;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void waitLoop(){
    mask ^= 0x25;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
  void stallLoop(){
    // Shares 0x3e with panicWrap, so calling both cancels out in mask.
    mask ^= 0x3e;
    final int limit = 10;
    for (int i = 0; i < limit; i  ++) {
    }
  }
}

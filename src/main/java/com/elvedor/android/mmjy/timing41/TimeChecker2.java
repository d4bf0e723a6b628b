/*
 * Holds one int that every instance method flips with a fixed XOR mask, next to clock checks that
 * print whether System.currentTimeMillis went backward, stood still or advanced, factories that
 * return a fresh java.util.Date, methods that always throw a wrapped exception, and empty ten-step
 * loops. The static greeters print a fixed line and never touch the field. Calls may come in any
 * order: XOR is its own inverse, so two calls with the same mask cancel, and the final value
 * depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

public class TimeChecker2 {
  /**
   * Starts at 0 as an int field default and changes only through XOR with constants below 128, so
   * it always stays between 0 and 127.
   */
  private int state;

  void checkClockMonotonic() {
    // From 0 this leaves 48, and a second call restores 0.
    state ^= 48;
    long currentTimeMillis = System.currentTimeMillis();
    // Each test takes a new reading instead of reusing one, so the first reading is compared with
    // a later one. This branch is taken only if the wall clock is set back between the two calls.
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The args array is never touched, so null or an empty array both just print the line.
   */
  static public void sayHello(String[] args) {
    System.out.println("Hello");
  }
  
  static public void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }
  
  java.util.Date currentDate() {
    // From 48, left by checkClockMonotonic, this mask of 100 gives 84, because 0110000 XOR 1100100
    // is 1010100.
    state ^= 100;
    // Each call builds a new Date at the current time, so callers never share one object.
    return new java.util.Date();
  }

    void throwWrappedError() {
      // The toggle runs before the throw, so it persists even though the method never returns
      // normally.
      state ^= 95;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        // Wrapping in RuntimeException means the method declares no checked exception. The
        // original Exception with message Failed stays reachable through getCause.
        throw new RuntimeException(exp);
      }
    }
  
    void throwWrappedFailure() {
      // Same mask, 29, as throwWrappedCrash and spinBurn, so any two of these called from 0 bring
      // the field back to 0. After throwWrappedError it gives 66, since 95 XOR 29 is 66.
      state ^= 29;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }
  
    void throwWrappedProblem() {
      state ^= 26;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }
  
  static public void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }
  
  void checkClockJitter() {
    // From 0 this leaves 21. Following checkClockDrift's 30, it gives 11.
    state ^= 21;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockDrift() {
    state ^= 30;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  static public void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }
 
  java.util.Date nowDate() {
    state ^= 88;
    return new java.util.Date();
  }

  static public void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }
  
  void checkClockSkew() {
    // Mask 6 flips only bits 1 and 2, so 84 becomes 82.
    state ^= 6;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  java.util.Date todayDate() {
    state ^= 90;
    return new java.util.Date();
  }
  
  void throwWrappedFault() {
    // Mask 1 flips only the lowest bit, so the value alternates between even and odd, for example
    // 84 and 85.
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception exp) {
      throw new RuntimeException(exp);
    }
  }
  
  void throwWrappedCrash() {
    state ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception exp) {
      throw new RuntimeException(exp);
    }
  }

  static public void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }
  
  void checkClockStep() {
    state ^= 46;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockRate() {
    state ^= 47;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  java.util.Date snapshotDate() {
    state ^= 53;
    return new java.util.Date();
  }
  
  static public void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }
  
  void throwWrappedIssue() {
    state ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception exp) {
      throw new RuntimeException(exp);
    }
  }
  
  java.util.Date currentTimeDate() {
    // After throwWrappedError and throwWrappedFailure have left 66, this call returns the field to
    // 0.
    state ^= 66;
    return new java.util.Date();
  }
  
  static public void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }
  
  void checkClockOffset() {
    state ^= 23;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  static public void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  static public void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedNotice() {
    state ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception exp) {
      throw new RuntimeException(exp);
    }
  }

  void spinZero() {
    // The loop body is empty, so the only lasting effect is the XOR. The counter is local and
    // starts again at 0 on every call.
    state ^= 63;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinPause() {
    state ^= 32;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinWait() {
    state ^= 17;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinDelay() {
    state ^= 89;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinBurn() {
    state ^= 29;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinHold() {
    state ^= 18;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinRest() {
    state ^= 41;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinCycle() {
    state ^= 37;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinRound() {
    state ^= 94;
    for(int i=0;i<10;i++) {
    }
  }
  
  void spinLoop() {
    state ^= 55;
    for(int i=0;i<10;i++) {
    }
  }

  void spinTurn() {
    // 97 is 1100001, so bits 0, 5 and 6 flip: 0 becomes 97, and 84 becomes 53.
    state ^= 97;
    for(int i=0;i<10;i++) {
    }
  }
}

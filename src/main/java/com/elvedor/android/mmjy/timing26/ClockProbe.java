/*
 * Groups instance methods that each flip bits of one private int with XOR and then do one small
 * fixed task: read the wall clock and print how the readings compare, build a Date for the current
 * moment, spin an empty loop, or throw an unchecked exception. The static methods only print a
 * line and never touch that int. No method calls another, so any call order works; order matters
 * only for the bits, and a repeated XOR undoes itself.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe {
  /**
   * Changed by every instance method before its other work. Because XOR is its own inverse,
   * calling the same method twice restores the earlier value, and methods with equal constants
   * undo each other.
   */
  private int state;

  /**
   * Ignores args and prints one line. It is static and not named main, so it is not a program
   * entry point and reads no instance state.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one start reading, then reads the clock again for each comparison, so the branches can
   * judge different moments. Example: start is 1000, the first check reads 1000 (not less), and
   * the second reads 1001 (not equal). The method then prints that time moves forward, although
   * the first re-read saw no change.
   */
  void checkTimeFlow() {
    state ^= 0x3a;
    long startTimeMillis = System.currentTimeMillis();
    // This branch is reached only if the wall clock is set back between the reads, since
    // currentTimeMillis follows system time rather than a steady counter.
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      // This is a common outcome, because reads within the same millisecond return the same value.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Makes the same three-way comparison as checkTimeFlow; only the XOR constant differs.
   */
  void checkTimeJump() {
    state ^= 0x46;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeBack() {
    state ^= 0x40;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The XOR runs before the throw, so the change to state survives. The method still always ends
   * with a RuntimeException whose cause is the checked Exception carrying the message Failed.
   */
  void raiseFailure() {
    state ^= 0x1;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void checkTimeDrift() {
    state ^= 0xc;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void raiseIssue() {
    state ^= 0x33;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void checkTimeStep() {
    state ^= 0x37;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseError() {
    state ^= 0x63;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void raiseFault() {
    // Uses 0x1 like raiseFailure, so calling both leaves state where it began, even though each
    // call throws.
    state ^= 0x1;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeSkew() {
    state ^= 0x51;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseGlitch() {
    state ^= 0x6;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void raiseAlarm() {
    state ^= 0x27;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a new Date holding the time in milliseconds at its construction. Only the
   * XOR constant sets it apart from sampleDate, readDate and the other Date methods.
   */
  Date currentDate() {
    state ^= 0x3c;
    return new Date();
  }

  Date sampleDate() {
    state ^= 0x4d;
    return new Date();
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void raiseProblem() {
    state ^= 0x23;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    state ^= 0xd;
    return new Date();
  }

  Date fetchDate() {
    state ^= 0x22;
    return new Date();
  }

  void raiseCrash() {
    state ^= 0x8;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void raiseBreak() {
    state ^= 0x53;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  Date takeDate() {
    state ^= 0x1f;
    return new Date();
  }

  void checkTimeHold() {
    state ^= 0x31;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapDate() {
    state ^= 0x50;
    return new Date();
  }

  Date stampDate() {
    state ^= 0x5a;
    return new Date();
  }

  void raiseMishap() {
    // Worked order from state 0: checkTimeFlow gives 0x3a, raiseFailure then gives 0x3b, and this
    // method's 0x3b brings it back to 0.
    state ^= 0x3b;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void checkTimeRest() {
    state ^= 0x58;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

	/**
	 * The loop body is empty and i stays local, so the XOR is the only lasting effect.
	 */
	void idleOne() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) { }
	}

	void idleTwo() {
		state ^= 0x54;
		for (int i = 0; i < 10; i++) { }
	}

	void idleThree() {
		state ^= 0x2b;
		for (int i = 0; i < 10; i++) { }
	}

	void idleFour() {
		state ^= 0x8;
		for (int i = 0; i < 10; i++) { }
	}

	void idleFive() {
		state ^= 0x1f;
		for (int i = 0; i < 10; i++) { }
	}

}

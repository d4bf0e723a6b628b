/*
 * Each instance method flips bits of a private int with its own hex constant, then does one fixed
 * task. The task is a new Date, a three-way comparison of wall-clock reads printed to standard
 * output, an empty loop, or a thrown unchecked exception. Static methods only print a line and
 * leave the int alone. The methods do not call each other; only the bit pattern reflects which
 * ones ran.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeTracer {
  /**
   * Each XOR is its own inverse, so a method called twice, or two methods with equal constants,
   * leave it unchanged.
   */
  private int mask;

  /**
   * Builds a new Date stamped with the current time in milliseconds. The XOR before it is the only
   * difference from the other Date methods.
   */
  Date currentDate() {
    mask ^= 0x5e;
    return new Date();
  }

  /**
   * Toggles mask, then always throws a RuntimeException whose cause is a checked Exception with
   * message Failed. The mask change persists past the throw.
   */
  void raiseGlitch() {
    mask ^= 0x47;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  /**
   * One start reading, then a new read per comparison, so later branches may see a later clock.
   * Example: start 2000, first re-read 2000, second 2001 prints moving forward.
   */
  void checkTimeFlow() {
    mask ^= 0x39;
    long startTimeMillis = System.currentTimeMillis();
    // Reached only when system time is set back between reads, since currentTimeMillis follows
    // wall-clock time.
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFault() {
    mask ^= 0x16;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeJump() {
    mask ^= 0x23;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    mask ^= 0x13;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  Date readDate() {
    mask ^= 0x4;
    return new Date();
  }

  void raiseCrash() {
    mask ^= 0x5c;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  /**
   * Shares 0x1d with snapDate, so calling both leaves mask unchanged.
   */
  void checkTimeOrder() {
    mask ^= 0x1d;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date takeDate() {
    mask ^= 0x4f;
    return new Date();
  }

  Date snapDate() {
    mask ^= 0x1d;
    return new Date();
  }

  void raiseBreak() {
    mask ^= 0x56;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x20 with idleFour, so one call of each cancels out.
   */
  Date pickDate() {
    mask ^= 0x20;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeBack() {
    mask ^= 0x4d;
    long startTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date queryDate() {
    mask ^= 0x18;
    return new Date();
  }

  Date peekDate() {
    mask ^= 0xf;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date recordDate() {
    mask ^= 0x48;
    return new Date();
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeStep() {
    mask ^= 0x30;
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
    mask ^= 0x64;
    try{
throw new Exception("Failed");
}catch(Exception e){
  throw new RuntimeException(e);
}
  }

  void checkTimeSkew() {
    mask ^= 0x4a;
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
	 * The loop body is empty and its counter local, so the only lasting effect is the XOR on mask.
	 */
	void idleOne() {
		mask ^= 0x63;
		for (int i = 0; i < 10; i++) { }
	}

	void idleTwo() {
		mask ^= 0x25;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Works like the other idle methods, with the constant 0x55.
	 */
	void idleEleven() {
		mask ^= 0x55;
		for (int i = 0; i < 10; i++) { }
	}

	void idleFour() {
		mask ^= 0x20;
		for (int i = 0; i < 10; i++) { }
	}

	void idleFive() {
		mask ^= 0x5;
		for (int i = 0; i < 10; i++) { }
	}

	void idleSix() {
		mask ^= 0x27;
		for (int i = 0; i < 10; i++) { }
	}

	void idleSeven() {
		mask ^= 0x40;
		for (int i = 0; i < 10; i++) { }
	}

	void idleEight() {
		mask ^= 0x2e;
		for (int i = 0; i < 10; i++) { }
	}

	void idleNine() {
		mask ^= 0x7;
		for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Worked bits: from mask 0, idleTen gives 0x2f, peekDate (0xf) gives 0x20, and pickDate (0x20)
	 * returns it to 0.
	 */
	void idleTen() {
		mask ^= 0x2f;
		for (int i = 0; i < 10; i++) { }
	}

}

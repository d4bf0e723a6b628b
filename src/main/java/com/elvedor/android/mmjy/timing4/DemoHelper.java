/*
 * Holds the same kinds of helper routines as the activity, but in a plain class with no Android
 * ties. Every instance method first XORs the private mixState with its own constant. It then
 * prints which of three clock outcomes it saw, returns a newly built Date, throws an unchecked
 * wrapper around a checked Exception, or runs an empty loop. The static sayHello variants share no
 * state with instances and only print a fixed line. The methods can be called in any order, since
 * none depends on what another did.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves mixState at 0 in every new instance.
 */
public class DemoHelper {

  // Toggled by every method below; never read.
  private int mixState;

void throwErrorOne() {
    mixState ^= 21;
    // Throws on every call, so code after a call to this method is reached only if the caller
    // catches RuntimeException.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void checkClockOne() {
    mixState ^= 79;
    // Three separate reads: the first is stored in start and the next two are each compared with
    // it. currentTimeMillis follows the wall clock, so if the system time is set back between
    // reads, the first test can pass and the time-travel line prints.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

/**
 * Returns a new Date at each call; two calls in the same millisecond give equal but distinct
 * objects.
 */
Date currentDateOne() {
    mixState ^= 72;
    return new Date();
  }

void throwErrorTwo() {
    mixState ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void throwErrorThree() {
    // Masks add up across calls: calling throwErrorTwo and then this method takes mixState from 0
    // to 28, and then to 28 ^ 66 = 94.
    mixState ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void checkClockTwo() {
    mixState ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void throwErrorFour() {
    mixState ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateTwo() {
    mixState ^= 51;
    return new Date();
  }

	 /**
	  * Static and ignores args, so a null or empty array prints the same single line.
	  */
	 static public void sayHello(String[] args) {
      System.out.println("Hello");
    }

  static public void sayHelloSecond(String[] args) {
        System.out.println("Hello");
      }

void throwErrorFive() {
    mixState ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void throwErrorSix() {
    mixState ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

 static public void sayHelloThird(String[] args) {
      System.out.println("Hello");
    }

void checkClockThree() {
    mixState ^= 34;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

Date currentDateThree() {
    mixState ^= 85;
    return new Date();
  }

void throwErrorSeven() {
    mixState ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateFour() {
    mixState ^= 48;
    return new Date();
  }

Date currentDateFive() {
    mixState ^= 78;
    return new Date();
  }

void throwErrorEight() {
    mixState ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void checkClockFour() {
    mixState ^= 60;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 static public void sayHelloFourth(String[] args) {
      System.out.println("Hello");
    }

 static public void sayHelloFifth(String[] args) {
      System.out.println("Hello");
    }

void checkClockFive() {
    mixState ^= 61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 static public void sayHelloSixth(String[] args) {
      System.out.println("Hello");
    }

void checkClockSix() {
    mixState ^= 44;
    // Example with readings 500, 500, 500: the first test is false and the second is true, so
    // "Time stood still!" prints.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void throwErrorNine() {
    mixState ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void checkClockSeven() {
    mixState ^= 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

Date currentDateSix() {
    mixState ^= 19;
    return new Date();
  }

void throwErrorTen() {
    mixState ^= 13;
    // Like the other throwError methods, the mixState flip above happens before the throw, so it
    // stays in place even though the call fails.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateSeven() {
    mixState ^= 79;
    return new Date();
  }

void throwErrorEleven() {
    mixState ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

 static public void sayHelloSeventh(String[] args) {
      System.out.println("Hello");
    }

void idleLoopOne() {
    // With mask 16, a fresh instance's mixState goes from 0 to 16, and a second call brings it
    // back to 0.
    mixState ^= 16;
    for (int i = 0; i < 10;i++);
  }

void idleLoopTwo() {
    mixState ^= 49;
    for (int i = 0; i < 10;i++);
  }

void idleLoopThree() {
    mixState ^= 79;
    for (int i = 0; i < 10;i++);
  }

void idleLoopFour() {
    mixState ^= 81;
    for (int i = 0; i < 10;i++);
  }

void idleLoopFive() {
    mixState ^= 17;
    for (int i = 0; i < 10;i++);
  }

void idleLoopSix() {
    mixState ^= 7;
    for (int i = 0; i < 10;i++);
  }

void idleLoopSeven() {
    mixState ^= 20;
    for (int i = 0; i < 10;i++);
  }

void idleLoopEight() {
    // Running idleLoopOne through idleLoopEight once each on a fresh instance chains 16, 49, 79,
    // 81, 17, 7, 20 and 12 through XOR, which ends at 49.
    mixState ^= 12;
    for (int i = 0; i < 10;i++);
  }
}

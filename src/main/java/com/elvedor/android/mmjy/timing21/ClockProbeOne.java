/*
 * Holds small instance methods that each first XOR a fixed mask into one shared int field and then
 * do a single simple job: return a new Date, compare successive System.currentTimeMillis readings
 * and print the result, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * ten-step loop. The static greeting methods print "Hello" and leave the field alone. No method
 * calls another, so there is no required call order. Because XOR is commutative and undoes itself,
 * the field's value depends only on which masks were applied an odd number of times, not on the
 * order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbeOne {
  /**
   * Starts at 0, the default for an int field, and each call XORs its mask in. Example:
   * currentDateStampAlpha (28) then currentDateStampBeta (85) gives 0^28=28, then 28^85=73.
   */
  private int accumulator;

  /**
   * Returns a fresh Date set to the current time at millisecond precision. The XOR runs first, and
   * the returned value does not depend on it.
   */
  Date currentDateStampAlpha() {
	  accumulator ^= 28;
    return new Date();
  }
  
  /**
   * Mask 85 is also used by raiseWrappedFailureNu, so one call to each leaves accumulator as it
   * was.
   */
  Date currentDateStampBeta() {
	  accumulator ^= 85;
    return new Date();
  }
  
  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as a
   * RuntimeException with that Exception as its cause, so no throws clause is needed and callers
   * see an unchecked exception. The XOR happens before the throw, so it persists.
   */
  void raiseWrappedFailureGamma() {
	  accumulator ^= 91;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
  }
  
  /**
   * Reads the clock three times: once into startTime and once in each condition, so the two tests
   * compare against different readings. The first branch runs only if the wall clock went
   * backwards between reads, for example after a system time change. "Stood still" needs the third
   * reading to equal startTime exactly. Any other third reading, even one below startTime, falls
   * through to the last branch.
   */
  void compareClockTicksSigma() {
	  accumulator ^= 87;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
  }
  
  /**
   * Uses the same mask as currentDateStampAlpha, so calling both restores the previous value
   * (28^28=0).
   */
  Date currentDateStampDelta() {
	  accumulator ^= 28;
    return new Date();
  }
  
  /**
   * Shares mask 35 with raiseWrappedFailureEpsilon. If a caller catches that method's exception
   * and then calls this one, accumulator is back where it started.
   */
  Date currentDateStampEpsilon() {
	  accumulator ^= 35;
    return new Date();
  }
  
  void compareClockTicksEta() {
	  accumulator ^= 78;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
  }
  
  /**
   * Mask 16 is also used by compareClockTicksEpsilon, so any two calls among these two methods
   * cancel.
   */
  void compareClockTicksGamma() {
	  accumulator ^= 16;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
  }
  
  /**
   * This method and currentDateStampGamma both use mask 8, which flips a single bit: 0 becomes 8,
   * and 8 becomes 0 again.
   */
  Date currentDateStampZeta() {
	  accumulator ^= 8;
    return new Date();
  }
  
  Date currentDateStampGamma() {
	  accumulator ^= 8;
    return new Date();
  }

/**
 * Static and ignores args, so it needs no instance and never touches accumulator. Because it is
 * not named main, the JVM will not use it as an entry point.
 */
public static void printGreetingAlpha(String[] args) {
	  System.out.println("Hello");
}

/**
 * Mask 2 is shared with raiseWrappedFailureKappa. Both throw only after the XOR, so calling each
 * once with its exception caught leaves accumulator unchanged.
 */
void raiseWrappedFailureAlpha(){
	  accumulator ^= 2;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void compareClockTicksAlpha(){
	  accumulator ^= 25;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}

public static void printGreetingBeta(String[] args) {
	  System.out.println("Hello");
}

void raiseWrappedFailureBeta(){
	  accumulator ^= 0x30;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

public static void printGreetingGamma(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingDelta(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingEpsilon(String[] args) {
	  System.out.println("Hello");
}

void raiseWrappedFailureTau(){
	  accumulator ^= 0x4E;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void compareClockTicksEpsilon(){
	  accumulator ^= 16;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}

void raiseWrappedFailureEpsilon(){
	  accumulator ^= 35;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

/**
 * Mask 29 matches raiseWrappedFailureMu.
 */
void compareClockTicksTau(){
	  accumulator ^= 29;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}

public static void printGreetingZeta(String[] args) {
	  System.out.println("Hello");
}

void raiseWrappedFailureZeta(){
	  accumulator ^= 92;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void compareClockTicksKappa(){
	  accumulator ^= 0x56;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}

void compareClockTicksTheta(){
	  accumulator ^= 0x4d;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}

void raiseWrappedFailureEta(){
	  accumulator ^= 67;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void raiseWrappedFailureTheta(){
	  accumulator ^= 51;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void raiseWrappedFailureIota(){
	  accumulator ^= 45;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void raiseWrappedFailureKappa(){
	  accumulator ^= 2;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void raiseWrappedFailureLambda(){
	  accumulator ^= 90;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

public static void printGreetingIota(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingTheta(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingEta(String[] args) {
	  System.out.println("Hello");
}

void raiseWrappedFailureMu(){
	  accumulator ^= 29;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

void raiseWrappedFailureNu(){
	  accumulator ^= 85;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
}

/**
 * idx is local and runs from 0 to 9 with an empty body, so the XOR is the only change to object
 * state.
 */
void spinEmptyLoopAlpha(){
	  accumulator ^= 15;
	    for(int idx = 0;idx < 10;idx++){}
}

void spinEmptyLoopBeta(){
	  accumulator ^= 66;
	    for(int idx = 0;idx < 10;idx++){}
}

void spinEmptyLoopGamma(){
	  accumulator ^= 83;
	    for(int idx = 0;idx < 10;idx++){}
}

void compareClockTicksDelta(){
	  accumulator ^= 62;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
}
}

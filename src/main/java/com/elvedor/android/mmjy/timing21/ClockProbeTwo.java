/*
 * Holds the same four kinds of instance methods as the other probe classes: a new Date, a
 * three-reading clock comparison that prints one of three messages, a checked Exception rethrown
 * as unchecked, and an empty ten-step loop. Each method first XORs its own constant into the tally
 * field. Static greeting methods only print "Hello". Since the methods are independent and XOR
 * order does not matter, tally reflects only the set of masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbeTwo {
  /**
   * Default 0. Several methods share a mask: the four that use 57 cancel in pairs, so calling
   * compareClockTicksOrange and currentDateStampAmber gives 0^57^57=0.
   */
  private int tally;

  /**
   * Flips the bit with mask 8 and then loops ten times doing nothing. idx is local and no other
   * state changes.
   */
  void spinEmptyLoopRed(){
	    tally ^= 8;
	    for(int idx = 0;idx < 10;idx++){}
	}
  
  
  /**
   * Each call returns a separate Date instance holding the current time. Its mask 49 equals
   * compareClockTicksGreen's.
   */
  Date currentDateStampYellow() {
	    tally ^= 49;
	    return new Date();
	  }
  
  Date currentDateStampBlue() {
    tally ^= 10;
    return new Date();
  }
  
  /**
   * Of the three clock reads, the first branch needs the second read to be below startTime. The
   * middle branch needs the third read to equal it, and any other third read prints the forward
   * message.
   */
  void compareClockTicksAmberTwo() {
    tally ^= 22;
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
   * Always throws a RuntimeException whose getCause() is the Exception with message "Failed". The
   * tally change made before the throw is kept.
   */
  void raiseWrappedFailureIndigo(){
	    tally ^= 37;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}
  
  void spinEmptyLoopGreen(){
	    tally ^= 4;
	    for(int idx = 0;idx < 10;idx++){}
	}
  
  Date currentDateStampIvory() {
	    tally ^= 69;
	    return new Date();
	  }
void raiseWrappedFailureRed(){
	    tally ^= 51;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}
void compareClockTicksRed() {
	    tally ^= 52;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	}
void compareClockTicksOrange() {
  tally ^= 57;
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
 * Mask 57 matches compareClockTicksOrange. For example, tally 5 becomes 5^57=60 here and returns
 * to 5 after that method.
 */
void raiseWrappedFailureOrange(){
    tally ^= 57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

/**
 * Static with an ignored parameter. It does not depend on or change any instance.
 */
public static void printGreetingSigma(String[] args) {
  System.out.println("Hello");
}

void compareClockTicksYellow() {
    tally ^= 46;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}

void compareClockTicksGreen() {
    tally ^= 49;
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
 * Shares mask 10 with currentDateStampBlue, so calling both cancels: 10^10=0.
 */
void compareClockTicksBlue() {
    tally ^= 10;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}

void compareClockTicksSigmaTwo() {
  tally ^= 47;
  long startTime = System.currentTimeMillis();
  if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public static void printGreetingOrange(String[] args) {
  System.out.println("Hello");
}

Date currentDateStampOrange() {
	tally ^= 31;
  return new Date();
}

Date currentDateStampGreen() {
	tally ^= 81;
    return new Date();
  }

void compareClockTicksAmber() {
    tally ^= 76;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}

void compareClockTicksCoral() {
    tally ^= 19;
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
 * Mask 22, the same as compareClockTicksAmberTwo. The exception is thrown after the XOR, so
 * catching it and calling that method restores tally.
 */
void raiseWrappedFailureBlue(){
	    tally ^= 22;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}

void raiseWrappedFailureViolet(){
	    tally ^= 0x30;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}

void raiseWrappedFailureGreen(){
	    tally ^= 32;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}

public static void printGreetingYellow(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingTau(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingBlue(String[] args) {
	  System.out.println("Hello");
}

public static void printGreetingViolet(String[] args) {
	  System.out.println("Hello");
}

/**
 * Returns a new Date after the XOR. Each call yields a distinct object, even when two calls fall
 * in the same millisecond.
 */
Date currentDateStampJade() {
	  tally ^= 90;
      return new Date();
    }

Date currentDateStampViolet() {
	  tally ^= 42;
      return new Date();
    }

Date currentDateStampJadeTwo() {
	  tally ^= 57;
      return new Date();
    }

Date currentDateStampAmber() {
	  tally ^= 57;
      return new Date();
    }

Date currentDateStampCoral(){
	tally ^= 98;
    return new Date();
}

void spinEmptyLoopYellow(){
	    tally ^= 26;
	    for(int idx = 0;idx < 10;idx++){}
	}

void spinEmptyLoopBlue(){
	    tally ^= 91;
	    for(int idx = 0;idx < 10;idx++){}
	}

/**
 * Mask 94 is also used by spinEmptyLoopCoral, and 19 by spinEmptyLoopOrange and
 * compareClockTicksCoral, so each such pair leaves tally unchanged.
 */
void spinEmptyLoopSigmaTwo(){
	    tally ^= 94;
	    for(int idx = 0;idx < 10;idx++){}
	}

void spinEmptyLoopAmber(){
	    tally ^= 67;
	    for(int idx = 0;idx < 10;idx++){}
	}

void spinEmptyLoopCoral(){
	    tally ^= 94;
	    for(int idx = 0;idx < 10;idx++){}
	}

void spinEmptyLoopIvory(){
	    tally ^= 48;
	    for(int idx = 0;idx < 10;idx++){}
	}

void spinEmptyLoopOrange(){
	    tally ^= 19;
	    for(int idx = 0;idx < 10;idx++){}
	}

}

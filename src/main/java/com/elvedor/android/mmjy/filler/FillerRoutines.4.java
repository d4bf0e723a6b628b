/*
 * A plain class holding one checksum field that every instance helper XORs a fixed constant into
 * before doing its step. A helper then spins an empty loop, throws a wrapped exception, returns a
 * new Date or compares successive clock readings and prints the outcome. The helpers share no
 * state beyond checksum and need no call order. Static print helpers ignore their argument and
 * print one fixed line.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerRoutines {
  /**
   * XOR toggles are self-inverse and order-free, so only the parity of calls per constant matters.
   * Starting from 0, idleWait gives 0x1f and fetchTimestamp, with the same constant, brings it
   * back to 0; spinCycles followed by raiseFault likewise cancels through 0x37.
   */
  private int checksum;


	/**
	 * Toggles checksum by 0x1f and then runs ten iterations of an empty loop with no side effect;
	 * the loop helpers below differ only in their constant.
	 */
	void idleWait() {
	checksum ^= 0x1f; for (int i=0;i<10;i++){}}

void spinCycles() {
	checksum ^= 0x37; for (int i=0;i<10;i++){}}

void pauseLoop() {
	checksum ^= 0x12; for (int i=0;i<10;i++){}}

void waitTicks() {
	checksum ^= 0x24; for (int i=0;i<10;i++){}}

void stallCycles() {
	checksum ^= 0x41; for (int i=0;i<10;i++){}}

void burnTicks() {
	checksum ^= 0x25; for (int i=0;i<10;i++){}}

void sleepLoop() {
	checksum ^= 0x1c; for (int i=0;i<10;i++){}}

void yieldLoop() {
	checksum ^= 0x61; for (int i=0;i<10;i++){}}

void busySpin() {
	checksum ^= 0x1e; for (int i=0;i<10;i++){}}

void tickSpin() {
	checksum ^= 0x46; for (int i=0;i<10;i++){}}

/**
 * Never returns normally: the checked Exception with message "Failed" is caught immediately and
 * rethrown inside a RuntimeException, which keeps it as the cause. The checksum change made first
 * is not undone, so a caller that catches still sees it; pauseLoop shares 0x12 and cancels it.
 */
void triggerException() {
	checksum ^= 0x12;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

/**
 * Shares 0x57 with throwAlarm, so calling both, even with each exception caught, leaves checksum
 * as it was.
 */
void signalFailure() {
	checksum ^= 0x57;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void raiseFault() {
	checksum ^= 0x37;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void raiseAlert() {
	checksum ^= 0x3f;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void throwAlarm() {
	checksum ^= 0x57;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void crashWithError() {
	checksum ^= 0x19;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void throwRuntime() {
	checksum ^= 0xa;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

/**
 * Each call allocates a new Date at the current millisecond, so two results may compare equal but
 * are distinct objects.
 */
Date fetchTimestamp() {
	checksum ^= 0x1f; return   new Date();
}

Date nowDate() {
	checksum ^= 0x63; return   new Date();
}

Date stampDate() {
	checksum ^= 0xb; return   new Date();
}

/**
 * Shares 0x25 with burnTicks, so the pair cancels in checksum.
 */
Date captureDate() {
	checksum ^= 0x25; return   new Date();
}

/**
 * Compares one start reading with new readings taken inside each condition; the equality branch
 * therefore depends on a third reading. One of three messages always prints.
 */
void checkClockLag() {
	checksum ^= 0x18;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

/**
 * Shares 0x38 with checkClockGap, so running both leaves checksum unchanged whatever they print.
 */
void checkClockDelta() {
	checksum ^= 0x38;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockGap() {
	checksum ^= 0x38;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockStep() {
	checksum ^= 0x23;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockPhase() {
	checksum ^= 0x3e;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockRange() {
	checksum ^= 0x2d;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockRate() {
	checksum ^= 0x42;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkTickTrend() {
	checksum ^= 0xc;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

/**
 * Same clock comparison as the others, toggling checksum by 0x60.
 */
void verifyTickOrder() {
	checksum ^= 0x60;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockSpan() {
	checksum ^= 0x28;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockJitter() {
	checksum ^= 0xf;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

  /**
   * words is never read, so any array or null is accepted; all print helpers below print the same
   * line.
   */
  public static void printAlert(String[] words){
    System.out.println("Hello");
   }        



  public static void printMessage(String[] words){
    System.out.println("Hello");
   }        



  public static void printTrailer(String[] words){
    System.out.println("Hello");
   }        



  public static void printNotice(String[] words){
    System.out.println("Hello");
   }        



  public static void printHeader(String[] words){
    System.out.println("Hello");
   }        



  public static void printSalute(String[] words){
    System.out.println("Hello");
   }        



  public static void printFooter(String[] words){
    System.out.println("Hello");
   }        



  public static void printWelcome(String[] words){
    System.out.println("Hello");
   }        

}

/*
 * Gathers package-private helpers around one int field, seed. Each helper toggles seed with its
 * own constant before one small fixed task. The tasks are: reading the system clock and printing
 * which way it moved, returning a fresh Date, throwing a wrapped exception, or running a ten-pass
 * empty loop. The helpers share only that field and may run in any order. The static greeting
 * methods print a fixed word and never read or write it.
 */
package com.elvedor.android.mmjy.timing8;

public class ClockSampler {

    /**
     * Starts at 0 and changes only by XOR, so its value reflects how often each constant was
     * applied, odd or even. Example: failWithWrappedExceptionSeventh and
     * failWithWrappedExceptionEighth both use 0x3c, so running both leaves seed as it was, and
     * 0x3c ^ 0x3c = 0.
     */
    private int seed;

    /**
     * Compares one saved reading with later fresh calls to currentTimeMillis. Example: the first
     * read is 1000 and the next is also 1000. The < test fails, and the == test makes another
     * read; it prints the "stood still" line only if that read is still 1000. Any later value
     * reaches the last branch. Only a clock stepped backwards between reads gives the first
     * message.
     */
    void checkClockProgression() {
        this.seed ^= 0x25;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    void checkClockProgressionSecond() {
        this.seed ^= 0xf;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException, whose cause
     * keeps the message "Failed", so no throws clause is needed. The XOR happens before the throw
     * and is not undone.
     */
    void failWithWrappedException() {
 this.seed ^= 0x1e;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     /**
      * Returns a new Date for the current moment on every call; no instance is kept or reused.
      */
     java.util.Date createTimestampFifth() {
        this.seed ^= 0x3b; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionSecond() {
 this.seed ^= 0xc;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     java.util.Date createTimestampSecond() {
        this.seed ^= 0x1f; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionThird() {
 this.seed ^= 0x1b;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     java.util.Date createTimestampThird() {
        this.seed ^= 0x15; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionFourth() {
 this.seed ^= 0x36;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     java.util.Date createTimestampFourth() {
        this.seed ^= 0x49; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void checkClockProgressionThird() {
        this.seed ^= 0x11;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    void failWithWrappedExceptionFifth() {
 this.seed ^= 0x40;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void failWithWrappedExceptionSixth() {
 this.seed ^= 0x8;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void checkClockProgressionFourth() {
        this.seed ^= 0x1f;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	/**
	 * Static, so it runs without an instance. It ignores args, even when they are null, and prints
	 * one fixed word.
	 */
	public static void printGreeting(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionSeventh() {
 this.seed ^= 0x3c;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     java.util.Date createTimestampNinth() {
        this.seed ^= 0x43; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionEighth() {
 this.seed ^= 0x3c;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingSecond(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * Uses the same three-way clock test as checkClockProgression, with its own constant. The XOR
     * is applied whichever branch prints.
     */
    void checkClockProgressionFifth() {
        this.seed ^= 0x8;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    void checkClockProgressionSixth() {
        this.seed ^= 0x1a;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingThird(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


     java.util.Date createTimestampSixth() {
        this.seed ^= 0x8; java.util.Date result;
 result = new java.util.Date();
 return result; } 

	public static void printGreetingFourth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void checkClockProgressionSeventh() {
        this.seed ^= 0x3e;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingFifth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


     java.util.Date createTimestampSeventh() {
        this.seed ^= 0x2b; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionNinth() {
 this.seed ^= 0xa;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void checkClockProgressionEighth() {
        this.seed ^= 0x5;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

     java.util.Date createTimestampEighth() {
        this.seed ^= 0x3a; java.util.Date result;
 result = new java.util.Date();
 return result; } 

     java.util.Date createTimestampEleventh() {
        this.seed ^= 0x51; java.util.Date result;
 result = new java.util.Date();
 return result; } 

     java.util.Date createTimestampTenth() {
        this.seed ^= 0x2d; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    /**
     * The post-increment test lets the empty body run ten times. It stops when count reads 10, and
     * count ends at 11. The loop produces nothing visible beyond the XOR.
     */
    void spinIdleLoop() {
        this.seed ^= 0x16;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSecond() {
        this.seed ^= 0xc;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopThird() {
        this.seed ^= 0x2;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopFourth() {
        this.seed ^= 0x4b;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopFifth() {
        this.seed ^= 0x4;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSixth() {
        this.seed ^= 0x44;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSeventh() {
        this.seed ^= 0x56;
 int count = 0; while (count++ < 10) { }
 } 

    /**
     * The last of the loop helpers. Like the others, calling it twice cancels its own change to
     * seed.
     */
    void spinIdleLoopEighth() {
        this.seed ^= 0x2b;
 int count = 0; while (count++ < 10) { }
 } 

}

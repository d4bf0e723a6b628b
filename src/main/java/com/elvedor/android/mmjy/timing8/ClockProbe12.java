/*
 * Holds package-private helpers over a shared int field, seed, plus static methods that each print
 * one fixed word. Every instance helper first XORs its own constant into seed. Then it either
 * returns a new Date, throws a RuntimeException that wraps a checked one, prints how two system
 * clock readings compare, or spins ten empty passes. Calls can come in any order. Only seed
 * carries state between them.
 */
package com.elvedor.android.mmjy.timing8;

public class ClockProbe12 {

    /**
     * XOR-only updates make some helpers undo each other. failWithWrappedException and
     * failWithWrappedExceptionSixth both use 0x5b. checkClockProgressionFourth and
     * failWithWrappedExceptionEighth both use 0x46. So either pair, run once each, leaves seed
     * unchanged.
     */
    private int seed;

	public static void printGreeting(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * The checked Exception is caught right away and rethrown unchecked, so the method always
     * throws, with the "Failed" exception as cause. Its change to seed stays.
     */
    void failWithWrappedException() {
 this.seed ^= 0x5b;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    /**
     * The saved reading is checked against fresh calls in each condition. The equal branch
     * therefore tests a third reading and is reached only if the clock has not moved past the
     * first one. Any forward move selects the last branch.
     */
    void checkClockProgression() {
        this.seed ^= 0x52;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingSecond(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


	public static void printGreetingThird(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionSecond() {
 this.seed ^= 0x55;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingFourth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * Builds a new Date from the current time on every call; callers may change it without
     * affecting later calls.
     */
    java.util.Date createTimestamp() {
        this.seed ^= 0x26; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionThird() {
 this.seed ^= 0x29;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingFifth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionFourth() {
 this.seed ^= 0x38;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingSixth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


	public static void printGreetingSeventh(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionFifth() {
 this.seed ^= 0x17;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

     java.util.Date createTimestampSecond() {
        this.seed ^= 0x2d; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionSixth() {
 this.seed ^= 0x5b;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingEighth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


     java.util.Date createTimestampThird() {
        this.seed ^= 0x32; java.util.Date result;
 result = new java.util.Date();
 return result; } 

     java.util.Date createTimestampFourth() {
        this.seed ^= 0x47; java.util.Date result;
 result = new java.util.Date();
 return result; } 

	public static void printGreetingNinth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


     java.util.Date createTimestampFifth() {
        this.seed ^= 0x2a; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void checkClockProgressionSecond() {
        this.seed ^= 0x63;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

    void checkClockProgressionThird() {
        this.seed ^= 0x4;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingTenth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    /**
     * 0x1 flips only the lowest bit of seed. Example: 0x52 becomes 0x53, and a second call returns
     * it to 0x52.
     */
    java.util.Date createTimestampSixth() {
        this.seed ^= 0x1; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    void failWithWrappedExceptionSeventh() {
 this.seed ^= 0x64;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

    void checkClockProgressionFourth() {
        this.seed ^= 0x46;
 long currentTime = System.currentTimeMillis();
 if (System.currentTimeMillis() < currentTime) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == currentTime) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 } } 

	public static void printGreetingEleventh(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


    void failWithWrappedExceptionEighth() {
 this.seed ^= 0x46;
 try {
 throw new Exception("Failed");
 } catch (Exception e) {
 throw new RuntimeException(e);
 } } 

	public static void printGreetingTwelfth(String[] args) {
		String name = "Hello"; System.out.println(name);
	}


     java.util.Date createTimestampEighth() {
        this.seed ^= 0x5c; java.util.Date result;
 result = new java.util.Date();
 return result; } 

     java.util.Date createTimestampSeventh() {
        this.seed ^= 0x24; java.util.Date result;
 result = new java.util.Date();
 return result; } 

     java.util.Date createTimestampNinth() {
        this.seed ^= 0x28; java.util.Date result;
 result = new java.util.Date();
 return result; } 

    /**
     * Ten empty passes: the check passes for count 0 through 9 and fails at 10, leaving count at
     * 11.
     */
    void spinIdleLoop() {
        this.seed ^= 0x60;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSecond() {
        this.seed ^= 0x19;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopThird() {
        this.seed ^= 0x30;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopFourth() {
        this.seed ^= 0x5e;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopFifth() {
        this.seed ^= 0x49;
 int count = 0; while (count++ < 10) { }
 } 

    void spinIdleLoopSixth() {
        this.seed ^= 0x56;
 int count = 0; while (count++ < 10) { }
 } 

    /**
     * Ends the class with the same ten-pass loop and its own constant.
     */
    void spinIdleLoopSeventh() {
        this.seed ^= 0x40;
 int count = 0; while (count++ < 10) { }
 } 

}

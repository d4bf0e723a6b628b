/*
 * Same pattern as the other helper classes: one private int, mixState, that every instance method
 * flips by XOR. Each method then produces the current Date, compares wall-clock reads and prints
 * which way time moved, throws a wrapped RuntimeException, or loops ten times with an empty body.
 * The static methods only print Hello. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockFaultHelper {

    /**
     * Each method's effect is reversible: calling the same method a second time restores the value
     * it had before.
     */
    private int mixState;

    /**
     * If the first test fails, the else-if makes a third clock read, so the message is chosen from
     * two separate samples compared against startTime.
     */
    void checkClockState() { mixState ^= 99; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    public static void printHelloNotice(String[] args) { System.out.println("Hello"); }
    /**
     * Despite the name it throws: the RuntimeException carries the checked Exception as its cause
     * and escapes to the caller.
     */
    void failQuietly() { mixState ^= 100; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getDraftDate()  { mixState ^= 45; return new Date(); }
    void raiseWrapped() { mixState ^= 77; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getSeenDate()  { mixState ^= 56; return new Date(); }
    void throwWrapped() { mixState ^= 85; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloHeader(String[] args) { System.out.println("Hello"); }
    void logClockOrder() { mixState ^= 70; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    Date getPendingDate()  { mixState ^= 6; return new Date(); }
    void abortWrapped() { mixState ^= 63; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloTag(String[] args) { System.out.println("Hello"); }
    public static void printHelloSign(String[] args) { System.out.println("Hello"); }
    void traceClockOrder() { mixState ^= 21; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void verifyClockState() { mixState ^= 79; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    /**
     * Returns the current time as a new Date each call; the XOR by 5 happens first.
     */
    Date getFallbackDate()  { mixState ^= 5; return new Date(); }
    void signalWrapped() { mixState ^= 16; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloSummary(String[] args) { System.out.println("Hello"); }
    Date getAddedDate()  { mixState ^= 34; return new Date(); }
    public static void printHelloRelease(String[] args) { System.out.println("Hello"); }
    public static void printHelloVersion(String[] args) { System.out.println("Hello"); }
    public static void printHelloBuild(String[] args) { System.out.println("Hello"); }
    void failNestedWrap() { mixState ^= 24; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    /**
     * failRelay, getPendingDate and burnSpin all use 6. Any two of them together cancel, and all
     * three leave mixState XORed by 6.
     */
    void failRelay() { mixState ^= 6; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getTouchedDate()  { mixState ^= 3; return new Date(); }
    Date getSyncedDate()  { mixState ^= 11; return new Date(); }
    /**
     * The loop methods from here on differ only in their XOR constant. stallCycle and pauseSpin
     * both use 85 and cancel as a pair.
     */
    void idleCycle() { mixState ^= 48; for(int i=0;i<10;i++) {   } }
    void waitCycle() { mixState ^= 78; for(int i=0;i<10;i++) {   } }
    void spinCycle() { mixState ^= 77; for(int i=0;i<10;i++) {   } }
    void pauseCycle() { mixState ^= 92; for(int i=0;i<10;i++) {   } }
    void burnCycle() { mixState ^= 96; for(int i=0;i<10;i++) {   } }
    void stallCycle() { mixState ^= 85; for(int i=0;i<10;i++) {   } }
    void yieldCycle() { mixState ^= 57; for(int i=0;i<10;i++) {   } }
    /**
     * From 0, burnCycle (96) then runCycle (87) gives 96 ^ 87 = 55.
     */
    void runCycle() { mixState ^= 87; for(int i=0;i<10;i++) {   } }
    void idleSpin() { mixState ^= 91; for(int i=0;i<10;i++) {   } }
    void waitSpin() { mixState ^= 35; for(int i=0;i<10;i++) {   } }
    void pauseSpin() { mixState ^= 85; for(int i=0;i<10;i++) {   } }
    void stallSpin() { mixState ^= 52; for(int i=0;i<10;i++) {   } }
    void yieldSpin() { mixState ^= 19; for(int i=0;i<10;i++) {   } }
    void burnSpin() { mixState ^= 6; for(int i=0;i<10;i++) {   } }
}

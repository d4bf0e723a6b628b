/*
 * A plain object with no constructor logic that keeps one private int, mixState, plus
 * package-private helpers that each XOR that int with their own constant first. Each helper then
 * does one of four things: return a new Date for the current time, compare repeated wall-clock
 * reads and print one of three lines, throw a RuntimeException wrapping a checked Exception, or
 * run an empty ten-step loop. The static print methods stand apart: they ignore their array
 * argument and print Hello. No helper calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateClockHelper {

    /**
     * Starts at 0 for each new instance and is never reset. Each object keeps its own value, and
     * updates from several threads are not synchronized.
     */
    private int mixState;

    /**
     * On a fresh object this gives 0 ^ 68 = 68. Every Date getter here allocates a new Date rather
     * than returning a shared one.
     */
    Date getLabelDate()  { mixState ^= 68; return new Date(); }
    /**
     * startTime comes from one read, and each of the two tests after it makes its own read. So the
     * stood-still line prints only when the second read still equals startTime, and the
     * time-travelling line only if the system clock was set back between reads.
     */
    void reportClockSkew() { mixState ^= 81; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    Date getSampleDate()  { mixState ^= 90; return new Date(); }
    Date getOriginDate()  { mixState ^= 96; return new Date(); }
    void traceClockDelta() { mixState ^= 13; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    /**
     * Static, so it can be called without an instance; args is never read, so null is accepted.
     */
    public static void printHelloWorld(String[] args) { System.out.println("Hello"); }
    void logClockDrift() { mixState ^= 74; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    public static void printHelloLine(String[] args) { System.out.println("Hello"); }
    Date getIssuedDate()  { mixState ^= 58; return new Date(); }
    Date getModifiedDate()  { mixState ^= 11; return new Date(); }
    Date getQueuedDate()  { mixState ^= 49; return new Date(); }
    /**
     * Never returns normally: it always ends in a RuntimeException whose getCause is the Exception
     * with message Failed.
     */
    void throwNestedFault() { mixState ^= 84; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void failNested() { mixState ^= 47; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloMessage(String[] args) { System.out.println("Hello"); }
    Date getUpdatedDate()  { mixState ^= 19; return new Date(); }
    public static void printHelloNote(String[] args) { System.out.println("Hello"); }
    public static void printHelloTrail(String[] args) { System.out.println("Hello"); }
    void compareClockSkew() { mixState ^= 40; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    Date getBuildDate()  { mixState ^= 65; return new Date(); }
    void verifyClockOrder() { mixState ^= 70; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    /**
     * getPublishedDate and getRetrievedDate both use 87, so one call of each returns mixState to
     * its earlier value.
     */
    Date getPublishedDate()  { mixState ^= 87; return new Date(); }
    void raiseNestedError() { mixState ^= 15; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void checkClockDrift() { mixState ^= 34; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void throwNestedError() { mixState ^= 92; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    void abortNested() { mixState ^= 32; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    Date getRetrievedDate()  { mixState ^= 87; return new Date(); }
    /**
     * Same three-way clock check as the others; only the XOR constant, 20, differs.
     */
    void probeClockSkew() { mixState ^= 20; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void auditClockOrder() { mixState ^= 97; long startTime = System.currentTimeMillis();if(System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }; }
    void signalNestedFault() { mixState ^= 24; try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);} }
    public static void printHelloFooter(String[] args) { System.out.println("Hello"); }
    Date getRetrievedDateAlt()  { mixState ^= 33; return new Date(); }
    public static void printHelloTail(String[] args) { System.out.println("Hello"); }
    /**
     * Ten passes of an empty loop; the only lasting effect is the XOR, e.g. 0 ^ 8 = 8.
     */
    void idleTick() { mixState ^= 8; for(int i=0;i<10;i++) {   } }
    void waitTick() { mixState ^= 15; for(int i=0;i<10;i++) {   } }
    void spinTicks() { mixState ^= 81; for(int i=0;i<10;i++) {   } }
    void pauseTicks() { mixState ^= 33; for(int i=0;i<10;i++) {   } }
    void burnTicks() { mixState ^= 75; for(int i=0;i<10;i++) {   } }
    void stallTicks() { mixState ^= 51; for(int i=0;i<10;i++) {   } }
    void yieldTicks() { mixState ^= 71; for(int i=0;i<10;i++) {   } }
    /**
     * Toggles by 94. From 0, burnTicks then runTicks gives 75 ^ 94 = 21, and calling runTicks
     * again brings it back to 75.
     */
    void runTicks() { mixState ^= 94; for(int i=0;i<10;i++) {   } }
}

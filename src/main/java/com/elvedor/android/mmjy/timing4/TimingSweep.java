/*
 * Collects instance methods that flip bits in a private flags field before doing a single task.
 * That task is reading the system clock up to three times and printing whether time went backward,
 * stood still or advanced; returning a newly built Date; or converting a checked Exception into a
 * thrown RuntimeException. Static methods print Hello, and idle methods run an empty ten-step
 * loop. flags is the only state the methods share, and since XOR is order-independent, its value
 * after any series of calls depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * 时钟比较、日期获取与异常包装
 */
public class TimingSweep {

    /**
     * Starts at 0. Equal constants pair up and cancel: escalateClockFault and emitRuntimeFault
     * both use 0x42, assessClockDelta and probeClockRate both use 0x41, and fetchDateSample and
     * failWithRuntime both use 0x18.
     */
    private int flags;

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees
     * flags changed. The wrapped cause is a plain Exception with the message "Failed".
     */
    void escalateClockFault() {
        flags ^= 0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The else-if is evaluated only when the first test fails. Trace with a clock set back: start
     * 5000, second read 4990 is less, so only the travelling message prints and the third read
     * never happens.
     */
    void compareClockRuns() {
        flags ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockPhase() {
        flags ^= 3;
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
     * Static; prints Hello and a line separator regardless of args, which is never read.
     */
    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSpan() {
        flags ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFaultAsRuntime() {
        flags ^= 0x44;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        flags ^= 0x60;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The three Date methods here use 0x22, 0x1e and 0x46; calling each once from 0 gives 0x22 ^
     * 0x1e = 0x3c, then 0x3c ^ 0x46 = 0x7a.
     */
    Date readDateStamp() {
        flags ^= 0x22;
        return new Date();
    }

    Date snapshotCurrentDate() {
        flags ^= 0x1e;
        return new Date();
    }

    Date takeDateSample() {
        flags ^= 0x46;
        return new Date();
    }

    void trackClockProgress() {
        flags ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emitRuntimeFault() {
        flags ^= 0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x41 with probeClockRate, so running both clock checks once leaves flags unchanged
     * while still printing two messages.
     */
    void assessClockDelta() {
        flags ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        flags ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        flags ^= 0x3b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void probeClockRate() {
        flags ^= 0x41;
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
     * Shares 0x18 with failWithRuntime. Fetching a date and then calling failWithRuntime leaves
     * flags as it was, even though the second call ends by throwing.
     */
    Date fetchDateSample() {
        flags ^= 0x18;
        return new Date();
    }

    void measureClockGap() {
        flags ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        flags ^= 0x18;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 5 flips bits 0 and 2 and matches probeClockSpan, so one call of each cancels.
     */
    Date getDateReading() {
        flags ^= 5;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        flags ^= 0x5e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date generateDateSample() {
        flags ^= 0x5f;
        return new Date();
    }

    void throwAsWrapped() {
        flags ^= 0x3e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        flags ^= 0x3d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        flags ^= 0x39;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void escalateRuntime() {
        flags ^= 0x37;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printClosing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The printed message depends on up to three separate reads. A slow thread between the reads
     * makes the forward message more likely, since the equality test needs the third read to still
     * equal start.
     */
    void auditClockFlow() {
        flags ^= 0x55;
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
     * Ten empty iterations; the XOR with 6 is the only effect.
     */
    void idleCycleA() {
        flags ^= 6;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void idleCycleB() {
        flags ^= 0x59;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void idleCycleC() {
        flags ^= 9;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void idleCycleD() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * The bound of 10 is fixed, so the work done never depends on input; flags ends toggled by
     * 0x2d.
     */
    void idleCycleE() {
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            
        }
    }
}

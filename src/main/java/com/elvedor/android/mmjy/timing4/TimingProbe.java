/*
 * Groups small routines that each first XOR a private flags field with their own constant and then
 * do one thing. That thing is one of: read the wall clock and print one of three messages, return
 * a new Date, wrap a checked exception in an unchecked one and throw it, or run an empty ten-step
 * loop. Static methods print a fixed greeting and never touch instance state. The methods share
 * only flags, so its value depends on how many times each constant was applied, and no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * 时钟比较、日期获取与异常转换
 */
public class TimingProbe {

    /**
     * Starts at 0 and is only ever changed by XOR, so applying the same constant twice restores
     * it, e.g. 0 ^ 0x4a = 0x4a, then 0x4a ^ 0x4a = 0.
     */
    private int flags;

    /**
     * Reads System.currentTimeMillis up to three times: once for start, once for the less-than
     * test and, only if that test fails, once more for the equality test, so the two tests compare
     * different readings. Trace: start 1000, second read 1000 is not less, third read 1001 is not
     * equal, so the forward message prints even though the second read matched start.
     */
    void compareSystemClock() {
        flags ^= 0x4a;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reached only when the system time moves backward between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR on flags takes effect first and stays applied. The checked
     * Exception thrown in the try is then caught at once and rethrown as a RuntimeException that
     * carries it as the cause. Callers therefore need no throws clause and can reach the original,
     * whose message is "Failed", through getCause().
     */
    void throwWrappedFailure() {
        flags ^= 7;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null is accepted, and prints Hello plus the line separator to standard
     * output; being static, it needs no TimingProbe instance.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond. Two
     * calls give distinct objects that may hold equal times, and changing a returned Date does not
     * affect later results.
     */
    Date currentDateStamp() {
        flags ^= 0x61;
        return new Date();
    }

    /**
     * Same wrap-and-throw sequence with 0x60 as its constant; flags is not restored when the
     * RuntimeException escapes.
     */
    void raiseWrappedError() {
        flags ^= 0x60;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        flags ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= 0x36;
        return new Date();
    }

    /**
     * Uses the same constant 1 as detectTimeWarp, so one call of each leaves bit 0 where it
     * started, e.g. 0x4a ^ 1 ^ 1 = 0x4a.
     */
    void inspectClockSkew() {
        flags ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentDate() {
        flags ^= 0x5b;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockJump() {
        flags ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        flags ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeWarp() {
        flags ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateValue() {
        flags ^= 0x40;
        return new Date();
    }

    void wrapAndRethrow() {
        flags ^= 3;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        flags ^= 0x28;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x4f equals the one in idleTenTimes, so one call of each cancels on flags in
     * either order, since XOR is commutative.
     */
    void compareTickOrder() {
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

    void rethrowAsRuntime() {
        flags ^= 0x46;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date generateDateValue() {
        flags ^= 0x5a;
        return new Date();
    }

    /**
     * Shares 0x26 with auditClockOrder; one call of each returns flags to its prior value.
     */
    void checkClockSpan() {
        flags ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSnapshot() {
        flags ^= 0x3d;
        return new Date();
    }

    void observeClockFlow() {
        flags ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockOrder() {
        flags ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tallyClockState() {
        flags ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDateNow() {
        flags ^= 0x19;
        return new Date();
    }

    void gaugeClockTrend() {
        flags ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void scanClockChange() {
        flags ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        flags ^= 5;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR with 2 is the only lasting effect; i runs 0 through 9 and
     * is discarded.
     */
    void spinIdleLoop() {
        flags ^= 2;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void idleTenTimes() {
        flags ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Ten empty iterations; the XOR with 0x27 is all that remains after the call.
     */
    void spinIdleTwelve() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) {
            
        }
    }
}

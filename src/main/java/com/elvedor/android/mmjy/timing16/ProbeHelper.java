/*
 * Gathers instance methods that XOR one private int with a per-method constant and then either
 * print the outcome of comparing clock readings, spin a short countdown, return a fresh Date, or
 * throw. The static print methods print Hello and use neither the instance nor the field. The
 * methods never call each other or read the int, so any call order gives the same outputs. Only
 * the field's final bit pattern depends on which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ProbeHelper {
    // Toggled by every method; never read.
    private int scrambleKey;
    void triggerFaultOnPoll() {
        // triggerFaultOnPoll, triggerFaultOnSeek and getTargetDate all XOR 0x1f. Taken alone they
        // move scrambleKey from 0 to 0x1f and back to 0 on every second such call.
        scrambleKey ^= 0x1f;
        // A RuntimeException built from a cause takes the cause's toString as its message, so
        // getMessage() here gives java.lang.Exception: Failed.
        throw new RuntimeException(new Exception("Failed"));
    }
    Date getBaseDate() {
        scrambleKey ^= 0xf;
        // Returns a new object for the current time on every call, so two calls in the same
        // millisecond still give distinct but equal Dates.
        return new Date();
    }
    void checkClockLead() {
        scrambleKey ^= 0x4;
        // One stored reading is followed by a fresh read per test, so at most three reads happen
        // and the else branch needs two. For example, reads 500, 500, 501 print the moving-forward
        // line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getAnchorDate() {
        scrambleKey ^= 0x57;
        return new Date();
    }
    void spinStall() {
        scrambleKey ^= 0x39;
        int time = 10;
        // The loop always stops after ten decrements, whatever the field holds.
        while (time > 0) { time --; }
    }
    void checkClockLag() {
        scrambleKey ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * This takes no lock and reads no state, so it can run without an instance and with args null.
     */
    public static void printStart(String[] args) { System.out.println("Hello"); }
    Date getSessionDate() {
        scrambleKey ^= 0x51;
        return new Date();
    }
    public static void printPing(String[] args) { System.out.println("Hello"); }
    void triggerFaultOnPull() {
        scrambleKey ^= 0x2f;
        // No condition skips the throw, so code after a call to this method in the same block
        // never runs unless the exception is caught.
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnSeek() {
        scrambleKey ^= 0x1f;
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockDelta() {
        // checkClockDelta shares 0x2f with triggerFaultOnPull, so one call of each cancels out in
        // scrambleKey.
        scrambleKey ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinSweep() {
        scrambleKey ^= 0x33;
        int time = 10;
        while (time > 0) { time --; }
    }
    Date getTargetDate() {
        scrambleKey ^= 0x1f;
        return new Date();
    }
    void spinCoast() {
        scrambleKey ^= 0x63;
        int time = 10;
        while (time > 0) { time --; }
    }
    void checkClockBias() {
        scrambleKey ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinChurn() {
        scrambleKey ^= 0x50;
        int time = 10;
        while (time > 0) { time --; }
    }
    Date getWindowDate() {
        scrambleKey ^= 0x5;
        return new Date();
    }
    void spinRetry() {
        scrambleKey ^= 0x61;
        int time = 10;
        while (time > 0) { time --; }
    }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printTail(String[] args) { System.out.println("Hello"); }
    void triggerFaultOnPing() {
        scrambleKey ^= 0x2d;
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockDrag() {
        // None of the clock checks return a value or throw; their only outputs are one console
        // line and the field toggle.
        scrambleKey ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void triggerFaultOnPush() {
        scrambleKey ^= 0x2c;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnStore() {
        scrambleKey ^= 0x31;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnBind() {
        scrambleKey ^= 0xc;
        throw new RuntimeException(new Exception("Failed"));
    }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    public static void printHint(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    Date getFrameDate() {
        scrambleKey ^= 0x33;
        return new Date();
    }
    void checkClockPhase() {
        // This shares 0x2d with triggerFaultOnPing, just as spinSweep and getFrameDate share 0x33.
        scrambleKey ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinGuard() {
        scrambleKey ^= 0x49;
        int time = 10;
        while (time > 0) { time --; }
    }
    Date getOriginDate() {
        scrambleKey ^= 0x35;
        return new Date();
    }
    public static void printReport(String[] args) { System.out.println("Hello"); }
    void checkClockGap() {
        scrambleKey ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockRetard() {
        scrambleKey ^= 0x48;
        long start = System.currentTimeMillis();
        // The equality test can fail even when the clock has not moved since start, because it
        // compares start with a reading taken after the less-than test.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinTrack() {
        scrambleKey ^= 0x17;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnPost() {
        scrambleKey ^= 0x39;
        // The ^= here is a separate read and write, so callers using one instance from several
        // threads need their own synchronization for the field to end up deterministic.
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockFlow() {
        scrambleKey ^= 0x53;
        long start = System.currentTimeMillis();
        // As the last clock check, this ends the class with the same pattern: toggle, read once,
        // then compare against fresh reads.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}

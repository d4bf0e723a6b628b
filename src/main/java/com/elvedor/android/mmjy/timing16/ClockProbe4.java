/*
 * Holds small instance methods that each flip bits of one private int with XOR and then do one
 * fixed thing: compare clock readings and print a line, count a local down from ten, return a new
 * Date, or throw a RuntimeException. The static print methods only print a fixed greeting and
 * never touch the field. No method reads the int or calls another method, so calls need no order.
 * The only outputs are console text, returned dates and thrown exceptions.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe4 {
    // Toggled by every method; never read.
    private int xorState;
    void checkClockTilt() {
        // The field starts at 0, and XOR with a fixed constant undoes itself. After checkClockTilt
        // (0x54) and triggerFaultOnFlush (0x54) it is back to 0, and a further triggerFaultOnSave
        // (0x54) makes it 0x54 again.
        xorState ^= 0x54;
        // Each later test calls currentTimeMillis again rather than reusing one reading, so the
        // branch rests on up to two fresh reads. With start 1000, a first read of 1000 fails the
        // less-than test, and a second read of 1001 fails the equality test, so the moving-forward
        // line prints.
        long start = System.currentTimeMillis();
        // This branch can only be taken if the wall clock is set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void triggerFaultOnWrite() {
        xorState ^= 0x3b;
        // The XOR has already run when this throws, so the field keeps its change. The unchecked
        // wrapper needs no throws clause, and getCause() returns the inner Exception whose message
        // is Failed.
        throw new RuntimeException(new Exception("Failed"));
    }
    /**
     * This has the main signature but a different name, so it is not a launch entry point. args is
     * never read, so null and an empty array both just print Hello.
     */
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    void spinLock() {
        xorState ^= 0x3c;
        int time = 10;
        // The loop runs exactly ten times and leaves time at 0. Nothing from it escapes the
        // method.
        while (time > 0) { time --; }
    }
    Date getTimestamp() {
        xorState ^= 0x16;
        // Each call builds a new Date at the current millisecond, so a caller may change it
        // without affecting dates returned by other calls.
        return new Date();
    }
    void spinQueue() {
        xorState ^= 0x61;
        int time = 10;
        while (time > 0) { time --; }
    }
    Date getNowDate() {
        xorState ^= 0x2;
        return new Date();
    }
    void checkClockSkew() {
        xorState ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getCheckDate() {
        xorState ^= 0xc;
        return new Date();
    }
    Date getStampDate() {
        xorState ^= 0x5c;
        return new Date();
    }
    void triggerFaultOnLoad() {
        xorState ^= 0x38;
        // Like every trigger method, this never returns normally; a caller that wants to go on
        // must catch RuntimeException.
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnEvict() {
        xorState ^= 0x16;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date getLastDate() {
        xorState ^= 0x14;
        return new Date();
    }
    public static void printReport(String[] args) { System.out.println("Hello"); }
    void triggerFaultOnFlush() {
        xorState ^= 0x54;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnSave() {
        xorState ^= 0x54;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnSync() {
        xorState ^= 0x3a;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnParse() {
        xorState ^= 0x24;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date getEventDate() {
        xorState ^= 0x59;
        return new Date();
    }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    Date getStartDate() {
        xorState ^= 0x52;
        return new Date();
    }
    Date getMarkDate() {
        // This uses the same constant as getNowDate, so calling both leaves xorState as it was.
        xorState ^= 0x2;
        return new Date();
    }
    Date getSnapshotDate() {
        xorState ^= 0x28;
        return new Date();
    }
    Date getRecordDate() {
        xorState ^= 0x34;
        return new Date();
    }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void spinHold() {
        xorState ^= 0x7;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnRefresh() {
        xorState ^= 0x28;
        throw new RuntimeException(new Exception("Failed"));
    }
    void spinIdle() {
        xorState ^= 0x3f;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnRead() {
        xorState ^= 0x2a;
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockRate() {
        xorState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockJitter() {
        xorState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void triggerFaultOnCommit() {
        xorState ^= 0x6;
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockOffset() {
        // This is the same three-way test as checkClockTilt; only the XOR constant differs, and it
        // matches triggerFaultOnWrite's 0x3b.
        xorState ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printAlert(String[] args) { System.out.println("Hello"); }
    void triggerFaultOnClose() {
        xorState ^= 0x3e;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnOpen() {
        xorState ^= 0xe;
        throw new RuntimeException(new Exception("Failed"));
    }
    void checkClockSync() {
        xorState ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinMark() {
        xorState ^= 0x4e;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnRelease() {
        xorState ^= 0x13;
        throw new RuntimeException(new Exception("Failed"));
    }
    void spinDelay() {
        xorState ^= 0x2f;
        int time = 10;
        // The field toggle above is the only lasting effect of spinDelay.
        while (time > 0) { time --; }
    }
}

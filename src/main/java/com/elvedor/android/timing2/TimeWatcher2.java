/*
 * Groups instance methods that each flip bits of one private int with a fixed XOR mask and then do
 * one small job: run an empty ten-step loop, return a fresh Date, print which way two clock
 * readings moved, or throw a wrapped exception. The static print methods touch no field and write
 * one fixed line. No method calls another, so no call order is required.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeWatcher2 {
    /**
     * Starts at the int default 0 and changes only by XOR with a constant, so its value depends on
     * which methods ran an odd number of times, not on their order. The update is a
     * read-modify-write, so calls from several threads need outside locking for every toggle to
     * land.
     */
    private int state;

    /**
     * Output is fixed; args is never dereferenced, so a null or empty array gives the same line.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * The loop body is empty, so the XOR is the only lasting effect: state 0 becomes 0x52, and a
     * second call brings it back to 0.
     */
    void spinLoop1() { state ^= 0x52; for (int i = 0; i < 10; i++) {} }
    void spinLoop2() { state ^= 0x3e; for (int i = 0; i < 10; i++) {} }
    void spinLoop3() { state ^= 0x35; for (int i = 0; i < 10; i++) {} }
    void spinLoop4() { state ^= 0x28; for (int i = 0; i < 10; i++) {} }
    /**
     * Every call allocates a new Date at the current wall-clock time, so callers can mutate the
     * result without touching any other returned value.
     */
    Date snapshotDate() { state ^= 0x5e; return new Date(); }
    Date timestampNow() { state ^= 0x49; return new Date(); }
    Date currentStamp() { state ^= 0x51; return new Date(); }
    Date readClock() { state ^= 0x44; return new Date(); }
    Date sampleDate() { state ^= 0x5b; return new Date(); }
    Date captureDate() { state ^= 0x37; return new Date(); }
    Date stampDate() { state ^= 0x2e; return new Date(); }
    Date dateNow() { state ^= 0x19; return new Date(); }
    Date dateSnapshot() { state ^= 0xf; return new Date(); }
    Date dateStamp() { state ^= 0x3b; return new Date(); }
    Date dateCapture() { state ^= 0x1f; return new Date(); }
    Date todayDate() { state ^= 0x1e; return new Date(); }
    Date dateOfNow() { state ^= 0x38; return new Date(); }
    Date currentDate() { state ^= 0x2; return new Date(); }
    /**
     * Each comparison reads the clock again, so the two tests see different samples. With t =
     * 1000, a reading of 1000 fails the first test; if the next reading is still 1000 the still
     * message prints, and if it is 1001 the forward message does. The first branch needs the
     * system clock to be set back between reads.
     */
    void checkClockFlow() { state ^= 0x27; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockPause() { state ^= 0x11; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDrift() { state ^= 0x49; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRun() { state ^= 0x40; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTrend() { state ^= 0x2a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRewind() { state ^= 0xa; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockHalt() { state ^= 0x7; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { state ^= 0x38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJump() { state ^= 0x24; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Always throws; the caller gets a RuntimeException whose getCause is the checked Exception
     * with message Failed, so no throws clause is needed.
     */
    void throwWrapped() { 
        state ^= 0x45;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedAlert() { 
        // Uses the same 0x7 mask as checkClockHalt, so one call to each leaves the field
        // unchanged; the toggle also sticks even though the method never returns normally.
        state ^= 0x7;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedIssue() { 
        state ^= 0x61;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedFault() { 
        state ^= 0x40;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedError() { 
        state ^= 0x23;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
}

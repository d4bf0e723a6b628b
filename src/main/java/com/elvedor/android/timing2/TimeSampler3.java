/*
 * Holds static methods that print one fixed line, and instance methods that toggle a private int
 * by XOR before looping, returning the current Date, comparing clock readings, or throwing. Each
 * instance method stands alone, and the only state they share is that int.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Begins at 0, and because XOR commutes and undoes itself, pairs with equal masks cancel. For
     * example, spinLoop2 and throwWrappedPanic both use 0x21, so state 0 goes to 0x21 and back to
     * 0 whichever runs first.
     */
    private int state;

    /**
     * Writes Hello to standard output whatever args holds, including null.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printLine(String[] args) { System.out.println("Hello"); }
    /**
     * Counts i from 0 to 9 with nothing in the body; state 0 becomes 0x10 after one call and 0
     * after a second.
     */
    void spinLoop0() { state ^= 0x10; for (int i = 0; i < 10; i++) {} }
    void spinLoop2() { state ^= 0x21; for (int i = 0; i < 10; i++) {} }
    void spinLoop3() { state ^= 0x4e; for (int i = 0; i < 10; i++) {} }
    void spinLoop4() { state ^= 0x3f; for (int i = 0; i < 10; i++) {} }
    void spinLoop5() { state ^= 0x2e; for (int i = 0; i < 10; i++) {} }
    void spinLoop6() { state ^= 0x3e; for (int i = 0; i < 10; i++) {} }
    void spinLoop7() { state ^= 0x23; for (int i = 0; i < 10; i++) {} }
    void spinLoop8() { state ^= 0x51; for (int i = 0; i < 10; i++) {} }
    Date snapshotDate() { state ^= 0x2d; return new Date(); }
    /**
     * Shares 0x5a with checkClockTick, so calling both once restores the field; the returned Date
     * is a new object each time and reflects the wall clock at the call.
     */
    Date timestampNow() { state ^= 0x5a; return new Date(); }
    Date stampDate() { state ^= 0x2a; return new Date(); }
    Date readClock() { state ^= 0x4b; return new Date(); }
    Date sampleDate() { state ^= 0x27; return new Date(); }
    Date captureDate() { state ^= 0x54; return new Date(); }
    Date dateStamp() { state ^= 0x3d; return new Date(); }
    Date currentDate() { state ^= 0x5c; return new Date(); }
    /**
     * t is taken once, but each branch test takes a new reading, so a clock that ticks between the
     * two tests skips the still branch: with t = 500 and reads of 500 then 501, the forward line
     * prints. Backward travel is reported only if system time was moved back.
     */
    void checkClockOrder() { state ^= 0x28; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTick() { state ^= 0x5a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDrift() { state ^= 0x7; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockHalt() { state ^= 0x2b; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { state ^= 0xb; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStep() { state ^= 0x3; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Mask 0x51 matches spinLoop8, so the two calls undo each other's effect on state.
     */
    void checkClockRun() { state ^= 0x51; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockFlow() { state ^= 0x25; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockShift() { state ^= 0x44; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The checked Exception is created and caught in the same method, then rethrown wrapped, so
     * the caller sees only the unchecked type and reaches the original through getCause.
     */
    void throwWrapped() { 
        state ^= 0x29;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedPanic() { 
        state ^= 0x21;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    /**
     * Mask 0x5c equals the one in currentDate, so one call to each leaves the field as before.
     */
    void throwWrappedIssue() { 
        state ^= 0x5c;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedAlert() { 
        state ^= 0x11;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedError() { 
        state ^= 0x60;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    /**
     * Uses 0x28 like checkClockOrder; the XOR runs before the throw, so the toggle persists after
     * the exception leaves.
     */
    void throwWrappedCause() { 
        state ^= 0x28;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
}

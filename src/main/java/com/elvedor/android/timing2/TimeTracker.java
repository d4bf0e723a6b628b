/*
 * Toggles one private int through XOR masks in every instance method, each then doing one fixed
 * action: an empty loop, a new Date, a printout comparing clock readings, or a thrown
 * RuntimeException around a checked Exception. Static print methods print one fixed line and touch
 * no state. No method depends on another having run first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeTracker {
    /**
     * Initially 0 and changed only by XOR, so the result depends only on the set of methods called
     * an odd number of times. For example, currentDate and throwWrappedFailure both use 0x5a, so
     * calling both returns it to its prior value.
     */
    private int state;

    /**
     * Same fixed output on every call; args plays no part.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printCredits(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printLine(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printSubtitle(String[] args) { System.out.println("Hello"); }
    /**
     * Ten empty iterations; state 0 becomes 0x25 here, XOR with 0x7 in spinLoop2 then gives 0x22,
     * and spinLoop7's 0x22 brings it back to 0.
     */
    void spinLoop1() { state ^= 0x25; for (int i = 0; i < 10; i++) {} }
    void spinLoop2() { state ^= 0x7; for (int i = 0; i < 10; i++) {} }
    void spinLoop3() { state ^= 0x64; for (int i = 0; i < 10; i++) {} }
    void spinLoop4() { state ^= 0x58; for (int i = 0; i < 10; i++) {} }
    void spinLoop5() { state ^= 0x17; for (int i = 0; i < 10; i++) {} }
    void spinLoop6() { state ^= 0x42; for (int i = 0; i < 10; i++) {} }
    void spinLoop7() { state ^= 0x22; for (int i = 0; i < 10; i++) {} }
    /**
     * Returns a freshly allocated Date for the current time; the object is not shared with any
     * other call.
     */
    Date snapshotDate() { state ^= 0x2e; return new Date(); }
    Date stampDate() { state ^= 0x24; return new Date(); }
    Date currentDate() { state ^= 0x5a; return new Date(); }
    /**
     * Two later reads are compared with t, one per branch test, so the result varies with timing:
     * with t = 2000, reads of 2000 then 2000 print the still line, while a first read of 1999
     * after the system clock is set back prints the travelling line.
     */
    void checkClockHalt() { state ^= 0x18; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDrift() { state ^= 0x17; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { state ^= 0x16; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOrder() { state ^= 0x41; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Never returns normally; the wrapping keeps the checked Exception as the cause of the
     * RuntimeException thrown out.
     */
    void throwWrapped() { 
        state ^= 0x4b;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedCrash() { 
        state ^= 0x46;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedFault() { 
        state ^= 0x50;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    /**
     * Mask 0xf equals the one in throwWrappedError, so calling both leaves state unchanged even
     * though each call exits by exception.
     */
    void throwWrappedIssue() { 
        state ^= 0xf;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedAlert() { 
        state ^= 0x19;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedError() { 
        state ^= 0xf;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedTrap() { 
        state ^= 0x3e;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedFailure() { 
        state ^= 0x5a;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedStop() { 
        state ^= 0x58;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedBreak() { 
        state ^= 0x6;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedCause() { 
        state ^= 0x24;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    /**
     * As in the other throwing methods, the XOR is applied before the throw, so a caught call
     * still leaves state toggled by 0x37.
     */
    void throwWrappedFallback() { 
        state ^= 0x37;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
    void throwWrappedFlow() { 
        state ^= 0x27;
        try { throw new Exception("Failed"); } 
        catch (Exception ex) { throw new RuntimeException(ex); } 
    }
}

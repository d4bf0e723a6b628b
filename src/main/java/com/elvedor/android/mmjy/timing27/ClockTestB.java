/*
 * Holds one private int that every instance routine changes by XOR with its own constant before
 * acting. Each routine then does one of five things: compare two System.currentTimeMillis readings
 * and print what it saw, return a new Date, throw a RuntimeException that wraps a checked
 * Exception, spin through an empty ten-step loop, or, if static, print "Hello". Because the flips
 * are XOR, the int after any mix of calls is the XOR of every constant applied, whatever the
 * order. Several routines share a constant, so calling such a pair returns the int to its earlier
 * value.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTestB {
    /**
     * Changed only by XOR; for example 0 ^ 0x57 = 0x57 after checkClockOrder, and a later
     * throwFailure (0x10) gives 0x57 ^ 0x10 = 0x47.
     */
    private int state;
    
    /**
     * Records t1, then each branch compares a new reading against it; a backward wall-clock
     * adjustment between calls selects the first message.
     */
    void checkClockOrder() {
        state ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The flip is applied before the throw, so state changes even though the method always ends
     * with a RuntimeException whose cause is an Exception with message "Failed".
     */
    void throwFailure() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Performs ten empty iterations; apart from the XOR and the time spent, nothing observable
     * changes.
     */
    void spinLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockOrder2() {
        state ^= 0x3D;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwFailure2() {
        // Shares 0x24 with throwFailure7; if a caller catches both failures, the two flips cancel
        // and state returns to its earlier value.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinLoop2() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++);
    }
    
    void throwFailure3() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure4() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a newly created Date on every call, so two calls never return the same object.
     */
    Date currentDate() {
        state ^= 0x5D;
        return new Date();
    }
    
    void throwFailure5() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure6() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure7() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinLoop3() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    
    void throwFailure8() {
        // throwFailure14 also uses 0x7, and throwFailure6 and throwFailure17 both use 0x3, so each
        // such pair undoes itself: 0x7 ^ 0x7 = 0.
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockOrder3() {
        state ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop4() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++);
    }
    
    void spinLoop5() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++);
    }
    
    void throwFailure17() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and independent of any instance; it ignores args entirely, so any array, including
     * null, prints the same line.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockOrder4() {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwFailure10() {
        state ^= 0xE;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure11() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure12() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate2() {
        // Worked example from a fresh instance: 0 ^ 0x39 = 0x39, and the Date is created after the
        // flip.
        state ^= 0x39;
        return new Date();
    }
    
    void checkClockOrder5() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop6() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++);
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure13() {
        state ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockOrder6() {
        state ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwFailure14() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure15() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The equality branch compares a third reading, taken after the less-than test has already
     * used the second.
     */
    void checkClockOrder7() {
        state ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate3() {
        state ^= 0x2E;
        return new Date();
    }
    
    void spinLoop7() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++);
    }
    
    Date currentDate4() {
        // Shares 0x1C with throwFailure16, so one call to each leaves state unchanged.
        state ^= 0x1C;
        return new Date();
    }
    
    void throwFailure16() {
        // Like the other throwing routines, it converts the checked Exception into an unchecked
        // one, so the caller sees a RuntimeException with getCause() holding the "Failed"
        // Exception.
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

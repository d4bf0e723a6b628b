/*
 * Holds the same five probe families as the other probe classes, each method with its own mixState
 * mask: wrap methods, clock checks, make methods, counting loops and static Hello printers. The
 * wrap methods always end in a RuntimeException. The clock checks print whether successive
 * currentTimeMillis readings went back, held or advanced, and the make methods return a fresh
 * Date. The field is per instance, so two ErrorProbes objects keep separate masks even when the
 * same methods run. Each method stands alone and can be called in any order; only the XOR history
 * of mixState links them.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ErrorProbes {
    // Toggled by most methods; never read.
    private int mixState;
    /**
     * Throws on every call. The new Exception is caught by its own catch clause and wrapped, so
     * the stack trace shows a RuntimeException caused by java.lang.Exception: Failed.
     */
    void wrapDefect() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it runs without an ErrorProbes instance and never touches mixState.
     */
    public static void greetNinth( String[] args ) {
        System.out.println("Hello");
    }
    void wrapBug() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetTenth( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetEleventh( String[] args ) {
        System.out.println("Hello");
    }
    /**
     * Exactly one branch prints per call. Example: with before = 1000, a second read of 1000 is
     * not less. A third read of 1000 then equals before and prints Time stood still, while a third
     * read of 1001 prints the forward message.
     */
    void checkClockWarp() {
        mixState ^= 21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        mixState ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetTwelfth( String[] args ) {
        System.out.println("Hello");
    }
    void checkClockLead() {
        mixState ^= 73;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Reads the clock once through the Date constructor. Two make calls in the same millisecond
     * return Dates for which equals is true but == is false.
     */
    Date makeDateValue() {
        // checkClockRate shares mask 84, so one call of each cancels: 0 ^ 84 = 84, and 84 ^ 84 =
        // 0.
        mixState ^= 84;
        return new Date();
    }
    void wrapFlaw() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateStamp() {
        mixState ^= 31;
        return new Date();
    }
    public static void greetThirteenth( String[] args ) {
        System.out.println("Hello");
    }
    Date makeDateBox() {
        // makeDateSnap also uses 79, so after one call of each this mask contributes nothing.
        mixState ^= 79;
        return new Date();
    }
    void wrapMishap() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetFourteenth( String[] args ) {
        System.out.println("Hello");
    }
    void wrapGlitch() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Separate reads mean the time elapsed between them decides the branch. A long pause between
     * the first and second read still yields the forward message.
     */
    void checkClockSpan() {
        mixState ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeDateCopy() {
        mixState ^= 9;
        return new Date();
    }
    void checkClockRate() {
        mixState ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetFifteenth( String[] args ) {
        System.out.println("Hello");
    }
    Date makeDateSnap() {
        mixState ^= 79;
        return new Date();
    }
    void wrapSnag() {
        mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateTicket() {
        mixState ^= 81;
        return new Date();
    }
    void checkClockBias() {
        mixState ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapTrouble() {
        // wrapFlaw also uses 43. Both XOR before throwing, so a caller that catches both
        // exceptions still sees the masks cancel.
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapHiccup() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateSeal() {
        mixState ^= 25;
        return new Date();
    }
    Date makeDateToken() {
        mixState ^= 57;
        return new Date();
    }
    void wrapSlip() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetSixteenth( String[] args ) {
        System.out.println("Hello");
    }
    Date makeDateMark() {
        mixState ^= 44;
        return new Date();
    }
    void wrapJam() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOffset() {
        mixState ^= 54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeDateLabel() {
        // Mask 1 flips only the lowest bit, 0 to 1 and back; an odd number of calls leaves bit 0
        // set.
        mixState ^= 1;
        return new Date();
    }
    Date makeDateFrame() {
        mixState ^= 39;
        return new Date();
    }
    void checkClockGap() {
        mixState ^= 10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop bound is fixed at ten iterations and i is not used afterward, so the work does not
     * depend on any input or on mixState.
     */
    void busyWaitFast() {
        mixState ^= 65;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitSlow() {
        mixState ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitLoop() {
        // Mask 15 sets the four low bits. From 0 it gives 15, and from 84 it gives 84 ^ 15 = 91.
        mixState ^= 15;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}

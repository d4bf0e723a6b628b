/*
 * Groups five kinds of small probe methods that all update one int mask: clock checks, Date
 * factories, wrappers that always throw, fixed ten-step counting loops, and static greeters that
 * print Hello. The clock checks compare successive System.currentTimeMillis readings and print
 * which way time appeared to move. Every instance method first XORs its own constant into
 * mixState, so the field's value depends only on which methods ran an odd number of times, not on
 * their order or results. No method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingProbes {
    // Toggled by most methods; never read.
    private int mixState;
    /**
     * Takes up to three clock readings. The first is the baseline, and the second is tested for
     * going backwards. A third, separate reading decides between equal and forward. Because that
     * read is fresh, a tick between the second and third reads lands in the forward branch.
     * Backwards is possible because currentTimeMillis follows the wall clock, which can be set
     * back.
     */
    void checkClockDirection() {
        // checkClockTick applies the same mask of 100, so the two calls cancel: starting from 0, 0
        // ^ 100 = 100, then 100 ^ 100 = 0.
        mixState ^= 100;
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
     * Each make method returns a new Date holding the current time in milliseconds. Callers get a
     * distinct object per call, so calling setTime on one does not affect another.
     */
    Date makeDate() {
        mixState ^= 19;
        return new Date();
    }
    Date makeTimestamp() {
        mixState ^= 15;
        return new Date();
    }
    Date makeCurrentDate() {
        mixState ^= 61;
        return new Date();
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause().
     */
    void wrapFailed() {
        // The mask is applied before the throw, so mixState changes even though the call fails.
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Public and static with a main-style signature. args is never read, so any array, or null,
     * gives the same single Hello line.
     */
    public static void greetFirst( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetSecond( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetThird( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetFourth( String[] args ) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        mixState ^= 97;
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
    public static void greetFifth( String[] args ) {
        System.out.println("Hello");
    }
    void wrapError() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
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
    void wrapIssue() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapProblem() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFlow() {
        mixState ^= 86;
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
    public static void greetSixth( String[] args ) {
        System.out.println("Hello");
    }
    public static void greetSeventh( String[] args ) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        mixState ^= 48;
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
    void wrapFault() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapCrash() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeStamp() {
        // busyWaitHold also uses 49, so calling both methods leaves mixState as it was.
        mixState ^= 49;
        return new Date();
    }
    Date makeNow() {
        mixState ^= 17;
        return new Date();
    }
    public static void greetEighth( String[] args ) {
        System.out.println("Hello");
    }
    Date makeInstant() {
        mixState ^= 5;
        return new Date();
    }
    Date makeMoment() {
        mixState ^= 33;
        return new Date();
    }
    void checkClockTick() {
        mixState ^= 100;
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
    void wrapBreak() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 10 in ten increments and then discards it. Nothing is returned and only
     * mixState is touched, so the loop has no effect on output.
     */
    void busyWaitShort() {
        mixState ^= 30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitMid() {
        mixState ^= 56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitBrief() {
        mixState ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitExtended() {
        mixState ^= 63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitRepeat() {
        mixState ^= 32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitSpin() {
        mixState ^= 45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitPoll() {
        mixState ^= 92;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitHold() {
        mixState ^= 49;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitStall() {
        mixState ^= 18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitPause() {
        mixState ^= 66;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitSettle() {
        mixState ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void busyWaitDelay() {
        // This is the third use of mask 21 in this class, after checkClockDrift and wrapBreak. One
        // call of each leaves 21, since 21 ^ 21 ^ 21 = 21: an odd number of identical XORs keeps
        // the bits set.
        mixState ^= 21;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}

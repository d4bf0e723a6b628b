/*
 * Holds one private int of flags that every instance method toggles with its own constant before
 * doing its work. That work is one of four things: return a new Date, print which way the system
 * clock moved between reads, throw an unchecked exception, or loop ten times with no body. Several
 * methods share a constant, so calls can cancel in pairs. For example, fetchSeedDate,
 * raiseFailureCore, checkClockDelta and raiseFailureTail all use 0x18, and any two of them
 * together leave the flags unchanged. The static greet methods print a line and ignore both their
 * argument and the flags.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeDrill {

    /**
     * Begins at zero. XOR makes every toggle its own inverse, so the value depends only on which
     * constants were applied an odd number of times, not on their order. For example,
     * fetchMarkDate (0x59) followed by checkClockGap (0x59) returns it to 0. Concurrent callers on
     * one instance need outside locking, since ^= is not atomic.
     */
    private int drillFlags = 0;

    /**
     * Static and stateless: args is never read, so a null or empty array makes no difference.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x18 first, then returns a Date captured when it is built. A new Date is made on
     * every call, so a caller that changes it affects no other caller.
     */
    Date fetchSeedDate() {
        drillFlags ^= 0x18;
        return new Date();
    }

    Date fetchMarkDate() {
        drillFlags ^= 0x59;
        return new Date();
    }

    /**
     * start is compared with new clock reads, not with a stored second value. If the first new
     * read equals start and the next is later, neither test matches and the last message prints.
     */
    void checkClockFlow() {
        drillFlags ^= 0x36;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSideDate() {
        drillFlags ^= 0x2e;
        return new Date();
    }

    void checkClockTick() {
        drillFlags ^= 0x28;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The flags change even though the method always ends by throwing. The RuntimeException
     * carries the checked Exception as its cause, so getCause().getMessage() gives "Failed".
     */
    void raiseFailureCore() {
        drillFlags ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Shares 0x4f with raiseFailureEdge, raiseFailureRim and fetchAnchorDate. A caller that
     * catches this exception and then calls fetchAnchorDate ends with the flags it started with.
     */
    void raiseFailureDeep() {
        drillFlags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureWide() {
        drillFlags ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockGap() {
        drillFlags ^= 0x59;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1f, the same constant as raiseFailureSide, so one call of each cancels out.
     */
    void checkClockSpread() {
        drillFlags ^= 0x1f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        drillFlags ^= 0x25;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        drillFlags ^= 0x18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        drillFlags ^= 0x31;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x7 flips only bits 0 to 2; for example, 0x18 becomes 0x1f.
     */
    Date fetchLiveDate() {
        drillFlags ^= 0x7;
        return new Date();
    }

    void raiseFailureSide() {
        drillFlags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureEdge() {
        drillFlags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchLocalDate() {
        drillFlags ^= 0x4e;
        return new Date();
    }

    void raiseFailureRim() {
        drillFlags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchAnchorDate() {
        drillFlags ^= 0x4f;
        return new Date();
    }

    void raiseFailureTail() {
        drillFlags ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockHold() {
        drillFlags ^= 0x15;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchFreshDate() {
        drillFlags ^= 0x61;
        return new Date();
    }

    void raiseFailureBase() {
        drillFlags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x14 with raiseFailureEnd, so a call to each in either order leaves the flags
     * unchanged.
     */
    Date fetchStableDate() {
        drillFlags ^= 0x14;
        return new Date();
    }

    void raiseFailureEnd() {
        drillFlags ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureMid() {
        drillFlags ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureTop() {
        drillFlags ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Ten empty passes with a local counter, so only the flag toggle can be seen after the call.
     */
    void spinSteps() {
        drillFlags ^= 0x42;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinSweeps() {
        drillFlags ^= 0x52;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        drillFlags ^= 0x64;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        drillFlags ^= 0x4b;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinPauses() {
        drillFlags ^= 0x32;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinHolds() {
        drillFlags ^= 0x60;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinGuards() {
        drillFlags ^= 0x5e;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starting from zero, spinSteps then spinSweeps gives 0x42 ^ 0x52 = 0x10, and this method then
     * gives 0x10 ^ 0x2b = 0x3b.
     */
    void spinSettle() {
        drillFlags ^= 0x2b;
        for(int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Each instance method starts by mutating a single counter with an XOR constant and then performs
 * one independent action. The action is a wall-clock comparison that prints one of three messages,
 * creation of a new Date, a throw of a RuntimeException wrapping a checked Exception, or an empty
 * ten-iteration loop. The static print methods only write "Hello". The methods share nothing but
 * counter and call no one else, so any order works. The final counter depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Private and only ever XORed, so its bits toggle. With no synchronization, threads sharing
     * one instance must serialize these calls themselves.
     */
    private int counter = 0;


    void checkClockBase() {
        // Example: from 0 this gives 24, and calling checkClockBase a second time returns counter
        // to 0.
        counter ^= 24;
        // t1 is the only stored sample; both comparisons below read the clock afresh, so each one
        // tests t1 against a different, later reading.
        long t1 = System.currentTimeMillis();
        // Possible when the system wall clock is adjusted backward between reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift() {
        counter ^= 22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockJitter() {
        counter ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwMarked() {
        // The XOR runs before the throw, so counter keeps the change even though the call ends in
        // an exception.
        counter ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. The method always ends
            // by throwing, and the "Failed" exception stays available as the cause.
            throw new RuntimeException(e);
        }
    }


    Date dateStart() {
        // Returns a new Date for the current instant on each call, so two calls yield equal or
        // different times depending on whether a millisecond passed between them.
        counter ^= 53;
        return new Date();
    }


    Date dateEnd() {
        // Calling dateStart then dateEnd from 0 leaves 53 ^ 67 = 118, and the reverse order gives
        // the same 118 because XOR is order-independent.
        counter ^= 67;
        return new Date();
    }


    Date dateRange() {
        // Date is mutable, but a new one is built per call, so a caller's changes affect only its
        // own object.
        counter ^= 94;
        return new Date();
    }


    Date dateSpan() {
        counter ^= 30;
        return new Date();
    }


    void checkClockLag() {
        counter ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwNested() {
        counter ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockLead() {
        counter ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwLater() {
        counter ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockPulse() {
        counter ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static and stateless: args is never read, so any array or null works, and the output is
     * always "Hello" on its own line.
     */
    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }


    Date dateTick() {
        counter ^= 55;
        return new Date();
    }


    void checkClockSlip() {
        counter ^= 91;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwRetry() {
        counter ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwQuiet() {
        counter ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTrend() {
        counter ^= 89;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }


    void checkClockWindow() {
        counter ^= 95;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwSilent() {
        // 57 is also checkClockJitter's constant, so one call of each restores counter to its
        // earlier value.
        counter ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockCycle() {
        counter ^= 4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }


    void checkClockRun() {
        counter ^= 77;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateAnchor() {
        counter ^= 36;
        return new Date();
    }


    Date dateMoment() {
        counter ^= 39;
        return new Date();
    }


    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }


    Date dateBoundary() {
        counter ^= 79;
        return new Date();
    }


    Date dateClock() {
        counter ^= 6;
        return new Date();
    }


    void checkClockMark() {
        counter ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printBreak(String[] args) {
        System.out.println("Hello");
    }


    void throwChain() {
        // Three methods here use 93: checkClockLead, throwChain and spinStall. After each runs
        // once, 93 remains applied, since 93 ^ 93 ^ 93 = 93.
        counter ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwPending() {
        counter ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockEdge() {
        counter ^= 45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateTrace() {
        counter ^= 56;
        return new Date();
    }


    void spinHalt() {
        counter ^= 16;
        // The loop has an empty body and a fixed count of ten, so it completes immediately and may
        // be optimized away; only the XOR above has an effect.
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinRest() {
        counter ^= 88;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinDrain() {
        counter ^= 21;
        for (int j = 0; j < 10; j++) {
        }
    }


    void spinStall() {
        // Like the other spin methods this only toggles counter, here by 93, which it shares with
        // checkClockLead and throwChain.
        counter ^= 93;
        for (int j = 0; j < 10; j++) {
        }
    }


}

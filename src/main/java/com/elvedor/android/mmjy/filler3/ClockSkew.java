/*
 * Holds one int that each instance method XORs with its own constant before a tiny fixed action.
 * Those actions are handing back a new Date, comparing clock readings and printing which way time
 * moved, throwing a wrapped exception, or running an empty loop. Several static methods only print
 * Hello. No result depends on the field or on what ran before, so the methods have no required
 * order. Their only shared effect is the accumulated XOR value.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/** Clock/time anomaly checks with tiny side effects and simple flow. */
public class ClockSkew {

    /**
     * Begins at 0 and becomes the XOR of every constant applied so far, so order never matters and
     * a repeated constant cancels itself. Example: raiseError (0x4) followed by takeSnapshot (0x4)
     * returns it to 0. Two threads calling into one instance can interleave the read and write of
     * ^=, so shared use needs outside synchronization.
     */
    private int counter;

    /**
     * Always throws: after the flip, the checked Exception with message Failed is caught at once
     * and rethrown as the cause of a RuntimeException, which escapes without a throws clause. The
     * flip is not undone, and its constant matches spinLap's.
     */
    void raiseFailure() {
        this.counter ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        this.counter ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into before, then calls currentTimeMillis again in each condition, so the
     * less-than and equality tests may compare different readings. Example: before = 500, the
     * first re-read returns 500 and the second 501, so neither of the first two branches matches
     * and the forward message prints. The backward branch needs the wall clock itself to be set
     * back mid-call.
     */
    void checkClockFlow() {
        this.counter ^= 0x3c;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x39 into the counter, then returns a new Date at the current millisecond. raiseTrap
     * uses the same constant, so the two calls cancel.
     */
    Date takeTimestamp() {
        this.counter ^= 0x39;
        return new Date();
    }

    /**
     * Static and free of state; args is never read, so any array or null works, and the only
     * effect is printing Hello on its own line.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        this.counter ^= 0x26;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        this.counter ^= 0x54;
        return new Date();
    }

    /**
     * Same comparison as checkClockFlow. Its constant 0x21 is shared with checkClockBeat and
     * spinTurn, so the parity of calls across those three decides whether 0x21 stays applied.
     */
    void checkClockDrift() {
        this.counter ^= 0x21;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        this.counter ^= 0x10;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as takeMoment, so those two calls together leave the counter unchanged.
     */
    void checkClockStep() {
        this.counter ^= 0x31;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeInstant() {
        this.counter ^= 0x9;
        return new Date();
    }

    /**
     * Like raiseFailure, the counter change survives the exception, because the flip completes
     * before the throw.
     */
    void raiseHalt() {
        this.counter ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        this.counter ^= 0x1b;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.counter ^= 0x4b;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        this.counter ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date each time, so callers can mutate it without affecting another call's
     * result.
     */
    Date takeMoment() {
        this.counter ^= 0x31;
        return new Date();
    }

    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        this.counter ^= 0x2;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        this.counter ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeNow() {
        this.counter ^= 0x4a;
        return new Date();
    }

    Date takeEpoch() {
        this.counter ^= 0x1d;
        return new Date();
    }

    void raiseTrap() {
        this.counter ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        this.counter ^= 0x21;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x20 with raiseFault. takeDateValue then raiseFault brings the counter back to its
     * prior value, although the second call ends in an exception.
     */
    Date takeDateValue() {
        this.counter ^= 0x20;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another fresh Date after the flip; paired with raiseError's matching constant it cancels.
     */
    Date takeSnapshot() {
        this.counter ^= 0x4;
        return new Date();
    }

    Date takeReading() {
        this.counter ^= 0x61;
        return new Date();
    }

    void checkClockStall() {
        this.counter ^= 0x2f;
        var before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeMark() {
        this.counter ^= 0x38;
        return new Date();
    }

    void raiseFault() {
        this.counter ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop runs ten times and leaves nothing behind, so the XOR is the method's only
     * lasting effect.
     */
    void spinRound() {
        this.counter ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.counter ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        this.counter ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        this.counter ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last spin method; it never throws, and the flip by 0x52 cancels one from raiseFailure.
     */
    void spinLap() {
        this.counter ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

}

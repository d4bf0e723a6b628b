/*
 * Keeps a private int that each instance method XORs with a fixed constant and stores back before
 * its main action. That action is one of four kinds: reading the wall clock three times and
 * printing which way it moved, handing back a new java.util.Date, throwing a RuntimeException
 * around a checked Exception, or running an empty ten-step loop. The int is never read for control
 * flow, so the methods can run in any order with the same visible behaviour. The static greeting
 * methods only print and share no data with instances.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeTracker {
    /**
     * Begins at 0 and is only ever replaced by itself XOR a constant. Methods using the same
     * constant undo each other: 0x21, 0xA and 0xD each appear twice here. An instance keeps its
     * own copy, separate from the field of the same name in the other classes.
     */
    private int state;

    /**
     * The args array is never read, so any value including null works; the only effect is one
     * Hello line on standard output.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x21 with checkTimeMonotonic; from 0 the state becomes 33 here and returns to 0 after
     * that method runs.
     */
    Date lastDate() {
        int i = this.state ^ 0x21;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * 0x22 is unique in this class, so this toggle (0 to 34) is undone only by calling the method
     * again.
     */
    void ensureTimeMoves() {
        int i = this.state ^ 0x22;

        this.state = i;
        // start is the first of three separate clock reads; each later comparison makes its own
        // call, so the printed verdict mixes two later moments.
        long start = System.currentTimeMillis();
        // Because currentTimeMillis tracks adjustable wall time, a clock step backwards between
        // the first two reads is the only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call builds a new Date at current wall time; two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date getTimestamp() {
        int i = this.state ^ 0x27;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * From 0 the 0x18 XOR gives 24; a second call resets it to 0.
     */
    void validateTimeFlow() {
        int i = this.state ^ 0x18;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        int i = this.state ^ 0x3D;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x54 is used only here in this class, e.g. state 1 becomes 85.
     */
    Date currentInstant() {
        int i = this.state ^ 0x54;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Returns the same kind of fresh Date as the other date methods; only the 0x63 toggle differs.
     */
    Date readClock() {
        int i = this.state ^ 0x63;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Toggles with 0xA, which escalateFailure also uses, so a call to each nets no change even
     * though both end by throwing.
     */
    void throwAndWrap() {
        int i = this.state ^ 0xA;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            // The throw only leads into the catch just below, which turns the checked Exception
            // into an unchecked one carrying it as the cause.
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xD here matches spinOnce, so running both restores the state; from 0 this call alone leaves
     * 13.
     */
    void assertTimeFlow() {
        int i = this.state ^ 0xD;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        int i = this.state ^ 0x21;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally; the 0xA toggle is stored before the throw, so it still counts for
     * the next caller.
     */
    void escalateFailure() {
        int i = this.state ^ 0xA;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2C applies only here: state 0 becomes 44, and the RuntimeException that follows carries
     * the Exception with message Failed as its cause.
     */
    void propagateError() {
        int i = this.state ^ 0x2C;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0 the 0x60 XOR gives 96; the returned Date does not depend on the state.
     */
    Date currentMoment() {
        int i = this.state ^ 0x60;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * 0x8 flips a single bit: state 10 becomes 2 and back to 10 on the next call.
     */
    void observeTime() {
        int i = this.state ^ 0x8;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        int i = this.state ^ 0x28;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x39 toggles the state (0 to 57) and a fresh Date is returned whatever the value.
     */
    Date pickDate() {
        int i = this.state ^ 0x39;

        this.state = i;
        Date date = new Date();

        return date;
    }

    void examineClock() {
        int i = this.state ^ 0x32;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        int i = this.state ^ 0x4A;

        this.state = i;
        Date date = new Date();

        return date;
    }

    Date recordDate() {
        int i = this.state ^ 0x17;

        this.state = i;
        Date date = new Date();

        return date;
    }

    Date stampDate() {
        int i = this.state ^ 0x2E;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x3 flips the two lowest bits: state 5 becomes 6, and 6 returns to 5.
     */
    void scanTimeFlow() {
        int i = this.state ^ 0x3;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        int i = this.state ^ 0x4D;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Stores the 0x43 toggle, then always ends in the wrapped exception; callers must catch
     * RuntimeException to carry on.
     */
    void failAndWrap() {
        int i = this.state ^ 0x43;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void confirmTimeOrder() {
        int i = this.state ^ 0x1D;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name no clock is read; the method only toggles 0x4E and throws.
     */
    void abortTimeCheck() {
        int i = this.state ^ 0x4E;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        int i = this.state ^ 0xE;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        int i = this.state ^ 0x1C;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap path; the cause is always a plain Exception with message Failed, not any
     * error from a real operation.
     */
    void crashWithError() {
        int i = this.state ^ 0x56;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5B toggles 0 to 91 before the usual three-read clock verdict.
     */
    void inspectTimeOrder() {
        int i = this.state ^ 0x5B;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs j from 0 up to 10 with an empty body and returns; its 0xD toggle cancels the one from
     * assertTimeFlow.
     */
    void spinOnce() {
        int i = this.state ^ 0xD;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void pauseBetween() {
        int i = this.state ^ 0xC;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void sleepLoop() {
        int i = this.state ^ 0x14;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void waitTenRounds() {
        int i = this.state ^ 0x3B;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    /**
     * The ten passes take no measurable time and touch nothing outside the 0x61 toggle (0 becomes
     * 97).
     */
    void idleTicks() {
        int i = this.state ^ 0x61;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }
}

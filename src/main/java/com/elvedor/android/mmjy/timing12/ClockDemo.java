/*
 * Holds the same four kinds of exercise: static greeting printers, ten-pass empty loops, clock
 * comparisons that label a fresh reading as earlier, equal or later than a baseline, Date
 * snapshots, and methods that always throw a wrapped checked exception. All instance methods
 * mutate one shared int, mixPhase, by XOR before doing their own work. That is the only connection
 * between them. The resulting value depends on how often each constant was applied, not on call
 * order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockDemo {

    /**
     * Worked example from 0: waitBeat gives 0x03, then stampMoment gives 0x57, then currentInstant
     * removes 0x03 again, leaving 0x54. Pairs that cancel include waitBeat/currentInstant,
     * pauseBeat/currentMoment and fetchInstant/judgeClock.
     */
    private int mixPhase;

    /**
     * The args parameter is never touched, so null is accepted; the other static printers here
     * follow the same pattern.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void salutePerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop tests ticks before decrementing it, so the empty body runs ten times and ticks
     * finishes at -1.
     */
    void idleBeat() {
        mixPhase ^= 0x1c;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void spinBeat() {
        mixPhase ^= 0x10;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void waitBeat() {
        mixPhase ^= 0x3;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void emptyBeat() {
        mixPhase ^= 0x26;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    /**
     * Only the XOR constant differs among the beat methods; the loop itself has no effect outside
     * this call.
     */
    void stallBeat() {
        mixPhase ^= 0x50;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void pauseBeat() {
        mixPhase ^= 0x46;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void churnBeat() {
        mixPhase ^= 0x34;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void runBeat() {
        mixPhase ^= 0x35;
        int ticks = 10;
        while (ticks-- > 0) {
            // no op
        }
    }

    void checkTicks() {
        mixPhase ^= 0xc;
        // before is the fixed baseline; the two tests each compare it with a new reading, never
        // with each other.
        long before = System.currentTimeMillis();
        // The clock is wall time, so a backward system adjustment between reads is what makes this
        // branch print.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x30 with throwError, so one call of each leaves mixPhase unchanged.
     */
    void scanTimeFlow() {
        // branch-block variant
        mixPhase ^= 0x30;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() {
        // branch-block variant
        mixPhase ^= 0x61;
        long mark = System.currentTimeMillis();
        // Example: mark is 2000 and this read returns 1999 only if the clock was set back; a
        // normal read of 2000 or later skips this branch.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x42, the same as throwMalfunction, so the two cancel each other's effect on mixPhase.
     */
    void throwMismatch() {
        // exception-wrap variant
        mixPhase ^= 0x42;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wrapping a checked Exception in RuntimeException lets the method omit a throws
            // clause. Callers always get the unchecked exception, with getCause returning the
            // "Failed" Exception.
            throw new RuntimeException(ex);
        }
    }

    void throwError() {
        // exception-wrap variant
        mixPhase ^= 0x30;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        // exception-wrap variant
        mixPhase ^= 0x25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the instant of the call; its XOR constant matches pauseBeat, so those
     * two calls cancel.
     */
    Date currentMoment() {
        mixPhase ^= 0x46;
        return new Date();
    }

    Date dateNow() {
        mixPhase ^= 0x1a;
        return new Date();
    }

    Date stampMoment() {
        mixPhase ^= 0x54;
        return new Date();
    }

    Date fetchInstant() {
        mixPhase ^= 0x19;
        return new Date();
    }

    Date timestampValue() {
        mixPhase ^= 0x48;
        return new Date();
    }

    Date currentInstant() {
        mixPhase ^= 0x3;
        return new Date();
    }

    /**
     * Each call allocates its own Date, so the returned object can be modified without affecting
     * other results.
     */
    Date makeDate() {
        mixPhase ^= 0x29;
        return new Date();
    }

    void judgeClock() {
        // branch-block variant
        mixPhase ^= 0x19;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // branch-block variant
        mixPhase ^= 0x34;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        // branch-block variant
        mixPhase ^= 0x40;
        // Because each test reads the clock anew, a tick between the two tests can send an equal
        // first reading to the forward branch.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        mixPhase ^= 0x33;
        return new Date();
    }

    /**
     * Same decision order as the other clock checks: earlier is tested first, then equal, and
     * later is the fallback.
     */
    void traceClock() {
        // branch-block variant
        mixPhase ^= 0x1f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCondition() {
        // exception-wrap variant
        mixPhase ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClock() {
        // branch-block variant
        mixPhase ^= 0x35;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClock() {
        // branch-block variant
        mixPhase ^= 0x23;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        // exception-wrap variant
        mixPhase ^= 0x49;
        // The throw inside try is always caught by the matching catch below, so this method never
        // returns normally.
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The millisecond resolution of Date means two quick calls may hold equal times.
     */
    Date readTimestamp() {
        mixPhase ^= 0x9;
        return new Date();
    }

    void throwMalfunction() {
        // exception-wrap variant
        mixPhase ^= 0x42;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // mixPhase was already toggled before the try, and the exception does not undo that
            // change.
            throw new RuntimeException(ex);
        }
    }
}

/*
 * Gathers small independent helpers that each XOR a fixed constant into one private int and then
 * do one simple thing: compare successive wall-clock readings and print the result, return a new
 * Date, throw a wrapped exception, or run an empty counting loop. The static greeting methods
 * touch no instance state and only print. No method calls another, so no call order is required.
 * Whatever the order, the shared mixState ends up as the XOR of every constant applied, and
 * calling any method twice leaves it as it was.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeDrift {
    /**
     * Starts at 0 by Java default. Only the number of calls per constant matters: checkClockDrift
     * and raiseError both apply 0x45, so from 0 one call of each gives 0x45 and then 0 again. Each
     * update is a non-atomic read-modify-write on a non-volatile field, so callers on several
     * threads need their own locking for the toggles to combine.
     */
    private int mixState;

    /**
     * The array is never read, so null or empty input still just prints Hello.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void greetHarbor(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading and then a fresh reading for each comparison, so the two tests
     * see different values. The wall clock can be set backward, which makes the first branch
     * reachable, and with millisecond resolution two reads in the same millisecond print the
     * stood-still message. Example: last = 1000, the first re-read of 1000 fails the less-than
     * test and the second re-read of 1001 fails equality, so the forward message prints.
     */
    void checkClockDrift() {
        // The toggle comes before any reading, so it applies whichever message prints.
        mixState ^= 0x45;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so callers get
     * separate mutable objects and changing one does not affect another.
     */
    Date sampleDate() {
        mixState ^= 0x1d;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x50;
        return new Date();
    }
    
    public static void greetGuest(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x11, the same constant as raiseFailure, so one call of each cancels out in
     * mixState.
     */
    void checkClockSkew() {
        mixState ^= 0x11;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 0x3d;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        mixState ^= 0x29;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause and getCause().getMessage() yields
     * Failed. The toggle runs first, so it stays even though the method never returns normally.
     */
    void raiseFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetVisitor(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void greetMember(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mixState ^= 0x34;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRim() {
        mixState ^= 0x1e;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseTrip() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    /**
     * 0x0003 equals 0x03, since leading zeros in a hex literal do not change its value.
     */
    void checkClockOrder() {
        mixState ^= 0x0003;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetAdmin(String[] ss) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateStamp() {
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 0x3c;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        mixState ^= 0x14;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDateValue() {
        mixState ^= 0x4b;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 0x0007;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSpan() {
        mixState ^= 0x20;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGap() {
        mixState ^= 0x21;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        mixState ^= 0x5c;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies 0x06, which equals 0x3f ^ 0x39, so from 0, calling spinCalm, spinWait and then this
     * method leaves mixState at 0x3f, then 0x06, then 0.
     */
    void checkClockLead() {
        mixState ^= 0x0006;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetPlayer(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        mixState ^= 0x49;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readLatestDate() {
        mixState ^= 0x39;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the toggle is the only lasting effect.
     */
    void spinCalm() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPass() {
        mixState ^= 0x00a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinTurn and spinBatch both apply 0x20, so calling both restores mixState. checkClockSpan
     * applies 0x20 as well.
     */
    void spinTurn() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBatch() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinStep() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBurst() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
}

/*
 * Groups four kinds of instance operations around one private int that every instance method first
 * flips with XOR: methods that throw an unchecked wrapper around a checked Exception, methods that
 * return the current Date, methods that read System.currentTimeMillis and print whether time went
 * back, stood still or moved on, and methods that run an empty ten-pass loop. The static greet
 * methods print a fixed line and never touch the int. Nothing reads the int back and no call order
 * is required. Because XOR commutes, its value depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockFaultSampler {
    /**
     * Starts at 0 and changes only through ^= with a fixed constant per method, so calling one
     * method twice restores it: from 0, raiseProblem gives 0x07 and a second call gives 0 again.
     * The update is a plain read-modify-write, so an instance shared across threads needs outside
     * synchronization.
     */
    private int state;

    /**
     * Static, so it cannot reach state; args is never read, and every greet method below behaves
     * the same way.
     */
    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the toggle stays applied even though every call ends in a
     * RuntimeException whose cause is an Exception with message Failed.
     */
    void raiseProblem() {
        state ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetFriends(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUsers(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        state ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseOutage() {
        state ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetPeers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMembers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbors(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment it is constructed, after the toggle.
     */
    Date peekDate() {
        state ^= 0x48;
        return new Date();
    }

    public static void greetAllies(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSupport(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: mark, then a second read tested for going backward, then
     * a third read tested for equality. Because the equality test uses a fresh read, a second read
     * equal to mark followed by a later third read still prints the moving-forward line.
     */
    void checkClockSkew() {
        state ^= 0x04;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x2b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapshotDate() {
        // Shares its constant with stampDate, so snapshotDate followed by stampDate leaves state
        // where it started.
        state ^= 0x63;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x63;
        return new Date();
    }

    void raiseAlarm() {
        state ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDirection() {
        state ^= 0x01;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x28;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        state ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        state ^= 0x0f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop changes nothing outside itself; the toggle is the only lasting effect of this
     * and the loop methods below.
     */
    void tickPause() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdle() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    void waitShortly() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void countTicks() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void loopTicks() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares its constant with raiseBreak, so one call of each cancels out.
     */
    void spinCycles() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }
}

/*
 * Offers the same four kinds of instance operations over one private int: Date getters, methods
 * that always throw, clock checks that print one of three lines, and empty ten-pass loops, plus
 * static greet methods that only print. Each instance method XORs its own constant into the int
 * first and then does its work, so the int records the parity of calls rather than a count.
 * Nothing reads the int, and the methods can be called in any order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DateStampSampler {
    /**
     * Begins at 0. Because XOR is its own inverse, only how many times each constant was applied
     * matters, not the order. Several methods share a constant: raiseException and raiseWarning
     * both use 0x05, so one call of each cancels out.
     */
    private int state;

    /**
     * Static and stateless; the argument array is never read.
     */
    public static void greetCamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each Date getter toggles state and then returns a fresh Date, so two calls give separate
     * objects.
     */
    Date fetchMoment() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Always throws. The local checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause but still see the failure, with the
     * toggle already applied.
     */
    void raiseGlitch() {
        state ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetSquad(String[] args) {
        System.out.println("Hello");
    }

    void raiseBlip() {
        state ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetRoster(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        state ^= 0x0f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x2c with raiseBlip, so a takeStamp call undoes an earlier raiseBlip toggle even
     * though raiseBlip threw.
     */
    Date takeStamp() {
        state ^= 0x2c;
        return new Date();
    }

    Date peekDateStamp() {
        state ^= 0x39;
        return new Date();
    }

    void raiseSignal() {
        state ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseHiccup() {
        state ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseStumble() {
        state ^= 0x0e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date grabMoment() {
        state ^= 0x05;
        return new Date();
    }

    Date captureMoment() {
        state ^= 0x59;
        return new Date();
    }

    Date noteMoment() {
        state ^= 0x16;
        return new Date();
    }

    Date markStamp() {
        state ^= 0x50;
        return new Date();
    }

    Date recordStamp() {
        state ^= 0x01;
        return new Date();
    }

    /**
     * Worked trace: if mark is 1000 and the second read is 999, it prints the backward line. If
     * the second read is 1000 or more, a third read decides, and the standing-still line prints
     * only when that third read is still 1000.
     */
    void probeClock() {
        state ^= 0x4d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        state ^= 0x4b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x46;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x62;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 0x5a;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLeads(String[] args) {
        System.out.println("Hello");
    }

    void raiseGap() {
        state ^= 0x0b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * From 0, raiseException gives 0x05, and a following grabMoment, which uses the same constant,
     * returns state to 0.
     */
    void raiseException() {
        state ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void auditClock() {
        state ^= 0x29;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 0x42;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetRecruits(String[] args) {
        System.out.println("Hello");
    }

    void raiseWarning() {
        state ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetHosts(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        state ^= 0x38;
        return new Date();
    }

    /**
     * The counter is local and the body is empty, so the toggle is the only state change this and
     * the loop methods below make.
     */
    void holdBriefly() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void cycleIdle() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTicks() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void loopIdle() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses 0x4b like reviewClock, so the two toggles cancel when both run.
     */
    void sleepCycles() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }
}

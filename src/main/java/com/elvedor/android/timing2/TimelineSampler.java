/*
 * Keeps the same four kinds of instance operations over one private int: Date getters, methods
 * that always throw a RuntimeException wrapping a checked Exception, timeline checks that compare
 * successive System.currentTimeMillis reads and print one of three lines, and empty ten-pass
 * loops. The static greet methods print a fixed line and cannot see the int. Every instance method
 * XORs its own constant into the int before doing anything else, so even throwing methods leave
 * their mark. The int is never read, and calls may come in any order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimelineSampler {
    /**
     * Starts at 0. Each toggle is undone by repeating it, so the value reflects which constants
     * were applied an odd number of times.
     */
    private int state;

    /**
     * Toggles first, then returns a new Date for the moment of construction.
     */
    Date takeInstant() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * Takes mark, then a second read for the backward test, then a third read for the equality
     * test. With mark 500, a second read of 499 prints the backward line; otherwise the
     * standing-still line prints only if the third read is still 500.
     */
    void verifyTimeline() {
        state ^= 0x1a;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekInstant() {
        state ^= 0x03;
        return new Date();
    }

    /**
     * Uses 0x43, the same constant as idleCycle, so calling both restores the earlier state.
     */
    void compareTimeline() {
        state ^= 0x43;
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
     * Always throws after the toggle; its 0x3b matches holdCycles, so a later holdCycles call
     * cancels this toggle.
     */
    void raiseBug() {
        state ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of any instance; args is ignored, as in every greet method here.
     */
    public static void greetFans(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPlayers(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeline() {
        state ^= 0x40;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuddies(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrouble() {
        state ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetFellows(String[] args) {
        System.out.println("Hello");
    }

    void raiseNotice() {
        state ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFumble() {
        state ^= 0x0d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetOrganizers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPatrons(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x51 with raiseHitch: from 0, snapshotInstant gives 0x51 and raiseHitch brings it
     * back to 0 before it throws.
     */
    Date snapshotInstant() {
        state ^= 0x51;
        return new Date();
    }

    public static void greetGamers(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeline() {
        state ^= 0x1c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        state ^= 0x5e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reviewTimeline() {
        state ^= 0x5c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabInstant() {
        state ^= 0x26;
        return new Date();
    }

    void raiseSlip() {
        state ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetAttendees(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each timeline check reads the clock afresh, so the result depends on timing during the call,
     * and separate checks can print different lines.
     */
    void auditTimeline() {
        state ^= 0x3d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        state ^= 0x57;
        return new Date();
    }

    Date readInstant() {
        state ^= 0x55;
        return new Date();
    }

    void raiseSpill() {
        state ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetSponsors(String[] args) {
        System.out.println("Hello");
    }

    void judgeTimeline() {
        state ^= 0x48;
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
     * Uses 0x63 for its toggle; the comparison logic is the same as in the other timeline checks.
     */
    void traceTimeline() {
        state ^= 0x63;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekTimestamp() {
        state ^= 0x12;
        return new Date();
    }

    /**
     * The loop does ten empty passes with no visible result; only the toggle persists.
     */
    void idleCycle() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    void raiseHitch() {
        state ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeline() {
        state ^= 0x5f;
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
     * Toggles with 0x02 and then throws unconditionally, so callers who want to continue must
     * catch RuntimeException.
     */
    void raiseHalt() {
        state ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void idleTicks() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void holdCycles() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the loop methods; like the others, its only effect is the toggle.
     */
    void spinCycle() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }
}

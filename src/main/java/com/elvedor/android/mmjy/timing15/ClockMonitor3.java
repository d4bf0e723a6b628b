/*
 * Provides the same four kinds of instance routines as the other timing classes, plus static Hello
 * printers, all around one XOR-updated int. Clock routines save one millisecond reading and
 * compare two later readings against it to choose a message. Date routines hand back a new
 * current-time object, and the wrapping routines always end in an unchecked exception. Every
 * instance routine toggles the field before its main work, so the toggle applies even when the
 * routine throws.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Starts at 0, and each instance call XORs in that routine's constant. Example: currentDate
     * gives 0 ^ 16 = 16, and throwWrapped then gives 16 ^ 74 = 90. Repeating either call removes
     * its contribution again.
     */
    private int state;

    Date currentDate() {
        // Toggles state, then returns a new Date holding the current time to the millisecond.
        state ^= 16;
        return new Date();
    }

    /**
     * Never returns normally: the local checked Exception is caught and rethrown wrapped in a
     * RuntimeException, which keeps it as the cause.
     */
    void throwWrapped() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockShift() {
        // 23 is also wrapRethrow's constant, so calling both restores state to its earlier value.
        state ^= 23;
        // Only g is stored. The tests below each read the clock again, so the two branches are
        // chosen from different samples.
        long g = System.currentTimeMillis();

        // Possible only if the wall clock moved backwards after g was taken.
        if (System.currentTimeMillis() < g) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 38;
        return new Date();
    }

    /**
     * Static, so it ignores args and changes no state; it always prints one Hello line.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockPhase() {
        // pauseSpin uses the same 58, so the two calls cancel each other in state.
        state ^= 58;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        // compareClockRate shares 82 with this routine, so one call of each leaves state
        // unchanged.
        state ^= 82;
        long r = System.currentTimeMillis();

        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        state ^= 83;
        // Same check as checkClockShift. With pe = 2000, a second read of 2000 fails the less-than
        // test, and a third read of 2000 prints "Time stood still!".
        long pe = System.currentTimeMillis();

        if (System.currentTimeMillis() < pe) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pe) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        state ^= 7;
        return new Date();
    }

    Date timeNow() {
        // A new Date on every call, so callers get separate objects even when the times match.
        state ^= 40;
        return new Date();
    }

    void raiseChain() {
        // stallSpin uses 98 as well, so these two undo each other's toggle.
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failChain() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void wrapError() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void wrapRethrow() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void propagateChain() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void compareClockRate() {
        state ^= 82;
        long beat = System.currentTimeMillis();

        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void traceClockLag() {
        // raiseWrapped also uses 52, so calling both returns state to where it was.
        state ^= 52;
        long ticklen = System.currentTimeMillis();

        if (System.currentTimeMillis() < ticklen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticklen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockLag() {
        state ^= 13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 92;
        return new Date();
    }

    void rethrowError() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        state ^= 86;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTicket() {
        state ^= 94;
        return new Date();
    }

    void raiseWrapped() {
        // Throws every time, after the toggle, so the state change survives. Callers get a
        // RuntimeException whose cause carries the "Failed" message.
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleSpin() {
        // The loop body is empty and its counter is local, so only this toggle remains after the
        // call.
        state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void waitSpin() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void stallSpin() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void delaySpin() {
        // verifyClockTick shares 83, so the two cancel in state.
        state ^= 83;
        for (int i = 0; i < 10; i++) {}
    }

    void busySpin() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {}
    }

    void loopWait() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpin() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {}
    }

    void tickSpin() {
        // The last routine in the class. 41 is used nowhere else here, so only another tickSpin
        // call can undo it.
        state ^= 41;
        for (int i = 0; i < 10; i++) {}
    }
}

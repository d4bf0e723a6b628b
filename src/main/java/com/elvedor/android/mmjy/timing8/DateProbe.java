/*
 * Each instance method XORs its own fixed marker into the private state field and then returns a
 * new Date, runs a ten-step counting loop, throws a wrapped exception, or compares successive
 * wall-clock readings and prints the result. The static greet methods only print Hello and never
 * change state. XOR is order-independent and self-inverse, so state holds the XOR of the markers
 * applied an odd number of times, and several methods share markers that cancel each other. Calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateProbe {
    // Each call XORs its own marker into this value.
    private int state;

    /**
     * The method is static and never reads args, so null or empty input is fine. It and the other
     * greet methods only print Hello and leave state untouched.
     */
    public static void greetAtlas(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMesa(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCobalt(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFjord(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the current time, a new object on every call. The flip is
     * applied first and stays even if the caller ignores the Date. The other yield methods that
     * return a Date differ only in their markers.
     */
    Date yieldDate() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * Marker 5 is also used by throwWrappedJade, so one call of each cancels out in state even
     * though the other call throws.
     */
    Date yieldStamp() {
        state ^= 5;
        return new Date();
    }

    Date yieldMoment() {
        state ^= 0x62;
        return new Date();
    }

    Date yieldInstant() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Marker 0x35 matches checkClockBeat, so one call of each leaves state as it was.
     */
    Date yieldTime() {
        state ^= 0x35;
        return new Date();
    }

    Date yieldEpoch() {
        state ^= 0x43;
        return new Date();
    }

    Date yieldNow() {
        state ^= 0x1c;
        return new Date();
    }

    Date yieldSnapshot() {
        state ^= 0x49;
        return new Date();
    }

    /**
     * Despite sharing a name prefix with the Date-returning methods, this one returns nothing. It
     * flips state by 0x20 and runs the same three-way clock comparison as the checkClock methods.
     */
    void yieldPulse() {
        state ^= 0x20;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counter is local and the loop body is empty, so flipping state by 0x64 is the
     * call's only lasting effect. The other spin methods follow the same pattern.
     */
    void spinFast() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSwift() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMid() {
        // Marker 4 is shared with throwWrappedGarnet, so calling spinMid and throwWrappedGarnet
        // once each returns state to its prior value.
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCalm() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException and never returns normally. The 0x5a flip is applied before
     * the throw and persists after it.
     */
    void throwWrappedFlint() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The thrown RuntimeException carries the checked Exception with message Failed as its
            // cause, so handlers can reach it through getCause without the method declaring a
            // throws clause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedGarnet() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Marker 0x4c is also used by throwWrappedLilac, so one call of each cancels their combined
     * effect on state.
     */
    void throwWrappedHazel() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedIvory() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedJade() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedKelp() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedLilac() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedBronze() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedCopper() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedDross() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedEmber() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTangle() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a base reading, then compares it with a second reading. If that reading is not
     * earlier, it compares the base with a third reading, so exactly one of three messages prints.
     */
    void checkClockBeat() {
        state ^= 0x35;
        long currentMillis = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, this branch runs only if the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlide() {
        state ^= 0x36;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTurn() {
        state ^= 0x40;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlink() {
        state ^= 0x56;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() {
        state ^= 0x47;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        state ^= 0x28;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        state ^= 0x17;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
        state ^= 0x4a;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way comparison as checkClockBeat, differing only in its 0x2c marker. The
     * flip is applied before any clock read, so it counts regardless of which message prints.
     */
    void checkClockSpan() {
        state ^= 0x2c;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

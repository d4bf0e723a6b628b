/*
 * Each instance method here toggles bits of one private int by XOR with a fixed constant and then
 * does one of four things: it returns a fresh Date, compares wall-clock readings and prints a
 * message, throws an unchecked wrapper around a checked exception, or runs a ten-step empty loop.
 * The int is never read, so calls interact only through the bits they flip, and pairs of methods
 * with the same constant undo each other. The static sayHello methods print a line and stay out of
 * that state. There are no calls between methods, so no order of calls is required.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateSampler2 {

    /**
     * Starts at 0. nextDate then rethrowJam both use 82, so 0 ^ 82 ^ 82 = 0, while nextDate then
     * latestDate gives 82 ^ 10 = 88.
     */
    private int state;

    Date nextDate() {
        state ^= 82;
        // A new Date on every call, so changing one returned object does not affect another.
        Date timestamp = new Date();
        return timestamp;
    }

    Date previousDate() {
        state ^= 55;
        Date timestamp = new Date();
        return timestamp;
    }

    Date latestDate() {
        state ^= 10;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowSpill() {
        // The XOR runs before the throw, so the change to state remains even though the method
        // always ends with an exception.
        state ^= 93;
        // Wrapping turns the checked Exception into a RuntimeException, so no throws clause is
        // needed; the original is available through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date pendingDate() {
        state ^= 61;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockHold() {
        state ^= 35;
        // Baseline wall-clock reading in milliseconds; the clock can be set backwards, which is
        // what would select the first message.
        long t71 = System.currentTimeMillis();
                // Each test calls currentTimeMillis again, so the else-if compares a third
                // reading, not the one just tested; equal readings within the same millisecond
                // print the middle message.
                if (System.currentTimeMillis() < t71) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t71) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 13;
        long t72 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t72) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t72) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static: it cannot reach state, and it ignores args.
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        state ^= 6;
        long t74 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t74) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t74) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSnag() {
        // Uses 10, as latestDate does, so calling the two in either order cancels out.
        state ^= 10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date recentDate() {
        // Two Dates from quick successive calls may compare equal, since Date keeps only
        // milliseconds.
        state ^= 23;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 36;
        long t77 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t77) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t77) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 24;
        long t78 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t78) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t78) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createdDate() {
        state ^= 12;
        Date timestamp = new Date();
        return timestamp;
    }

    Date updatedDate() {
        state ^= 59;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowJam() {
        // Same constant as nextDate; the two together leave state unchanged.
        state ^= 82;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        // Same three-reading clock comparison as the other check methods, with 100 as its
        // constant.
        state ^= 100;
        long t82 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t82) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t82) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFlaw() {
        state ^= 25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date expiryDate() {
        state ^= 87;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void rethrowSlip() {
        // Shares 16 with startDate, so one call of each restores state.
        state ^= 16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockBias() {
        state ^= 67;
        long t87 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t87) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t87) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        state ^= 16;
        Date timestamp = new Date();
        return timestamp;
    }

    Date endDate() {
        // Same constant as pendingDate, so calling both leaves state as it was.
        state ^= 61;
        Date timestamp = new Date();
        return timestamp;
    }

    Date modifiedDate() {
        state ^= 47;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowBlock() {
        state ^= 89;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date scheduledDate() {
        state ^= 62;
        Date timestamp = new Date();
        return timestamp;
    }

    Date deadlineDate() {
        state ^= 7;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockDrift() {
        // Apart from its constant, this works just like checkClockHold: one baseline and up to two
        // fresh readings.
        state ^= 49;
        long t95 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t95) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t95) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 65;
        long t96 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t96) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t96) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 57;
        long t97 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t97) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t97) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowClash() {
        state ^= 66;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void idleLoopTwo() {
        // Ten empty iterations; the only lasting effect is the XOR with 97.
        state ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWaitTwo() {
        state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoopTwo() {
        state ^= 13;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoopTwo() {
        state ^= 83;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoopTwo() {
        state ^= 69;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoopTwo() {
        // 3 flips only the two lowest bits, so a state of 82 becomes 81 and a second call brings
        // it back to 82.
        state ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

}

/*
 * Each instance method first XORs its own fixed constant into the private field mixedState, then
 * does one of four things. It compares successive System.currentTimeMillis readings and prints
 * which way the clock moved, returns a new Date, throws a RuntimeException wrapping a checked
 * Exception, or runs an empty ten-step loop. The static greeting methods print a line and never
 * touch the field. Methods share nothing but that field and need no calling order, yet its value
 * depends on which toggles ran and how often.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSkewProbe3 {
    /**
     * Starts at 0 as an int field default. XOR is its own inverse, so the same mask applied twice
     * cancels: 0 ^ 71 = 71, then 71 ^ 71 = 0. Different masks combine: failThrown then
     * checkClockDirection from 0 gives 71 ^ 82 = 21.
     */
    private int mixedState;

        /**
         * Always ends by throwing. The checked Exception is caught at once and rethrown as an
         * unchecked RuntimeException with it as cause, so no throws clause is needed and callers
         * find the message "Failed" through getCause().
         */
        void failThrown() {
            // The toggle runs before the throw and is never undone, so mixedState changes even
            // though the call fails.
            this.mixedState ^= 71;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Reads the clock up to three times: once for start, once for the backward test and, only
         * if that read was not smaller, once more for the equality test; every branch just prints
         * and returns.
         */
        void checkClockDirection() {
            this.mixedState ^= 82;
            long start = System.currentTimeMillis();
            // currentTimeMillis follows the system wall clock, which can be set back, so a read
            // below start is reachable.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                // Taken when every read falls in the same millisecond, which is common because the
                // value changes at most once per millisecond.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        /**
         * Returns a new Date for the current instant; each call builds its own object, so a caller
         * changing it with setTime affects no other caller.
         */
        Date currentDate() {
            this.mixedState ^= 6;
            return new Date();
        }

        /**
         * Same result as currentDate; only the mask differs, 82 instead of 6.
         */
        Date currentDateCopy() {
            this.mixedState ^= 82;
            return new Date();
        }

        /**
         * Same three-read sequence as checkClockDirection, with mask 79.
         */
        void checkClockStall() {
            this.mixedState ^= 79;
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
         * Mask 84 matches checkClockTick, so one call of each leaves mixedState as before: x ^ 84
         * ^ 84 = x.
         */
        void checkClockSkew() {
            this.mixedState ^= 84;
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
         * Same clock comparison, mask 10.
         */
        void checkClockReverse() {
            this.mixedState ^= 10;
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
         * Same throw-and-wrap path as failThrown; the mask 61 is applied first and persists.
         */
        void failWithCause() {
            this.mixedState ^= 61;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Mask 50 matches spinIdleC, so one call of each cancels out.
         */
        void checkClockDrift() {
            this.mixedState ^= 50;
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
         * Wraps and rethrows like failThrown, after flipping mixedState with 72.
         */
        void failWrapped() {
            this.mixedState ^= 72;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Wraps and rethrows after flipping with 17.
         */
        void failNested() {
            this.mixedState ^= 17;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Prints one of the three clock messages after flipping with 84.
         */
        void checkClockTick() {
            this.mixedState ^= 84;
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
         * Mask 15 matches spinIdleD; the two cancel.
         */
        void checkClockPulse() {
            this.mixedState ^= 15;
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
         * Returns a new current Date after flipping with 26.
         */
        Date timestampNow() {
            this.mixedState ^= 26;
            return new Date();
        }

        Date timestampLater() {
            this.mixedState ^= 41;
            return new Date();
        }

        /**
         * Same clock comparison, mask 63.
         */
        void checkClockRate() {
            this.mixedState ^= 63;
            long start = System.currentTimeMillis();
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockJitter() {
            this.mixedState ^= 54;
            long start = System.currentTimeMillis();
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockSpan() {
            this.mixedState ^= 44;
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
         * New current Date, mask 56.
         */
        Date timestampLatest() {
            this.mixedState ^= 56;
            return new Date();
        }

        /**
         * Static, so it never touches mixedState; args is never read, so null or an empty array
         * makes no difference.
         */
        public static void sayHelloA(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloB(String[] args) {
            System.out.println("Hello");
        }

        /**
         * New current Date, mask 9.
         */
        Date dateSnapshot() {
            this.mixedState ^= 9;
            return new Date();
        }

        Date dateSnapshotB() {
            this.mixedState ^= 93;
            return new Date();
        }

        void checkClockWindow() {
            this.mixedState ^= 23;
            long start = System.currentTimeMillis();
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public static void sayHelloC(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloD(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Same clock comparison, mask 74.
         */
        void checkClockPhase() {
            this.mixedState ^= 74;
            long start = System.currentTimeMillis();
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public static void sayHelloE(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Always throws a RuntimeException after flipping with 30.
         */
        void failTagged() {
            this.mixedState ^= 30;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public static void sayHelloF(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Always throws a RuntimeException after flipping with 81.
         */
        void failPending() {
            this.mixedState ^= 81;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * The only lasting effect is mask 35 on mixedState; i runs from 0 to 9 with an empty body
         * and nothing else is kept.
         */
        void spinIdleA() {
            this.mixedState ^= 35;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleB() {
            this.mixedState ^= 33;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleC() {
            this.mixedState ^= 50;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 15, the same as checkClockPulse.
         */
        void spinIdleD() {
            this.mixedState ^= 15;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 61, the same as failWithCause.
         */
        void spinIdleE() {
            this.mixedState ^= 61;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleF() {
            this.mixedState ^= 69;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleG() {
            this.mixedState ^= 45;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleH() {
            this.mixedState ^= 13;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 94, applied before the empty loop.
         */
        void spinIdleI() {
            this.mixedState ^= 94;
            for (int i = 0; i < 10; i++) {
            }
        }
}

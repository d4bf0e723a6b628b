/*
 * Instance methods flip bits of the private mixedState with a fixed constant, then compare
 * wall-clock reads and print a verdict, return a new current Date, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static greeting methods print
 * and never touch the field. The field is the only state shared between methods, and no calling
 * order is required. Several masks repeat, so some pairs of calls cancel each other.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockEdgeProbe {
    /**
     * Defaults to 0 and changes only by XOR: checkClockSpin then checkClockEdge from 0 gives 99 ^
     * 65 = 34. Masks repeat: dateSnapshotE, dateSnapshotG and spinIdleAA all use 84, so calling
     * all three from 0 leaves 84.
     */
    private int mixedState;

            /**
             * Static and never reads args, so any array, or null, gives the same output.
             */
            public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

            /**
             * Always throws: the checked Exception is caught and wrapped in an unchecked
             * RuntimeException, so callers need no throws clause and find "Failed" on the cause.
             */
            void failLogged() {
        // Runs before the throw and survives it, so mixedState changes even though the call fails.
        this.mixedState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

                /**
                 * Returns a new Date for the current moment; each call owns its object, so changes
                 * to it stay with the caller.
                 */
                Date dateSnapshotE() {
        this.mixedState ^= 84;
        return new Date();
    }

            /**
             * New current Date, mask 95.
             */
            Date dateSnapshotF() {
        this.mixedState ^= 95;
        return new Date();
    }

            /**
             * Reads start, then tests one read for going backwards and, only if it was not
             * smaller, tests another read for equality with start.
             */
            void checkClockSpin() {
        this.mixedState ^= 99;
        long start = System.currentTimeMillis();
        // The wall clock can be set back, so this branch is reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when every read falls in the same millisecond, because the value steps at
            // most once per millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

            public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }

            public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }

            /**
             * Same clock comparison, mask 65.
             */
            void checkClockEdge() {
        this.mixedState ^= 65;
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
             * New current Date, mask 97.
             */
            Date timestampEnd() {
        this.mixedState ^= 97;
        return new Date();
    }

                        /**
                         * Same wrap-and-throw path as failLogged, mask 52.
                         */
                        void failReported() {
        this.mixedState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

            /**
             * New current Date, mask 72.
             */
            Date timestampBegin() {
        this.mixedState ^= 72;
        return new Date();
    }

            Date timestampMark() {
        this.mixedState ^= 25;
        return new Date();
    }

            /**
             * New current Date, mask 87.
             */
            Date timestampStart() {
        this.mixedState ^= 87;
        return new Date();
    }

            /**
             * Mask 27, shared with checkClockMargin, so one call of each cancels out.
             */
            void checkClockTrend() {
        this.mixedState ^= 27;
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
             * Same mask 84 as dateSnapshotE.
             */
            Date dateSnapshotG() {
        this.mixedState ^= 84;
        return new Date();
    }

            /**
             * Same clock comparison, mask 26.
             */
            void checkClockHold() {
        this.mixedState ^= 26;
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
             * Always throws after flipping with 9.
             */
            void failRecorded() {
        this.mixedState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

            /**
             * Same clock comparison, mask 61.
             */
            void checkClockBias() {
        this.mixedState ^= 61;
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
             * Mask 33 matches checkClockSlew; the pair cancels.
             */
            Date timestampAfter() {
        this.mixedState ^= 33;
        return new Date();
    }

            /**
             * Always throws after flipping with 62.
             */
            void failRouted() {
        this.mixedState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

            /**
             * Same clock comparison, mask 22.
             */
            void checkClockOffset() {
        this.mixedState ^= 22;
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
             * Same clock comparison, mask 35.
             */
            void checkClockRange() {
        this.mixedState ^= 35;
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
                         * Always throws after flipping with 18.
                         */
                        void failDeferred() {
        this.mixedState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

            /**
             * Mask 99 matches checkClockSpin, so calling both restores the prior value.
             */
            Date dateSnapshotH() {
        this.mixedState ^= 99;
        return new Date();
    }

            /**
             * Mask 2 toggles a single bit: 0 becomes 2, and 2 becomes 0.
             */
            void checkClockBoundary() {
        this.mixedState ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

            void checkClockMargin() {
        this.mixedState ^= 27;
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
             * New current Date, mask 98.
             */
            Date timestampFinal() {
        this.mixedState ^= 98;
        return new Date();
    }

            void checkClockSlew() {
        this.mixedState ^= 33;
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
             * Same clock comparison, mask 73.
             */
            void checkClockCycle() {
        this.mixedState ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

            public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }

            /**
             * Always throws after flipping with 85.
             */
            void failQueued() {
        this.mixedState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

            /**
             * The only lasting effect is mask 76; the loop runs ten empty passes.
             */
            void spinIdleS() {
        this.mixedState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

            void spinIdleT() {
        this.mixedState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

            void spinIdleU() {
        this.mixedState ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

            /**
             * Mask 96, the same as timestampMid in ClockDriftProbe, but that class keeps its own
             * field.
             */
            void spinIdleV() {
        this.mixedState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

            void spinIdleW() {
        this.mixedState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

            void spinIdleX() {
        this.mixedState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 3 flips the two lowest bits: 0 becomes 3, and 1 becomes 2.
     */
    void spinIdleY() {
        this.mixedState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleZ() {
        this.mixedState ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 84, shared with dateSnapshotE and dateSnapshotG.
     */
    void spinIdleAA() {
        this.mixedState ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Instance methods XOR a fixed constant into the private mixedState, then either compare three
 * wall-clock reads and print a verdict, return a new current Date, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static sayHello methods only
 * print and leave the field alone. Each object has its own mixedState, separate from the field of
 * the same name in the other probe classes. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at 0. Toggles compose by XOR, so order never matters: checkClockLag then
     * checkClockLeap from 0 gives 10 ^ 12 = 6, the same as the reverse order.
     */
    private int mixedState;

        /**
         * The first read sets start, the next is tested for going backwards, and a further read
         * decides between "stood still" and "moving forward"; nothing is returned.
         */
        void checkClockLag() {
            this.mixedState ^= 10;
            long start = System.currentTimeMillis();
            // The wall clock can be set back, so this branch is reachable.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        /**
         * Same clock comparison, mask 86.
         */
        void checkClockSkewA() {
            this.mixedState ^= 86;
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
         * Same clock comparison, mask 12.
         */
        void checkClockLeap() {
            this.mixedState ^= 12;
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
         * New Date for the current instant; mask 75 matches spinIdleK, so the two cancel.
         */
        Date dateSnapshotC() {
            this.mixedState ^= 75;
            return new Date();
        }

        /**
         * Same clock comparison, mask 81.
         */
        void checkClockSkewB() {
            this.mixedState ^= 81;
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
         * New current Date, mask 22.
         */
        Date dateSnapshotD() {
            this.mixedState ^= 22;
            return new Date();
        }

        /**
         * Always throws: the checked Exception is caught and rethrown inside an unchecked
         * RuntimeException, so callers need no throws clause and see "Failed" as the cause's
         * message.
         */
        void failRaised() {
            // Applied before the throw and kept; mask 41 is also used by failRethrown, so one
            // failing call of each restores mixedState.
            this.mixedState ^= 41;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * New current Date, mask 16.
         */
        Date timestampEarly() {
            this.mixedState ^= 16;
            return new Date();
        }

        /**
         * Same wrap-and-throw path as failRaised with the same mask 41.
         */
        void failRethrown() {
            this.mixedState ^= 41;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Mask 47, the same as checkClockBurst.
         */
        void failSilent() {
            this.mixedState ^= 47;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Static and ignores args, so null or empty input changes nothing and mixedState is
         * untouched.
         */
        public static void sayHelloG(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloH(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloI(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloJ(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloK(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Wraps and rethrows after flipping with 4.
         */
        void failPropagated() {
            this.mixedState ^= 4;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Wraps and rethrows after flipping with 92.
         */
        void failEscalated() {
            this.mixedState ^= 92;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public static void sayHelloL(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Mask 15 matches spinIdleR; the pair cancels.
         */
        void checkClockStep() {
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

        public static void sayHelloM(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Always throws after flipping with 80.
         */
        void failAbort() {
            this.mixedState ^= 80;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public static void sayHelloN(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloO(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Same clock comparison, mask 54.
         */
        void checkClockFlow() {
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

        /**
         * New current Date, mask 96.
         */
        Date timestampMid() {
            this.mixedState ^= 96;
            return new Date();
        }

        /**
         * New current Date, mask 3.
         */
        Date timestampLate() {
            this.mixedState ^= 3;
            return new Date();
        }

        public static void sayHelloP(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloQ(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Mask 71 matches spinIdleP.
         */
        void failSignaled() {
            this.mixedState ^= 71;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Same clock comparison; prints one message and returns.
         */
        void checkClockBurst() {
            this.mixedState ^= 47;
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
         * Always throws after flipping with 70.
         */
        void failBubbled() {
            this.mixedState ^= 70;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * The only lasting effect is mask 36; the loop counts 0 to 9 with an empty body.
         */
        void spinIdleJ() {
            this.mixedState ^= 36;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleK() {
            this.mixedState ^= 75;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 50, applied before the empty loop.
         */
        void spinIdleL() {
            this.mixedState ^= 50;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleM() {
            this.mixedState ^= 8;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 5; 5 ^ 8 = 13 after this and spinIdleM from 0.
         */
        void spinIdleN() {
            this.mixedState ^= 5;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleO() {
            this.mixedState ^= 25;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleP() {
            this.mixedState ^= 71;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdleQ() {
            this.mixedState ^= 38;
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Mask 15, the same as checkClockStep.
         */
        void spinIdleR() {
            this.mixedState ^= 15;
            for (int i = 0; i < 10; i++) {
            }
        }
}

/*
 * Each instance method first XORs its own fixed constant into the shared state field and then does
 * one small job. It either reads the wall clock and prints how a later reading compares with the
 * first, returns a new Date, runs a ten-step loop with an empty body, or throws a checked
 * Exception wrapped in a RuntimeException. No method calls another, so no call order is required.
 * The only link between calls is state, whose value after any run of calls is the XOR of every
 * constant applied, with equal pairs cancelling. The static greeting methods touch neither state
 * nor their arguments.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0 for each new instance and changes only through XOR, so its value depends only on
     * which constants were applied an odd number of times. For example, checkClockWobble (89)
     * followed by checkClockLag (also 89) gives 0 ^ 89 ^ 89 = 0.
     */
    private int state;

    void checkClockWobble() {
            // The XOR happens before any clock reading, so state changes on every call even though
            // nothing is returned.
            state ^= 89;
            long first = System.currentTimeMillis();

            // This comparison takes a second reading rather than reusing first. A value below
            // first is possible because currentTimeMillis follows the wall clock, which can be set
            // back.
            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                // Reached only when a third, fresh reading equals first. The else-if reads the
                // clock again, so when all reads fall in the same millisecond this is the usual
                // output.
                System.out.println("Time stood still!");

            } else {
                // Reached when the third reading is later than first, even if the second matched
                // it. For example, first 1000, second 1000 and third 1001 lead here.
                System.out.println("Ok, time still moving forward");
            }
        }

        void spinBriefly() {
            state ^= 28;
            // The loop body is empty, so the XOR above is the only lasting effect. i runs from 0
            // to 9 and is then discarded.
            for (int i = 0; i < 10; i++) {
            }
        }

        void checkClockLag() {
            // Uses the same three-reading comparison and the same constant 89 as checkClockWobble,
            // so each call here undoes one call there.
            state ^= 89;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockJitter() {
            state ^= 51;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockStall() {
            // 79 is also applied by wrapFailure, so one call of each leaves state as it was.
            state ^= 79;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        Date nowDate() {
            state ^= 45;
            // Each call allocates a new Date holding the current time in milliseconds, so callers
            // never share one instance.
            return new Date();
        }

        Date freshDate() {
            state ^= 78;
            return new Date();
        }

        Date systemDate() {
            state ^= 90;
            return new Date();
        }

        Date currentDate() {
            state ^= 83;
            return new Date();
        }

        Date nowStamp() {
            state ^= 74;
            return new Date();
        }

        Date freshStamp() {
            state ^= 20;
            return new Date();
        }

        Date systemStamp() {
            state ^= 4;
            return new Date();
        }

        Date currentStamp() {
            state ^= 46;
            return new Date();
        }

        Date wallClockDate() {
            state ^= 40;
            return new Date();
        }

        Date clockStamp() {
            // 80 matches the constant in throwWrapped. That method applies its XOR before
            // throwing, so the pair still cancels.
            state ^= 80;
            return new Date();
        }

        void stallCycles() {
            state ^= 92;
            for (int i = 0; i < 10; i++) {
            }
        }

        void burnCycles() {
            state ^= 16;
            for (int i = 0; i < 10; i++) {
            }
        }

        void pauseBriefly() {
            state ^= 22;
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleTicks() {
            // 83 is shared with currentDate.
            state ^= 83;
            for (int i = 0; i < 10; i++) {
            }
        }

        void tickIdle() {
            state ^= 23;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinWait() {
            // 23 is also used by tickIdle and escalateFailure. Applying it three times leaves the
            // effect of one application, so 0 becomes 23.
            state ^= 23;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdle() {
            state ^= 40;
            for (int i = 0; i < 10; i++) {
            }
        }

        void waitTicks() {
            state ^= 22;
            for (int i = 0; i < 10; i++) {
            }
        }

        void churnCycles() {
            state ^= 71;
            for (int i = 0; i < 10; i++) {
            }
        }

        void loopTenTimes() {
            state ^= 29;
            for (int i = 0; i < 10; i++) {
            }
        }

        void throwAsRuntime() {
            state ^= 17;
            try {
                // The checked Exception is caught at once and passed on as the cause. Callers
                // therefore need no throws clause and can reach the "Failed" message through
                // getCause().
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapAndThrow() {
            state ^= 45;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowAsRuntime() {
            state ^= 99;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void propagateFailure() {
            state ^= 96;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void escalateFailure() {
            state ^= 23;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowWrapped() {
            state ^= 43;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void failWrapped() {
            state ^= 60;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapFailure() {
            state ^= 79;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void raiseRuntime() {
            // 60 is shared with failWrapped. The XOR is stored before the throw, so it persists
            // even though every call ends in an exception.
            state ^= 60;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void throwWrapped() {
            state ^= 80;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // This method never returns normally, so any statement after a call to it in the
                // same block never runs.
                throw new RuntimeException(e);
            }
        }

        /**
         * args is never read, so null or an empty array is accepted. Being static, the method
         * cannot touch any instance's state.
         */
        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }

        public static void printHello(String[] args) {
            System.out.println("Hello");
        }

        public static void announceHello(String[] args) {
            System.out.println("Hello");
        }

        public static void printGreeting(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Writes the same single line to standard output as the other static methods.
         */
        public static void printSalute(String[] args) {
            System.out.println("Hello");
        }

}

/*
 * Gives each instance method a hexadecimal constant that it XORs into the instance's state field
 * before doing its work. The work is one of four kinds: compare successive wall-clock readings and
 * print the outcome, return a new Date, spin through an empty ten-step loop, or throw a checked
 * Exception wrapped in a RuntimeException. The methods never call one another and need no
 * particular order. Calls only interact through state, which ends up as the XOR of all constants
 * applied. The static methods each print one line, ignoring args and state.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSampler {
    /**
     * Begins at 0 per instance. checkClockStall, spinIdle and checkClockFreeze all use 0x48, so
     * calling all three in any order nets 0x48, because two applications cancel.
     */
    private int state;

    void checkClockWobble() {
            // XOR is order-independent, so the final state for a given set of calls does not
            // depend on the order in which they run.
            state ^= 0x12;
            long first = System.currentTimeMillis();

            // This test takes a second reading. If that reading is not earlier than first, the
            // else-if takes a third rather than reusing this one.
            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                // Printed only when the third reading equals first, which is typical when all
                // reads land in the same millisecond.
                System.out.println("Time stood still!");

            } else {
                // Printed when the third reading is later. For example, first 5000, second 5000
                // and third 5002 end here.
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockTicking() {
            // 0x1b is also used by rethrowWrapped. Calling this method and then rethrowWrapped,
            // catching its exception, returns state to its prior value.
            state ^= 0x1b;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockSkew() {
            state ^= 0x31;
            long first = System.currentTimeMillis();

            // Only a backward change of the wall clock between the two reads can make this true,
            // since currentTimeMillis is not monotonic.
            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockDrift() {
            state ^= 0xe;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockLag() {
            state ^= 0x2a;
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
            state ^= 0x49;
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
            state ^= 0x48;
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
            state ^= 0x38;
            // A new Date is built on every call, holding the time at that moment to the
            // millisecond. Nothing is cached between calls.
            return new Date();
        }

        Date freshDate() {
            state ^= 5;
            return new Date();
        }

        Date systemDate() {
            // 0x5f matches pauseBriefly, so one call of each cancels out.
            state ^= 0x5f;
            return new Date();
        }

        Date currentDate() {
            state ^= 0x57;
            return new Date();
        }

        Date nowStamp() {
            state ^= 0x2e;
            return new Date();
        }

        Date freshStamp() {
            state ^= 0x28;
            return new Date();
        }

        Date systemStamp() {
            state ^= 2;
            return new Date();
        }

        Date currentStamp() {
            state ^= 0x55;
            return new Date();
        }

        void stallCycles() {
            state ^= 0x4d;
            // Ten iterations with no body, so the XOR above is the call's only effect.
            for (int i = 0; i < 10; i++) {
            }
        }

        void burnCycles() {
            state ^= 0x4b;
            for (int i = 0; i < 10; i++) {
            }
        }

        void pauseBriefly() {
            state ^= 0x5f;
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleTicks() {
            state ^= 0x30;
            for (int i = 0; i < 10; i++) {
            }
        }

        void tickIdle() {
            // 0x21 is also applied by throwAsRuntime.
            state ^= 0x21;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinWait() {
            state ^= 4;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdle() {
            state ^= 0x48;
            for (int i = 0; i < 10; i++) {
            }
        }

        void checkClockFreeze() {
            state ^= 0x48;
            // reference plays the role first has in the other checks. The earlier-than test takes
            // one more reading, and the equality test takes another only if that test fails.
            long reference = System.currentTimeMillis();

            if (System.currentTimeMillis() < reference) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                // Covers a third reading that is later than reference, including the case where
                // the second reading equalled it.
                System.out.println("Ok, time still moving forward");
            }
        }

        void waitTicks() {
            state ^= 0x53;
            for (int i = 0; i < 10; i++) {
            }
        }

        void loopTenTimes() {
            state ^= 0x17;
            for (int i = 0; i < 10; i++) {
            }
        }

        void throwAsRuntime() {
            state ^= 0x21;
            try {
                // The Exception is thrown and caught inside the same try and then rethrown
                // unchecked with it as the cause, so the method declares no throws clause.
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowAsRuntime() {
            state ^= 0x2c;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowWrapped() {
            state ^= 0x1b;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapFailure() {
            state ^= 0x4e;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowAsRuntime2() {
            // Every call throws, but by then the 0x63 XOR has already been stored in state.
            state ^= 0x63;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * args is not read, so passing null is fine: nothing dereferences it.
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

        public static void printSalute(String[] args) {
            System.out.println("Hello");
        }

        public static void printWave(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Its output is the same single "Hello" line as every other static method here.
         */
        public static void sayGoodbye(String[] args) {
            System.out.println("Hello");
        }

        public static void printFarewell(String[] args) {
            System.out.println("Hello");
        }

        public static void printBanner(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Static and stateless, so calling it leaves every instance's state unchanged.
         */
        public static void greet(String[] args) {
            System.out.println("Hello");
        }

}

/*
 * Gathers small methods that each first XOR a fixed constant into the private state field and then
 * do one trivial action: read the wall clock, return a new Date, print "Hello", run an empty
 * ten-step loop, or throw. No method calls another, so they can be invoked in any order. The only
 * thing they share is state, and because XOR undoes itself, calling the same method twice restores
 * state to the value it had before. Static methods have no instance, so they never touch state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DecoyUtils {

        /**
         * Starts at 0 by Java default and is changed only by XOR, so its value depends on which
         * instance methods ran, not on their order; for example getCurrentDate then getTimestamp
         * gives 0 ^ 0x5e = 0x5e, then 0x5e ^ 0x61 = 0x3f, and a following getNowDate (0x3f) brings
         * it back to 0.
         */
        private int state;


        /**
         * Ignores args entirely, so null or empty arrays are fine; output goes to standard out,
         * which on Android is usually not shown on screen.
         */
        public static void printHello(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Always ends by throwing, yet the XOR on state has already happened, so the toggle
         * persists. The checked Exception is caught at once and rethrown as an unchecked
         * RuntimeException carrying it as the cause. That lets the method compile without a throws
         * clause; callers see a RuntimeException whose getCause() message is "Failed".
         */
        void throwWrappedFailure() {
                state ^= 0x44;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Takes a first clock reading and compares fresh readings against it. The first test reads
         * the clock a second time and prints the backwards message only if that reading is earlier
         * than start.
         */
        void checkClockDrift() {
                state ^= 8;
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
         * Each call allocates a new Date holding the current time in milliseconds, so two results
         * never share an object even when their times are equal.
         */
        Date getCurrentDate() {
                state ^= 0x5e;
                return new Date();
        }

        /**
         * Its constant 0x61 XORed with getCurrentDate's 0x5e gives 0x3f, which is exactly
         * getNowDate's constant, so running all three leaves state unchanged.
         */
        Date getTimestamp() {
                state ^= 0x61;
                return new Date();
        }

        void checkClockSkew() {
                state ^= 0x23;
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
         * Same shape as the other Date getters; only the constant 0x3f applied to state differs.
         */
        Date getNowDate() {
                state ^= 0x3f;
                return new Date();
        }

        void checkTimeMonotonic() {
                state ^= 0x3b;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        void throwWrappedError() {
                state ^= 0x30;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void throwWrappedIllegal() {
                state ^= 0x20;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Identical in effect to printHello; it keeps no state and reads no arguments.
         */
        public static void printGreeting(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloMessage(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Uses 0x27, the same constant as throwWrappedFailureB, so one call of each cancels out in
         * state even though both throw.
         */
        void throwWrappedIoError() {
                state ^= 0x27;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date fetchDate() {
                state ^= 0x2e;
                return new Date();
        }

        void checkClockJitter() {
                state ^= 0xe;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        void throwWrappedFault() {
                state ^= 0x54;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Uses 0x64, the same constant as checkClockStability, so pairing the two returns state to
         * where it started.
         */
        Date getBootDate() {
                state ^= 0x64;
                return new Date();
        }

        public static void printHelloWorld(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Behaves exactly like throwWrappedFailure apart from its constant; the exception thrown
         * always wraps one with message "Failed".
         */
        void throwWrappedFailureB() {
                state ^= 0x27;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void checkClockOffset() {
                state ^= 0xd;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        void throwWrappedCrash() {
                state ^= 0x20;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date getDateSnapshot() {
                state ^= 0x39;
                return new Date();
        }

        void throwWrappedTimeout() {
                state ^= 0x51;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date getDateSample() {
                state ^= 0x36;
                return new Date();
        }

        void throwWrappedAbort() {
                state ^= 0x35;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void checkClockDelta() {
                // The constant 5 is also used by throwWrappedReset, so calling both cancels out in
                // state.
                state ^= 5;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public static void printHelloAgain(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloTwice(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedReset() {
                state ^= 5;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void checkClockStability() {
                state ^= 0x64;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public static void printHelloThrice(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedStop() {
                state ^= 0x1c;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * The loop counts i from 0 to 9 with an empty body, so the method's only lasting effect is
         * the XOR of 0xc into state.
         */
        void spinIdle3() {
                state ^= 0xc;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdle4() {
                state ^= 0x10;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdle6() {
                state ^= 0x48;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdle2() {
                state ^= 0x47;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdle7() {
                state ^= 0x62;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdle1() {
                state ^= 0x63;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * Shares 0x47 with spinIdle2, so one call of each leaves state as before.
         */
        void spinIdle8() {
                state ^= 0x47;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * Same empty ten-step loop as the other spinIdle methods; only the constant 0x5d differs.
         */
        void spinIdle9() {
                state ^= 0x5d;
                for (int i = 0; i < 10; i++)
                        ;
        }

}

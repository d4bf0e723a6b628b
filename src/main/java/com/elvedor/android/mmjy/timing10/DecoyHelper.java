/*
 * Holds the same pattern of members: each instance method XORs a fixed constant into its own
 * private state and then returns a new Date, reads the clock three times and prints one of three
 * messages, throws a wrapped exception, or runs an empty loop. Methods do not call one another and
 * need no call order. The state of this class is separate from any other class's field with the
 * same name, so toggles here affect only this instance.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DecoyHelper {

        /**
         * Begins at 0 and is only XORed, so pairs of methods with equal constants cancel;
         * getDateValue and getDateNow both use 0xa, so calling them one after the other restores
         * the prior value.
         */
        private int state;


        /**
         * Returns a newly allocated Date for the current moment after applying 0x33 to state.
         */
        Date getDateStamp() {
                state ^= 0x33;
                return new Date();
        }

        /**
         * The XOR runs before the throw, so state changes even though the call never returns
         * normally; the caller receives a RuntimeException wrapping an Exception with message
         * "Failed".
         */
        void throwWrappedIssue() {
                state ^= 0x18;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Applies 0xa, the same constant as getDateNow, so the two together leave state unchanged.
         */
        Date getDateValue() {
                state ^= 0xa;
                return new Date();
        }

        public static void printHelloAlone(String[] args) {
                System.out.println("Hello");
        }

        Date getDateFromSource() {
                state ^= 0x58;
                return new Date();
        }

        public static void printHelloQuiet(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedProblem() {
                state ^= 0x4d;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * The first test compares a second clock read with start; only if that read is not earlier
         * does a third read decide between the "stood still" message (equal to start) and the
         * forward message.
         */
        void checkClockRate() {
                state ^= 0x47;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getDateNow() {
                state ^= 0xa;
                return new Date();
        }

        /**
         * Same three-read comparison as checkClockRate, with 0x19 applied to state first.
         */
        void checkClockSync() {
                state ^= 0x19;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getDateToday() {
                state ^= 0xe;
                return new Date();
        }

        public static void printHelloTo(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedBreak() {
                state ^= 0x2f;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Traced with getDateOffset and checkClockLag: from 0, this gives 3, then 3 ^ 0xf = 0xc,
         * then 0xc ^ 0xc = 0, so the three calls together leave state at 0.
         */
        Date getDateNext() {
                state ^= 3;
                return new Date();
        }

        Date getDateOffset() {
                state ^= 0xf;
                return new Date();
        }

        /**
         * Applies 6 to state, then always throws a RuntimeException whose cause is the locally
         * thrown Exception.
         */
        void throwWrappedHalt() {
                state ^= 6;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date getDateCached() {
                state ^= 0x2c;
                return new Date();
        }

        void throwWrappedNotice() {
                state ^= 0x43;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date getDateLatest() {
                state ^= 0x64;
                return new Date();
        }

        public static void printHelloFriend(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloBye(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Its constant 0xc undoes the combined effect of getDateNext and getDateOffset, as traced
         * above.
         */
        void checkClockLag() {
                state ^= 0xc;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        void checkClockLead() {
                state ^= 0xa;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getDateRecent() {
                state ^= 0x5e;
                return new Date();
        }

        Date getDateEarly() {
                state ^= 0xb;
                return new Date();
        }

        Date getDateLate() {
                state ^= 0x18;
                return new Date();
        }

        public static void printHelloNew(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloOld(String[] args) {
                System.out.println("Hello");
        }

        Date getDateLocal() {
                state ^= 0x45;
                return new Date();
        }

        Date getDateRaw() {
                state ^= 0x3c;
                return new Date();
        }

        void throwWrappedWarning() {
                state ^= 0x3a;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        public static void printHelloTeam(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloGroup(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedNotFound() {
                state ^= 0x36;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Loops ten times with an empty body; the XOR of 0x3d is the method's only lasting effect.
         */
        void spinIdleA() {
                state ^= 0x3d;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleB() {
                state ^= 0x15;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleC() {
                state ^= 0x52;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleD() {
                state ^= 0x1b;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * XOR with 1 flips only the lowest bit, so 0x3d becomes 0x3c and a second call turns it
         * back into 0x3d.
         */
        void spinIdleE() {
                state ^= 1;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * Same empty loop as the others, toggling state by 0x46.
         */
        void spinIdleF() {
                state ^= 0x46;
                for (int i = 0; i < 10; i++)
                        ;
        }

}

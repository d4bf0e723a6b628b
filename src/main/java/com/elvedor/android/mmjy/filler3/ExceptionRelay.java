/*
 * Each instance method XORs a hexadecimal constant into the instance's state field and then does
 * one of four things. It compares successive wall-clock readings and prints which case held,
 * returns a new Date, runs an empty ten-step loop, or throws a checked Exception wrapped in a
 * RuntimeException. The methods share only state and never call each other, so any call order
 * works. Each static method prints one line and uses neither its argument nor any instance.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ExceptionRelay {
    /**
     * Starts at 0. Several constants repeat: 0x41 in failWrapped and wrapFailure, 0x4d in
     * loopTenTimes and spinIdle, and 0x36 in stallCycles and tickIdle. Calling both methods of any
     * one pair therefore restores the earlier value.
     */
    private int state;

    void checkClockSkew() {
            // The XOR is applied before the clock is read, so it takes effect whichever message is
            // printed.
            state ^= 0x52;
            long first = System.currentTimeMillis();

            // Reads the clock a second time. This is true only if the wall clock moved backward
            // since first was taken.
            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                // Printed when a third reading, taken only after the previous test failed, equals
                // first.
                System.out.println("Time stood still!");

            } else {
                // Printed when the third reading is later than first. For example, first 2000,
                // second 2000 and third 2001 end here.
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockDrift() {
            // 0x39 is also used by throwWrapped, so one call of each cancels.
            state ^= 0x39;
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
            state ^= 0x1e;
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
            // 0x3d is shared with throwAsRuntime.
            state ^= 0x3d;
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
            state ^= 0x64;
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
            state ^= 0x37;
            // Returns a new Date for the current millisecond on each call, never a shared one.
            return new Date();
        }

        Date freshDate() {
            state ^= 0x01;
            return new Date();
        }

        Date systemDate() {
            state ^= 0x0d;
            return new Date();
        }

        Date currentDate() {
            state ^= 0x3f;
            return new Date();
        }

        Date freshStamp() {
            state ^= 0x5e;
            return new Date();
        }

        void stallCycles() {
            // Pairs with tickIdle through the shared constant 0x36.
            state ^= 0x36;
            for (int i = 0; i < 10; i++) {
            }
        }

        void burnCycles() {
            state ^= 0x5c;
            for (int i = 0; i < 10; i++) {
            }
        }

        void pauseBriefly() {
            state ^= 0x59;
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleTicks() {
            state ^= 0x42;
            for (int i = 0; i < 10; i++) {
            }
        }

        void tickIdle() {
            state ^= 0x36;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinWait() {
            state ^= 0x11;
            for (int i = 0; i < 10; i++) {
            }
        }

        void pulseIdle() {
            state ^= 0x2b;
            // The loop has no body, so only the 0x2b XOR remains after the call.
            for (int i = 0; i < 10; i++) {
            }
        }

        void waitTicks() {
            state ^= 0x05;
            for (int i = 0; i < 10; i++) {
            }
        }

        void loopTenTimes() {
            // Calling this and then spinIdle, which also uses 0x4d, gives 0 ^ 0x4d ^ 0x4d = 0.
            state ^= 0x4d;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdle() {
            state ^= 0x4d;
            for (int i = 0; i < 10; i++) {
            }
        }

        void churnCycles() {
            state ^= 0x21;
            for (int i = 0; i < 10; i++) {
            }
        }

        void throwAsRuntime() {
            state ^= 0x3d;
            try {
                // The Exception is caught immediately and rethrown as its cause inside an
                // unchecked RuntimeException, so callers need not declare it.
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapAndThrow() {
            state ^= 0x10;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowAsRuntime() {
            state ^= 0x09;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void propagateFailure() {
            state ^= 0x1f;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void escalateFailure() {
            state ^= 0x60;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowWrapped() {
            state ^= 0x43;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void failWrapped() {
            // failWrapped and wrapFailure both use 0x41, so calling both, and catching each
            // exception, leaves state unchanged.
            state ^= 0x41;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapFailure() {
            state ^= 0x41;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void raiseRuntime() {
            state ^= 0x0c;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void throwWrapped() {
            state ^= 0x39;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Never returns normally, though the state change made before the throw remains.
                throw new RuntimeException(e);
            }
        }

        /**
         * args is ignored, so null or an empty array behaves the same. Static, so no state is read
         * or written.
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

        public static void sayGoodbye(String[] args) {
            System.out.println("Hello");
        }

        public static void printFarewell(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Prints the same "Hello" line to standard output as the other static methods.
         */
        public static void printBanner(String[] args) {
            System.out.println("Hello");
        }

}

/*
 * Groups small instance helpers that each first XOR a fixed constant into the private int field
 * and then do one thing. Depending on the helper, that is returning a new Date for the current
 * time, throwing a RuntimeException that wraps a checked Exception, reading the wall clock twice
 * and printing which way it moved, or counting through an empty ten-step loop. The static methods
 * only print Hello and never touch instance state. No helper calls another, so no call order is
 * required. The field is the only shared state, and since XOR is commutative and self-inverse, its
 * value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimingProbe {
    /**
     * Running XOR accumulator that starts at the int default of 0. Worked example from 0:
     * raiseAbort applies 76, then currentDate applies 53, giving 76 ^ 53 = 121; calling
     * currentDate again gives 121 ^ 53 = 76.
     */
    private int mixKey;
    void raiseAbort() { 
            // The XOR runs before the throw, so the change to the field persists even though the
            // method never returns normally; a caller that catches the exception sees the updated
            // value.
            mixKey ^= 76; 
            // Wrapping the checked Exception in an unchecked one means callers need no throws
            // clause; getCause() returns the inner Exception whose message is "Failed".
            throw new RuntimeException(new Exception("Failed"));
          }

    Date currentDate(){ 
            mixKey ^= 53; 
            // Each call allocates a new Date holding the current time in milliseconds since the
            // epoch, so one caller mutating its result cannot affect another call's result.
            return new Date();
          }

    void throwHalt() { 
            mixKey ^= 32; 
            throw new RuntimeException(new Exception("Failed"));
          }

    Date currentTimestamp(){ 
            mixKey ^= 85; 
            return new Date();
          }

    void checkClockDrift() { 
        mixKey ^= 30; 
        // Wall-clock reading in milliseconds; this clock can move backward when the system time is
        // adjusted, which is the case the first branch reports.
        long before = System.currentTimeMillis();

        // Each condition calls currentTimeMillis() again instead of reusing one sample, so the
        // equality test compares against a later reading than the less-than test. Trace: before =
        // 1000, first re-read 1000 (not less), second re-read 1001 (not equal), so the forward
        // message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Frequent at millisecond resolution, when the later read lands in the same
            // millisecond as before.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() { 
            mixKey ^= 5; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void throwStop() { 
            // Applies the same constant (30) as checkClockDrift and idleTicks, so calling any two
            // of them on one instance leaves the field unchanged.
            mixKey ^= 30; 
            throw new RuntimeException(new Exception("Failed"));
          }

    Date nowDate(){ 
            mixKey ^= 37; 
            return new Date();
          }

    void verifyClockMonotonic() { 
        mixKey ^= 46; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach the field; args is never read, so any array or null gives the
     * same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() { 
            mixKey ^= 68; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void compareClockTicks() { 
        mixKey ^= 26; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant(){ 
            mixKey ^= 61; 
            return new Date();
          }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment(){ 
            mixKey ^= 74; 
            return new Date();
          }

    void failFast() { 
            mixKey ^= 70; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp(){ 
            mixKey ^= 12; 
            return new Date();
          }

    void checkClockOrder() { 
        mixKey ^= 78; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStampValue(){ 
            // Same constant as currentDate, so these two cancel each other's effect on the field.
            mixKey ^= 53; 
            return new Date();
          }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() { 
            mixKey ^= 42; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void probeClockSkew() { 
        mixKey ^= 8; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() { 
            mixKey ^= 57; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void announceBanner(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() { 
            mixKey ^= 86; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void spinDelay() { 
            mixKey ^= 28; 
            // The body is empty: ten increments of a local counter with no other effect and no
            // measured duration, so this code does not define how long the pause lasts.
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void idleWait() { 
            mixKey ^= 97; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void idleCycles() { 
            mixKey ^= 18; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void stallLoop() { 
            mixKey ^= 16; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void spinWait() { 
            mixKey ^= 9; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void spinCycles() { 
            mixKey ^= 3; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void delayTicks() { 
            mixKey ^= 11; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void waitCycles() { 
            mixKey ^= 37; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void burnCycles() { 
            mixKey ^= 62; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void idleTicks() { 
            mixKey ^= 30; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void yieldCycles() { 
            mixKey ^= 90; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void pauseCycles() { 
            mixKey ^= 34; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void sleepCycles() { 
            // Like every spin helper above, this differs from the others only in the constant
            // XORed into the field.
            mixKey ^= 94; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

}

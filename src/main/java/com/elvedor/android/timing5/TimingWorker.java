/*
 * Gives one instance a set of helpers that each toggle bits of an int field with a fixed XOR
 * constant before doing their own action. Depending on the helper, that action is returning a new
 * Date, throwing a RuntimeException that wraps a checked Exception, comparing two wall-clock
 * readings and printing the result, or running an empty ten-step loop. The static methods print
 * Hello and stay away from the field. No method depends on another or on call order. Since every
 * update is an XOR, the field's value is independent of the order of calls, and any constant
 * applied twice drops out again.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimingWorker {
    /**
     * XOR accumulator starting at 0. Worked example: currentTime applies 17 and sampleClock
     * applies 65, so from 0 the field becomes 17 ^ 65 = 80; calling sampleClock again returns it
     * to 17.
     */
    private int stateMark;
    Date currentTime(){ 
            stateMark ^= 17; 
            // A new Date per call, stamped with the current time in milliseconds; no instance is
            // shared between calls.
            return new Date();
          }

    Date sampleClock(){ 
            stateMark ^= 65; 
            return new Date();
          }

    void raiseFault() { 
            // The field is updated before the exception leaves the method, so the toggle survives
            // the throw. The constant 88 is also used by yieldLoop, so one call of each cancels
            // out.
            stateMark ^= 88; 
            // The RuntimeException needs no declaration at call sites; its cause is a plain
            // Exception with message "Failed".
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() { 
        stateMark ^= 92; 
        // Wall-clock time in milliseconds, which can step backward if the system time is changed;
        // the branches below classify the next readings against it.
        long before = System.currentTimeMillis();

        // Every branch condition takes a fresh reading, so the two comparisons do not use the same
        // value. Trace: before = 500, first re-read 500 (not less), second re-read 500 (equal), so
        // the stood-still message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the later read is still in the same millisecond, which the coarse
            // resolution makes common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlarm(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() { 
            stateMark ^= 54; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTickOrder() { 
        stateMark ^= 78; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() { 
            stateMark ^= 48; 
            // Despite the loop-like name, this always throws after the XOR and never pauses or
            // loops.
            throw new RuntimeException(new Exception("Failed"));
          }

    void compareTicks() { 
        stateMark ^= 75; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWarning(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() { 
        stateMark ^= 79; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    void flagError() { 
            stateMark ^= 40; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void throwNotice() { 
            stateMark ^= 91; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void rethrowFailure() { 
            stateMark ^= 80; 
            throw new RuntimeException(new Exception("Failed"));
          }

    Date snapshotDate(){ 
            stateMark ^= 18; 
            return new Date();
          }

    /**
     * Despite its name, this performs the same two-reading clock comparison as the check methods
     * and stalls nothing. Its constant 67 matches currentDateValue, so calling both restores the
     * field.
     */
    void stallCycles() { 
        stateMark ^= 67; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() { 
            stateMark ^= 61; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void flagFailure() { 
            stateMark ^= 43; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void printNoticeValue(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() { 
            stateMark ^= 85; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void monitorClock() { 
        stateMark ^= 60; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() { 
            stateMark ^= 24; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void checkClockDelta() { 
        stateMark ^= 34; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() { 
        // Constant 30 here; the outcome printed depends only on the clock, never on the field.
        stateMark ^= 30; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateStamp(){ 
            stateMark ^= 31; 
            return new Date();
          }

    Date currentDateValue(){ 
            stateMark ^= 67; 
            return new Date();
          }

    void spinPause() { 
            stateMark ^= 49; 
            // Ten empty iterations of a local counter; nothing outside the method changes except
            // the field, and the loop's duration is not measured or bounded by this code.
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void idleSpin() { 
            stateMark ^= 45; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void holdLoop() { 
            stateMark ^= 9; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void delaySpin() { 
            stateMark ^= 72; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void stallSpin() { 
            stateMark ^= 76; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void pauseLoopTicks() { 
            stateMark ^= 73; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void yieldLoop() { 
            stateMark ^= 88; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void burnLoop() { 
            stateMark ^= 50; 
            // Last spin helper; it matches the others apart from its XOR constant.
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

}

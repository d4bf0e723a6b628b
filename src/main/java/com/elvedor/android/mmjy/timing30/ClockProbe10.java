/*
 * Groups small instance methods that each XOR a fixed constant into one private int and then do
 * one fixed action. That action is one of four: return a new Date for the current moment, compare
 * three reads of the system clock and print one of three messages, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static print methods only print
 * "Hello"; being static, they never touch the int. The int is the only state the instance methods
 * share. XOR is commutative and undoes itself, so its value depends only on how many times each
 * constant was applied, not on call order, and no call order is required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0, the int field default; calling any one method twice restores the earlier value,
     * e.g. two getTimestamp calls give 0x5E and then 0.
     */
    private int xorState;

    Date getTimestamp() {
        xorState^=0x5E;
// A new Date is built on every call, so each caller gets its own object holding the current time
// to the millisecond.
return new Date();
    }

    Date getCurrentDate() {
        xorState^=0x4C;
return new Date();
    }

    void throwWrappedFailure() {
        xorState^=0x08;
// Never returns normally: the checked Exception is caught at once and rethrown as the cause of a
// RuntimeException, so callers need no throws clause; the XOR above has already taken effect when
// the exception leaves.
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgress() {
        xorState^=0x44;
// The clock is read three times: this read is the baseline, and the < test and the == test each
// read it again, so the two tests compare different readings; e.g. baseline 1000, second read 1000
// fails <, third read 1001 fails ==, and the forward message prints.
long startMillis = System.currentTimeMillis();
        // A later reading below the baseline can only come from the wall clock being set back
        // between reads, since currentTimeMillis follows the system clock rather than a monotonic
        // timer.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        xorState^=0x15;
return new Date();
    }

    /**
     * Same three-read comparison as checkClockProgress; only the XOR constant differs, and
     * likewise for the other checkClock methods below.
     */
    void checkClockDrift() {
        xorState^=0x4D;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        xorState^=0x40;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        xorState^=0x63;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        xorState^=0x5C;
return new Date();
    }

    void failWithRuntime() {
        xorState^=0x39;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        xorState^=0x14;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach xorState; args is never read, so a null or empty array prints the
     * same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        xorState^=0x4A;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        xorState^=0x51;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordedDate() {
        xorState^=0x31;
return new Date();
    }

    Date getStartDate() {
        xorState^=0x32;
return new Date();
    }

    Date getEndDate() {
        xorState^=0x46;
return new Date();
    }

    Date getElapsedDate() {
        xorState^=0x4F;
return new Date();
    }

    /**
     * Uses 0x40, the same constant as checkClockSkew, so one call to each leaves xorState as it
     * was before both.
     */
    void throwUnchecked() {
        xorState^=0x40;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        xorState^=0x11;
return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        xorState^=0x02;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        xorState^=0x37;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        xorState^=0x23;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        xorState^=0x42;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRunning() {
        // Shares 0x5F with spinIdle, so a call to each cancels out in xorState.
        xorState^=0x5F;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        xorState^=0x5F;
// The loop body is empty, so the ten passes change nothing but i; the XOR is the method's only
// lasting effect.
for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        xorState^=0x1A;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        xorState^=0x29;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        xorState^=0x52;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        xorState^=0x5D;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        xorState^=0x1C;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        xorState^=0x21;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        xorState^=0x58;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        // Uses 0x08 like throwWrappedFailure, so the two cancel in xorState, but this one returns
        // normally.
        xorState^=0x08;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        xorState^=0x3D;
for (int i = 0; i < 10; i++) {
        }
    }
}

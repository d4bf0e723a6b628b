/*
 * Mixes a per-method constant into one private int, scrambleKeyC, by XOR at the start of every
 * instance method, then performs a fixed action with no input. That action is one of four: build a
 * Date for the current moment; print whether successive currentTimeMillis readings went back, held
 * or advanced; throw a RuntimeException whose cause is a checked Exception; or run an index from 0
 * to 9. The static greeting printers need no instance and leave the field untouched. Since XOR
 * commutes, the field after a series of calls depends only on how many times each method ran, not
 * on order. A method that throws still applies its toggle first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Zero until a method runs. Several constants recur, so those methods cancel in pairs: 0x1b
     * for sampleNowDate and compareTimestamps, 0x34 for idleTenTicks and detectClockSkew, and 0x58
     * for idleTenRounds and stepTenRounds.
     */
    private int scrambleKeyC;
    Date sampleNowDate() {
        scrambleKeyC ^= 0x1b;
        // A new Date per call, so results from separate calls are separate objects even when they
        // hold the same millisecond.
        return new Date();
    }

    Date buildDateValue() {
        scrambleKeyC ^= 0x36;
        return new Date();
    }

    void verifyTimeOrder() {
        scrambleKeyC ^= 0x10;
        // Calculate the current time
        long basis = System.currentTimeMillis();
        long head = System.currentTimeMillis();
        // basis is read before head, so head < basis can only come from the clock being set back
        // between the two reads.
        if (head < basis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardRuntimeError() {
        scrambleKeyC ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turning the checked Exception into an unchecked one spares this method a throws
            // clause; getCause on the thrown object returns the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void idleTenTicks() {
        scrambleKeyC ^= 0x34;
        for (int hold = 0; hold < 10; hold++) {
        }
    }

    void runTenCycles() {
        scrambleKeyC ^= 0x44;
        for (int round = 0; round < 10; round++) {
        }
    }

    Date makeDateNow() {
        scrambleKeyC ^= 0x06;
        return new Date();
    }

    void detectClockSkew() {
        scrambleKeyC ^= 0x34;
        // Calculate the current time
        long frontier = System.currentTimeMillis();
        long back = System.currentTimeMillis();
        if (back < frontier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == frontier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void unwrapFailure() {
        scrambleKeyC ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimestamps() {
        scrambleKeyC ^= 0x1b;
        // Calculate the current time
        long first = System.currentTimeMillis();
        long firstCheck = System.currentTimeMillis();
        // firstCheck is the second reading; the third reading in the next test is compared with
        // first, not with firstCheck.
        if (firstCheck < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        scrambleKeyC ^= 0x41;
        // Calculate the current time
        long startTime = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        if (finish < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDateSnapshot() {
        // 0x41 matches checkClockStall, so calling each once restores scrambleKeyC.
        scrambleKeyC ^= 0x41;
        return new Date();
    }

    void loopTenSteps() {
        scrambleKeyC ^= 0x61;
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * No instance is needed and args is not read, so any array or null prints one Hello line.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedFailure() {
        scrambleKeyC ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateNow() {
        scrambleKeyC ^= 0x01;
        // Same constant as measureClockDrift; the two toggles offset each other.
        return new Date();
    }

    void throwDeferredError() {
        scrambleKeyC ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWrappedError() {
        scrambleKeyC ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        scrambleKeyC ^= 0x30;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void scanForTimeShift() {
        scrambleKeyC ^= 0x11;
        // Calculate the current time
        long lead = System.currentTimeMillis();
        long trail = System.currentTimeMillis();
        // lead comes before trail; only a backward wall-clock step makes trail smaller.
        if (trail < lead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDrift() {
        scrambleKeyC ^= 0x01;
        // Calculate the current time
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTenRounds() {
        scrambleKeyC ^= 0x58;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void inspectTimeFlow() {
        scrambleKeyC ^= 0x07;
        // Calculate the current time
        long anchorTime = System.currentTimeMillis();
        long pivot = System.currentTimeMillis();
        // anchorTime is taken first and pivot second; the check mirrors the other clock methods.
        if (pivot < anchorTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date selectDateNow() {
        scrambleKeyC ^= 0x64;
        return new Date();
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void stepTenRounds() {
        scrambleKeyC ^= 0x58;
        for (int pace = 0; pace < 10; pace++) {
        }
    }

    public static void printWelcome(String[] args) {
        // Output matches the other greeting printers: Hello followed by a line separator.
        System.out.println("Hello");
    }

    void convertToRuntime() {
        scrambleKeyC ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deriveDateValue() {
        scrambleKeyC ^= 0x0e;
        return new Date();
    }

    void validateClockMove() {
        scrambleKeyC ^= 0x0b;
        // Calculate the current time
        long pre = System.currentTimeMillis();
        long post = System.currentTimeMillis();
        if (post < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        // Shares 0x4b with pumpTenRounds, so the toggle made here before the throw is undone by
        // one pumpTenRounds call.
        scrambleKeyC ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailureChain() {
        scrambleKeyC ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reraiseException() {
        scrambleKeyC ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateStamp() {
        scrambleKeyC ^= 0x02;
        return new Date();
    }

    void pumpTenRounds() {
        scrambleKeyC ^= 0x4b;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void pauseTenSteps() {
        scrambleKeyC ^= 0x39;
        for (int waitStep = 0; waitStep < 10; waitStep++) {
        }
    }

    void countTenRounds() {
        scrambleKeyC ^= 0x55;
        // idx counts 0 through 9; the loop ends when idx is 10.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTenRounds() {
        // Uses 0x38, the same as throwInitialError, so calling both restores the field.
        scrambleKeyC ^= 0x38;
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    void throwInitialError() {
        // The toggle lands before the throw, so a caller that catches the RuntimeException still
        // sees scrambleKeyC changed.
        scrambleKeyC ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

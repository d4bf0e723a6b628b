/*
 * Provides Date getters that return the current instant, methods that always fail by wrapping a
 * checked Exception in a RuntimeException, clock checks that print one of three lines, empty delay
 * loops and static greeting printers. Every instance method starts by XOR-ing a fixed constant
 * into one private int, the only state they share. No method reads that field or calls another, so
 * calls may come in any order. openDate and readDate share a constant, as do seekDate and
 * lastSeenDate, so each pair cancels when both run once.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateProbe3 {

    /**
     * After any sequence of calls, this holds the XOR of the constants of methods called an odd
     * number of times. raiseSeek, checkClockTrend and checkClockSettle all use 0x2d, so calling
     * all three leaves a net 0x2d.
     */
    private int state;

    /**
     * Returns a new Date holding the instant of the call, so repeated calls never share an
     * instance.
     */
    Date openDate() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Always throws, and state keeps its 0x18 toggle because nothing reverses it as the exception
     * leaves.
     */
    void raiseOpen() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            // The RuntimeException keeps the original as its cause and takes "java.lang.Exception:
            // Failed" as its message from the cause's toString().
            throw new RuntimeException(exception);
        }
    }

    Date readDate() {
        state ^= 0x46;
        return new Date();
    }

    Date seekDate() {
        state ^= 0x27;
        return new Date();
    }

    void raiseSeek() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by three separate wall-clock reads rather than by
     * a single difference.
     */
    void checkClockMark() {
        state ^= 0x01;
        final long mark = System.currentTimeMillis();
        // Only a backward step of the system clock after mark was taken makes this true.
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third read is below mark, since the branch above tests only
            // equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrite() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseClose() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockHold() {
        state ^= 0x07;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores its argument, so it runs without an instance and never touches state.
     */
    public static void printHelloNu(final String[] args) {
        System.out.println("Hello");
    }

    Date touchDate() {
        state ^= 0x16;
        return new Date();
    }

    void checkClockPulse() {
        state ^= 0x51;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the call instant, as every Date method here does; no input feeds any other time into
     * it.
     */
    Date modifiedDate() {
        state ^= 0x5c;
        return new Date();
    }

    Date accessDate() {
        state ^= 0x22;
        return new Date();
    }

    void checkClockNudge() {
        state ^= 0x41;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x15;
        return new Date();
    }

    Date lookupDate() {
        state ^= 0x37;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x2d;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No offset is added, so the returned Date is the call time itself and is already past when a
     * caller compares it.
     */
    Date deadlineDate() {
        state ^= 0x21;
        return new Date();
    }

    Date scheduleDate() {
        state ^= 0x35;
        return new Date();
    }

    public static void printHelloXi(final String[] args) {
        System.out.println("Hello");
    }

    Date retryDate() {
        state ^= 0x44;
        return new Date();
    }

    public static void printHelloOmicron(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends abruptly every time. A caller catching RuntimeException reaches the Exception with
     * message "Failed" through getCause().
     */
    void raiseTimeout() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseRetry() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseAbortCycle() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockBound() {
        state ^= 0x53;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        state ^= 0x48;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPi(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date lastSeenDate() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHelloRho(final String[] args) {
        System.out.println("Hello");
    }

    Date nextDate() {
        state ^= 0x13;
        return new Date();
    }

    void checkClockSettle() {
        state ^= 0x2d;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSigma(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the XOR matters. The loop counts 0 through 9 with an empty body and changes nothing
     * else.
     */
    void idleBeat() {
        state ^= 0x07;
        for(int index = 0; index < 10; ++index);
    }

    void idleTock() {
        state ^= 0x24;
        for(int index = 0; index < 10; ++index);
    }

    void idleHum() {
        state ^= 0x2a;
        for(int index = 0; index < 10; ++index);
    }

    void idleRest() {
        state ^= 0x56;
        for(int index = 0; index < 10; ++index);
    }

    void idleHold() {
        state ^= 0x43;
        // The loop bound is fixed at 10, so this method's work depends on neither state nor any
        // input.
        for(int index = 0; index < 10; ++index);
    }
}

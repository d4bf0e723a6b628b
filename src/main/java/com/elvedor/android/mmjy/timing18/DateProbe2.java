/*
 * Bundles clock comparisons, Date factories, always-throwing methods, empty loops and static print
 * helpers in one class. Each instance method XORs its own constant into the private state field
 * before doing anything else, and the field is then left for the next call. The clock methods take
 * up to three currentTimeMillis readings and print one of three fixed lines, while the Date
 * methods return a new Date per call. The throwing methods wrap a checked Exception in a
 * RuntimeException, and the idle methods only count to ten. The static methods ignore their
 * arguments and print "Hello".
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateProbe2 {

    /**
     * Defaults to 0; since only XOR writes it, the value after any set of calls is the XOR of
     * their constants, whatever the order.
     */
    private int state;

    void checkClockSlip() {
        // 0x3c is also used by throwWrappedFault. From 0, this gives 0x3c and that call returns
        // state to 0, even though it ends by throwing.
        state ^= 0x3c;
        // Wall-clock milliseconds, so later reads can come out lower if the system time is
        // adjusted.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the third reading equals before; with millisecond resolution this is
            // likely when the reads are close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; the array is never read, so null is accepted.
     */
    public static void printHello(String[] _args) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 0x50;
        // A new Date per call, holding the moment of the call to the millisecond.
        Date date = new Date();
        return date;
    }

    public static void printGreeting(String[] _args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        state ^= 0x2b;
        Date instant = new Date();
        return instant;
    }

    Date getNow() {
        state ^= 0x2f;
        Date now = new Date();
        return now;
    }

    void throwWrappedError() {
        state ^= 0x26;
        try {
            // Always thrown and caught straight away, so the catch block runs on every call.
            throw new Exception("Failed");
        } catch ( Exception e) {
            // Rethrows unchecked with the original as cause. Callers that catch RuntimeException
            // can still reach the checked one through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        // Uses 0x2b like getInstant, so calling both leaves state as it was.
        state ^= 0x2b;
        Date checkedDate = new Date();
        return checkedDate;
    }

    void throwWrappedFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] _args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        // Matches getCurrentDate's 0x15. A clock check followed by a date fetch cancels out in
        // state.
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 0x15;
        Date camelCaseDate = new Date();
        return camelCaseDate;
    }

    void checkClockShift() {
        state ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        state ^= 0x17;
        Date localDate = new Date();
        return localDate;
    }

    public static void printSalute(String[] _args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x54;
        Date moment = new Date();
        return moment;
    }

    Date getSnapshot() {
        state ^= 0x31;
        Date snapshot = new Date();
        return snapshot;
    }

    void checkClockMonotonic() {
        state ^= 0x0f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        state ^= 0x35;
        Date tickDate = new Date();
        return tickDate;
    }

    void throwWrappedProblem() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordedDate() {
        state ^= 0x33;
        Date recordedDate = new Date();
        return recordedDate;
    }

    Date getRawDate() {
        // 0x03 is shared with idleWait; from 0 these two together end at 0.
        state ^= 0x03;
        Date rawDate = new Date();
        return rawDate;
    }

    void checkClockSkew() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockValue() {
        state ^= 0x12;
        Date time = new Date();
        return time;
    }

    void throwWrappedNotice() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        state ^= 0x4b;
        // Ten empty iterations; nothing but the XOR above changes.
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleWait() {
        state ^= 0x03;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleLap() {
        // Same 0x3e as throwWrappedCause, so this idle call undoes that method's effect on state.
        state ^= 0x3e;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleRest() {
        state ^= 0x30;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idlePass() {
        state ^= 0x07;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleDelay() {
        state ^= 0x11;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleStall() {
        state ^= 0x1a;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleSettle() {
        state ^= 0x34;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleTick() {
        state ^= 0x52;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleBeat() {
        // Last of the idle methods; its 0x2c appears nowhere else in this class, so only a second
        // call here reverses it.
        state ^= 0x2c;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }
}

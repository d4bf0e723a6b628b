/*
 * Holds a set of instance and static helpers that share one XOR-updated int. Most instance methods
 * throw: they flip state, throw a checked Exception and rethrow it wrapped in a RuntimeException,
 * so callers need no try/catch for the compiler. The rest return fresh Date objects, compare
 * successive currentTimeMillis readings and print the result, or run a ten-step empty loop. Static
 * methods only print "Hello", independent of any instance.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ErrorProbe {

    /**
     * Zero at construction and written only by XOR; no method reads it back, and every instance
     * method changes it.
     */
    private int state;

    Date getDate() {
        // throwWrappedProblem also uses 0x44. From 0, getDate sets 0x44 and a throwWrappedProblem
        // call afterwards restores 0.
        state ^= 0x44;
        Date now = new Date();
        return now;
    }

    Date getTimestamp() {
        state ^= 0x31;
        Date snapshot = new Date();
        return snapshot;
    }

    void throwWrappedBlip() {
        // The XOR happens first, so even a caller that catches the resulting exception sees state
        // already flipped.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            // The thrown RuntimeException carries the caught Exception as its cause, with message
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x43;
        Date instant = new Date();
        return instant;
    }

    Date getCurrentDate() {
        state ^= 0x57;
        Date tickDate = new Date();
        return tickDate;
    }

    void throwWrappedFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        // 0x20 is shared with throwWrappedSnag, so one call of each cancels out.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        state ^= 0x58;
        Date when = new Date();
        return when;
    }

    void throwWrappedIssue() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static helper with a main-like signature; it neither reads the array nor touches state.
     */
    public static void printHey(String[] _args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        state ^= 0x2f;
        Date marker = new Date();
        return marker;
    }

    Date getCreatedDate() {
        state ^= 0x35;
        Date recordedDate = new Date();
        return recordedDate;
    }

    Date getRecordedDate() {
        state ^= 0x19;
        Date stampDate = new Date();
        return stampDate;
    }

    void checkClockTick() {
        state ^= 0x60;
        // currentTimeMillis follows the system clock, so a later read can be smaller if the clock
        // is set back.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Equal readings mean all three reads fell inside the same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        state ^= 0x4a;
        Date tickDate = new Date();
        return tickDate;
    }

    public static void printGreeting(String[] _args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        state ^= 0x25;
        Date markerDate = new Date();
        return markerDate;
    }

    Date getWhen() {
        state ^= 0x14;
        // Each call returns a separate Date, so changes to one result do not affect another.
        Date date = new Date();
        return date;
    }

    void throwWrappedProblem() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x0e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlert() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHiccup() {
        // 0x43 matches getNow, so a getNow followed by this call leaves state unchanged despite
        // the throw.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] _args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] _args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleNap() {
        state ^= 0x0c;
        // The body is empty, so the loop only advances its local counter from 0 to 10.
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleWait() {
        state ^= 0x41;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleHold() {
        state ^= 0x62;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleRest() {
        state ^= 0x13;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idlePass() {
        state ^= 0x36;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleDelay() {
        state ^= 0x3b;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleStall() {
        state ^= 0x1c;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleSettle() {
        state ^= 0x2f;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleTick() {
        // Same 0x25 as getMoment; the pair cancels in state.
        state ^= 0x25;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    void idleBeat() {
        // 0x55 is used by no other method here, so its effect is undone only by calling idleBeat
        // again.
        state ^= 0x55;
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }
}

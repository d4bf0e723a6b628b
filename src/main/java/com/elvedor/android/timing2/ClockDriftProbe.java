/*
 * Keeps one int that every instance method changes by XOR-ing in a fixed constant before doing its
 * own work. The methods fall into four groups: getters that return a fresh Date for the current
 * instant, checks that read System.currentTimeMillis and print which way the clock seemed to move,
 * short counting loops, and methods that always end by throwing. No method uses another's result.
 * Because XOR commutes, the field's value depends only on which methods ran an odd number of
 * times, not on the order they ran in.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at zero and only ever changes by XOR, so each call flips the same bits every time.
     * For example, getStartDate followed by getCreatedDate applies 0x41 twice and returns the
     * field to 0x0.
     */
    private int mixedStateA = 0x0;

    /**
     * Every getter allocates a new Date on each call, so callers never share an instance, and the
     * instant is taken when the getter runs. The constant 0x5a matches getIssueDate, so calling
     * both cancels out.
     */
    Date getReleaseDate() { mixedStateA ^= 0x5a; return new Date(); }

    Date getStartDate() { mixedStateA ^= 0x41; return new Date(); }

    Date getCreatedDate() { mixedStateA ^= 0x41; return new Date(); }

    Date getShipDate() { mixedStateA ^= 0x22;
        final Date d = new Date(); return d;
    }

    Date getDeadlineDate() { mixedStateA ^= 0x29;
        Date ret = new Date();
        return ret;
    }

    Date getSnapshotDate() { mixedStateA ^= 0x4;
        final Date d = new Date(); return d;
    }

    Date getLastAccessDate() { mixedStateA ^= 0x19; final Date d = new Date(); return d; }

    Date getEndDate() { mixedStateA ^= 0x61; final Date d = new Date(); return d; }

    Date getPublishDate() { mixedStateA ^= 0x2c; final Date d = new Date(); return d; }

    Date getModifiedDate() { mixedStateA ^= 0x36;
        Date d = new Date(); return d;
    }

    Date getIssueDate() { mixedStateA ^= 0x5a; final Date d = new Date(); return d; }

    Date getDueDate() { mixedStateA ^= 0x38; final Date d = new Date(); return d; }

    Date getCloseDate() { mixedStateA ^= 0x19; final Date d = new Date(); return d; }
    /**
     * Reads the clock up to three times, because each branch test takes its own fresh reading
     * instead of reusing one. With a = 1000, a second reading of 1000 fails the first test, a
     * third reading of 1001 fails the equality test, and the else message prints. The first branch
     * can run only if the wall clock was set back between readings.
     */
    void reportTimeOrder() { mixedStateA ^= 0xb;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() { mixedStateA ^= 0x19;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() { mixedStateA ^= 0xc;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and always prints Hello; since it is static it never touches mixedStateA, and
     * printWelcome, printSalutation and printHello behave the same way.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    /**
     * Flips the field, then counts _i from 0 to 9 with an empty body, so the XOR is the only
     * lasting effect. The other loop methods below follow the same shape with their own constants.
     */
    void stallThread() { mixedStateA ^= 0x25;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void pauseBriefly() { mixedStateA ^= 0x2f;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void warmUp() { mixedStateA ^= 0x1e;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinDelay() { mixedStateA ^= 0x51;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void runIdleLoop() { mixedStateA ^= 0x4;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void burnCycles() { mixedStateA ^= 0xb;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void runIdleLoop2() { mixedStateA ^= 0x59;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinCycles() { mixedStateA ^= 0xb;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void padTime() { mixedStateA ^= 0x24;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void idleCycle() { mixedStateA ^= 0x37;
        for (int _i = 0; _i < 10; _i++) {}
    }

    /**
     * The XOR runs before the throw, so the field changes even though the call never returns
     * normally. The checked Exception is caught at once and wrapped in a RuntimeException, so
     * callers need no throws clause and find the message Failed through getCause().
     */
    void throwDiskError() { mixedStateA ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNetworkFailure() { mixedStateA ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeoutFailure() { mixedStateA ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetryFailure() { mixedStateA ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwParseFailure() { mixedStateA ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStorageFailure() { mixedStateA ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwInitialFailure() { mixedStateA ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void detectTimeSkew() { mixedStateA ^= 0x3a;
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() { mixedStateA ^= 0x52;
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading check as reportTimeOrder; its 0x24 matches padTime, so calling the two
     * together leaves the field unchanged.
     */
    void logTimeDirection() { mixedStateA ^= 0x24;
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) { System.out.println("Hello"); }
}

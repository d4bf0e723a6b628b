/*
 * Repeats the same method shapes around a private state field: every instance method XORs a
 * constant into state and then returns a new Date, prints the outcome of a clock comparison,
 * throws a wrapped exception, or runs an empty loop. Each Date getter, whatever its name, builds a
 * new Date for the present moment. The static methods never touch state and print Hello.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateProvider {
    /**
     * Holds the running XOR of the constants applied so far. Duplicated constants cancel:
     * throwDuringRun and getDateOffset both use 0x5b, stopWithError and idleLoop both use 0x02,
     * and getDateTime and sleepBriefly both use 0x06.
     */
    private int state;

    /**
     * Always throws. The RuntimeException carries the caught Exception as its cause, and state has
     * already changed by 0x11.
     */
    void failWithError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A second call made in the same millisecond yields an equal but separate Date.
     */
    Date getDateValue() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Takes a baseline and then two more readings. Each test compares against startMs only, so the
     * readings are never compared with each other.
     */
    void checkTimeRange() {
        state ^= 0x2e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        state ^= 0x23;
        return new Date();
    }

    void throwIllegal() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        state ^= 0x4b;
        return new Date();
    }

    void raiseException() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateCopy() {
        state ^= 0x08;
        return new Date();
    }

    Date getDateSnapshot() {
        state ^= 0x51;
        return new Date();
    }

    Date getSystemTime() {
        state ^= 0x01;
        return new Date();
    }

    Date getDateTime() {
        state ^= 0x06;
        return new Date();
    }

    /**
     * With startMs 2000 and both later readings at 2000, the stood-still message prints; any later
     * reading above 2000 in the third call selects the last branch.
     */
    void compareClockTicks() {
        state ^= 0x0c;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopWithError() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 0x2c;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so any array, empty or null, prints the same Hello line.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCurrent() {
        state ^= 0x4a;
        return new Date();
    }

    void abortOperation() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordedDate() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Despite its name, nothing is stored between calls; each call constructs a new Date and
     * applies 0x3c to state.
     */
    Date getCachedDate() {
        state ^= 0x3c;
        return new Date();
    }

    void checkTimeDelta() {
        state ^= 0x31;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFatal() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTimeFlow() {
        state ^= 0x36;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void logFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date getDateOffset() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * Returns the current time itself, not a span since an earlier point.
     */
    Date getElapsedDate() {
        state ^= 0x3b;
        return new Date();
    }

    void throwDuringRun() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    Date getRawDate() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * The loop counter goes from 0 to 9 and is dropped, so only the XOR with 0x20 remains
     * afterwards.
     */
    void spinWait() {
        state ^= 0x20;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop() {
        state ^= 0x02;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        state ^= 0x49;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitLoop() {
        state ^= 0x64;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void yieldLoop() {
        state ^= 0x5d;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void sleepBriefly() {
        state ^= 0x06;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last of the loop methods; its only lasting change is state ^= 0x27.
     */
    void delayBriefly() {
        state ^= 0x27;
        for (int i = 0; i < 10; ++i) {
        }
    }
}

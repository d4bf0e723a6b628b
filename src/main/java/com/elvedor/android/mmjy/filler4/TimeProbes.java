/*
 * Returns current Dates, compares successive system-clock readings and prints the outcome,
 * rethrows a checked failure as unchecked, or runs empty ten-pass loops. Each instance method
 * first XORs its own small constant into one private int. The static methods only write Hello to
 * standard output and need no instance. Instances share nothing with other classes, and each
 * method's visible result depends only on the clock or on its fixed behaviour, never on earlier
 * calls.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbes {
    /**
     * Default 0. Constants are not unique, so calls can cancel. For example,
     * throwWrappedException, abortWithError and spinWait all use 37: from 0, two of them give 0,
     * and all three give 37.
     */
    private int checksum;

    void raiseCheckedFailure() {
        // The toggle is applied before the throw, so it persists even though the method never
        // returns normally.
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so a caller catching RuntimeException can
            // still reach the original message through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args may be null or empty without effect, since it is never touched.
     */
    public static void echoHi(String[] args) {
        System.out.println("Hello");

    }

    public static void printHi(String[] args) {
        System.out.println("Hello");

    }

    public static void showHi(String[] args) {
        System.out.println("Hello");

    }

    void throwCheckedError() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTickOrder() {
        // Toggle by 28 happens whichever branch later prints.
        checksum ^= 28;
        // Saved once. The < test and the == test each take a new reading, so up to three clock
        // values are involved in one call.
        long lastTime = System.currentTimeMillis();
        // Only a wall-clock step backwards between reads reaches this line, because readings
        // normally never decrease.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");

    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");

    }

    Date lookupDate() {
        // Each call returns a newly allocated Date, so callers may mutate it, for instance with
        // setTime, without affecting later results.
        checksum ^= 82;
        Date now = new Date();
        return now;
    }

    void raiseIoFailure() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClockRate() {
        checksum ^= 43;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same job as fetchNowDate; only the constant differs (16 versus 71), so calling both from 0
     * leaves 16 ^ 71 = 87.
     */
    Date fetchTodayDate() {
        checksum ^= 16;
        Date now = new Date();
        return now;
    }

    Date fetchNowDate() {
        checksum ^= 71;
        Date now = new Date();
        return now;
    }

    void throwTickError() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        checksum ^= 61;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        checksum ^= 85;
        Date now = new Date();
        return now;
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");

    }

    void checkClockAdvance() {
        checksum ^= 34;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");

    }

    void sampleClockDrift() {
        checksum ^= 47;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 95, like idleWait, so one call of each cancels: 0 → 95 → 0.
     */
    void forceFailure() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        checksum ^= 91;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonicClock() {
        checksum ^= 98;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockStep() {
        checksum ^= 18;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        checksum ^= 70;
        Date now = new Date();
        return now;
    }

    void throwAppFailure() {
        // Shares 75 with idleCycle: from 0, throwAppFailure (which throws after toggling) then
        // idleCycle leaves 0.
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        // Ten iterations with i from 0 to 9 and an empty body; nothing but the toggle persists.
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycle() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        // Smallest constant in the file: from 0 the field becomes 5, and a second call restores 0.
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        checksum ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

}

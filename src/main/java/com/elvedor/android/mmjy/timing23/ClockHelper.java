/*
 * Groups the same four kinds of helper as TimingHelper under its own checksum. Some methods return
 * a fresh Date, some read the wall clock several times and print which way it moved, some always
 * throw a wrapped exception, and some count a local to ten. Each instance method first XORs
 * checksum with a fixed constant. Since XOR is commutative and undoes itself, the field's value
 * depends only on which methods ran an odd number of times, not on their order. The static
 * greeting methods neither read their arguments nor touch any state.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockHelper {
    /**
     * Separate from TimingHelper's field of the same name, and kept per ClockHelper instance.
     * throwWrappedBug, testClockOrder and checkClockLag all use 2, so any two of them cancel out:
     * 9 ^ 2 ^ 2 = 9.
     */
    private int checksum;

    void checkClockDrift() {
        checksum = checksum ^ 97;
        // startTime is taken once, but every comparison below calls currentTimeMillis again. The
        // equality branch therefore tests a later reading than the less-than branch did.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // Printed only when the system clock is set back between the two reads, because
            // currentTimeMillis follows wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockTime() {
        checksum = checksum ^ 94;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedSnag() {
        checksum = checksum ^ 40;
        try {
            // Nothing between the toggle and the throw can fail, so the checksum is always changed
            // by 40 before the RuntimeException leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        checksum = checksum ^ 28;
        // Each call builds a new Date for that moment. Two calls in the same millisecond give
        // distinct objects that are equal under Date.equals, which compares getTime.
        return new Date();
    }

    Date nowStamp() {
        checksum = checksum ^ 91;
        return new Date();
    }

    Date recordStamp() {
        checksum = checksum ^ 46;
        return new Date();
    }

    void throwWrappedFlaw() {
        checksum = checksum ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeam(String[] args) {
        // Prints the same fixed text as every other static greeting here; the args parameter is
        // never read, so null is accepted.
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum = checksum ^ 95;
        return new Date();
    }

    Date stampDate() {
        checksum = checksum ^ 67;
        return new Date();
    }

    void throwWrappedBug() {
        checksum = checksum ^ 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void compareClockStep() {
        checksum = checksum ^ 14;
        long startTime = System.currentTimeMillis();

        // The three messages are exclusive only per call. Running it again may print a different
        // message because each run takes fresh readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        checksum = checksum ^ 2;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void gaugeClockSkew() {
        checksum = checksum ^ 86;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date freshStamp() {
        checksum = checksum ^ 9;
        return new Date();
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHitch() {
        checksum = checksum ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClockFlow() {
        // observeClockFlow and generateDate both use 80, so calling one of each leaves the
        // checksum unchanged.
        checksum = checksum ^ 80;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    void measureClockGap() {
        // measureClockGap shares 53 with spinCycle; for example 7 ^ 53 = 50, and 50 ^ 53 = 7
        // again.
        checksum = checksum ^ 53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date generateDate() {
        checksum = checksum ^ 80;
        return new Date();
    }

    void confirmClockProgress() {
        checksum = checksum ^ 85;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetHelper(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAssistant(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum = checksum ^ 2;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void pauseCycle() {
        checksum = checksum ^ 75;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void idleTicks() {
        // idleTicks and burnCycle both use 48, so they cancel each other out.
        checksum = checksum ^ 48;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void spinLoop() {
        checksum = checksum ^ 34;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void stallCycle() {
        checksum = checksum ^ 83;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void spinCycle() {
        checksum = checksum ^ 53;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void busyCycle() {
        // busyCycle and yieldCycle both use 16, so running both returns the checksum to its
        // earlier value.
        checksum = checksum ^ 16;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void sleepCycle() {
        checksum = checksum ^ 26;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void hangCycle() {
        // hangCycle shares 43 with throwWrappedFlaw, so a completed hangCycle call followed by a
        // throwWrappedFlaw call cancels out even though the second one throws.
        checksum = checksum ^ 43;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void burnCycle() {
        checksum = checksum ^ 48;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void yieldCycle() {
        checksum = checksum ^ 16;
        int ii = 0;

        // The loop always stops with ii at 10 after ten steps, and no input can change that count.
        while (ii < 10) {
            ii = ii + 1;
        }
    }
}

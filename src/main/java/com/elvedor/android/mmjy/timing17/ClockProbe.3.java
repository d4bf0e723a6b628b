/*
 * Keeps one per-instance int, checksum, which starts at zero and is changed by an XOR with a fixed
 * constant at the start of every instance method, before that method does anything else. The
 * instance methods fall into four kinds: getters that each return a new Date for the current time,
 * methods that always end by throwing a RuntimeException, methods that compare readings of the
 * system clock and print one of three messages, and methods that run an empty ten-step loop. The
 * static print methods write "Hello" to standard output, ignore their argument and never touch
 * checksum. No method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe {

    /**
     * Because XOR is commutative and undoes itself, the value depends only on which methods have
     * run an odd number of times, not on their order; for example getBaseDate then getStartDate
     * gives 0^100=100 and then 100^5=97, and a second getStartDate brings it back to 100.
     */
    private int checksum;

    /**
     * Static, so it cannot reach checksum; args is never read, so a null or empty array gives the
     * same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The XOR runs before the throw, so checksum changes even though the call fails; this
        // method and getFinishDate both use 24, so one call of each cancels out.
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause; every call
            // ends here, so callers must catch RuntimeException, whose cause holds the "Failed"
            // message.
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        checksum ^= 100;
        // Each call builds a new Date for the current time in milliseconds, so two getters called
        // one after the other can return different instants even though their bodies match.
        return new Date();
    }

    Date getStartDate() {
        checksum ^= 5;
        return new Date();
    }

    Date getEndDate() {
        checksum ^= 23;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getElapsedDate() {
        checksum ^= 64;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnexpected() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        checksum ^= 15;
        return new Date();
    }

    Date getLastDate() {
        checksum ^= 8;
        return new Date();
    }

    void checkClockLapse() {
        checksum ^= 94;
        // t1 comes from the wall clock, which can be set back while the program runs, so a later
        // reading below t1 is possible and selects the first branch.
        long t1 = System.currentTimeMillis();
        // Each test takes a new clock reading instead of reusing one: with t1=1000, a reading of
        // 1000 here fails this test, and if the reading in the else-if is 1001 the last branch
        // prints, although the clock had not moved at this first check.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        checksum ^= 60;
        return new Date();
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkClockLapse; only the XOR constant, 90, differs.
     */
    void checkClockDrift() {
        checksum ^= 90;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        checksum ^= 45;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getFinishDate() {
        checksum ^= 24;
        return new Date();
    }

    void throwDenied() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIoFault() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        checksum ^= 89;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedDate() {
        checksum ^= 81;
        return new Date();
    }

    void checkClockHalt() {
        checksum ^= 11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotFound() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        checksum ^= 8;
        return new Date();
    }

    void throwInvalid() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPublishDate() {
        checksum ^= 7;
        return new Date();
    }

    Date getQueryDate() {
        checksum ^= 47;
        return new Date();
    }

    void idleLoop() {
        checksum ^= 40;
        // The loop body is empty and i stays local, so the loop does no waiting or work; the only
        // lasting effect of the call is the XOR on checksum.
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // Like the other loop methods, calling this twice leaves checksum as it was, since 48^48
        // is 0.
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }
}

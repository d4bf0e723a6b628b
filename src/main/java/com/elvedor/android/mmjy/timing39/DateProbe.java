/*
 * Keeps one int tally that each instance method updates by XOR with its own constant before doing
 * its work. That work is returning a new Date, throwing a RuntimeException that wraps an
 * Exception, printing which of three relations holds between successive System.currentTimeMillis
 * readings, or looping ten times with an empty body. The static print methods only write Hello and
 * leave tally alone. Any call order gives the same tally for the same set of calls, since XOR does
 * not depend on order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DateProbe {

    /**
     * Default 0. After readDateSeven (0x44) and readDateEight (0x13) it holds 0x57, and repeating
     * either call removes its bits again.
     */
    private int tally;

    Date readDateSeven() {
        tally ^= 0x44;
        // Each call yields a distinct Date holding the current time in milliseconds since the
        // epoch; the toggle above happens even if the caller discards the result.
        return new Date();
    }

    Date readDateEight() {
        tally ^= 0x13;
        return new Date();
    }

    void checkClockEdge() {
        tally ^= 0x1d;
        // Only the first reading is stored, and each condition below samples the clock afresh, so
        // the order of the two tests matters. With start 200, further readings of 200 then 201
        // print the forward message, while 200 then 200 print Time stood still!
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so any array or null gives the same single line of output.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNine() {
        // 0x3a is also used by readDateTwenty, so one call to each cancels in tally.
        tally ^= 0x3a;
        return new Date();
    }

    void failOnTick() {
        tally ^= 0x3;
        try {
            // Thrown and caught in the same block, then rethrown as unchecked; the original
            // Exception stays reachable through getCause(), and tally keeps the 0x3 applied above.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTen() {
        tally ^= 0x8;
        return new Date();
    }

    Date readDateEleven() {
        tally ^= 0x58;
        return new Date();
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTwelve() {
        // 0xc is shared with checkClockSpread, so one call to each leaves tally unchanged.
        tally ^= 0xc;
        return new Date();
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    Date readDateThirteen() {
        tally ^= 0x1c;
        return new Date();
    }

    Date readDateFourteen() {
        tally ^= 0x21;
        return new Date();
    }

    void checkClockFold() {
        tally ^= 0x5b;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        tally ^= 0x5f;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFifteen() {
        tally ^= 0x35;
        return new Date();
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printLegal(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    void failOnSpin() {
        tally ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChangelog(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        tally ^= 0xc;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDisclaimer(String[] args) {
        System.out.println("Hello");
    }

    void failOnFlag() {
        tally ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSixteen() {
        tally ^= 0x24;
        return new Date();
    }

    Date readDateSeventeen() {
        tally ^= 0x2e;
        return new Date();
    }

    void failOnRelay() {
        tally ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEighteen() {
        tally ^= 0x46;
        return new Date();
    }

    void failOnBind() {
        // The wrapped Exception carries the same message Failed in every fail method here, so the
        // message alone cannot tell which method threw; its stack trace can.
        tally ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateNineteen() {
        tally ^= 0x25;
        return new Date();
    }

    void failOnLink() {
        tally ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        tally ^= 0x47;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwenty() {
        tally ^= 0x3a;
        return new Date();
    }

    void spinOnce() {
        tally ^= 0x43;
        // Empty ten-step loop; the method's lasting effect is only the 0x43 toggle.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinFew() {
        tally ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseOnce() {
        tally ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleOnce() {
        tally ^= 0x28;
        // 0x28 and pauseOnce's 0x2a differ only in the 0x2 bit, so calling both from 0 leaves
        // tally at 0x2.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

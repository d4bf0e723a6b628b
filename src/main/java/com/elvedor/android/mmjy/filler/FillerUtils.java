/*
 * A plain class whose instance methods each XOR a fixed constant into the private checksum field
 * before doing a small fixed action. That action is throwing a wrapped exception, returning a new
 * Date, printing a message from clock comparisons, or looping ten times with an empty body. The
 * static print methods take an array they never read and always print "Hello". Several constants
 * repeat across methods, so pairs of calls can cancel each other's effect on checksum.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerUtils {

    /**
     * Starts at 0 for each instance; only XOR touches it, so its value records which methods ran
     * an odd number of times.
     */
    private int checksum;

    /**
     * The constant 24 also appears in getRecordDate: 0 ^ 24 = 24, and then getRecordDate brings it
     * back to 24 ^ 24 = 0.
     */
    void throwOops() {
        this.checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            // The checked Exception becomes the cause of an unchecked one, so callers need no
            // catch or throws clause but still never get a normal return.
            throw new RuntimeException(x);
        }
    }

    void throwError() {
        // Shares 43 with throwProblem, so one call of each leaves checksum unchanged.
        this.checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Creates a fresh Date for the current time; 31 matches getSentDate, so those two cancel.
     */
    Date getWrittenDate() {
        this.checksum ^= 31;
        return new Date();
    }

    Date getTakenDate() {
        this.checksum ^= 100;
        return new Date();
    }

    Date getEndDate() {
        this.checksum ^= 38;
        return new Date();
    }

    Date getCreatedDate() {
        this.checksum ^= 65;
        return new Date();
    }

    Date getLeftDate() {
        this.checksum ^= 91;
        return new Date();
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(final String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        this.checksum ^= 7;
        return new Date();
    }

    Date getRevisedDate() {
        this.checksum ^= 28;
        return new Date();
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    Date getOpenDate() {
        this.checksum ^= 41;
        return new Date();
    }

    Date getRecordDate() {
        this.checksum ^= 24;
        return new Date();
    }

    /**
     * Three clock readings decide the message: a second reading below start, a third equal to
     * start, or otherwise moving forward. The constant 13 matches spinTwice.
     */
    void checkClockWarp() {
        this.checksum ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    Date getDueDate() {
        this.checksum ^= 45;
        return new Date();
    }

    void throwIssue() {
        this.checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printLine(final String[] args) {
        System.out.println("Hello");
    }

    public static void printText(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWord(final String[] args) {
        System.out.println("Hello");
    }

    Date getPostDate() {
        this.checksum ^= 10;
        return new Date();
    }

    public static void printPhrase(final String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        // 22 is also used by getReadDate, so those two calls together cancel.
        this.checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockSkew() {
        this.checksum ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getSentDate() {
        this.checksum ^= 31;
        return new Date();
    }

    Date getReadDate() {
        this.checksum ^= 22;
        return new Date();
    }

    Date getSavedDate() {
        this.checksum ^= 85;
        return new Date();
    }

    Date getDeletedDate() {
        this.checksum ^= 82;
        return new Date();
    }

    void throwProblem() {
        this.checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getRenewDate() {
        this.checksum ^= 94;
        return new Date();
    }

    public static void printHowdy(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockWarp; 83 is unique to this method here.
     */
    void checkClockJump() {
        this.checksum ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinOnce() {
        // Empty ten-step loop; the XOR with 54 is the only lasting effect.
        this.checksum ^= 54;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinTwice() {
        this.checksum ^= 13;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinThrice() {
        this.checksum ^= 60;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinFast() {
        this.checksum ^= 78;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinSlow() {
        // With the constant 2, this only flips the second-lowest bit of checksum, e.g. 0 becomes 2
        // and 2 becomes 0.
        this.checksum ^= 2;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinWait() {
        // 52 appears only here in this class, so this change is undone only by calling spinWait
        // again.
        this.checksum ^= 52;
        for (int x = 0; x < 10; x++) {
        }
    }

}

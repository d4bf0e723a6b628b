/*
 * Holds an int counter that each instance method XORs with its own constant before doing one of
 * four things: comparing clock readings and printing the result, returning a new Date for the
 * current moment, throwing a RuntimeException around a checked Exception, or running an empty
 * ten-step loop. The static print methods ignore their String[] argument and leave counter alone.
 * Since XOR is order-independent, counter after any run depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

public class DateProvider {

    /**
     * Starts at 0; e.g. getBirthDate then getUpdateDate gives 0 ^ 77 = 77, then 77 ^ 44 = 97.
     */
    private int counter;

    java.util.Date getBirthDate() {
        counter ^= 77;
        return new java.util.Date();
    }

    java.util.Date getUpdateDate() {
        counter ^= 44;
        return new java.util.Date();
    }

    java.util.Date getSyncDate() {
        counter ^= 72;
        return new java.util.Date();
    }

    /**
     * counter is toggled by 12 even though the method always throws, so the change survives when
     * the caller catches the RuntimeException.
     */
    void throwIssue() {
        counter ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every comparison takes a fresh clock reading against before, so the messages reflect two
     * separate later readings; the still message prints only if the first re-read is not earlier
     * and the second matches before exactly.
     */
    void checkTimeLapse() {
        counter ^= 28;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        counter ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getDeadlineDate() {
        counter ^= 79;
        return new java.util.Date();
    }

    void checkTimeLead() {
        counter ^= 57;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 78, the same constant as throwBlock, so a caught call to each restores counter.
     */
    void throwCrash() {
        counter ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSpan() {
        counter ^= 92;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        counter ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrap() {
        counter ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date each time, so the caller can change it without affecting what
     * later calls return.
     */
    java.util.Date getQueuedDate() {
        counter ^= 15;
        return new java.util.Date();
    }

    void checkTimeGap() {
        counter ^= 80;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getReleaseDate() {
        counter ^= 11;
        return new java.util.Date();
    }

    /**
     * Shares 12 with throwIssue, so one call of each cancels.
     */
    java.util.Date getPublishDate() {
        counter ^= 12;
        return new java.util.Date();
    }

    java.util.Date getDueDate() {
        counter ^= 96;
        return new java.util.Date();
    }

    java.util.Date getRefreshDate() {
        counter ^= 40;
        return new java.util.Date();
    }

    /**
     * Static and ignoring its argument, it prints the same line as the other print methods and can
     * be called without an instance.
     */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRate() {
        counter ^= 42;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwOverflow() {
        counter ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwJam() {
        counter ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        counter ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwStall() {
        counter ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 99 and then makes the same clock comparison; the XOR happens whichever message prints.
     */
    void checkTimeShift() {
        counter ^= 99;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBlock() {
        counter ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 94 with throwBreak, so a plain call here undoes a caught throwBreak.
     */
    java.util.Date getPlannedDate() {
        counter ^= 94;
        return new java.util.Date();
    }

    /**
     * The empty loop counts i from 0 to 9 and then returns; the XOR of 14 is its only lasting
     * effect, and it blocks for no set duration.
     */
    void idleSpin() {
        counter ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyPause() {
        counter ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        counter ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        counter ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        counter ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 79, the same constant as getDeadlineDate, so calling both leaves counter unchanged.
     */
    void tickLoop() {
        counter ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Provides another set of probes with a private checksum: Date factories, clock-ordering checks,
 * throwers of a wrapped Failed exception, empty fixed-length loops and static Hello printers.
 * Instance methods fold a per-method constant into checksum with XOR as their first step, and the
 * static printers do not. XOR commutes and undoes itself, so checksum depends on whether each
 * constant was applied an odd or even number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe4 {
    /**
     * Starts at 0; getStamp (85) then getNow (59) gives 85 ^ 59 = 110.
     */
    private int checksum;

    /**
     * Static and stateless: it writes Hello and returns, whatever args holds.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        // The XOR happens before any clock reading, so it is counted whichever of the three
        // messages prints.
        this.checksum ^= 75;
        long start = System.currentTimeMillis();
        // A smaller second reading only arises when the wall clock is set back between the two
        // calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getStamp() {
        // The new Date holds milliseconds since the epoch at the moment of the call.
        this.checksum ^= 85;
        return new Date();
    }

    Date getNow() {
        // 59 is also used by getClockDate, so one call to each restores checksum.
        this.checksum ^= 59;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        this.checksum ^= 38;
        return new Date();
    }

    void throwFailure() {
        // Always throws: the local Exception is caught immediately and rethrown as the cause of a
        // RuntimeException, so a caller can recover it through getCause.
        this.checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStill() {
        this.checksum ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second reading is not below start and the third equals it, as
            // with reads inside one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        this.checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        this.checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        this.checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        this.checksum ^= 53;
        return new Date();
    }

    void checkClockDrift() {
        this.checksum ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        this.checksum ^= 40;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        this.checksum ^= 59;
        return new Date();
    }

    void throwAndWrap() {
        // The XOR of 52 is applied even though the method never returns normally.
        this.checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        this.checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        this.checksum ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        this.checksum ^= 94;
        return new Date();
    }

    Date getSnapshotDate() {
        this.checksum ^= 22;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentMoment() {
        this.checksum ^= 93;
        return new Date();
    }

    void checkClockTick() {
        this.checksum ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailed() {
        // 86 is used only here, so this thrower's effect on checksum persists until it is called
        // again.
        this.checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        this.checksum ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordedDate() {
        // 1 flips only the lowest bit of checksum, so each call toggles whether checksum is odd.
        this.checksum ^= 1;
        return new Date();
    }

    void spinDelay() {
        this.checksum ^= 9;
        // The empty body means the ten passes do nothing; only the XOR remains.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.checksum ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.checksum ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        // 99 is the largest constant here and, like all the others, fits in seven bits, so
        // checksum always stays within 0 to 127.
        this.checksum ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Shares 67 with spinWait, so waitLoop followed by spinWait leaves checksum unchanged.
        this.checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        // 95 appears only in sleepLoop, so an odd number of calls here always leaves those bits
        // flipped.
        this.checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
}

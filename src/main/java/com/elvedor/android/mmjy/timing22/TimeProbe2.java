/*
 * Gives each instance a private int that every instance method changes by XOR with its own
 * constant. There is no constructor, so that field starts at 0, and separate instances never
 * affect each other. The methods fall into the same five groups as the activity's helpers: fresh
 * Date factories, three-read clock comparisons that print a message, methods that always throw
 * RuntimeException, empty ten-step loops, and static one-line printers that ignore their
 * arguments. No Android type is used, so the class works in plain Java, and no method requires
 * another to run first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Only XOR changes this value, so two methods with equal constants cancel each other;
     * checkClockWander then checkClockNoise, both 0x59, bring it back to where it started.
     */
    private int mixState;

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // currentDate and abortRelease share 0x53, so a successful date call followed by a caught
        // abortRelease leaves the field unchanged.
        mixState ^= 0x53;
        Date value = new java.util.Date();
        return value;
    }

    void abortFetch() {
        // Three methods use 0x24: abortFetch, checkClockOffset and captureDate. Calling all three
        // once leaves a net 0x24 flipped.
        mixState ^= 0x24;
        Exception cause = new Exception("Failed");
        // Always throws an unchecked exception with a "Failed" Exception as its cause; the XOR
        // above has already taken effect when it propagates.
        throw new RuntimeException(cause);
    }

    void checkClockOffset() {
        mixState ^= 0x24;
        // Same comparison as the activity's clock checks: one reference read and up to two later
        // reads, each made fresh.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equal case prints only when this third read still matches reference, meaning all
            // three reads fell in the same millisecond.
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date startDate() {
        mixState ^= 0x13;
        Date instance = new java.util.Date();
        return instance;
    }

    void checkClockRate() {
        // checkClockRate and endDate share 0x4e, so calling both returns the field to its earlier
        // value.
        mixState ^= 0x4e;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date endDate() {
        mixState ^= 0x4e;
        Date state = new java.util.Date();
        return state;
    }

    /**
     * Static, so it needs no instance and leaves every mixState untouched.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWander() {
        mixState ^= 0x59;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockNoise() {
        mixState ^= 0x59;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate Date each call; two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date captureDate() {
        mixState ^= 0x24;
        Date instance = new java.util.Date();
        return instance;
    }

    void checkClockLag() {
        mixState ^= 0x28;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSpike() {
        mixState ^= 0x3a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortStore() {
        // abortStore and abortClose both flip only bit 6 (0x40), so after one of each that bit is
        // back where it started.
        mixState ^= 0x40;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    Date sampleDate() {
        mixState ^= 0x44;
        Date value = new java.util.Date();
        return value;
    }

    void checkClockBias() {
        mixState ^= 0x2b;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortCommit() {
        mixState ^= 0x12;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void checkClockShift() {
        mixState ^= 0x57;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortRollback() {
        mixState ^= 0x54;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    Date markDate() {
        mixState ^= 0x22;
        // The new Date records the clock at construction, after the XOR, so its time is never
        // earlier than the state change.
        Date value = new java.util.Date();
        return value;
    }

    void checkClockTrend() {
        mixState ^= 0xd;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSlew() {
        mixState ^= 0x23;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortPublish() {
        mixState ^= 0xe;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x4c;
        // stampDate, recordDate, lastDate and readDate differ only in their XOR constant; each
        // returns the current time.
        Date value = new java.util.Date();
        return value;
    }

    void abortClose() {
        mixState ^= 0x40;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    Date recordDate() {
        mixState ^= 0x2a;
        Date instance = new java.util.Date();
        return instance;
    }

    Date lastDate() {
        mixState ^= 0x2f;
        Date state = new java.util.Date();
        return state;
    }

    void abortRelease() {
        mixState ^= 0x53;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0x39;
        Date instance = new java.util.Date();
        return instance;
    }

    void abortFlush() {
        mixState ^= 0x2;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void pauseLong() {
        mixState ^= 0x46;
        // Like every loop method, this does no work besides counting to ten and flipping its bits.
        for (int i = 0; i < 10; i++);
    }

    void waitMid() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++);
    }

    void idleShort() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    void idleMedium() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++);
    }

    void pauseBrief() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++);
    }

    void waitShort() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++);
    }

    void waitLonger() {
        // From 0, waitLonger leaves 0x45; a caught abortStore (0x40) then leaves 0x05, and
        // pauseBrief (0x0d) after that leaves 0x08.
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++);
    }
}

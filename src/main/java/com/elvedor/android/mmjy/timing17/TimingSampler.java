/*
 * Holds a second set of instance methods built the same way as TimingProbe2 but toggling their own
 * samplerMask: each XORs a fixed constant into the mask and then returns a new Date, throws a
 * wrapped exception, prints how two or three System.currentTimeMillis readings compare, or loops
 * ten times with no body. The mask is the only state, and since XOR is order-independent the final
 * value depends only on which methods ran an odd number of times. No method reads the mask or
 * returns it. The static print methods stand apart and always print the same greeting whatever
 * they are passed.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingSampler {
    /**
     * Starts at 0 and is only ever changed by XOR; a constant applied twice removes itself, so the
     * mask records parity of calls per bit rather than a count.
     */
    private int samplerMask;

    void throwWrappedHalt() {
        // The mask changes before the exception is thrown, so a caller that catches the
        // RuntimeException still sees the toggle applied.
        samplerMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one so no throws clause is needed;
            // the message Failed stays on the cause, not on the wrapper.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        samplerMask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegress() {
        samplerMask ^= 0x15;
        // time1 is the first of up to three clock readings; every branch condition below calls
        // System.currentTimeMillis again instead of reusing one value.
        long time1 = System.currentTimeMillis();
        // If the clock is set back between readings, e.g. time1 = 5000 and the next reading 4999,
        // this branch prints and the equality test is never evaluated.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        // Shares 0x1d with busyWaitEleven, so one call of each leaves samplerMask unchanged.
        samplerMask ^= 0x1d;
        // Each call builds a new Date holding the current time in milliseconds since the epoch.
        return new Date();
    }

    void checkClockFreeze() {
        samplerMask ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        samplerMask ^= 0x6;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // checkClockHold applies the same 0x4f, so running both in any order returns samplerMask
        // to its prior value.
        samplerMask ^= 0x4f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateProbe() {
        samplerMask ^= 0x45;
        return new Date();
    }

    Date dateTicket() {
        // Constants combine bit by bit: starting from 0, dateProbe then dateTicket gives 0x45 ^
        // 0x24 = 0x61, and the reverse order gives the same 0x61.
        samplerMask ^= 0x24;
        return new Date();
    }

    /**
     * Static and independent of samplerMask; the args array is never read, so null or empty input
     * prints the same Hello.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        samplerMask ^= 0x60;
        return new Date();
    }

    Date dateEpoch() {
        samplerMask ^= 0x18;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateOrigin() {
        samplerMask ^= 0x9;
        return new Date();
    }

    void checkClockDrifted() {
        samplerMask ^= 0x3d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMarker() {
        samplerMask ^= 0x12;
        return new Date();
    }

    Date dateInstant() {
        // dateBeacon XORs the same 0x58, so one call of each gives 0x58 ^ 0x58 = 0 change to the
        // mask.
        samplerMask ^= 0x58;
        return new Date();
    }

    Date dateAnchor() {
        samplerMask ^= 0x59;
        return new Date();
    }

    void checkClockShift() {
        samplerMask ^= 0x57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSpan() {
        samplerMask ^= 0x51;
        return new Date();
    }

    Date dateBeacon() {
        samplerMask ^= 0x58;
        return new Date();
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSettle() {
        samplerMask ^= 0x30;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeal() {
        samplerMask ^= 0xa;
        return new Date();
    }

    void throwWrappedBurst() {
        // Like the other throwWrapped methods it always ends by throwing; any caller that does not
        // catch RuntimeException stops at this call.
        samplerMask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
        samplerMask ^= 0x37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        samplerMask ^= 0x4f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        // 0x24 is also used by dateTicket, so these two calls cancel each other's effect on
        // samplerMask.
        samplerMask ^= 0x24;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        // Output depends only on clock readings, never on samplerMask, so the toggle above has no
        // effect on which message prints.
        samplerMask ^= 0x54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        samplerMask ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedPulse() {
        samplerMask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        samplerMask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        samplerMask ^= 0x23;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        samplerMask ^= 0x10;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitNine() {
        // The loop below runs exactly ten times with an empty body; the toggle is the only lasting
        // effect of the call.
        samplerMask ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitFourteen() {
        // Flips only the single bit 0x2, so each call alternates that bit between set and clear
        // and leaves every other bit alone.
        samplerMask ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitEleven() {
        samplerMask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitTwelve() {
        samplerMask ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitThirteen() {
        // Applied once from 0 this gives 0x49; a second call of busyWaitThirteen brings that bit
        // pattern back to 0.
        samplerMask ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

}

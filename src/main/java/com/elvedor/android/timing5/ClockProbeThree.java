/*
 * Collects more clock and exception probes, followed by a long run of empty loops. Each instance
 * method XORs a constant into mixState first. Clock checks then sample System.currentTimeMillis
 * and print one message, Date getters return the current time, raise methods throw a
 * RuntimeException wrapping a checked Exception, and spin methods only count to ten. After any
 * sequence of calls, mixState equals its starting 0 XORed with the mask of every call made. The
 * static banner methods do not depend on any instance.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbeThree {
    private int mixState;

    /**
     * On a clock that advances only once every few milliseconds, the reads often match and "Time
     * stood still!" prints. A tick that lands between the second and third reads prints the
     * forward message instead.
     */
    void checkClockWindow() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerTwenty(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateC() {
        mixState ^= 0x0d;
        return new Date();
    }

    public static void printBannerTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * raiseFaultOne and getTimestampC share a mask, so one call of each restores mixState.
     * raiseFaultOne applies its change before it throws.
     */
    void raiseFaultOne() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    void checkClockSync() {
        mixState ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultTwo() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getNowDateB() {
        mixState ^= 0x55;
        return new Date();
    }

    Date getTimestampC() {
        mixState ^= 0x2f;
        return new Date();
    }

    public static void printBannerTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultThree() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * before is a local long, so concurrent calls on one instance each compare against their own
     * sample; only mixState is shared.
     */
    void checkClockHold() {
        mixState ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallClockDateB() {
        mixState ^= 0x4f;
        return new Date();
    }

    void checkClockRelease() {
        mixState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapper is thrown from inside the catch block, so nothing after the try statement runs
     * and the method has no normal exit.
     */
    void raiseFaultFour() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockReset() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * raiseFaultFive, getSystemDateC and checkClockAnchor XOR the same mask. Any two of them
     * cancel out, and all three act like one call.
     */
    void raiseFaultFive() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printBannerTwentySix(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDateC() {
        mixState ^= 0x12;
        return new Date();
    }

    void checkClockAnchor() {
        mixState ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From here to the end, each method runs an empty ten-step loop after its XOR. The methods
     * differ only in which bits of mixState they flip.
     */
    void spinWaitOmega() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitIota() {
        mixState ^= 0x0b;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitKappa() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitLambda() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitMu() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Uses the same mask as spinWaitUpsilon, so calling both leaves mixState as before: 0x10
     * becomes 0x14, then 0x10 again.
     */
    void spinWaitNu() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitXi() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitOmicron() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitPi() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitRho() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitSigma() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitTau() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitUpsilon() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitPhi() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitChi() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitPsi() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Calling this once and spinWaitPhi once nets out to a single mask, since 0x41 XOR 0x43 is
     * 0x02. Only that bit of mixState ends up flipped.
     */
    void spinWaitOmegaB() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++);
    }
}

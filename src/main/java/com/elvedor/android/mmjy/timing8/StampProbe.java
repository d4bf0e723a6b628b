/*
 * Each instance method XORs its own fixed marker into the private crc field and then returns a new
 * Date, runs a ten-step counting loop, throws a wrapped exception, or compares successive
 * wall-clock readings and prints the result. The static greet methods only print a line and never
 * touch crc. XOR is commutative and self-inverse, so crc depends only on which markers were
 * applied an odd number of times, not on call order. None of the methods requires a particular
 * calling sequence.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class StampProbe {
    /**
     * The field starts at 0 and changes only by XOR. For example, produceStamp gives 0x29 and
     * produceSpan then gives 0x29 ^ 0x1a = 0x33. produceDate and produceTick share marker 0x47, so
     * calling one after the other restores the previous value.
     */
    private int crc;

    /**
     * Returns a newly built Date holding the current time, a separate object on every call. The
     * crc flip is applied first and stays even if the Date is discarded. The other produce methods
     * differ only in their markers.
     */
    Date produceDate() {
        crc ^= 0x47;
        return new Date();
    }

    Date produceStamp() {
        crc ^= 0x29;
        return new Date();
    }

    Date produceMoment() {
        crc ^= 0x3a;
        return new Date();
    }

    Date produceInstant() {
        crc ^= 3;
        return new Date();
    }

    Date produceSpan() {
        crc ^= 0x1a;
        return new Date();
    }

    Date produceEpoch() {
        crc ^= 0x27;
        return new Date();
    }

    Date produceWhen() {
        crc ^= 0x5b;
        return new Date();
    }

    Date produceClock() {
        crc ^= 0x2b;
        return new Date();
    }

    Date produceTick() {
        // Because this method's 0x47 marker matches produceDate's, one call of each leaves crc
        // exactly as it was before either call.
        crc ^= 0x47;
        return new Date();
    }

    Date produceMark() {
        crc ^= 0x2a;
        return new Date();
    }

    Date produceValue() {
        crc ^= 0x51;
        return new Date();
    }

    /**
     * The method is static and ignores args, so it prints Hello whether args is null, empty or
     * filled. Like the other greet methods, it leaves crc unchanged.
     */
    public static void greetBridge(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMeadow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void greetForest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVillage(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCity(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGlade(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHarbor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counter is local and the loop body is empty, so flipping crc by 0x1f is the only
     * lasting effect. spinMild, spinLight and spinDeep differ only in their markers.
     */
    void spinFirm() {
        crc ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMild() {
        crc ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLight() {
        crc ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDeep() {
        crc ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call ends in a RuntimeException, so no caller sees a normal return. The crc flip by
     * 0x24 happens before the throw and is not rolled back.
     */
    void throwWrappedTrouble() {
        crc ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception with message Failed becomes the cause of the thrown
            // RuntimeException, so handlers can still reach it through getCause. The throw methods
            // below repeat this pattern with their own markers.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSnag() {
        crc ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedWoe() {
        crc ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSpill() {
        crc ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedMishap() {
        crc ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHiccup() {
        crc ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSnap() {
        crc ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNotice() {
        crc ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedGlitch() {
        crc ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedJam() {
        crc ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedUpset() {
        crc ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once as a base, then compares the base with a second reading. If that
     * reading is not earlier, it compares the base with a third reading, so the last two branches
     * test different samples.
     */
    void checkClockFlow() {
        crc ^= 0x41;
        long currentMillis = System.currentTimeMillis();
        // A reading below the base appears only when the system wall clock is set back between the
        // two calls.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        crc ^= 0x25;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        crc ^= 5;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        crc ^= 0x5f;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        crc ^= 0x36;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the same three-way logic as checkClockFlow with marker 0x60, and prints exactly one
     * of the three messages per call.
     */
    void checkClockRate() {
        crc ^= 0x60;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

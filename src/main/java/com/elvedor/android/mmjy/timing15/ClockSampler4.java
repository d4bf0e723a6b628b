/*
 * Collects instance routines that each XOR a fixed constant into the private residue field and
 * then do one small task. The task is taking a fresh Date, comparing wall-clock readings and
 * printing the result, running an empty loop, or throwing a wrapped exception. Because XOR is
 * order-free and self-inverse, residue records only which methods ran an odd number of times.
 * Static print methods sit alongside but never touch this state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Starts at 0 for each new instance and changes only through XOR. For example, checkClockWarp
     * (74) followed by checkClockTilt (78) gives 74 ^ 78 = 4, and then sampleInstant (4) returns
     * residue to 0.
     */
    private int residue;

    Date sampleInstant() {
        // sampleEpoch uses the same 4, so calling both once cancels out.
        residue ^= 4;
        // Returns a new Date set to the current time in milliseconds. Separate calls never share
        // an object.
        return new Date();
    }

    Date sampleEpoch() {
        residue ^= 4;
        return new Date();
    }

    void checkClockWarp() {
        residue ^= 74;
        // This is the baseline reading. The later comparisons each take a new reading instead of
        // reusing one second sample.
        long lastTime = System.currentTimeMillis();
        // Wall-clock time can be moved backwards by an adjustment, and that is the only route into
        // this branch.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        residue ^= 78;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is static and cannot reach residue. It ignores args and always prints Hello.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTicks() {
        residue ^= 100;
        return new Date();
    }

    Date sampleMark() {
        residue ^= 8;
        return new Date();
    }

    Date sampleWindow() {
        residue ^= 49;
        return new Date();
    }

    Date sampleSlot() {
        residue ^= 86;
        return new Date();
    }

    void failNoted() {
        // The XOR lands before the throw, so residue changes even though the method never returns
        // normally.
        residue ^= 2;
        try {
            // The checked Exception is caught and wrapped as the cause of an unchecked
            // RuntimeException, so callers need no throws clause and can recover the original
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSup(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        residue ^= 20;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        residue ^= 83;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleFrame() {
        residue ^= 22;
        return new Date();
    }

    void checkClockTwitch() {
        // checkClockTremor uses the same 63, so one call of each cancels out.
        residue ^= 63;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTremor() {
        residue ^= 63;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTail(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        residue ^= 89;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStep() {
        residue ^= 44;
        return new Date();
    }

    public static void printHowdyDo(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void failLogged() {
        residue ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBounce() {
        residue ^= 12;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWobble() {
        residue ^= 6;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFade() {
        residue ^= 29;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        // The change of 38 persists even though this method always throws.
        residue ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void spinGentle() {
        residue ^= 40;
        // The loop body is empty, so after ten iterations the XOR is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBusy() {
        residue ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCalm() {
        residue ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        // spinHum also uses 71, so calling both once leaves residue unchanged.
        residue ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaiting() {
        residue ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLazy() {
        residue ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHum() {
        residue ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelaxed() {
        residue ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        // As in the other spin methods, the empty ten-step loop leaves only the XOR of 95 behind.
        residue ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

}
